package com.belreno.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.GameHarness;

public class GameClipScroll2Test {

	private static Actor content(float w, float h) {
		Actor a = new Actor();
		a.setSize(w, h);
		return a;
	}

	/** Dragged past its start, a top-anchored row stops backRangMax (50) past its origin. */
	@Test
	public void aRowDraggedPastItsStartStopsAtTheOvershootLimit() throws Exception {
		GameHarness.start();
		float x = GameHarness.call(() -> {
			GameClipScroll2 scroll = new GameClipScroll2(content(600, 100), 100, 200, 300, 100, 0, GameLayer.top, true);
			scroll.setIsPortait(false);
			scroll.scrollGroup.setPosition(80, 0);
			scroll.isBorder();
			return scroll.getscrollGroupX();
		});
		assertEquals(50, x, 0);
	}

	/** A list whose viewport is not at y 0 stays where it was put while nothing touches it. */
	@Test
	public void anUntouchedListStaysAtItsStart() throws Exception {
		GameHarness.start();
		final GameClipScroll2[] scroll = new GameClipScroll2[1];
		GameHarness.run(() -> scroll[0] = new GameClipScroll2(content(300, 300), 0, 100, 300, 300, 0, GameLayer.top, false));
		for (int i = 0; i < 10; i++)
			GameHarness.run(() -> scroll[0].run());
		assertEquals(0, GameHarness.call(() -> scroll[0].getscrollGroupY()), 0);
	}
}
