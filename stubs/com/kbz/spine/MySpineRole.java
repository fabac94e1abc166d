// Stand-in for com.kbz.spine.MySpineRole, the Spine animation actor of the com.kbz framework that
// no registry serves; Spine's runtime is not served either. This plain stand-in, built on libGDX
// 1.11.0 scene2d, shows a placeholder image of the role and plays every animation as a hop of
// about one second.
package com.kbz.spine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.utils.IntMap;
import com.belreno.pak.PAK_ASSETS;

public class MySpineRole extends Actor {
	/** Each role image is loaded once and shared. */
	private static final IntMap<Texture> images = new IntMap<Texture>();
	private static final float ANIMATION_TIME = 1f, HOP = 12;
	private Texture texture;
	private boolean end, flipX;
	private float hop;

	/** Shows SPINE_PATH + SPINE_NAME[id] + ".png" at scale times its size; a missing file throws. */
	public void createSpineRole(int id, float scale) {
		texture = images.get(id);
		if (texture == null) {
			texture = new Texture(Gdx.files.internal(PAK_ASSETS.SPINE_PATH + PAK_ASSETS.SPINE_NAME[id] + ".png"));
			texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			images.put(id, texture);
		}
		setSize(texture.getWidth() * scale, texture.getHeight() * scale);
	}

	/**
	 * Plays the animation once, or for ever when loop is set. The stand-in has one motion for
	 * every name: the role hops up and lands in about a second.
	 */
	public void setAnimation(String name, boolean loop) {
		clearActions();
		end = false;
		hop = 0;
		Action once = new TemporalAction(ANIMATION_TIME) {
			@Override
			protected void update(float percent) {
				hop = MathUtils.sin(percent * MathUtils.PI) * HOP;
			}
		};
		if (loop) {
			addAction(Actions.forever(once));
		} else {
			addAction(Actions.sequence(once, Actions.run(new Runnable() {
				@Override
				public void run() {
					end = true;
				}
			})));
		}
	}

	/** True once a non-looping animation has played to its end. */
	public boolean isEnd() {
		return end;
	}

	public void setFilpX(boolean flipX) {
		this.flipX = flipX;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (texture == null)
			return;
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// The stage's y axis points down: the image is drawn flipped, and up is -y.
		batch.draw(texture, getX(), getY() - hop, getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation(),
				0, 0, texture.getWidth(), texture.getHeight(), flipX, true);
	}
}
