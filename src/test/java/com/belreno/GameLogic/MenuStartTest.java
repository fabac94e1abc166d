package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.belreno.GameHarness;

/** Start plays the story the first time, and opens the map once it has been seen. */
public class MenuStartTest {

	@Test
	public void startPlaysTheStoryFirstThenOpensTheMap() throws Exception {
		GameHarness.start();
		GameHarness.run(() -> MyGameCanvas.rolenameString = "Tom");
		// a new player: level 0 open, full hearts, no name yet (saved), no sign-in due
		assertEquals(1, MyGameCanvas.guanka[0]);
		assertEquals(5, MyGameCanvas.aixin);
		assertEquals(0, MyGameCanvas.huifutilitime);
		assertEquals("hehe", GameHarness.call(() -> MyGameCanvas.saveData.getString("rolenameString")));
		assertFalse(MyGameCanvas.iskeqiandao);
		assertTrue(GameHarness.until(() -> GameOpen.kaishiyouxi.isVisible(), 150));
		GameHarness.tap(GameOpen.kaishiyouxi);
		GameHarness.frames(2);
		GameCGForYangGao cg = MyGameCanvas.myGameCanvas.getGameOpen().cgForYangGao;
		assertTrue(GameHarness.call(() -> cg.base != null && cg.base.getStage() != null));
		assertEquals(1, MyGameCanvas.gameStatus);

		// the story's end saves isPlayStory; quit and start again
		GameHarness.run(() -> {
			MyGameCanvas.saveData.putBoolean("isPlayStory", true);
			MyGameCanvas.saveData.putString("rolenameString", "Tom");
			MyGameCanvas.saveData.flush();
			((Game) Gdx.app.getApplicationListener()).setScreen(new MyGameCanvas());
		});
		assertTrue(GameHarness.until(() -> GameOpen.kaishiyouxi.isVisible(), 150));
		GameHarness.tap(GameOpen.kaishiyouxi);
		GameHarness.frames(2);
		assertEquals(4, MyGameCanvas.gameStatus);
		assertTrue(GameHarness.call(() -> MyGameCanvas.saveData.getBoolean("istop")));
		assertTrue(GameHarness.call(() -> MyGameCanvas.myGameCanvas.getBigMap().mapGroup.getStage() != null));
	}
}
