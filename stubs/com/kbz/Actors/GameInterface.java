// Stand-in for com.kbz.Actors.GameInterface, the base actor of the com.kbz framework that no
// registry serves: a small working replacement built on libGDX 1.11.0 scene2d.
package com.kbz.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.IntMap;
import com.belreno.pak.PAK_ASSETS;

/**
 * Base actor of the kbz actors. It keeps the small layer index that GameStage.addActorByLayIndex
 * sets and the GameLayer comparator sorts by (ascending), and the state fields the project's
 * effects use. move() is the per-frame logic hook, called by the project itself, not by act().
 */
public class GameInterface extends Actor {
	public int type, rotaAngle, curStatus, index, curIndex, w, h;
	private int layer;

	/** Each image file is loaded once and shared by every actor that shows it. */
	private static final IntMap<Texture> images = new IntMap<Texture>();

	/** The texture of "image/" + imageNameStr[id]; a missing file throws. */
	protected static Texture loadImage(int id) {
		Texture texture = images.get(id);
		if (texture == null) {
			texture = new Texture(Gdx.files.internal("image/" + PAK_ASSETS.imageNameStr[id]));
			texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			images.put(id, texture);
		}
		return texture;
	}

	/** Draws the texture over the actor, flipped to show upright on the y-down stage. */
	protected void drawImage(Batch batch, float parentAlpha, Texture texture) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(texture, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation(),
				0, 0, texture.getWidth(), texture.getHeight(), false, true);
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public int getLayer() {
		return layer;
	}

	public void setStatus(int status) {
		curStatus = status;
	}

	public void move() {
	}

	public void setAlpha(float alpha) {
		getColor().a = alpha;
	}

	public void setCenterPosition(int x, int y) {
		setPosition(x - getWidth() / 2, y - getHeight() / 2);
	}
}
