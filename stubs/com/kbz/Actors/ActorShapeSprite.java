// Stand-in for com.kbz.Actors.ActorShapeSprite of the com.kbz framework that no registry serves:
// a small working replacement built on libGDX 1.11.0 scene2d and ShapeRenderer.
package com.kbz.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A debug shape, a rectangle or an arc, in the actor's colour. Its coordinates are local to the
 * actor; the actor keeps size 0, so it never takes a touch.
 */
public class ActorShapeSprite extends Actor {
	private static ShapeRenderer renderer;
	private boolean isArc, filled;
	private float x, y, w, h;
	private int r, start, degrees;

	public void createRectangle(boolean filled, int x, int y, int w, int h) {
		isArc = false;
		this.filled = filled;
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}

	public void createARC(boolean filled, float x, float y, int r, int start, int degrees) {
		isArc = true;
		this.filled = filled;
		this.x = x;
		this.y = y;
		this.r = r;
		this.start = start;
		this.degrees = degrees;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (renderer == null)
			renderer = new ShapeRenderer();
		batch.end();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		renderer.setProjectionMatrix(batch.getProjectionMatrix());
		renderer.setTransformMatrix(batch.getTransformMatrix());
		renderer.begin(filled ? ShapeRenderer.ShapeType.Filled : ShapeRenderer.ShapeType.Line);
		Color color = getColor();
		renderer.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		if (isArc)
			renderer.arc(getX() + x, getY() + y, r, start, degrees);
		else
			renderer.rect(getX() + x, getY() + y, w, h);
		renderer.end();
		batch.begin();
	}
}
