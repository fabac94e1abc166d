package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.belreno.GameHarness;
import com.belreno.pak.GameState;

/** A new player's first steps, in order: the story, then the map's newbie gift. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FirstPlayTest {

	/** Taps count only once a scene's arrow shows; the third one opens the map. */
	@Test
	public void a_theStoryMovesOnByTapsAndOpensTheMap() throws Exception {
		GameHarness.start();
		GameHarness.run(() -> MyGameCanvas.rolenameString = "Tom");
		assertTrue(GameHarness.until(() -> GameOpen.kaishiyouxi.isVisible(), 150));
		GameHarness.tap(GameOpen.kaishiyouxi);
		GameCGForYangGao cg = MyGameCanvas.myGameCanvas.getGameOpen().cgForYangGao;
		assertTrue(GameHarness.call(() -> cg.index < 3));
		GameHarness.tap(cg.base);
		assertFalse(cg.isTouched);
		for (int end : new int[] { 3, 7, 10 }) {
			assertTrue(GameHarness.until(() -> cg.index == end, 400));
			GameHarness.tap(cg.jiantou);
			if (end < 10)
				assertTrue(cg.isTouched);
		}
		assertEquals(4, MyGameCanvas.gameStatus);
		assertTrue(MyGameCanvas.isPlayStory);
		assertTrue(GameHarness.call(() -> MyGameCanvas.saveData.getBoolean("isPlayStory")));
	}

	/** The first map entry shows the newbie gift; Yes gives 1000 coins and ends step 0. */
	@Test
	public void b_theFirstMapEntryGivesTheNewbieGift() throws Exception {
		GameHarness.start();
		if (MyGameCanvas.gameStatus != GameState.ST_BIGMAP)
			GameHarness.run(() -> MyGameCanvas.myGameCanvas.setST(GameState.ST_BIGMAP));
		assertTrue(GameHarness.until(() -> Teach.curTeachid == Teach.teach_id_新手礼包
				&& Teach.teachIndex == Teach.teachIndex_BEGIN, 20));
		Field f = Teach.class.getDeclaredField("teachGroup");
		f.setAccessible(true);
		Group gift = (Group) f.get(null);
		int money = MyGameCanvas.money;
		// the panel's only button is Yes
		Actor yes = GameHarness.call(() -> {
			for (Actor a : gift.getChildren())
				if (a.getListeners().size > 0)
					return a;
			return null;
		});
		GameHarness.tap(yes);
		assertEquals(money + 1000, MyGameCanvas.money);
		assertEquals(money + 1000, (int) GameHarness.call(() -> MyGameCanvas.saveData.getInteger("money")));
		assertEquals(1, (int) GameHarness.call(() -> MyGameCanvas.saveData.getInteger("teachIsComplete0")));
	}
}
