/*
 * Saves a last play at 10:26 on 15 May, sets the clock to 10:30, and starts a fresh MyGameCanvas.
 * It then checks that both timers lost the same 6000 for those four minutes and that the saved
 * minute moved on.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.belreno.GameHarness;

/** On start, the daily clock (GameOpen.gettime) runs the heart and free-spin timers down. */
public class DailyClockTest {

	@Test
	public void fourMinutesAwayShortenTheTimers() throws Exception {
		GameHarness.start();
		GameHarness.run(() -> {
			Calendar now = Calendar.getInstance();
			// Calendar.MAY is 4 in Calendar's zero-based months, so the saved month below is 5.
			now.set(2024, Calendar.MAY, 15, 10, 30);
			GameOpen.calendar = now;
			// last played the same day and hour, 4 minutes ago
			MyGameCanvas.saveData.putBoolean("isfirstplay", false);
			MyGameCanvas.saveData.putBoolean("isfirstdenglu", false);
			MyGameCanvas.saveData.putInteger("playdate", 15);
			MyGameCanvas.saveData.putInteger("playmonth", 5);
			MyGameCanvas.saveData.putInteger("playhouse", 10);
			MyGameCanvas.saveData.putInteger("playminute", 26);
			// Expected 20000 - 6000 = 14000.
			MyGameCanvas.saveData.putInteger("huifutilitime", 20000);
			// Expected 10000 - 6000 = 4000.
			MyGameCanvas.saveData.putInteger("timenum", 10000);
			// no time away for Time.initTime
			MyGameCanvas.saveData.putLong("lastSignTime", System.currentTimeMillis());
			MyGameCanvas.saveData.putLong("lastGameTime", 1000);
			MyGameCanvas.saveData.flush();
			((Game) Gdx.app.getApplicationListener()).setScreen(new MyGameCanvas());
		});
		assertEquals(14000, GameHarness.call(() -> MyGameCanvas.saveData.getInteger("huifutilitime")).intValue());
		assertEquals(4000, GameHarness.call(() -> MyGameCanvas.saveData.getInteger("timenum")).intValue());
		// The current minute is saved, so the next start measures from 10:30.
		assertEquals(30, GameHarness.call(() -> MyGameCanvas.saveData.getInteger("playminute")).intValue());
	}
}
