// Stand-in for com.kbz.Actors.ActorSprite of the com.kbz framework that no registry serves: a
// small working replacement built on libGDX 1.11.0 scene2d.
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * An actor with a list of images ("image/" + imageNameStr[id]) that shows one of them at a time,
 * at that image's size. Without images it draws nothing.
 */
public class ActorSprite extends GameInterface {
	private final int[] ids;
	private Texture texture;

	public ActorSprite(int... ids) {
		this.ids = ids;
		if (ids.length > 0)
			setTexture(0);
	}

	/** Shows the index-th image of the list. */
	public void setTexture(int index) {
		texture = loadImage(ids[index]);
		setSize(texture.getWidth(), texture.getHeight());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (texture == null)
			return;
		drawImage(batch, parentAlpha, texture);
	}
}
