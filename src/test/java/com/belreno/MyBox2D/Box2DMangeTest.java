/*
 * Checks that Box2DMange.upDataBodyPosition turns an actor's top-left pixel corner into its body's
 * centre in world units, and that it returns false for an actor without a body or during a world
 * step.
 */
package com.belreno.MyBox2D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Box2DMangeTest {

	/**
	 * Builds a 44 x 44 actor whose user object is a circle body at (5, 5) in world units.
	 */
	private static Actor ball(Box2DMange m) {
		Actor ball = new Actor();
		ball.setSize(44, 44);
		ball.setUserObject(MyBody.createCiclebody(m.world, 0, 1, 1, 2, 5, 5, 1.1f));
		return ball;
	}

	/** A bubble is placed by its top-left corner: its body's centre is the corner plus half its size. */
	@Test
	public void theBodyCentreFollowsTheCorner() {
		Box2DMange m = new Box2DMange();
		Actor ball = ball(m);
		// Corner (98, 178) plus half of 44 gives (120, 200), which at 20 px per unit is (6, 10).
		assertTrue(m.upDataBodyPosition(ball, 98, 178));
		Body body = (Body) ball.getUserObject();
		assertEquals(6, body.getPosition().x, 1e-5);
		assertEquals(10, body.getPosition().y, 1e-5);
	}

	/** A bubble without a body, or one moved while the world steps, reports failure (Sprite.dead retries). */
	@Test
	public void noMoveWithoutABodyOrDuringAStep() {
		final Box2DMange m = new Box2DMange();
		assertFalse(m.upDataBodyPosition(new Actor(), 0, 0));
		final Actor ball = ball(m);
		// A second ball at the same spot overlaps the first, so the first step starts a contact.
		ball(m);
		final boolean[] moved = { true };
		m.world.getWorld().setContactListener(new ContactListener() {
			public void beginContact(Contact contact) {
				// This runs inside step, while the world is locked, so the move must report false.
				moved[0] = m.upDataBodyPosition(ball, 300, 300);
			}

			public void endContact(Contact contact) {
			}

			public void preSolve(Contact contact, Manifold oldManifold) {
			}

			public void postSolve(Contact contact, ContactImpulse impulse) {
			}
		});
		m.world.getWorld().step(1 / 60f, 2, 2);
		assertFalse(moved[0]);
		// The refused move leaves the body near x 5 rather than moving it to 300 px.
		assertEquals(5, ((Body) ball.getUserObject()).getPosition().x, 0.5);
	}
}
