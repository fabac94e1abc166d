package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.belreno.GameEntry.GameMain;
import com.belreno.GameHarness;

/** The game starts on the menu, shows the loading bar, then the Start button. */
public class MenuLoadTest {

	@Test
	public void theLoadingBarFillsThenStartShows() throws Exception {
		GameHarness.start();
		GameHarness.run(() -> MyGameCanvas.rolenameString = "Tom");// a named player gets no name board
		assertEquals(1, MyGameCanvas.gameStatus);
		GameOpen open = MyGameCanvas.myGameCanvas.getGameOpen();
		assertTrue(GameHarness.call(() -> open.isShowLoadUi && open.loadBG.getStage() != null
				&& !GameOpen.kaishiyouxi.isVisible()));
		assertTrue(GameHarness.until(() -> GameOpen.kaishiyouxi.isVisible(), 150));
		assertFalse(open.isShowLoadUi);
		assertEquals(100, open.loadIndex);
		assertTrue(GameHarness.call(() -> open.loadBG.getStage() == null));
		assertNotNull(GameMain.box2dMange);
	}
}
