// Stand-in for com.kbz.Actors.ActorImage of the com.kbz framework that no registry serves: a
// small working replacement built on libGDX 1.11.0 scene2d.
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;

/**
 * Shows the image "image/" + imageNameStr[id] at its own size. The stage's y axis points down,
 * so the texture is drawn flipped to show upright.
 */
public class ActorImage extends GameInterface {
	private final Texture texture;

	public ActorImage(int id) {
		texture = loadImage(id);
		setSize(texture.getWidth(), texture.getHeight());
	}

	/** Also adds itself to the stage layer lay with the small layer index layIndex. */
	public ActorImage(int id, int x, int y, int layIndex, GameLayer lay) {
		this(id);
		setPosition(x, y);
		GameStage.addActorByLayIndex(this, layIndex, lay);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		drawImage(batch, parentAlpha, texture);
	}
}
