package com.belreno.GameSprites;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.belreno.GameHarness;
import com.belreno.GameLogic.GameEngine;
import com.belreno.map.GameMap;
import com.kbz.tools.MyAnimation;

public class GameRoleTest {

	/**
	 * A role whose head (50 px above its feet) is at the underside of a blocking row and moves up
	 * is held there: its head goes one pixel below that row, not back to its feet's row.
	 */
	@Test
	public void aRoleBlockedAboveStaysBelowTheBlock() throws Exception {
		GameHarness.start();
		float y = GameHarness.call(() -> {
			GameEngine engine = GameEngine.engine;
			GameEngine.engine = new GameEngine();
			GameMap map = GameEngine.engine.map;
			map.tileWidth = map.tileHight = 32;
			map.mapSize = new int[] { 4, 5 };
			map.mapData = new short[2][0];
			map.propData = new short[20];
			java.util.Arrays.fill(map.propData, (short) -1);
			java.util.Arrays.fill(map.propData, 4, 8, (short) 0);
			GameRole role = new GameRole(new MyAnimation());
			GameEngine.engine = engine;
			role.setPosition(64, 114);
			role.roleMove(0, -5 / Gdx.graphics.getDeltaTime());
			return role.getY();
		});
		assertEquals(115, y, 0);
	}
}
