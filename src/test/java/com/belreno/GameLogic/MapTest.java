package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.GameHarness;
import com.belreno.pak.GameState;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorSprite;

/** The level map, the pre-level panel, help and music. */
public class MapTest {

	@BeforeClass
	public static void start() throws Exception {
		GameHarness.start();
		GameHarness.run(() -> MyGameCanvas.rolenameString = "Tom");
		assertTrue(GameHarness.until(() -> GameOpen.kaishiyouxi.isVisible(), 150));
		// the tutorials are done
		GameHarness.run(() -> {
			for (int i = 0; i < Teach.teachIsComplete.length; i++)
				Teach.teachIsComplete[i] = 1;
		});
	}

	/** Opens the map afresh (from a level through the loading screen). */
	static GameBigmap toMap() {
		GameHarness.run(() -> MyGameCanvas.myGameCanvas.setST(GameState.ST_BIGMAP));
		assertTrue(GameHarness.until(() -> MyGameCanvas.gameStatus == GameState.ST_BIGMAP, 100));
		GameHarness.frames(2);
		return MyGameCanvas.myGameCanvas.getBigMap();
	}

	static void save(String key, int value) {
		GameHarness.run(() -> {
			MyGameCanvas.saveData.putInteger(key, value);
			MyGameCanvas.saveData.flush();
		});
	}

	static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** The image of the frame the sprite shows. */
	static String image(ActorSprite s) throws Exception {
		return ((FileTextureData) ((Texture) field(s, "texture")).getTextureData()).getFileHandle().path();
	}

	/** An open level with two stars shows star frame 3 and its number; a locked one frame 0. */
	@Test
	public void theMapShowsEachLevelsStarsAndNumber() throws Exception {
		save("guanka5", 1);
		save("guankaxinxin50", 1);
		save("guankaxinxin51", 1);
		save("guankaxinxin52", 0);
		GameBigmap map = toMap();
		assertEquals("image/" + PAK_ASSETS.imageNameStr[133], image(map.mapStar[5]));
		assertTrue(map.guankanumber[5].isVisible());
		assertEquals(6, field(map.guankanumber[5], "num1"));
		assertEquals("image/" + PAK_ASSETS.imageNameStr[120], image(map.mapStar[6]));
		assertFalse(map.guankanumber[6].isVisible() || map.guankanumber2[6].isVisible());
	}

	/** A boost bought with coins is refunded by a second tap; Start costs a heart and plays. */
	@Test
	public void thePreLevelPanelSellsBoostsAndStartsTheLevel() throws Exception {
		save("money", 5000);
		save("alldaojunum6", 0);
		save("aixin", 3);
		GameBigmap map = toMap();
		GameHarness.run(() -> MyGameCanvas.aixin = 3);
		GameHarness.tap(map.mapStar[0]);
		assertTrue(GameBegin.isbeigin);
		GameBegin begin = map.gameBegin;
		GameHarness.frames(15);
		GameHarness.tap(begin.xuanzekuang[0]);
		assertEquals(3000, (int) GameHarness.call(() -> MyGameCanvas.saveData.getInteger("money")));
		assertTrue(begin.xuanze[0].isVisible());
		GameHarness.tap(begin.xuanzekuang[0]);
		assertEquals(5000, (int) GameHarness.call(() -> MyGameCanvas.saveData.getInteger("money")));
		assertFalse(begin.xuanze[0].isVisible());

		GameHarness.tap(begin.begin);
		assertEquals(2, MyGameCanvas.aixin);
		assertEquals(2, (int) GameHarness.call(() -> MyGameCanvas.saveData.getInteger("aixin")));
		long pressed = GameHarness.call(() -> Gdx.graphics.getFrameId());
		assertTrue(GameHarness.until(() -> MyGameCanvas.gameStatus == GameState.ST_PLAY, 150));
		long frames = GameHarness.call(() -> Gdx.graphics.getFrameId()) - pressed;
		assertTrue("level opened after " + frames + " frames", frames >= 80 && frames <= 100);
		assertEquals(0, GamePlay.curRank);
	}

	/** A boost chosen and taken back at once costs nothing and leaves the panel working. */
	@Test
	public void aBoostTakenBackAtOnceCostsNothing() {
		save("money", 5000);
		save("alldaojunum6", 0);
		GameBigmap map = toMap();
		GameHarness.tap(map.mapStar[0]);
		GameBegin begin = map.gameBegin;
		GameHarness.frames(15);
		GameHarness.run(() -> {
			Actor slot = begin.xuanzekuang[0];
			Vector2 v = GameStage.getStage().stageToScreenCoordinates(
					slot.localToStageCoordinates(new Vector2(slot.getWidth() / 2, slot.getHeight() / 2)));
			for (int i = 0; i < 2; i++) {
				Gdx.input.getInputProcessor().touchDown((int) v.x, (int) v.y, 0, 0);
				Gdx.input.getInputProcessor().touchUp((int) v.x, (int) v.y, 0, 0);
			}
		});
		GameHarness.frames(6);
		assertEquals(5000, GameHarness.saved("money"));
		assertFalse(begin.xuanze[0].isVisible());
		GameHarness.tap(begin.tuichux);
		assertFalse(GameBegin.isbeigin);
	}

	/** A panel dragged sideways follows the finger both ways; a fast flick glides at most 6 a frame. */
	@Test
	public void aScrollPanelFollowsTheFingerAndCapsItsFlick() {
		GameHarness.run(() -> {
			GameScroll scroll = new GameScroll(new Actor(), 0, 0, 960, 800, 0, 0, 480, 800, 0);
			scroll.setIsPortait(false);
			Input real = Gdx.input;
			int[] finger = { 300, 1 };
			Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] { Input.class },
					(p, m, a) -> m.getName().equals("isTouched") ? finger[1] == 1 : m.getName().equals("getX") ? finger[0] : 0);
			try {
				scroll.run();
				finger[0] = 400;
				scroll.run();
				assertEquals(100, scroll.scrollGroup.getX(), 0);
				finger[0] = 350;
				scroll.run();
				assertEquals(50, scroll.scrollGroup.getX(), 0);
				finger[1] = 0;
				scroll.run();
				assertEquals(45, scroll.scrollGroup.getX(), 0);
			} finally {
				Gdx.input = real;
				scroll.scrollGroup.remove();
			}
		});
	}

	/** A heart spent on a level starts the restore countdown; when it runs out a heart comes back on the top bar. */
	@Test
	public void heartsComeBackWhileTheGameRuns() throws Exception {
		GameHarness.run(() -> {
			MyGameCanvas.setAiXin(MyGameCanvas.getAiXinMax());
			MyGameCanvas.huifutilitime = 0;
		});
		GameBigmap map = toMap();
		GameHarness.tap(map.mapStar[0]);
		GameHarness.frames(15);
		GameHarness.tap(map.gameBegin.begin);
		GameHarness.frames(2);
		int restore = shoptili.getRestoryTime();
		assertTrue(GameHarness.saved("huifutilitime") >= restore - 1);
		int aixin = MyGameCanvas.getAiXinMax() - 2;
		// the next tick of the clock ends the countdown
		GameHarness.run(() -> {
			MyGameCanvas.setAiXin(aixin);
			MyGameCanvas.huifutilitime = 1;
			Time.gameTime = 1;
		});
		GameHarness.frames(3);
		assertEquals(aixin + 1, GameHarness.saved("aixin"));
		assertEquals(aixin + 1, GameHarness.shown(GameTop.aixinnum));
		assertTrue(GameHarness.saved("huifutilitime") >= restore - 1);
		assertTrue(GameHarness.until(() -> MyGameCanvas.gameStatus == GameState.ST_PLAY, 150));
	}

	/** Help has four pages, Next hides on the last; music turns music and sound off. */
	@Test
	public void helpPagesAndTheMusicSwitch() throws Exception {
		GameBigmap map = toMap();
		GameHarness.tap(map.mapssetbutton);
		GameHarness.frames(15);
		GameHarness.tap(map.maphelpbutton);
		GameHarness.frames(15);
		for (int i = 0; i < 3; i++)
			GameHarness.tap(map.help.bznext);
		assertEquals(3, map.help.helpIndex);
		assertFalse(map.help.bznext.isVisible());
		GameHarness.tap(map.help.bangzhux);

		GameHarness.run(() -> {
			GameOpen.sound.setMusicOpen(true);
			GameOpen.sound.setSoundOpen(true);
		});
		GameHarness.tap(map.mapmusicbutton);
		assertFalse(GameOpen.sound.isMusicOpen || GameOpen.sound.isSoundOpen);
		assertTrue(map.closemusic.isVisible());
	}
}
