/*
 * Writes money, hearts, stars, level progress, flags, counters, a tutorial mark, the name, scores
 * and a skill level into saveData, then flushes. It clears the in-memory copies and sets a new
 * MyGameCanvas as the screen. Each value must then come back from the saves alone.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.belreno.GameHarness;

/**
 * What the game saved is loaded again when it starts, the keys that no other class
 * reads back included.
 */
public class SaveDataTest {

	@Test
	public void quittingAndStartingAgainKeepsThePlayersData() throws Exception {
		GameHarness.start();
		GameHarness.run(() -> {
			// Money and the restore time go through GamePlay.updataSave and hearts through
			// setAiXin; the rest are written straight into saveData.
			MyGameCanvas.money = 1234;
			GamePlay.updataSave("money", MyGameCanvas.money);
			MyGameCanvas.setAiXin(3);
			GamePlay.updataSave("huifutilitime", 3000);
			MyGameCanvas.saveData.putInteger("xingxingnum", 2);
			MyGameCanvas.saveData.putInteger("guankaxinxin50", 1);
			MyGameCanvas.saveData.putInteger("guankaxinxin51", 1);
			MyGameCanvas.saveData.putInteger("guanka5", 2);
			MyGameCanvas.saveData.putBoolean("isPlayStory", true);
			MyGameCanvas.saveData.putBoolean("isUPAiXinMax", true);
			MyGameCanvas.saveData.putInteger("choujiangcishu", 2);
			MyGameCanvas.saveData.putInteger("lingqucishu", 3);
			MyGameCanvas.saveData.putInteger("daojishitime", 500);
			MyGameCanvas.saveData.putInteger("teachIsComplete4", 1);
			MyGameCanvas.saveData.putString("rolenameString", "Tom");
			MyGameCanvas.saveData.putInteger("zongfenshu", 777);
			MyGameCanvas.saveData.putInteger("ranktopscore5", 4200);
			MyGameCanvas.saveData.putInteger("shengjinum30", 1);
			MyGameCanvas.saveData.flush();
			// quit: what is in memory goes
			MyGameCanvas.money = 0;
			// Hearts, stars, the level's star marks, the story flag, the name and tutorial 4 are
			// reset here, so their asserted values can only come from the saves.
			MyGameCanvas.aixin = 0;
			MyGameCanvas.xingxingnum = 0;
			MyGameCanvas.guankaxinxin[5][0] = 0;
			MyGameCanvas.isPlayStory = false;
			MyGameCanvas.rolenameString = "hehe";
			Teach.teachIsComplete[4] = 0;
			((Game) Gdx.app.getApplicationListener()).setScreen(new MyGameCanvas());
		});
		// After the reload the canvas is in status 1.
		assertEquals(1, MyGameCanvas.gameStatus);
		assertEquals(1234, MyGameCanvas.money);
		assertEquals(3, MyGameCanvas.aixin);
		assertEquals(2, MyGameCanvas.xingxingnum);
		// The keys guankaxinxin50 and guankaxinxin51 fill level 5's slots 0 and 1; slot 2 was not
		// saved and stays 0.
		assertArrayEquals(new int[] { 1, 1, 0 }, MyGameCanvas.guankaxinxin[5]);
		assertEquals(2, MyGameCanvas.guanka[5]);
		// Level 0 reads 1 although no key for it was written.
		assertEquals(1, MyGameCanvas.guanka[0]);
		assertTrue(MyGameCanvas.isPlayStory);
		assertTrue(MyGameCanvas.isUPAiXinMax);
		// With isUPAiXinMax set, the heart maximum is 10.
		assertEquals(10, MyGameCanvas.getAiXinMax());
		assertEquals(2, MyGameCanvas.choujiangcishu);
		assertEquals(3, MyGameCanvas.lingqucishu);
		// Only a bound is asserted, because the 500 saved may have counted down by a few ticks
		// between the flush and this read.
		assertTrue(MyGameCanvas.daojishitime > 490);
		assertEquals(1, Teach.teachIsComplete[4]);
		assertEquals("Tom", MyGameCanvas.rolenameString);
		assertEquals(777, MyGameCanvas.zongfenshu);
		assertEquals(4200, MyGameCanvas.ranktopscore[5]);
		// The saved shengjinum30 of 1 comes back as the lifeRestory skill's level.
		assertEquals(1, MyGameCanvas.getSkillLevel(MyGameCanvas.skill_id_lifeRestory));
	}
}
