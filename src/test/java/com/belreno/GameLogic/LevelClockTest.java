package com.belreno.GameLogic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

import com.belreno.GameHarness;

/** A time level's clock, ticked as GameStage.render ticks it. */
public class LevelClockTest {

	/** Minutes, seconds, and the two numbers on screen. */
	static int[] clock() throws Exception {
		return new int[] { CountDownTime.countDownMin, CountDownTime.countDownSec, GameHarness.shown(CountDownTime.timeMin),
				GameHarness.shown(CountDownTime.timeSec) };
	}

	/** A borrowed minute leaves 59 seconds: 1:00 is followed by 0:59. */
	@Test
	public void theClockGoesFromOneMinuteTo59Seconds() throws Exception {
		GamePlayTest.toTheMap();
		// level 18 is a time level; it opens as the map opens it
		GamePlayTest.openLevel(18, null);
		GamePlay play = MyGameCanvas.myGameCanvas.getGamePlay();
		assertTrue(GameHarness.until(() -> play.canPlay() && CountDownTime.timeSec != null, 300));
		int[][] seen = GameHarness.call(() -> {
			int ticks = CountDownTime.countDownMin * 60 + CountDownTime.countDownSec - 60;
			for (int i = 0; i < ticks; i++)
				CountDownTime.countDownRun(1.01f);
			int[] oneMinute = clock();
			CountDownTime.countDownRun(1.01f);
			return new int[][] { oneMinute, clock() };
		});
		assertArrayEquals(new int[] { 1, 0, 1, 0 }, seen[0]);
		assertArrayEquals(new int[] { 0, 59, 0, 59 }, seen[1]);
	}
}
