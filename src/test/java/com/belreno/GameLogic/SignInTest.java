/*
 * Saves a player who has seen the story, has a name, has finished tutorial 10, and has sign-in due
 * on day count 4 with 20 diamonds. It then restarts the canvas and taps Start once it shows. The
 * sign-in screen (status 8) must then be open, and its claim button must add 5 diamonds and clear
 * iskeqiandao. Its backdrop must lead to the map (status 4) without paying again.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.belreno.GameHarness;

/** With sign-in due, Start opens the sign-in screen; claiming day 5 gives 5 diamonds once. */
public class SignInTest {

	@Test
	public void claimingTheDayGivesItsRewardAndLeavesToTheMap() throws Exception {
		GameHarness.start();
		GameHarness.run(() -> {
			MyGameCanvas.saveData.putBoolean("isPlayStory", true);
			MyGameCanvas.saveData.putString("rolenameString", "Tom");
			MyGameCanvas.saveData.putInteger("teachIsComplete10", 1);
			MyGameCanvas.saveData.putBoolean("iskeqiandao", true);
			MyGameCanvas.saveData.putInteger("qiandaotianshu", 4);
			MyGameCanvas.saveData.putInteger("zuanshi", 20);
			MyGameCanvas.saveData.flush();
			((Game) Gdx.app.getApplicationListener()).setScreen(new MyGameCanvas());
		});
		// Start becomes visible only after the opening plays, so the wait allows up to 150 frames.
		assertTrue(GameHarness.until(() -> GameOpen.kaishiyouxi.isVisible(), 150));
		GameHarness.tap(GameOpen.kaishiyouxi);
		GameHarness.frames(2);
		assertEquals(8, MyGameCanvas.gameStatus);
		GameQiandao qiandao = (GameQiandao) MyGameCanvas.myGameCanvas.getST(8);
		GameHarness.tap(qiandao.lingqu);
		GameHarness.frames(2);
		// 20 saved plus the day's 5 gives 25, in memory and in saveData.
		assertEquals(25, MyGameCanvas.zuanshi);
		assertEquals(25, GameHarness.call(() -> MyGameCanvas.saveData.getInteger("zuanshi")).intValue());
		assertFalse(GameHarness.call(() -> MyGameCanvas.saveData.getBoolean("iskeqiandao")));
		GameHarness.tap(qiandao.menban);
		GameHarness.frames(2);
		assertEquals(4, MyGameCanvas.gameStatus);
		// Leaving does not add the reward a second time.
		assertEquals(25, MyGameCanvas.zuanshi);
	}
}
