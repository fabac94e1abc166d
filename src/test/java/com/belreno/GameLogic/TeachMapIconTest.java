/*
 * Starts the game, marks a set of tutorials done and opens the big map, then drives the star
 * tutorial and the skill-activation tutorial one after the other. For each one, tapAndGetIcon taps
 * the tutorial's backdrop and takes the new actor on the max layer as the flying icon. The test
 * then waits for the icon to leave the stage and checks that it ended on its map button's
 * position. After the skill tutorial, the activation offer must be open with exactly one listener
 * on its confirm button.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;
import com.belreno.GameHarness;
import com.belreno.pak.GameState;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;

/**
 * Tutorials 7 and 16: a tap sends the icon the tutorial shows down onto its map button,
 * which then shows; tutorial 16 then opens the activation offer once.
 */
public class TeachMapIconTest {

	/** Taps the showing tutorial's backdrop and returns the icon that starts flying from (206, 410). */
	private static Actor tapAndGetIcon(int teachId) throws Exception {
		// Waits up to 20 frames for this tutorial to be current and at its first step.
		assertTrue(GameHarness.until(() -> Teach.curTeachid == teachId && Teach.teachIndex == Teach.teachIndex_BEGIN, 20));
		// the next tutorial may start only once this one has ended
		GameHarness.run(() -> Teach.teachIsComplete[Teach.teach_game5_返回功能介绍] = 1);
		// teachGroup is private, so it is read through reflection; its first child is the backdrop
		// that receives the tap.
		Field f = Teach.class.getDeclaredField("teachGroup");
		f.setAccessible(true);
		Group teach = (Group) f.get(null);
		SnapshotArray<Actor> max = GameStage.getLayer(GameLayer.max).getChildren();
		int before = GameHarness.call(() -> max.size);
		GameHarness.tap(teach.getChildren().get(0));
		// The tap adds exactly one actor to the max layer, so that actor is the last child, read
		// with peek.
		assertEquals(before + 1, (int) GameHarness.call(() -> max.size));
		Actor icon = GameHarness.call(() -> max.peek());
		// An x above 206 shows the icon has already left its start point and the tutorial is
		// marked complete.
		assertTrue(GameHarness.call(() -> Teach.teachIsComplete[teachId] == 1 && icon.getX() > 206));
		return icon;
	}

	@Test
	public void theIconFliesToItsButton() throws Exception {
		GameHarness.start();
		GameHarness.run(() -> MyGameCanvas.rolenameString = "Tom");
		assertTrue(GameHarness.until(() -> GameOpen.kaishiyouxi.isVisible(), 150));
		GameHarness.run(() -> {
			// These tutorials are marked done before the map opens, so the star and skill
			// tutorials can come up there.
			int[] done = { 0, 1, 2, 3, 6, 8 };
			for (int id : done)
				Teach.teachIsComplete[id] = 1;
			MyGameCanvas.myGameCanvas.setST(GameState.ST_BIGMAP);
		});
		GameBigmap map = MyGameCanvas.myGameCanvas.getBigMap();

		Actor star = tapAndGetIcon(Teach.teach_bigMap_领取星星提示);
		assertTrue(map.jianglixingxing.isVisible());
		// The icon is removed when its flight ends; 60 frames is the allowance.
		assertTrue(GameHarness.until(() -> star.getStage() == null, 60));
		assertEquals(map.jianglixingxing.getX(), star.getX(), 0);
		assertEquals(map.jianglixingxing.getY(), star.getY(), 0);

		Actor skill = tapAndGetIcon(Teach.teach_bigMap_激活高级功能);
		assertTrue(Libaojiemian.isjinengjihuo);
		// One listener on shenjiqueding shows the offer was opened once, not twice.
		assertEquals(1, Libaojiemian.shenjiqueding.getListeners().size);
		assertTrue(GameBigmap.jihuojineng.isVisible());
		assertTrue(GameHarness.until(() -> skill.getStage() == null, 60));
		assertEquals(GameBigmap.jihuojineng.getX(), skill.getX(), 0);
	}
}
