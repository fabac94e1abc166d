package com.belreno.MyBox2D;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.badlogic.gdx.physics.box2d.Body;

public class MyBodyTest {

	/** Boxes and edges stand where they are asked to, in pixels over the world's 20 px per unit. */
	@Test
	public void rectAndEdgeBodiesStandAtTheirPosition() {
		MyBox2DWorld world = new MyBox2DWorld(480, 800);
		Body box = MyBody.createRectBody(world, 200, 300, 40, 40, 0, 1, 0, true);
		Body edge = MyBody.createEdgebody(world, 100, 60, 0, 0, 40, 0);
		assertEquals(10, box.getPosition().x, 1e-5);
		assertEquals(15, box.getPosition().y, 1e-5);
		assertEquals(5, edge.getPosition().x, 1e-5);
		assertEquals(3, edge.getPosition().y, 1e-5);
	}
}
