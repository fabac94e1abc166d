package com.belreno.GameLogic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.belreno.GameEntry.GameMain;
import com.belreno.GameHarness;
import com.belreno.pak.GameState;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;

/** A level is played on the play screen (ST_PLAY), won or lost. */
public class GamePlayTest {
	static GamePlay play;

	@BeforeClass
	public static void toTheMap() throws Exception {
		GameHarness.start();
		GameHarness.run(() -> MyGameCanvas.rolenameString = "Tom");
		assertTrue(GameHarness.until(() -> GameMain.box2dMange != null, 300));
		GameHarness.run(() -> {
			for (int i = 0; i < Teach.teachIsComplete.length; i++)
				Teach.teachIsComplete[i] = 1;
			MyGameCanvas.myGameCanvas.setST(GameState.ST_BIGMAP);
		});
		GameHarness.frames(3);
		play = MyGameCanvas.myGameCanvas.getGamePlay();
	}

	/** Opens the level as the map does, then lays out its grid (rows of map cell values). */
	static void openLevel(int level, int[][] rows) {
		GameHarness.run(() -> {
			GameBigmap.xuanzeguanka2 = level;
			GameBigmap.isdianjiguanka = true;
			GamePlay.setCurRank(level);
			MyGameCanvas.myGameCanvas.setST(GameState.ST_PLAY);
			if (rows != null) {
				play.dispose();
				mapEdit.matrix_pp_id_w = 20;
				mapEdit.matrix_pp_id = new int[20][10];
				for (int i = 0; i < rows.length; i++)
					mapEdit.matrix_pp_id[i] = rows[i];
				play.initGame();
			}
		});
	}

	/** Waits for the ready-go intro; the fire ball is then ready. */
	static void readyGo() {
		assertTrue(GameHarness.until(() -> play.canPlay(), 200));
	}

	/** A finger down and up at a stage point, through the game's input processor. */
	static void touch(float x, float y) {
		GameHarness.run(() -> {
			Vector2 v = GameStage.getStage().stageToScreenCoordinates(new Vector2(x, y));
			Gdx.input.getInputProcessor().touchDown((int) v.x, (int) v.y, 0, 0);
			Gdx.input.getInputProcessor().touchUp((int) v.x, (int) v.y, 0, 0);
		});
	}

	/** Fires one bubble that matches nothing with the last shot, and waits for the revive panel. */
	static void loseLevel() {
		openLevel(1, new int[][] { BLUE_ROW });
		readyGo();
		fireBall(0);
		GameHarness.run(() -> GamePlay.fireNum = 1);
		fire(229, 115);
		assertTrue(GameHarness.until(() -> Gamefuhuo.isfuhuo, 600));
	}

	static Sprite fireBall(int modle) {
		return GameHarness.call(() -> {
			Sprite s = GamePlay.sprite[GamePlay.fireSpriteIndex];
			s.setModle(modle);
			return s;
		});
	}

	static void fire(int x, int y) {
		GameHarness.run(() -> play.fire(x, y, GamePlay.fireball_x + 22, GamePlay.fireball_y + 22));
	}

	static boolean allStop() {
		return GameHarness.until(() -> play.isAllStop(), 600);
	}

	static int id(int row, int col) {
		return GameHarness.call(() -> (int) PPMatrixData.changeMatrix[row][col][2]);
	}

	static final int[] BLUE_ROW = { 2, 2, 2, 2, 2, 2, 2, 2, 2, 2 };
	static final int[] RED_PAIR_ROW = { 2, 2, 2, 2, 1, 1, 2, 2, 2, 2 };

	/** The level picked on the map opens with its map's bubbles, shots and fire ball. */
	@Test
	public void aLevelOpensFromTheMap() {
		openLevel(0, null);
		readyGo();
		assertEquals(2, MyGameCanvas.gameStatus);
		int balls = 0;
		for (int[] row : mapEdit.matrix_pp_id)
			for (int v : row)
				if (v > 0)
					balls++;
		assertTrue(balls > 0);
		for (int i = 0; i < balls; i++) {
			Sprite s = GamePlay.sprite[i];
			assertEquals(mapEdit.matrix_pp_id[s.row][s.col] - 1, s.getModle());
			assertEquals(i, id(s.row, s.col));
		}
		assertEquals(Data.rankFireNum[0], GamePlay.fireNum);
		Sprite fire = GamePlay.sprite[GamePlay.fireSpriteIndex];
		assertEquals(Sprite.ST_FIRE_READY, fire.curStatus);
		boolean colourOfTheGrid = false;
		for (int i = 0; i < balls; i++)
			colourOfTheGrid |= GamePlay.sprite[i].getModle() == fire.getModle();
		assertTrue(colourOfTheGrid);
		assertTrue(GameHarness.call(() -> GameStage.getLayer(GameLayer.map).getChildren().size > 0));
	}

	/** A touch aims (the aim line follows it), the release fires there, and the walls turn the bubble back. */
	@Test
	public void bubblesFireWhereAimedAndBounceOffTheWalls() {
		openLevel(1, new int[][] { BLUE_ROW });
		readyGo();
		int shot = fireBall(0).id;
		Vector2 v = GameHarness.call(() -> GameStage.getStage().stageToScreenCoordinates(new Vector2(40, 460)));
		GameHarness.run(() -> Gdx.input.getInputProcessor().touchDown((int) v.x, (int) v.y, 0, 0));
		assertTrue(GameHarness.call(() -> AimLine.isBeginAim && AimLine.point[1][0] < AimLine.point[0][0]));
		GameHarness.run(() -> Gdx.input.getInputProcessor().touchUp((int) v.x, (int) v.y, 0, 0));
		Vector2 speed = GameHarness.call(() -> ((Body) GamePlay.sprite[shot].getUserObject()).getLinearVelocity().cpy());
		assertEquals(Sprite.ST_MOVE, GamePlay.sprite[shot].curStatus);
		// the direction from the fire ball's centre (240, 570) to the touch
		assertEquals(Math.atan2(460 - 570, 40 - 240), Math.atan2(speed.y, speed.x), 0.02);
		float minX = 999;
		boolean bounced = false;
		for (int i = 0; i < 200 && !bounced; i++) {
			float[] xv = GameHarness.call(() -> new float[] { GamePlay.sprite[shot].getX(),
					((Body) GamePlay.sprite[shot].getUserObject()).getLinearVelocity().x });
			minX = Math.min(minX, xv[0]);
			bounced = xv[1] > 0;
		}
		assertTrue(bounced);
		// turned at the left wall (x 0), seen once a frame
		assertTrue(minX >= 0 && minX < 20);
		assertTrue(allStop());
		Sprite s = GamePlay.sprite[shot];
		assertEquals(Sprite.ST_STOP, s.curStatus);
		assertEquals(shot, id(s.row, s.col));
		assertEquals(Data.rankFireNum[1] - 1, GamePlay.fireNum);
	}

	/** Three of a colour pop, 25 points each at the first combo. */
	@Test
	public void threeOfAColourPopAndScore() {
		openLevel(1, new int[][] { RED_PAIR_ROW });
		readyGo();
		int shot = fireBall(0).id;
		int[] reds = { id(0, 4), id(0, 5) };
		fire(229, 115);
		assertTrue(allStop());
		assertEquals(75, GamePlay.gameScore);
		assertEquals(1, GamePlay.comboNum);
		for (int i : new int[] { shot, reds[0], reds[1] })
			assertEquals(Sprite.ST_DEAD, GamePlay.sprite[i].curStatus);
		assertEquals(-1, id(0, 4));
		assertEquals(-1, id(1, 4));
		assertEquals(2, GamePlay.sprite[id(0, 3)].getModle() + 1);
		// the match also raises a blue mushroom into the bar
		assertTrue(GameHarness.until(() -> GamePlay.staBallExit_Data[GamePlay.staticBallId[0]] == 1, 100));
		// a falling bubble's hit on it scores and fades it by a fifth
		Sprite mushroom = GamePlay.sprite[GamePlay.staticBallId[0]];
		GameHarness.run(mushroom::setBallScore);
		GameHarness.frames(2);
		assertEquals(0.8f, mushroom.getColor().a, 0.001f);
	}

	/** A shot straight up settles in its cell like any other. */
	@Test
	public void aShotStraightUpSettles() {
		openLevel(1, new int[][] { BLUE_ROW });
		readyGo();
		int shot = fireBall(0).id;
		fire(240, 100);
		GameHarness.run(() -> {
			Body body = (Body) GamePlay.sprite[shot].getUserObject();
			body.setLinearVelocity(0, body.getLinearVelocity().y);
		});
		// the hit pushes it back a little, straight down
		assertTrue(GameHarness.until(() -> GamePlay.sprite[shot].curStatus == Sprite.ST_JY, 200));
		assertEquals(0, GameHarness.call(() -> ((Body) GamePlay.sprite[shot].getUserObject()).getLinearVelocity().x), 0);
		assertTrue(allStop());
		Sprite s = GamePlay.sprite[shot];
		assertEquals(shot, id(s.row, s.col));
		assertEquals(PPMatrixData.changeMatrix[s.row][s.col][0], s.x, 1);
	}

	/** At bomb skill level 1 the blast reaches two cells either side on the rows next to an even row. */
	@Test
	public void theLevelOneBombBlastIsEvenOnEvenRows() {
		int[] skill = MyGameCanvas.shengjinumber[MyGameCanvas.skill_id_bomp];
		GameHarness.run(() -> skill[0] = 1);
		openLevel(1, new int[][] { BLUE_ROW, BLUE_ROW });
		readyGo();
		fireBall(Sprite.modle_爆炸泡泡);
		float[] cell = PPMatrixData.changeMatrix[2][4];
		fire((int) cell[0], (int) cell[1]);
		assertTrue(allStop());
		GameHarness.run(() -> skill[0] = 0);
		assertEquals(-1, id(2, 4));
		// the odd row above: columns 2 to 5 of the centre's 4
		for (int col = 2; col <= 5; col++)
			assertEquals(-1, id(1, col));
		assertTrue(id(1, 1) != -1 && id(1, 6) != -1);
	}

	/** An ice bubble next to a match breaks into that colour: a plain bubble with its glint. */
	@Test
	public void iceBreaksIntoTheMatchedColour() {
		openLevel(1, new int[][] { BLUE_ROW, { 0, 0, 0, 0, 8 } });
		readyGo();
		Sprite ice = GamePlay.sprite[id(1, 4)];
		assertEquals(Sprite.modle_冰块, ice.getModle());
		GameHarness.run(() -> PPMatrixData.search_Ice(0, 4, 2));
		assertEquals(2, ice.getModle());
		assertTrue(ice.bg != null);
		assertEquals(Sprite.ST_STOP, ice.curStatus);
	}

	/** A shot that lands on a taken cell moves to a free neighbour, also at the grid's edge. */
	@Test
	public void aTakenCellGivesWayToAFreeNeighbour() {
		openLevel(1, new int[][] { BLUE_ROW, BLUE_ROW });
		readyGo();
		assertArrayEquals(new int[] { 2, 9 }, GameHarness.call(() -> PPMatrixData.correct(1, 9)));
		assertArrayEquals(new int[] { -1, -1 }, GameHarness.call(() -> PPMatrixData.correct(0, 0)));
	}

	/** A level's map file that ends early is not taken as read. */
	@Test
	public void aCutShortMapFileFailsToRead() throws Exception {
		File cut = File.createTempFile("pplmap", ".save");
		byte[] whole = Gdx.files.internal("dataMap/pplmap1001.save").readBytes();
		Files.write(cut.toPath(), Arrays.copyOf(whole, 40));
		assertFalse(GameHarness.call(() -> Data.readMap(cut.getPath())));
		assertTrue(GameHarness.call(() -> Data.readMap("dataMap/pplmap1001.save")));
	}

	/** Skipping past the end of a map stream stops with EOFException. */
	@Test(timeout = 10000, expected = EOFException.class)
	public void skippingPastTheEndOfAMapStreamStops() throws Exception {
		Data.skip(new DataInputStream(new ByteArrayInputStream(new byte[2])), 5);
	}

	/** A bubble that no longer hangs from row 0 falls and scores by its landing zone. */
	@Test
	public void unconnectedBubblesDrop() {
		openLevel(1, new int[][] { RED_PAIR_ROW, { 0, 0, 0, 0, 4 } });
		readyGo();
		int green = id(1, 4);
		fireBall(0);
		fire(273, 115);
		assertTrue(GameHarness.until(() -> GamePlay.sprite[green].curStatus == Sprite.ST_DROP, 200));
		assertEquals(-1, id(1, 4));
		assertTrue(allStop());
		assertEquals(Sprite.ST_DEAD, GamePlay.sprite[green].curStatus);
		assertTrue(GamePlay.gameScore >= 75 + 100);
	}

	/** Clearing row 0 wins; the ranking change, then the win panel with its stars; Continue opens the next level. */
	@Test
	public void aWonLevelShowsItsStarsAndOpensTheNextLevel() {
		openLevel(1, new int[][] { { 0, 0, 0, 0, 1, 1 } });
		readyGo();
		fireBall(0);
		GameHarness.run(() -> {
			MyGameCanvas.guanka[2] = 0;
			MyGameCanvas.zongfenshu = 1000;
			GamePlay.gameScore = 10000;
		});
		fire(229, 115);
		assertTrue(GameHarness.until(() -> paihang.changemenban.getStage() != null, 600));
		// the two panels glide along their curves and end swapped, the player's above the overtaken one
		assertTrue(GameHarness.until(() -> paihang.tihuanGroup.getY() > 0 && paihang.tihuanGroup.getY() < 300, 20));
		assertTrue(GameHarness.until(() -> paihang.tempArray1.size == 0 && paihang.tempArray2.size == 0, 60));
		assertEquals(300, paihang.tihuanGroup.getY(), 0);
		assertEquals(-300, paihang.zhujueGroup.getY(), 0);
		assertEquals(10075, GamePlay.gameScore);
		// the level's score is added to the total that ranks the player
		assertEquals(11075, (int) GameHarness.call(() -> MyGameCanvas.saveData.getInteger("zongfenshu")));
		// level 1 scores 5000, 10000, 20000 for its stars
		assertArrayEquals(new int[] { 1, 1, 0 }, play.starIsShowData);
		touch(20, 790);
		Gamewin win = MyGameCanvas.myGameCanvas.getBigMap().gamewin;
		assertTrue(GameHarness.call(() -> win.xinxin[0].isVisible() && win.xinxin[1].isVisible() && !win.xinxin[2].isVisible()));
		assertEquals(1, MyGameCanvas.guankaxinxin[1][1]);
		GameHarness.tap(win.jixu);
		assertTrue(GameHarness.until(() -> MyGameCanvas.gameStatus == GameState.ST_BIGMAP, 200));
		assertEquals(1, MyGameCanvas.guanka[2]);
		assertEquals(2, MyGameCanvas.guanka[1]);
		assertEquals(1, (int) GameHarness.call(() -> MyGameCanvas.saveData.getInteger("guanka2")));
	}

	/** A second won level's ranking popup holds only its own panels. */
	@Test
	public void eachRankChangeShowsOnlyItsOwnPanels() {
		Actor first = null;
		for (int round = 0; round < 2; round++) {
			openLevel(1, new int[][] { { 0, 0, 0, 0, 1, 1 } });
			readyGo();
			fireBall(0);
			GameHarness.run(() -> GamePlay.gameScore = 10000);
			fire(229, 115);
			assertTrue(GameHarness.until(() -> paihang.changemenban.getStage() != null, 600));
			if (first == null)
				first = paihang.head2;
			touch(20, 790);
			GameHarness.tap(MyGameCanvas.myGameCanvas.getBigMap().gamewin.jixu);
			assertTrue(GameHarness.until(() -> MyGameCanvas.gameStatus == GameState.ST_BIGMAP, 200));
		}
		assertNull(first.getParent());
	}

	/** On level 2 the swap and the empty-star tutorials show one after the other, each ended by its own tap. */
	@Test
	public void levelTwosTutorialsShowOneAtATime() throws Exception {
		GameHarness.run(() -> {
			Teach.teachIsComplete[Teach.teach_game2_交换球] = 0;
			Teach.teachIsComplete[Teach.teach_game2_空位之星] = 0;
		});
		openLevel(1, new int[][] { { 0, 0, 0, 0, 1, 1 } });
		assertTrue(GameHarness.until(() -> Teach.teachIndex == Teach.teachIndex_BEGIN, 200));
		assertEquals(Teach.teach_game2_交换球, Teach.curTeachid);
		GameHarness.tap(teachButton());
		assertEquals(1, Teach.teachIsComplete[Teach.teach_game2_交换球]);
		assertTrue(GameHarness.until(() -> Teach.curTeachid == Teach.teach_game2_空位之星
				&& Teach.teachIndex == Teach.teachIndex_BEGIN, 20));
		GameHarness.tap(teachButton());
		assertEquals(1, Teach.teachIsComplete[Teach.teach_game2_空位之星]);
	}

	/** The showing tutorial's one actor that takes a tap. */
	static Actor teachButton() throws Exception {
		Field f = Teach.class.getDeclaredField("teachGroup");
		f.setAccessible(true);
		Group teach = (Group) f.get(null);
		return GameHarness.call(() -> {
			for (Actor a : teach.getChildren())
				if (a.getListeners().size > 0)
					return a;
			return null;
		});
	}

	/** Out of shots, the revive panel (index 0); unpaid, the level ends on the map. */
	@Test
	public void aLostLevelOffersTheRevive() {
		loseLevel();
		assertEquals(Gamefuhuo.fuhuo_index_正常失败, play.gamefuhuo.fuhuoIndex);
		assertTrue(GamePlay.isPauseGame);
		GameHarness.tap(play.gamefuhuo.queding);
		assertTrue(GameHarness.until(() -> MyGameCanvas.gameStatus == GameState.ST_BIGMAP, 200));
		// the game is over: the map offers the VIP pack
		assertTrue(Libaojiemian.isviplibao);
	}

	/** A paid revive (billing 5) gives five shots and play goes on. */
	@Test
	public void aPaidReviveGoesOnWithFiveShots() {
		loseLevel();
		GameHarness.run(() -> GameMain.myMessage.sendSucess(5));
		assertFalse(Gamefuhuo.isfuhuo);
		assertEquals(5, GamePlay.fireNum);
		readyGo();
	}

	/** Out of time (index 1) the paid revive winds the clock back; over the bottom line (index 2) it clears the lowest rows. */
	@Test
	public void timeAndBottomLineRevives() {
		openLevel(18, new int[][] { BLUE_ROW });
		readyGo();
		GameHarness.run(() -> {
			CountDownTime.countDownMin = 0;
			CountDownTime.countDownSec = 0;
		});
		assertTrue(GameHarness.until(() -> Gamefuhuo.isfuhuo, 100));
		assertEquals(Gamefuhuo.fuhuo_index_时间不足失败, play.gamefuhuo.fuhuoIndex);
		GameHarness.run(() -> GameMain.myMessage.sendSucess(6));
		assertEquals(GamePlay.TIME_MIN, CountDownTime.countDownMin);
		readyGo();

		int[][] rows = new int[11][];
		for (int i = 0; i < rows.length; i++)
			rows[i] = BLUE_ROW;
		openLevel(1, rows);
		assertTrue(GameHarness.until(() -> Gamefuhuo.isfuhuo, 100));
		assertEquals(Gamefuhuo.fuhuo_index_越界失败, play.gamefuhuo.fuhuoIndex);
		GameHarness.run(() -> GameMain.myMessage.sendSucess(7));
		assertEquals(-1, id(10, 0));
		assertEquals(-1, id(7, 0));
		assertTrue(id(6, 0) != -1);
		readyGo();
	}

	/** The pause button holds play (and the physics) until the dim overlay is tapped. */
	@Test
	public void thePauseMenuHoldsPlay() {
		openLevel(1, new int[][] { RED_PAIR_ROW });
		readyGo();
		touch(440, 20);
		assertTrue(GamePlay.isPauseGame);
		touch(20, 780);
		assertFalse(GamePlay.isPauseGame);
	}

	/** An in-play item turns the fire ball into its special bubble: the rainbow matches any colour. */
	@Test
	public void theRainbowItemMatchesAnyColour() {
		GameHarness.run(() -> MyGameCanvas.alldaojunum[11] = 1);
		openLevel(1, new int[][] { RED_PAIR_ROW });
		readyGo();
		touch(205, 770);
		Sprite rainbow = GamePlay.sprite[GamePlay.fireSpriteIndex];
		assertEquals(Sprite.modle_七彩泡泡, rainbow.getModle());
		assertEquals(0, MyGameCanvas.alldaojunum[11]);
		assertEquals(0, (int) GameHarness.call(() -> MyGameCanvas.saveData.getInteger("alldaojunum11")));
		assertFalse(play.numbg[2].isVisible());
		readyGo();
		fire(229, 115);
		assertTrue(allStop());
		assertEquals(75, GamePlay.gameScore);
		assertEquals(Sprite.ST_DEAD, rainbow.curStatus);
	}

	/** A wildcard search from a rainbow bubble on the grid joins it to a pair of any colour, not only the first. */
	@Test
	public void aWildcardSearchMatchesEveryColour() {
		openLevel(1, new int[][] { { 2, 2, 2, 2, 3, 3, 2, 2, 2, 2 }, { 0, 0, 0, 0, 12 } });
		readyGo();
		int[] greens = { id(0, 4), id(0, 5) };
		GameHarness.run(() -> PPMatrixData.search(1, 4, Sprite.modle_七彩泡泡, Sprite.modle_七彩泡泡));
		assertTrue(allStop());
		for (int i : greens)
			assertEquals(Sprite.ST_DEAD, GamePlay.sprite[i].curStatus);
		assertTrue(id(0, 3) != -1);
	}

	/** The undo item puts the grid back as it was before the last shot, and gives the shot back. */
	@Test
	public void theUndoItemTakesBackTheLastShot() {
		GameHarness.run(() -> MyGameCanvas.alldaojunum[3] = 1);
		openLevel(1, new int[][] { RED_PAIR_ROW });
		readyGo();
		int[] reds = { id(0, 4), id(0, 5) };
		fireBall(0);
		fire(229, 115);
		assertTrue(allStop());
		readyGo();
		assertEquals(-1, id(0, 4));
		int shots = GamePlay.fireNum;
		touch(130, 770);
		assertEquals(reds[0], id(0, 4));
		assertEquals(reds[1], id(0, 5));
		assertEquals(-1, id(1, 4));
		assertEquals(0, GamePlay.sprite[reds[0]].getModle());
		assertEquals(shots + 1, GamePlay.fireNum);
		assertEquals(0, MyGameCanvas.alldaojunum[3]);
	}
}
