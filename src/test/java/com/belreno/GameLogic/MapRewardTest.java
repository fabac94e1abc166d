/*
 * These tests check the map's timed gift and star-total rewards by driving the running game
 * through GameHarness. The class setup starts the game once and waits for GameMain.box2dMange.
 * Each test then writes saves through toTheMap's setup, opens the map, taps the reward button and
 * waits for the panel to settle. It then taps the claim button and reads the results back through
 * GameHarness.saved. MyGameCanvas statics and saveData carry over from test to test, so each test
 * sets the counters it depends on itself.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.GameEntry.GameMain;
import com.belreno.GameHarness;
import com.belreno.pak.GameState;
import com.belreno.pak.PAK_ASSETS;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;

/** The map's timed gift and its star-total rewards. */
public class MapRewardTest {

	@BeforeClass
	public static void start() throws Exception {
		// The start and the name assignment come first; the until call then waits, up to 300, for
		// the game to create the box2d manager.
		GameHarness.start();
		GameHarness.run(() -> MyGameCanvas.rolenameString = "Tom");
		assertTrue(GameHarness.until(() -> GameMain.box2dMange != null, 300));
	}

	/** Opens the map, every tutorial seen, with the saves that setup makes. */
	static GameBigmap toTheMap(Runnable setup) {
		// The setup, the flush and the tutorial flags all run in one harness call before setST
		// asks for the map.
		GameHarness.run(() -> {
			setup.run();
			MyGameCanvas.saveData.flush();
			// Every entry of teachIsComplete is set to 1, which counts every tutorial as seen.
			for (int i = 0; i < Teach.teachIsComplete.length; i++)
				Teach.teachIsComplete[i] = 1;
			MyGameCanvas.myGameCanvas.setST(GameState.ST_BIGMAP);
		});
		// The map is taken from the canvas only after two frames have run since the request.
		GameHarness.frames(2);
		return MyGameCanvas.myGameCanvas.getBigMap();
	}

	/** Saves `stars` stars over the first levels and the first `claimed` star rewards as claimed. */
	static void saveStars(int stars, int claimed) {
		// Star keys are numbered in order over levels and their three stars, index v*3+j. For
		// example, stars = 6 sets all three stars of levels 0 and 1 (indices 0 to 5) and clears
		// the rest.
		for (int v = 0; v < MyGameCanvas.guankaxinxin.length; v++)
			for (int j = 0; j < 3; j++)
				MyGameCanvas.saveData.putInteger("guankaxinxin" + v + j, v * 3 + j < stars ? 1 : 0);
		// For example, claimed = 13 marks lingqujiangli0 through lingqujiangli12 as claimed and
		// every later one as unclaimed.
		for (int t = 0; t < MyGameCanvas.lingqujiangli.length; t++)
			MyGameCanvas.saveData.putInteger("lingqujiangli" + t, t < claimed ? 1 : 0);
	}

	static void settle(Actor a) {
		// A panel counts as settled once it is on a stage and no actions are left on it, so a tap
		// lands on it where it stops.
		assertTrue(GameHarness.until(() -> a.getStage() != null && !a.hasActions(), 200));
	}

	static Texture image(ActorImage a) throws Exception {
		// The private texture field is read by reflection so that images can be compared by their
		// Texture object.
		Field f = ActorImage.class.getDeclaredField("texture");
		f.setAccessible(true);
		return (Texture) f.get(a);
	}

	/** The first claim gives 100 coins and starts the next wait, 450 s. */
	@Test
	public void theTimedGiftsFirstClaimGives100Coins() {
		GameBigmap map = toTheMap(() -> {
			MyGameCanvas.saveData.putInteger("money", 500);
			MyGameCanvas.lingqucishu = 0;
			MyGameCanvas.daojishitime = 0;
		});
		GameHarness.tap(map.timelibao);
		Timelibao gift = map.TimeLibao;
		settle(gift.timetiliGroup);
		assertTrue(gift.liquanniu.isVisible());
		GameHarness.tap(gift.liquanniu);
		assertNull(gift.timetiliGroup.getStage());
		// The coins went from 500, set in setup, to 600 after the 100-coin claim.
		assertEquals(600, MyGameCanvas.money);
		assertEquals(600, GameHarness.saved("money"));
		assertEquals(1, GameHarness.saved("lingqucishu"));
		assertEquals(450, GameHarness.saved("daojishitime"));
	}

	/** The sixth claim shows its two items in their bubbles, gives one each of items 3 and 6 and says so. */
	@Test
	public void theTimedGiftsSixthClaimGivesOneOfEach() throws Exception {
		GameBigmap map = toTheMap(() -> {
			MyGameCanvas.lingqucishu = 5;
			MyGameCanvas.daojishitime = 0;
		});
		// The item counts are read before the claim so the test can check that each rises by one.
		int three = MyGameCanvas.alldaojunum[3], six = MyGameCanvas.alldaojunum[6];
		GameHarness.tap(map.timelibao);
		Timelibao gift = map.TimeLibao;
		settle(gift.timetiliGroup);
		assertTrue(GameHarness.call(() -> gift.paopao[8].getStage() != null && gift.paopao[9].getStage() != null));
		GameHarness.tap(gift.liquanniu);
		assertEquals(three + 1, GameHarness.saved("alldaojunum3"));
		assertEquals(six + 1, GameHarness.saved("alldaojunum6"));
		// Every number actor in GamePlay.getItemGroup must show 1.
		for (Actor a : GameHarness.call(() -> GamePlay.getItemGroup.getChildren().toArray()))
			if (a instanceof ActorNum)
				assertEquals(1, GameHarness.shown((ActorNum) a));
	}

	/** With every reward claimed, the button gives nothing more. */
	@Test
	public void noStarRewardIsClaimedTwice() {
		// With 13 rewards already marked as claimed, the claim button must leave both item counts
		// unchanged.
		GameBigmap map = toTheMap(() -> saveStars(246, 13));
		int six = MyGameCanvas.alldaojunum[6], four = MyGameCanvas.alldaojunum[4];
		StarGetItemUI ui = map.starGetItemUI;
		GameHarness.tap(map.jianglixingxing);
		settle(ui.starGetItemUIGroup);
		GameHarness.tap(ui.getButton);
		assertNull(ui.starGetItemUIGroup.getStage());
		assertEquals(six, GameHarness.saved("alldaojunum6"));
		assertEquals(four, GameHarness.saved("alldaojunum4"));
	}

	/** With 6 stars the first reward (2 of item 6) is claimed; the panel then asks for 12. */
	@Test
	public void theFirstStarRewardIsClaimedAtSixStars() throws Exception {
		GameBigmap map = toTheMap(() -> saveStars(6, 0));
		int before = MyGameCanvas.alldaojunum[6];
		StarGetItemUI ui = map.starGetItemUI;
		GameHarness.tap(map.jianglixingxing);
		settle(ui.starGetItemUIGroup);
		GameHarness.tap(ui.getButton);
		assertEquals(before + 2, GameHarness.saved("alldaojunum6"));
		assertEquals(1, GameHarness.saved("lingqujiangli0"));
		assertNull(ui.starGetItemUIGroup.getStage());

		GameHarness.tap(map.jianglixingxing);
		settle(ui.starGetItemUIGroup);
		// After the first claim, the panel's target is 12 while the current count shown is still
		// the 6 stars saved.
		assertEquals(12, GameHarness.shown(ui.objStarNum));
		assertEquals(6, GameHarness.shown(ui.curNeedStarNum));
		GameHarness.tap(ui.getButton);
		assertNull(ui.starGetItemUIGroup.getStage());
	}

	/** The last reward (246 stars) shows item 4's icon, IMG_MAICHONGBALL, and gives 5 of item 4. */
	@Test
	public void theLastStarRewardShowsItsIconAndIsClaimed() throws Exception {
		// With 12 claimed, the next reward is index 12, the one for 246 stars.
		GameBigmap map = toTheMap(() -> saveStars(246, 12));
		int before = MyGameCanvas.alldaojunum[4];
		StarGetItemUI ui = map.starGetItemUI;
		GameHarness.tap(map.jianglixingxing);
		settle(ui.starGetItemUIGroup);
		Texture icon = GameHarness.call(() -> image(new ActorImage(PAK_ASSETS.IMG_MAICHONGBALL)));
		boolean shown = false;
		for (Actor a : GameHarness.call(() -> ui.starGetItemUIGroup.getChildren().toArray()))
			shown |= a instanceof ActorImage && image((ActorImage) a) == icon;
		assertTrue(shown);
		GameHarness.tap(ui.getButton);
		assertEquals(before + 5, GameHarness.saved("alldaojunum4"));
		assertEquals(1, GameHarness.saved("lingqujiangli12"));
	}
}
