package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SimpalAPETest {

	/** From (0, 0) through (3, 4), at 5 units and about 53 degrees, each component goes on as far again. */
	@Test
	public void velocityComponentsGoOnAlongTheLine() {
		assertEquals(6, simpalAPE.getVX(0, 0, 3, 4), 1e-9);
		assertEquals(8, simpalAPE.getVY(0, 0, 3, 4), 1e-9);
	}
}
