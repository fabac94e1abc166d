package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.belreno.GameHarness;

/** On start, the time spent away restores hearts and runs the timers down (Time.initTime). */
public class OfflineTimeTest {

	@Test
	public void timeAwayRestoresAHeartAndShortensTheTimers() throws Exception {
		GameHarness.start();
		GameHarness.run(() -> {
			// left 4000 s ago with 3 hearts, the next one due in 3600 s
			MyGameCanvas.saveData.putLong("lastSignTime", System.currentTimeMillis() - 4000 * 1000L);
			MyGameCanvas.saveData.putLong("lastGameTime", 0);
			MyGameCanvas.saveData.putInteger("aixin", 3);
			MyGameCanvas.saveData.putInteger("huifutilitime", 3600);
			MyGameCanvas.saveData.putInteger("timenum", 5000);
			MyGameCanvas.saveData.flush();
			((Game) Gdx.app.getApplicationListener()).setScreen(new MyGameCanvas());
		});
		assertEquals(4, GameHarness.call(() -> MyGameCanvas.saveData.getInteger("aixin")).intValue());
		int huifu = GameHarness.call(() -> MyGameCanvas.saveData.getInteger("huifutilitime"));
		assertTrue("" + huifu, huifu <= 3200 && huifu > 3190);
		int timenum = GameHarness.call(() -> MyGameCanvas.saveData.getInteger("timenum"));
		assertTrue("" + timenum, timenum <= 1000 && timenum > 990);
		long lastSign = GameHarness.call(() -> MyGameCanvas.saveData.getLong("lastSignTime"));
		assertTrue(System.currentTimeMillis() - lastSign < 60000);
	}

	/** With the hearts full, the time away leaves the restore countdown at 0. */
	@Test
	public void timeAwayWithFullHeartsLeavesNoCountdown() throws Exception {
		GameHarness.start();
		GameHarness.run(() -> {
			MyGameCanvas.saveData.putLong("lastSignTime", System.currentTimeMillis() - 4000 * 1000L);
			MyGameCanvas.saveData.putLong("lastGameTime", 0);
			MyGameCanvas.saveData.putInteger("aixin", 5);
			MyGameCanvas.saveData.putInteger("huifutilitime", 0);
			// the daily clock only notes the time, as on a first start
			MyGameCanvas.saveData.putBoolean("isfirstplay", true);
			MyGameCanvas.saveData.flush();
			// no clock tick before the saves are read
			Time.gameTime = 0;
			((Game) Gdx.app.getApplicationListener()).setScreen(new MyGameCanvas());
		});
		assertEquals(5, GameHarness.saved("aixin"));
		assertEquals(0, GameHarness.saved("huifutilitime"));
	}
}
