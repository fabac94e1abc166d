package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.belreno.GameHarness;
import com.belreno.pak.GameState;

/** Leaving a level goes through the loading screen (ST_LOADD), which opens the map. */
public class LoadScreenTest {

	@Test
	public void leavingALevelShowsTheLoadingScreenThenTheMap() throws Exception {
		GameHarness.start();
		GameHarness.run(() -> MyGameCanvas.rolenameString = "Tom");
		assertTrue(GameHarness.until(() -> GameOpen.kaishiyouxi.isVisible(), 150));
		GameHarness.run(() -> MyGameCanvas.myGameCanvas.setST(GameState.ST_BIGMAP));
		GameHarness.frames(3);
		GameHarness.run(() -> {
			GamePlay.setCurRank(0);
			MyGameCanvas.myGameCanvas.setST(GameState.ST_PLAY);
		});
		GameHarness.frames(5);
		assertEquals(2, MyGameCanvas.gameStatus);
		// a win-panel button, the revive panel's cancel and a failed revive purchase all ask for the map
		GameHarness.run(() -> MyGameCanvas.myGameCanvas.setST(GameState.ST_BIGMAP));
		assertEquals(11, MyGameCanvas.gameStatus);
		Gameload load = (Gameload) MyGameCanvas.myGameCanvas.getST(11);
		assertTrue(GameHarness.call(() -> load.tishiwenzi.getStage() != null));
		GameHarness.frames(40);
		assertEquals(11, MyGameCanvas.gameStatus);
		assertTrue(GameHarness.until(() -> MyGameCanvas.gameStatus == GameState.ST_BIGMAP, 20));
		assertTrue(GameHarness.call(() -> load.tishiwenzi == null
				&& MyGameCanvas.myGameCanvas.getBigMap().mapGroup.getStage() != null));
	}
}
