/*
 * At 20 px per unit the 480 x 800 world is 24 x 40 units. Balls at x 22 and x 2 are pushed outward
 * at 10 units per second for one second of 1/60 s steps, and each must come back with reversed
 * velocity, still inside 0 to 24.
 */
package com.belreno.MyBox2D;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.physics.box2d.Body;

public class MyBox2DWorldTest {

	/** The fired bubble bounces off the side walls of the 480 x 800 world. */
	@Test
	public void sideWallsTurnBackABall() {
		MyBox2DWorld world = new MyBox2DWorld(480, 800);
		Body right = MyBody.createCiclebody(world, 0, 1, 1, 2, 22, 20, 1.1f);
		Body left = MyBody.createCiclebody(world, 0, 1, 1, 2, 2, 30, 1.1f);
		MyBody.addSpeed(10, 0, right);
		MyBody.addSpeed(-10, 0, left);
		for (int i = 0; i < 60; i++)
			world.getWorld().step(1 / 60f, 6, 2);
		assertTrue(right.getLinearVelocity().x < 0 && right.getPosition().x < 24);
		assertTrue(left.getLinearVelocity().x > 0 && left.getPosition().x > 0);
	}
}
