// Stand-in for com.kbz.Actors.ActorClipImage of the com.kbz framework that no registry serves: a
// small working replacement built on libGDX 1.11.0 scene2d.
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * An image of the full image size that shows only its clip rectangle, given in local pixels from
 * the image's top-left corner (the stage's y axis points down). Until setClip it shows it all.
 */
public class ActorClipImage extends GameInterface {
	private final Texture texture;
	private float clipX, clipY, clipW, clipH;

	public ActorClipImage(int id) {
		texture = loadImage(id);
		setSize(texture.getWidth(), texture.getHeight());
		setClip(0, 0, texture.getWidth(), texture.getHeight());
	}

	public void setClip(float x, float y, float w, float h) {
		clipX = x;
		clipY = y;
		clipW = w;
		clipH = h;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(texture, getX() + clipX, getY() + clipY, getOriginX() - clipX, getOriginY() - clipY,
				clipW, clipH, getScaleX(), getScaleY(), getRotation(),
				(int) clipX, (int) clipY, (int) clipW, (int) clipH, false, true);
	}
}
