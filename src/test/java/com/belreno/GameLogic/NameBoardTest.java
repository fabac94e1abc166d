/*
 * Starts the game, waits for the name board to reach the stage, and checks that the random name in
 * paihang.roleString is one of paihang.nameChar, with one glyph on stage per character. It then
 * taps suijianniu for a new name and checks its glyph count again. Tapping quedinganniu must keep
 * that name in memory and in saveData, and must take the board and every glyph off the stage.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.belreno.GameHarness;

/** A new player is shown the name board; Confirm keeps the random name on it. */
public class NameBoardTest {

	/**
	 * Counts the roleName1 entries that are set and attached to a stage; the test reads it through
	 * GameHarness.call.
	 */
	private static int glyphsOnStage() {
		int n = 0;
		for (int i = 0; i < paihang.roleName1.length; i++) {
			if (paihang.roleName1[i] != null && paihang.roleName1[i].getStage() != null) {
				n++;
			}
		}
		return n;
	}

	@Test
	public void confirmSavesTheNameShown() throws Exception {
		GameHarness.start();
		// Until a name is confirmed, rolenameString holds "hehe".
		assertEquals("hehe", MyGameCanvas.rolenameString);
		assertTrue(GameHarness.until(() -> paihang.nameGroup.getStage() != null, 200));
		GameHarness.frames(20);
		String first = paihang.roleString;
		assertTrue(Arrays.asList(paihang.nameChar).contains(first));
		assertEquals(first.length(), (int) GameHarness.call(NameBoardTest::glyphsOnStage));
		GameHarness.tap(paihang.suijianniu);
		String shown = paihang.roleString;
		assertNotNull(shown);
		assertEquals(shown.length(), (int) GameHarness.call(NameBoardTest::glyphsOnStage));
		GameHarness.tap(paihang.quedinganniu);
		assertEquals(shown, MyGameCanvas.rolenameString);
		assertEquals(shown, MyGameCanvas.saveData.getString("rolenameString"));
		assertTrue(GameHarness.call(() -> GameOpen.kaishiyouxi.isVisible() && paihang.nameGroup.getStage() == null
				&& glyphsOnStage() == 0));
	}
}
