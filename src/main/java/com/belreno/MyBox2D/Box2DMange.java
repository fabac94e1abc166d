package com.belreno.MyBox2D;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.pak.GameConstant;

/**
 * The game's Box2D world (480x800 pixels at 20 pixels per unit) and the motion calls the bubbles
 * make on their bodies. A bubble keeps its Body as the actor's user object, and GameStage puts
 * each actor's top-left corner at its body's centre minus half the actor's size.
 */
public class Box2DMange {
	public MyBox2DWorld world = new MyBox2DWorld(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);

	public void addForce(float x, float y, Body body) {
		MyBody.addForce(x, y, body);
	}

	public void addSpeed(float xSpeed, float ySpeed, Body body) {
		MyBody.addSpeed(xSpeed, ySpeed, body);
	}

	public void stop(Body body) {
		MyBody.stopBody(body);
	}

	public static void noGravity(Body body) {
		body.setGravityScale(0);
	}

	/**
	 * Moves the sprite's body so that the sprite's top-left corner comes to (x, y), keeping the
	 * body's angle. Returns false, and moves nothing, when the sprite has no body or the world is
	 * in the middle of a step, when Box2D cannot move bodies; callers then try again on a later
	 * frame.
	 */
	public boolean upDataBodyPosition(Actor sprite, float x, float y) {
		Body body = (Body) sprite.getUserObject();
		if (body == null || world.getWorld().isLocked()) {
			return false;
		}
		body.setTransform((x + sprite.getWidth() / 2) / world.getPixelsX(),
				(y + sprite.getHeight() / 2) / world.getPixelsY(), body.getAngle());
		return true;
	}
}
