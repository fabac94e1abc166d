/*
 * Runs one level of the bubble shooter on a hex grid backed by Box2D bodies. init reads the level
 * map, and initGame builds the grid sprites, the mushroom slots, the UI, and the fire and next
 * balls, then registers this screen as the world's contact listener. Each frame, run resolves the
 * contacts that beginContact buffered, pops delayed matches, steps every sprite and the grid,
 * re-applies collision filters by sprite state, refills the launcher, and checks for win or loss
 * once nothing moves. Touch handlers aim, fire or swap the balls, and item buttons change the fire
 * ball, undo the last shot, or add time. The static arrays and counters are shared with other
 * classes and reset by initData and dispose, so a restart must call dispose before init.
 */
package com.belreno.GameLogic;

import java.util.ArrayList;
import java.util.Arrays;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.belreno.GameEntry.GameMain;
import com.belreno.MyBox2D.BodyHitData;
import com.belreno.MyBox2D.MyBody;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorSprite;
import com.kbz.Particle.GameParticle;
import com.kbz.tools.GameRandom;

/**
 * The level screen (ST_PLAY). It loads the level's map into the hex grid of PPMatrixData, builds
 * a Sprite with a Box2D body for every bubble, and each frame runs the sprites, the grid movement,
 * the fired bubble's flight (Box2D, bouncing off the world's side walls), the matches, drops and
 * the end of the level: the win panel through paihang, or the revive panel of Gamefuhuo.
 */
public class GamePlay extends GameScreen implements GameConstant, ContactListener {
	/** Every bubble of the level, indexed by sprite id: the grid, the mushroom slots, the shots. */
	public static Sprite[] sprite = new Sprite[0];
	/**
	 * Sprite id of the ball waiting on the launcher, or -1 while there is none. fire hands it to
	 * shotIndex and sets -1, and fireBallRun fills it again once the shot is over.
	 */
	public static int fireSpriteIndex = -1;
	/** Corner of the fire ball; +22 is its centre. */
	public static int fireball_x = 218, fireball_y = 548;
	/**
	 * Shots left: rankFireNum plus itemPaoPaoNum at the start. fire takes one, and returnGame and
	 * rebron give some back. The counter shows it clamped at 0.
	 */
	public static int fireNum;
	/**
	 * Passed to PPMatrixData.matrix_move_run every frame. initData sets it to 0, and nothing in
	 * this class changes it.
	 */
	public static int gamemode;
	/** Where the frogs fly to when they are freed. */
	public static int fly_obj_x = 270, fly_obj_y = 6;
	/** Mushroom slots by sprite id: 0 empty, 99 moving, 1 blue, 2 yellow. */
	public static int[] staBallExit_Data = new int[0];
	/**
	 * Undos used this level. returnGame refuses once this is above 0, so a level allows one undo.
	 */
	public static int returnNum;
	/** Balls left in row 0, the count to victory. */
	public static int victoryNum;
	public static boolean isShowAimLine;
	public static int gameScore;
	public static boolean isDoublGetScore;
	public static int comboNum;
	public static boolean isDoubleRemove = true;
	public static ActorImage endLineActorImage;
	/**
	 * While true, run only counts smsInfoTime down and returns before anything moves.
	 */
	public static boolean isShowSmsInfo;
	/**
	 * Freezes run. removePauseMenu sets it back from Gamefuhuo.isfuhuo, so it stays set while the
	 * revive panel is up.
	 */
	public static boolean isPauseGame;
	public static boolean isOpenLock;
	/**
	 * Zero-based level index. The map file is numbered 1000 + curRank, and the UI shows curRank +
	 * 1.
	 */
	public static int curRank;

	/**
	 * Score thresholds of the three stars, taken from Data.rankScore[curRank] by initData and
	 * compared in showStar and win.
	 */
	public int[] starScore = new int[3];
	/**
	 * 1 for each star earned, filled in by win.
	 */
	public int[] starIsShowData = new int[3];
	/**
	 * Starting value of getStarNum, set before the level and read by initData.
	 */
	public int itemStar;
	/**
	 * Yellow mushrooms to place at the start, each in the next free slot.
	 */
	public int addMoGuNum;
	/**
	 * Extra shots added to fireNum by initData.
	 */
	public int itemPaoPaoNum;
	/** In-play item counters by inventory slot, and their backgrounds in button order. */
	public ActorNum[] itemNum = new ActorNum[12];
	/**
	 * Indexed by button order k, while itemNum is indexed by inventory slot, so callers pass
	 * numbg[k] with itemNum[ITEM_SLOT[k]].
	 */
	public ActorImage[] numbg = new ActorImage[6];
	/**
	 * Glow behind the launcher. Its frame index is the fire ball's plain colour modle, 0 to 5.
	 */
	public ActorSprite fireBallBgActorSprite;
	public Gamefuhuo gamefuhuo = new Gamefuhuo();
	/**
	 * True from initGame until readyGoRun has shown all four images. Play and the end checks wait
	 * on it.
	 */
	public boolean playReadyGo;

	/** The item buttons in numbg order: inventory slot, icon, and the modle it gives the fire ball. */
	static final int[] ITEM_SLOT = { 1, 3, 11, 4, 5, 2 };
	static final int[] ITEM_ICON = { IMG_MOFABANG, IMG_CHEXIAO, IMG_QICAIQIU, IMG_MAICHONGBALL, IMG_LEIDIANQIU, IMG_TU8 };
	/**
	 * -1 marks the undo (slot 3) and the time item (slot 2). useItem handles both before it reads
	 * this table.
	 */
	static final int[] ITEM_MODLE = { Sprite.modle_闪电泡泡, -1, Sprite.modle_七彩泡泡, Sprite.modle_火箭泡泡, Sprite.modle_爆炸泡泡, -1 };
	/** Centres of the mushroom slots over the landing zones. */
	static final int[][] STATIC_XY = { { 60, 680 }, { 180, 680 }, { 300, 680 }, { 420, 680 } };
	/**
	 * Corner of the next ball's spot. Its centre is this + Sprite.R, like the fire ball's.
	 */
	static final int NEXT_X = 272, NEXT_Y = 514;
	/** Time levels last two minutes; the time item adds 15 seconds. */
	static final int TIME_MIN = 2, TIME_ADD = 15;
	/**
	 * Multiplied with the unit direction of getFireDir and passed to box2dMange.addSpeed as the
	 * shot's velocity.
	 */
	static final float SHOT_SPEED = 30;
	/**
	 * Step length of each point of the simulated aim track, in pixels.
	 */
	static final int AIM_STEP = 30;
	/**
	 * Frames per ready-go image. Four images at 15 frames each make a 60-frame intro.
	 */
	static final int READYGO_TIME = 15;
	static final int[] READYGO_IMG = { IMG_READY1, IMG_READY2, IMG_READY3, IMG_READYGO };
	/**
	 * Indexed by the same combo level as COMBO_SOUND, from 0 for good to 4 for unbelievable.
	 */
	static final int[] COMBO_IMG = { IMG_GOOD, IMG_GREAT, IMG_EXCELLENT, IMG_AMAZING, IMG_UNBELIEVABLE };
	static final int[] COMBO_SOUND = { SOUND_GOOD, SOUND_GREAT, SOUND_EXCELLENT, SOUND_AMAZING, SOUND_UNBELIVERBLE };
	/** Icons of the "you got" notice: 1..11 inventory slots, 12 diamonds, 13 coins. */
	static final int[] GETITEM_ICON = { IMG_ZHUANSHI, IMG_MOFABANG, IMG_TU8, IMG_CHEXIAO, IMG_MAICHONGBALL, IMG_LEIDIANQIU, IMG_JINQUEMIAOZHUN, IMG_KONGWEIZHIXING2, IMG_JINGSETANQIU, IMG_XINGYUNTANQIU, IMG_5KONGQIU, IMG_QICAIQIU, IMG_ZHUANSHI, IMG_JINGBI };
	/** Contents of the packs of addGetItemInfo(packId): diamond pack, level pack, VIP pack. */
	static final int[][] GETITEM_PACK = { { 12, 288 }, { 6, 3, 10, 5, 7, 3, 12, 88 }, { 3, 5, 4, 5, 1, 5, 5, 5, 12, 188 } };

	/**
	 * Sprite id of each mushroom slot, by slot index. Slot methods take the slot index and map it
	 * through this array.
	 */
	static int[] staticBallId = new int[STATIC_XY.length];
	/**
	 * Ids of matched sprites waiting for their deadDelayTime. addDeadList keeps it free of
	 * duplicates.
	 */
	static ArrayList<Integer> deadList = new ArrayList<Integer>();
	/**
	 * starNum counts frogs that reached home against animalNum frogs on the map. getStarNum counts
	 * row-0 stars.
	 */
	static int starNum, animalNum, getStarNum;
	static Group getItemGroup;

	/**
	 * nextSpriteIndex is the ball on the next spot. readySpriteIndex is that ball while it moves
	 * to the launcher after a shot. shotIndex is the last ball fired, kept for isShotOver and the
	 * undo.
	 */
	int nextSpriteIndex = -1, readySpriteIndex = -1, shotIndex = -1;
	/**
	 * Plain colours present when the level was built. It is the fallback of getFireModle once none
	 * is left.
	 */
	int[] levelColor;
	boolean isGameEnd, isAim, isChangeTouch, isTimeLevel, isTimeStart;
	/**
	 * winTime and smsInfoTime are frame countdowns. readyGoIndex counts the intro's frames.
	 */
	int readyGoIndex, winTime, smsInfoTime;
	/**
	 * Sprite pairs recorded in beginContact and handled later in hitRun, outside the Box2D contact
	 * callback.
	 */
	ArrayList<Sprite[]> hitList = new ArrayList<Sprite[]>();
	ActorImage[] readyGoImg;
	ActorImage[] starImg;
	ActorNum scoreNum, fireNumActorNum, animalActorNum;
	Group pauseGroup;
	/**
	 * Combo images and numbers still on stage, so that removeComboPartical can take them off
	 * early.
	 */
	ArrayList<Actor> comboActor = new ArrayList<Actor>();
	GameParticle iceEff, lightEff, lightRowEff, duqiuEff, comboSpeEff, returnEff, timeEff;

	public GamePlay() {
	}

	/**
	 * Must be set before init, which builds the level from it.
	 */
	public static void setCurRank(int rank) {
		curRank = rank;
	}

	/** Opens the level curRank: its map file, then the grid and the screen. */
	@Override
	public void init() {
		// For example, curRank 0 reads pplmap1000.save.
		Data.readMap(DATAMAP_PATH + "pplmap" + (1000 + curRank) + ".save");
		initGame();
	}

	/** Builds the level from the map data Data.readMap left in mapEdit. */
	void initGame() {
		// Comes first because it empties sprite and staBallExit_Data, which addSprite then grows
		// one id at a time. Grid sprites therefore get the lowest ids.
		initData();
		Map.addMap();
		Sprite.initParticalEff();
		Teach.initTeachData();
		// createGrid must run before createStaticBall, which reads the matrix size, and before
		// initUI, which reads animalNum.
		createGrid();
		createStaticBall();
		initUI();
		AimLine.initAimPoint();
		createFireBall();
		// With one shot there is no next ball. fireBallRun applies the same rule of at least two
		// shots.
		if (fireNum >= 2) {
			createNextBall();
		}
		// Each addStaticBall marks its slot 99, so the next getNullBallIndex returns the following
		// slot. With addMoGuNum 2, slots 0 and 1 get a yellow mushroom.
		for (int i = 0; i < addMoGuNum; i++) {
			addStaticBall(getNullBallIndex(), Sprite.modle_黄蘑菇);
		}
		playReadyGo = true;
		GameOpen.sound.playSound(SOUND_READYGO);
		// Without this, beginContact and preSolve would not run, and the shot would never land.
		GameMain.box2dMange.world.getWorld().setContactListener(this);
		initScreenTouch();
	}

	void initData() {
		sprite = new Sprite[0];
		staBallExit_Data = new int[0];
		deadList.clear();
		hitList.clear();
		gamemode = 0;
		gameScore = 0;
		comboNum = 0;
		Combo.initComboNum();
		returnNum = 0;
		starNum = 0;
		getStarNum = itemStar;
		isPauseGame = false;
		isShowSmsInfo = false;
		Gamefuhuo.isfuhuo = false;
		isDoublGetScore = false;
		isGameEnd = false;
		isAim = false;
		isChangeTouch = false;
		isTimeStart = false;
		fireSpriteIndex = -1;
		nextSpriteIndex = -1;
		readySpriteIndex = -1;
		shotIndex = -1;
		readyGoIndex = 0;
		winTime = 0;
		smsInfoTime = 0;
		pauseGroup = null;
		animalActorNum = null;
		comboActor.clear();
		endLineActorImage = null;
		isTimeLevel = Data.rankModle[curRank] == Data.RankModle_时间关卡 || Data.rankModle[curRank] == Data.RankModle_时间小动物关卡;
		// For example, rankFireNum 30 with itemPaoPaoNum 2 gives 32 shots.
		fireNum = Data.rankFireNum[curRank] + itemPaoPaoNum;
		starScore = Data.rankScore[curRank];
		for (int i = 0; i < starIsShowData.length; i++) {
			starIsShowData[i] = 0;
		}
	}

	/** A bubble of the map for every cell v > 0 (Sprite modle v - 1), in the grid of PPMatrixData. */
	void createGrid() {
		// Builds the cell grid and its positions from the map's size, rows, columns and offsets.
		PPMatrixData.createMatrix(mapEdit.matrix_pp_id_w, mapEdit.matrix_pp_id_h, mapEdit.row_f, mapEdit.col_f, mapEdit.x_f, mapEdit.y_f);
		// One flag per plain colour, modle 0 to 5.
		boolean[] hasColor = new boolean[6];
		animalNum = 0;
		for (int i = 0; i < mapEdit.matrix_pp_id.length; i++) {
			for (int j = 0; j < mapEdit.matrix_pp_id[i].length; j++) {
				// A map cell of 0 gives -1 and stays empty. A cell of 3 gives a bubble of modle 2.
				int modle = mapEdit.matrix_pp_id[i][j] - 1;
				if (modle < 0) {
					continue;
				}
				Sprite s = addSprite(modle, PPMatrixData.changeMatrix[i][j][PPMatrixData.MATRIX_X], PPMatrixData.changeMatrix[i][j][PPMatrixData.MATRIX_Y], Sprite.R);
				s.row = i;
				s.col = j;
				// Ties the cell to the sprite id. isInMatrix checks this link later.
				PPMatrixData.setMatrixData(s.id, i, j);
				s.setSta(Sprite.ST_STOP);
				if (modle < 6) {
					hasColor[modle] = true;
				}
				if (modle == Sprite.modle_大青蛙 || modle == Sprite.modle_小青蛙) {
					animalNum++;
				}
			}
		}
		levelColor = getColor(hasColor);
		// Counts the balls left in row 0 at the start. run recounts it every frame.
		victoryNum = PPMatrixData.getPassRank();
	}

	/**
	 * The mushroom bar: one sprite per slot, parked below the screen until addStaticBall. Its cell
	 * is the grid's last one, which play never fills, because a dying sprite clears its cell.
	 */
	void createStaticBall() {
		for (int i = 0; i < staticBallId.length; i++) {
			// Parked at y 850, below the screen, with a 12-pixel body instead of Sprite.R.
			Sprite s = addSprite(Sprite.modle_蓝蘑菇, STATIC_XY[i][0], 850, 12);
			// isInMatrix is true only while that cell holds this id, so a slot sprite is otherwise
			// kept out of grid checks.
			s.row = PPMatrixData.matrix_height - 1;
			s.col = PPMatrixData.matrix_width - 1;
			staticBallId[i] = s.id;
			// Slot code 0 means empty.
			staBallExit_Data[s.id] = 0;
			s.setSta(Sprite.ST_STOP2);
		}
	}

	/** A new bubble with a static round body of radius r pixels, centred on (x, y). */
	static Sprite addSprite(int modle, float x, float y, int r) {
		// The id is the array index. Every new sprite copies both arrays one element larger.
		int id = sprite.length;
		sprite = Arrays.copyOf(sprite, id + 1);
		// Kept the same length as sprite so that any sprite id can index it.
		staBallExit_Data = Arrays.copyOf(staBallExit_Data, id + 1);
		Sprite s = new Sprite(Sprite.R, 0, id, modle);
		sprite[id] = s;
		s.setModle(modle);
		s.x = s.correctX = x;
		s.y = s.correctY = y;
		// x and y are the centre, while actor positions are the lower-left corner, hence the
		// half-size shift.
		s.setPosition(x - s.getWidth() / 2, y - s.getHeight() / 2);
		GameStage.addActorByLayIndex(s, 1, GameLayer.sprite);
		// Box2D works in world units, so positions and the radius are divided by the world's pixel
		// scale.
		float pix = GameMain.box2dMange.world.getPixelsX();
		Body body = MyBody.createCiclebody(GameMain.box2dMange.world, 0, 1, 0, 0, x / pix, y / pix, r / pix);
		// Two-way link: getSprite finds the sprite from a fixture, and setBodyFilter, fire and
		// dispose find the body from the sprite.
		body.setUserData(s);
		s.setUserObject(body);
		return s;
	}

	void createFireBall() {
		// fireball_x and fireball_y are a corner, so + Sprite.R places the body's centre.
		Sprite s = addSprite(getRandomModle(), fireball_x + Sprite.R, fireball_y + Sprite.R, Sprite.R);
		s.setSta(Sprite.ST_FIRE_READY);
		fireSpriteIndex = s.id;
	}

	void createNextBall() {
		Sprite s = addSprite(getRandomModle(), NEXT_X + Sprite.R, NEXT_Y + Sprite.R, Sprite.R);
		s.setSta(Sprite.ST_FIRE_READY);
		nextSpriteIndex = s.id;
	}

	int getRandomModle() {
		int[] temp = getFireModle();
		// Draws a random index into the available colours, so every colour still present is a
		// candidate.
		return temp[GameRandom.result(0, temp.length - 1)];
	}

	/** The plain colours still on the grid, or the level's colours once none is left. */
	public int[] getFireModle() {
		boolean[] hasColor = new boolean[6];
		for (int i = 0; i < sprite.length; i++) {
			int modle = sprite[i].getModle();
			// Only resting grid balls count: mushroom slots (ST_STOP2), falling balls and waiting
			// balls are left out. Special modles of 6 and above are also left out.
			if (sprite[i].curStatus == Sprite.ST_STOP && modle >= 0 && modle < 6 && isInMatrix(sprite[i])) {
				hasColor[modle] = true;
			}
		}
		int[] temp = getColor(hasColor);
		return temp.length > 0 ? temp : levelColor;
	}

	static int[] getColor(boolean[] hasColor) {
		// Two passes, count then fill. For example, flags {T, F, T, F, F, T} give {0, 2, 5}.
		int num = 0;
		for (int i = 0; i < hasColor.length; i++) {
			if (hasColor[i]) {
				num++;
			}
		}
		int[] temp = new int[num];
		num = 0;
		for (int i = 0; i < hasColor.length; i++) {
			if (hasColor[i]) {
				temp[num++] = i;
			}
		}
		return temp;
	}

	static boolean isInMatrix(Sprite s) {
		// A sprite whose cell was cleared, or whose cell now holds another id, reads as outside
		// the grid.
		return s.row >= 0 && s.row < PPMatrixData.matrix_height && s.col >= 0 && s.col < PPMatrixData.matrix_width
				&& (int) PPMatrixData.changeMatrix[s.row][s.col][PPMatrixData.MATRIX_ID] == s.id;
	}

	static boolean isStaticBall(Sprite s) {
		for (int i = 0; i < staticBallId.length; i++) {
			if (staticBallId[i] == s.id) {
				return true;
			}
		}
		return false;
	}

	void initUI() {
		new ActorImage(IMG_SHANGBIANKUANG, 0, 0, 0, GameLayer.ui);
		scoreNum = new ActorNum(NUMBER_STYLE_33, 0, 12, 19, 10, GameLayer.ui);
		starImg = new ActorImage[3];
		for (int i = 0; i < starImg.length; i++) {
			// A dim star with a lit star drawn over it, at x 120, 152 and 184. showStar reveals
			// the lit one.
			new ActorImage(IMG_YOUXIJIEMIANXING1, 120 + i * 32, 13, 10, GameLayer.ui);
			starImg[i] = new ActorImage(IMG_YOUXIJIEMIANXING2, 120 + i * 32, 13, 11, GameLayer.ui);
			starImg[i].setVisible(false);
		}
		new ActorNum(NUMBER_STYLE_31, curRank + 1, 232, 21, 10, GameLayer.ui);
		// The frog counter exists only on animal levels. run skips it while animalActorNum is
		// null.
		if (animalNum > 0) {
			new ActorImage(IMG_XIAOQINGWA, fly_obj_x, fly_obj_y, 10, GameLayer.ui);
			animalActorNum = new ActorNum(NUMBER_STYLE_2, animalNum, 316, 19, 10, GameLayer.ui);
		}
		ActorImage pause = new ActorImage(IMG_YOUXIJIEMIANZANTING, 424, 3, 10, GameLayer.ui);
		pause.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!isPauseGame && !isGameEnd) {
					GameOpen.sound.playSound(SOUND_BUTTON);
					addPauseMenu();
				}
			}
		});
		new ActorImage(IMG_FASHEQI, fireball_x + Sprite.R - 50, fireball_y + Sprite.R - 50, 0, GameLayer.sprite);
		new ActorImage(IMG_JIAOHUAN, NEXT_X - 2, NEXT_Y + 44, 0, GameLayer.sprite);
		// The frames are in colour-modle order, so fireBallRun can pass the modle straight to
		// setTexture.
		fireBallBgActorSprite = new ActorSprite(IMG_REDLIGHT, IMG_BLUELIGHT, IMG_YELLOWLIGHT, IMG_GREENLIGHT, IMG_PINKLIGHT, IMG_PURLELIGHT);
		fireBallBgActorSprite.setPosition(fireball_x + Sprite.R - 27, fireball_y + Sprite.R - 27);
		GameStage.addActorByLayIndex(fireBallBgActorSprite, 0, GameLayer.sprite);
		new ActorImage(IMG_PPSZD, fireball_x - 47, fireball_y + 56, 10, GameLayer.ui);
		fireNumActorNum = new ActorNum(NUMBER_STYLE_26, fireNum, fireball_x - 39, fireball_y + 62, 11, GameLayer.ui);
		for (int k = 0; k < ITEM_SLOT.length; k++) {
			// Final copy for the listener, which runs later with this button's index.
			final int index = k;
			// Buttons start at x 23 and are 75 pixels apart: 23, 98, and so on up to 398.
			ActorImage bg = new ActorImage(IMG_DAOJUDI1, 23 + k * 75, 738, 10, GameLayer.ui);
			ActorImage icon = new ActorImage(ITEM_ICON[k]);
			icon.setPosition(bg.getX() + (bg.getWidth() - icon.getWidth()) / 2, bg.getY() + (bg.getHeight() - icon.getHeight()) / 2);
			// Taps pass through the icon to the background, whose listener calls useItem.
			icon.setTouchable(Touchable.disabled);
			GameStage.addActorByLayIndex(icon, 11, GameLayer.ui);
			bg.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					useItem(index);
				}
			});
			int slot = ITEM_SLOT[k];
			numbg[k] = new ActorImage(IMG_PPSZD, 57 + k * 75, 732, 12, GameLayer.ui);
			itemNum[slot] = new ActorNum(NUMBER_STYLE_26, MyGameCanvas.alldaojunum[slot], 63 + k * 75, 738, 13, GameLayer.ui);
			setItemNumVisbile(itemNum[slot], numbg[k], slot);
		}
		readyGoImg = new ActorImage[READYGO_IMG.length];
		for (int i = 0; i < readyGoImg.length; i++) {
			readyGoImg[i] = new ActorImage(READYGO_IMG[i], 140, 360, 100, GameLayer.ui);
			// Only the first image shows at once. readyGoRun switches them.
			readyGoImg[i].setVisible(i == 0);
		}
		iceEff = addParticle(DATAPARTICAL_PARTICLEQIUWAN);
		lightEff = addParticle(DATAPARTICAL_PARTICLEDIANQIU);
		lightRowEff = addParticle(DATAPARTICAL_SD);
		duqiuEff = addParticle(DATAPARTICAL_DUQIUBAOZHA);
		comboSpeEff = addParticle(DATAPARTICAL_XINGSANLUO);
		returnEff = addParticle(DATAPARTICAL_PARTICLEFANHUISHANGYIBU);
		timeEff = addParticle(DATAPARTICAL_PARTICLEJIASHIJIAN15);
	}

	static GameParticle addParticle(int id) {
		GameParticle particle = new GameParticle(id);
		GameStage.addActorByLayIndex(particle, 99, GameLayer.ui);
		return particle;
	}

	public static void setItemNumVisbile(ActorNum num, ActorImage bg, int slot) {
		boolean isShow = MyGameCanvas.alldaojunum[slot] > 0;
		num.setVisible(isShow);
		bg.setVisible(isShow);
	}

	@Override
	public void run() {
		// The hold counts down here, before the pause check returns, so it ends by itself after 40
		// frames.
		if (isShowSmsInfo && smsInfoTime > 0 && --smsInfoTime == 0) {
			isShowSmsInfo = false;
		}
		if (isPauseGame || isShowSmsInfo) {
			return;
		}
		// Contacts from the last world step and expired matches are settled before the sprites
		// run, so they act on current states.
		readyGoRun();
		hitRun();
		deadListRun();
		for (int i = 0; i < sprite.length; i++) {
			sprite[i].run();
		}
		// A mushroom sprite that reached ST_DEAD frees its slot for getNullBallIndex.
		for (int i = 0; i < staticBallId.length; i++) {
			if (sprite[staticBallId[i]].curStatus == Sprite.ST_DEAD) {
				staBallExit_Data[staticBallId[i]] = 0;
			}
		}
		if (!isGameEnd) {
			PPMatrixData.matrix_move_run(gamemode);
		}
		// Filters follow the states that this frame's runs just set, so the next world step uses
		// the new masks.
		for (int i = 0; i < sprite.length; i++) {
			setBodyFilter(sprite[i]);
		}
		fireBallRun();
		if (isAim) {
			AimLine.aimPointRun();
		}
		victoryNum = PPMatrixData.getPassRank();
		scoreNum.setNum(gameScore);
		fireNumActorNum.setNum(Math.max(fireNum, 0));
		if (animalActorNum != null) {
			// Frogs still to free. Shown clamped at 0.
			animalActorNum.setNum(Math.max(animalNum - starNum, 0));
		}
		// Checked only when nothing moves. A win comes first: a last shot that clears row 0 wins
		// even with fireNum at 0.
		if (!isGameEnd && !isPauseGame && !playReadyGo && isAllStop()) {
			if (isPass()) {
				win();
			} else if (fireNum <= 0) {
				lost(Gamefuhuo.fuhuo_index_正常失败);
			} else if (isTimeOut()) {
				lost(Gamefuhuo.fuhuo_index_时间不足失败);
			}
		}
		// Counts the 40 frames set by win, then opens the ranking change.
		if (winTime > 0 && --winTime == 0) {
			paihang.addpaimingchange(gameScore, gameScore);
		}
		// the ranking change's two panels glide past each other
		if (paihang.isrokename) {
			paihang.starEffRun_排行版(paihang.tihuanGroup, paihang.tempArray1, 0);
			paihang.starEffRun_排行版(paihang.zhujueGroup, paihang.tempArray2, 1);
		}
	}

	/** Ready, then go: each image shows READYGO_TIME frames; the time levels' clock starts after. */
	void readyGoRun() {
		if (!playReadyGo) {
			return;
		}
		readyGoIndex++;
		for (int i = 0; i < readyGoImg.length; i++) {
			// readyGoIndex / 15 picks the image. Frame 31 shows image 2, and frame 60 shows none,
			// just as the intro ends.
			readyGoImg[i].setVisible(readyGoIndex / READYGO_TIME == i);
		}
		if (readyGoIndex >= READYGO_TIME * readyGoImg.length) {
			playReadyGo = false;
			if (isTimeLevel) {
				// Starts the clock whose countDownMin and countDownSec are read by isTimeOut and
				// useItem.
				new CountDownTime(0, TIME_MIN, NUMBER_STYLE_2, 12, NUMBER_STYLE_2, IMG_DAOJISHIMAOHAO, 340, 19);
				isTimeStart = true;
			}
		}
	}

	/** The shot lands (or a rocket burns through) where Box2D saw it touch the grid; drops hit mushrooms. */
	void hitRun() {
		// Each contact arrives in both orders, so each sprite of a pair is tried as the shot.
		for (int i = 0; i < hitList.size(); i++) {
			Sprite s = hitList.get(i)[0];
			Sprite o = hitList.get(i)[1];
			// The first grid contact handled moves the shot out of ST_MOVE, so later pairs in the
			// same list do not retarget it.
			if (s.curStatus == Sprite.ST_MOVE && isInMatrix(o)) {
				if (s.getModle() == Sprite.modle_火箭泡泡) {
					// The rocket only acts on resting cells and never stops, so it goes on burning
					// through whatever it touches next.
					if (o.curStatus != Sprite.ST_STOP) {
						continue;
					}
					if (o.getModle() == Sprite.modle_大青蛙 || o.getModle() == Sprite.modle_小青蛙) {
						o.setObjXY(fly_obj_x, fly_obj_y);
						o.setSta(Sprite.ST_FLY_READY);
					} else {
						o.setSta(Sprite.ST_DEAD2);
						// Only a plain ball of row 0 counts as a star.
						if (o.row == 0 && o.getModle() < 6) {
							addGetStar(1);
						}
					}
					continue;
				}
				if (s.getModle() == Sprite.modle_闪电泡泡) {
					// Takes the modle of the ball it hits.
					s.setLightModle(o.getModle());
				}
				PPMatrixData.setHitPos(s.getX() + Sprite.R, s.getY() + Sprite.R);
				// Targets the cell of the ball it touched. PPMatrixData.setHitPos also gets the
				// exact point of contact.
				s.setObj(o.row, o.col);
				s.setSta(Sprite.ST_CORRECT);
			} else if (s.curStatus == Sprite.ST_DROP && isStaticBall(o) && o.curStatus == Sprite.ST_STOP2
					&& (staBallExit_Data[o.id] == 1 || staBallExit_Data[o.id] == 2)) {
				o.setSta(Sprite.ST_HIT);
				// Blue mushrooms score through setBallScore, yellow ones through setBallScore2.
				if (staBallExit_Data[o.id] == 1) {
					o.setBallScore();
				} else {
					o.setBallScore2();
				}
			}
		}
		// Pairs not handled here are dropped, since each step's contacts are recorded again by
		// beginContact.
		hitList.clear();
	}

	/** Matched balls pop once their delay has run out. */
	void deadListRun() {
		// Walks backwards so that removing an entry does not skip the next one.
		for (int i = deadList.size() - 1; i >= 0; i--) {
			Sprite s = sprite[deadList.get(i)];
			if (--s.deadDelayTime <= 0) {
				deadList.remove(i);
				// A sprite already dying by other means is only taken off the list.
				if (s.curStatus != Sprite.ST_DEAD2 && s.curStatus != Sprite.ST_DEAD) {
					s.setSta(Sprite.ST_DEAD2);
				}
			}
		}
	}

	public static void addDeadList(int id) {
		if (!deadList.contains(id)) {
			deadList.add(id);
		}
	}

	/** Once the shot is over, the next ball becomes the fire ball and a new next ball is made. */
	void fireBallRun() {
		// The next ball moving to the launcher takes over first. A new ball is made only when
		// there was none and a shot is left.
		if (fireSpriteIndex == -1 && !isGameEnd && isShotOver()) {
			if (readySpriteIndex != -1) {
				fireSpriteIndex = readySpriteIndex;
				readySpriteIndex = -1;
			} else if (fireNum >= 1) {
				createFireBall();
			}
		}
		// A next ball needs at least two shots: one for the launcher, one for the next spot.
		if (fireSpriteIndex != -1 && nextSpriteIndex == -1 && fireNum >= 2 && !isGameEnd) {
			createNextBall();
		}
		// Plain colours 0 to 5 get a glow. Special balls and an empty launcher hide it.
		int modle = fireSpriteIndex == -1 ? -1 : sprite[fireSpriteIndex].getModle();
		fireBallBgActorSprite.setVisible(modle >= 0 && modle < 6);
		if (modle >= 0 && modle < 6) {
			fireBallBgActorSprite.setTexture(modle);
		}
	}

	boolean isShotOver() {
		if (shotIndex != -1) {
			int st = sprite[shotIndex].curStatus;
			if (st == Sprite.ST_MOVE || st == Sprite.ST_CORRECT || st == Sprite.ST_CORRECT2) {
				return false;
			}
		}
		// The grid's own movement must also be over before the launcher refills.
		return !PPMatrixData.isHaveSpriteMov();
	}

	/** Nothing moves, falls, flies or waits to pop. */
	boolean isAllStop() {
		// Reads as (no fire ball and shots left) or matches pending. A missing fire ball with
		// shots left means a refill is still due.
		if (fireSpriteIndex == -1 && fireNum > 0 || !deadList.isEmpty()) {
			return false;
		}
		for (int i = 0; i < sprite.length; i++) {
			// Any state not listed, such as ST_STOP, ST_STOP2 or ST_FIRE_READY, counts as still.
			switch (sprite[i].curStatus) {
			case Sprite.ST_MOVE:
			case Sprite.ST_CORRECT:
			case Sprite.ST_CORRECT2:
			case Sprite.ST_DROP:
			case Sprite.ST_DROPREADY:
			case Sprite.ST_DEAD2:
			case Sprite.ST_DEAD3:
			case Sprite.ST_READYDEAD:
			case Sprite.ST_FLY:
			case Sprite.ST_FLY_READY:
			case Sprite.ST_BOMBREADY:
			case Sprite.ST_LIGHTINGREADY:
			case Sprite.ST_POSIONREADY:
			case Sprite.ST_JYREADY:
			case Sprite.ST_JY:
			case Sprite.ST_JYRETURN:
				return false;
			}
		}
		return true;
	}

	/** Animal levels are won when every frog is home, the others when row 0 is empty. */
	boolean isPass() {
		if (animalNum > 0) {
			return starNum >= animalNum;
		}
		return victoryNum == 0;
	}

	boolean isTimeOut() {
		// False until the clock has started, so non-time levels never time out.
		return isTimeStart && CountDownTime.countDownMin <= 0 && CountDownTime.countDownSec <= 0;
	}

	void win() {
		isGameEnd = true;
		isAim = false;
		AimLine.clearAimPoint();
		for (int i = 0; i < starIsShowData.length; i++) {
			// With thresholds {1000, 2000, 3000}, a score of 2500 gives {1, 1, 0}.
			starIsShowData[i] = gameScore >= starScore[i] ? 1 : 0;
		}
		// Updates MyGameCanvas.ranktopscore only. This method does not write it to saveData.
		if (gameScore > MyGameCanvas.ranktopscore[curRank]) {
			MyGameCanvas.ranktopscore[curRank] = gameScore;
		}
		GameOpen.sound.playSound(SOUND_SUCCESS);
		// run opens the ranking change 40 frames later.
		winTime = 40;
	}

	void lost(int index) {
		isAim = false;
		AimLine.clearAimPoint();
		GameOpen.sound.playSound(SOUND_FAILUE);
		// isGameEnd is left false, so play can go on after one of the rebron methods.
		gamefuhuo.drawfuhuo(index);
	}

	/** Revive after running out of shots: five more. */
	public void rebron() {
		fireNum += 5;
	}

	/** Revive after running out of time: the clock starts again. */
	public void rebron2() {
		CountDownTime.initCountDownTimeData();
		// timeMin is null before the clock has been created and after dispose.
		if (CountDownTime.timeMin != null) {
			CountDownTime.timeMin.setNum(CountDownTime.countDownMin);
			CountDownTime.timeSec.setNum(CountDownTime.countDownSec);
		}
	}

	/** Revive after crossing the bottom line: the three lowest rows go. */
	public void rebron3() {
		PPMatrixData.delPaoPao(3);
	}

	boolean canPlay() {
		// Every condition must hold. While the next ball is still moving to the launcher,
		// fireSpriteIndex is -1 and nothing can be fired.
		return fireSpriteIndex != -1 && sprite[fireSpriteIndex].curStatus == Sprite.ST_FIRE_READY && fireNum > 0
				&& !isPauseGame && !isShowSmsInfo && !playReadyGo && !isGameEnd && !isTimeOut();
	}

	/** The player's touches and items wait while a tutorial shows (the tutorial fires and swaps itself). */
	boolean canTouch() {
		return canPlay() && Teach.teachIndex != Teach.teachIndex_BEGIN;
	}

	/** Unit direction from (dx, dy), kept between 8 and 172 degrees above the horizon. */
	static float[] getFireDir(float dx, float dy) {
		// The angle is measured with -dy, and the result is returned with -sin, so it comes back
		// in the caller's own y direction. dx 0, dy -100 gives 90 degrees and (0, -1). dx 100, dy
		// 10 gives about -6 degrees, clamped to 8.
		float angle = MathUtils.clamp(MathUtils.atan2(-dy, dx) * MathUtils.radiansToDegrees, 8, 172);
		return new float[] { MathUtils.cosDeg(angle), -MathUtils.sinDeg(angle) };
	}

	/** Fires the fire ball from (fromX, fromY) toward (targetX, targetY). */
	public void fire(int targetX, int targetY, int fromX, int fromY) {
		if (!canPlay()) {
			return;
		}
		float[] dir = getFireDir(targetX - fromX, targetY - fromY);
		Sprite s = sprite[fireSpriteIndex];
		// Saves the grid before anything changes; returnGame restores it.
		PPMatrixData.saveMatrix();
		PPMatrixData.setFirePos(fromX, fromY, dir[0], dir[1]);
		shotIndex = fireSpriteIndex;
		fireSpriteIndex = -1;
		fireNum--;
		isAim = false;
		AimLine.clearAimPoint();
		s.setSta(Sprite.ST_MOVE);
		// The filter is set right away, so the moving body meets the grid from the next world
		// step.
		setBodyFilter(s);
		GameMain.box2dMange.addSpeed(dir[0] * SHOT_SPEED, dir[1] * SHOT_SPEED, (Body) s.getUserObject());
		GameOpen.sound.playSound(SOUND_FIREBALL);
		// The next ball goes to readySpriteIndex, not fireSpriteIndex, so nothing can be fired
		// until fireBallRun promotes it.
		if (nextSpriteIndex != -1) {
			sprite[nextSpriteIndex].setObjXY(fireball_x, fireball_y);
			sprite[nextSpriteIndex].setSta(Sprite.ST_CHANGEPOSXY);
			readySpriteIndex = nextSpriteIndex;
			nextSpriteIndex = -1;
		}
	}

	/** Swaps the fire ball and the next ball. */
	public void changeFireBall() {
		if (!canPlay() || nextSpriteIndex == -1) {
			return;
		}
		// Each ball moves to the other's spot, and the indexes swap at once, so the new fire ball
		// can be shot while it is still moving.
		Sprite fire = sprite[fireSpriteIndex];
		Sprite next = sprite[nextSpriteIndex];
		fire.setObjXY(NEXT_X, NEXT_Y);
		fire.setSta(Sprite.ST_CHANGEPOSXY);
		next.setObjXY(fireball_x, fireball_y);
		next.setSta(Sprite.ST_CHANGEPOSXY);
		fireSpriteIndex = next.id;
		nextSpriteIndex = fire.id;
		GameOpen.sound.playSound(SOUND_CHANGEBALL);
	}

	void aim(float x, float y) {
		// Aims from the launcher's centre, the same point gTouchUp fires from.
		float fx = fireball_x + Sprite.R, fy = fireball_y + Sprite.R;
		float[] dir = getFireDir(x - fx, y - fy);
		isAim = true;
		AimLine.setAimPointColor(sprite[fireSpriteIndex].getModle());
		// Both the drawn aim points and PPMatrixData's track are built from the same clamped
		// direction.
		AimLine.simulateTrajectory(fx, fy, dir[0] * AIM_STEP, dir[1] * AIM_STEP);
		PPMatrixData.getMoveTrack((int) fx, (int) fy, dir[0] * AIM_STEP, dir[1] * AIM_STEP);
	}

	static Vector2 toStage(int screenX, int screenY) {
		return GameStage.getStage().screenToStageCoordinates(new Vector2(screenX, screenY));
	}

	/** A touch on a button (an actor with listeners) is the button's, not an aim. */
	static boolean isOnButton(Vector2 v) {
		// Touchable actors only. Any actor with listeners counts, such as the pause button, the
		// item buttons and the menus.
		Actor actor = GameStage.getStage().hit(v.x, v.y, true);
		return actor != null && actor.getListeners().size > 0;
	}

	boolean isOnBall(Vector2 v, int index) {
		// Within 30 pixels of the ball's centre on each axis. An index of -1 never matches.
		return index != -1 && Math.abs(v.x - sprite[index].getX() - Sprite.R) < 30 && Math.abs(v.y - sprite[index].getY() - Sprite.R) < 30;
	}

	@Override
	public boolean gTouchDown(int screenX, int screenY, int pointer) {
		Vector2 v = toStage(screenX, screenY);
		// Every touch starts with no aim and no swap.
		isAim = false;
		isChangeTouch = false;
		if (canTouch() && !isOnButton(v)) {
			// A touch on either ball starts a swap, which gTouchUp confirms.
			if (isOnBall(v, fireSpriteIndex) || isOnBall(v, nextSpriteIndex)) {
				isChangeTouch = true;
			} else if (v.y < fireball_y) {
				aim(v.x, v.y);
			}
		}
		return super.gTouchDown(screenX, screenY, pointer);
	}

	@Override
	public boolean gTouchDragged(int screenX, int screenY, int pointer) {
		if (isAim && canTouch()) {
			Vector2 v = toStage(screenX, screenY);
			aim(v.x, v.y);
		}
		return super.gTouchDragged(screenX, screenY, pointer);
	}

	@Override
	public boolean gTouchUp(int screenX, int screenY, int pointer, int button) {
		Vector2 v = toStage(screenX, screenY);
		// Releasing after an aim fires toward the release point, or drops the aim if play can no
		// longer fire.
		if (isAim) {
			if (canTouch()) {
				fire((int) v.x, (int) v.y, fireball_x + Sprite.R, fireball_y + Sprite.R);
			}
			isAim = false;
			AimLine.clearAimPoint();
		} else if (isChangeTouch && canTouch() && (isOnBall(v, fireSpriteIndex) || isOnBall(v, nextSpriteIndex))) {
			changeFireBall();
		}
		isChangeTouch = false;
		return super.gTouchUp(screenX, screenY, pointer, button);
	}

	/** An item button: a special fire ball, the undo, or more time. */
	void useItem(int index) {
		// index is the button's position, and ITEM_SLOT turns it into the inventory slot.
		int slot = ITEM_SLOT[index];
		if (!canTouch() || MyGameCanvas.alldaojunum[slot] <= 0) {
			return;
		}
		// The undo spends the item only when returnGame succeeds.
		if (slot == 3) {
			if (!returnGame()) {
				return;
			}
		} else if (slot == 2) {
			// The time item is refused until the clock runs.
			if (!isTimeStart) {
				return;
			}
			// For example, 0:50 plus 15 seconds gives 65 seconds, which carries 1 minute and
			// leaves 1:05.
			CountDownTime.countDownSec += TIME_ADD;
			CountDownTime.countDownMin += CountDownTime.countDownSec / 60;
			CountDownTime.countDownSec %= 60;
			CountDownTime.timeMin.setNum(CountDownTime.countDownMin);
			CountDownTime.timeSec.setNum(CountDownTime.countDownSec);
			timeEff.start(370, 30);
			GameOpen.sound.playSound(SOUND_USETIME);
		} else {
			Sprite s = sprite[fireSpriteIndex];
			// Loading the same special ball again spends nothing.
			if (s.getModle() == ITEM_MODLE[index]) {
				return;
			}
			s.setModle(ITEM_MODLE[index]);
			s.setObjXY(fireball_x, fireball_y);
			s.setSta(Sprite.ST_CHANGESPEBALL);
			GameOpen.sound.playSound(index == 0 ? SOUND_MOFABANG : index == 2 ? SOUND_USEQICAI : index == 3 ? SOUND_USEMAICHONG : SOUND_USEBOMBBALL);
		}
		// The item is spent and saved under "alldaojunum" plus the slot. Its counter hides when it
		// reaches 0.
		MyGameCanvas.alldaojunum[slot]--;
		updataSave("alldaojunum" + slot, MyGameCanvas.alldaojunum[slot]);
		itemNum[slot].setNum(MyGameCanvas.alldaojunum[slot]);
		setItemNumVisbile(itemNum[slot], numbg[index], slot);
	}

	/** Puts the grid back as PPMatrixData.saveMatrix kept it before the last shot, and gives the shot back. */
	boolean returnGame() {
		// Needs a shot made, no undo used yet, and everything still.
		if (shotIndex == -1 || returnNum > 0 || !isAllStop()) {
			return false;
		}
		// First pass: a cell holding a sprite that was not there before the shot, such as the
		// landed ball, is emptied and its sprite killed.
		for (int i = 0; i < PPMatrixData.changeMatrix.length; i++) {
			for (int j = 0; j < PPMatrixData.changeMatrix[i].length; j++) {
				int id = (int) PPMatrixData.changeMatrix[i][j][PPMatrixData.MATRIX_ID];
				if (id != -1 && id != (int) PPMatrixData.lastMatrix[i][j][PPMatrixData.MATRIX_ID]) {
					PPMatrixData.setMatrixData(-1, i, j);
					sprite[id].dead();
					sprite[id].setSta(Sprite.ST_DEAD);
				}
			}
		}
		// Second pass: a cell that held a sprite before the shot but not now, such as a popped or
		// dropped ball, gets that same sprite back with its saved modle. This works because ids
		// stay valid; nothing here removes sprites from the array during play.
		for (int i = 0; i < PPMatrixData.lastMatrix.length; i++) {
			for (int j = 0; j < PPMatrixData.lastMatrix[i].length; j++) {
				int id = (int) PPMatrixData.lastMatrix[i][j][PPMatrixData.MATRIX_ID];
				if (id != -1 && (int) PPMatrixData.changeMatrix[i][j][PPMatrixData.MATRIX_ID] != id) {
					Sprite s = sprite[id];
					s.clearActions();
					s.initDeadMov();
					s.setRotation(0);
					s.setVisible(true);
					s.setModle((int) PPMatrixData.lastMatrix[i][j][PPMatrixData.MATRIX_MODLE]);
					s.row = i;
					s.col = j;
					PPMatrixData.setMatrixData(id, i, j);
					PPMatrixData.updataSpritePosXY(id, i, j);
					s.setSta(Sprite.ST_STOP);
				}
			}
		}
		// Recomputes which cells hang from the top after the grid changed.
		PPMatrixData.markAllCellIsConnect();
		returnNum++;
		// Gives back the shot the undone ball used.
		fireNum++;
		returnEff.start(fireball_x + Sprite.R, fireball_y + Sprite.R);
		GameOpen.sound.playSound(SOUND_RETURNLAST);
		return true;
	}

	/** Box2D groups: the shot meets the walls and the grid, drops meet the walls and the mushrooms. */
	static void setBodyFilter(Sprite s) {
		Body body = (Body) s.getUserObject();
		if (body == null) {
			return;
		}
		short category, mask;
		// Mushroom slots are checked first, whatever their state. In Box2D, two fixtures collide
		// only when each one's mask contains the other's category.
		if (isStaticBall(s)) {
			category = BodyHitData.body_cagit_staticBall;
			mask = BodyHitData.body_cagit_dropBall;
		} else if (s.curStatus == Sprite.ST_MOVE) {
			category = BodyHitData.body_cagit_fireBall;
			mask = BodyHitData.body_cagit_staticBall | BodyHitData.body_cagit_mapBall;
		} else if (s.curStatus == Sprite.ST_DROP || s.curStatus == Sprite.ST_DROPREADY) {
			category = BodyHitData.body_cagit_dropBall;
			mask = BodyHitData.body_cagit_staticBall;
		} else if (isInMatrix(s)) {
			category = BodyHitData.body_cagit_mapBall;
			mask = BodyHitData.body_cagit_fireBall;
		} else {
			// The launcher and next balls, and dead sprites, get mask 0 and collide with no other
			// sprite.
			category = BodyHitData.body_cagit_fireBall;
			mask = 0;
		}
		// Uses the body's first fixture, the circle made in addSprite.
		Fixture fixture = body.getFixtureList().get(0);
		Filter filter = fixture.getFilterData();
		// Writes only on a change, since every sprite passes through here each frame.
		if (filter.categoryBits != category || filter.maskBits != mask) {
			filter.categoryBits = category;
			filter.maskBits = mask;
			fixture.setFilterData(filter);
		}
	}

	static Sprite getSprite(Fixture fixture) {
		// Bodies without a Sprite as user data give null, so their contacts are ignored.
		Object data = fixture.getBody().getUserData();
		return data instanceof Sprite ? (Sprite) data : null;
	}

	@Override
	public void beginContact(Contact contact) {
		Sprite a = getSprite(contact.getFixtureA());
		Sprite b = getSprite(contact.getFixtureB());
		if (a != null && b != null) {
			// Both orders are stored so hitRun can treat either sprite as the shot.
			hitList.add(new Sprite[] { a, b });
			hitList.add(new Sprite[] { b, a });
		}
	}

	@Override
	public void endContact(Contact contact) {
	}

	/** The shot does not bounce off the grid: it stops there (hitRun). */
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
		Sprite a = getSprite(contact.getFixtureA());
		Sprite b = getSprite(contact.getFixtureB());
		// Disabling lasts for this step only, so it is repeated while the bodies touch.
		// beginContact has already recorded the touch.
		if (a != null && b != null && (a.curStatus == Sprite.ST_MOVE && isInMatrix(b) || b.curStatus == Sprite.ST_MOVE && isInMatrix(a))) {
			contact.setEnabled(false);
		}
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}

	/**
	 * Static, so the screen is reached through MyGameCanvas to refresh the stars.
	 */
	public static void addGameScore(int score) {
		gameScore += score;
		MyGameCanvas.myGameCanvas.getGamePlay().showStar();
	}

	void showStar() {
		// starImg is null before initUI and after dispose.
		if (starImg == null) {
			return;
		}
		for (int i = 0; i < starImg.length; i++) {
			starImg[i].setVisible(gameScore >= starScore[i]);
		}
	}

	/** A frog reached home. */
	public static void addStarNum(int num) {
		starNum += num;
	}

	/** A star of row 0 won (1) or lost (-1). */
	public static void addGetStar(int num) {
		// Never below 0: 0 plus -1 stays 0.
		getStarNum = Math.max(0, getStarNum + num);
	}

	/**
	 * Returns a slot index, not a sprite id. 99 means all four slots are taken, and the slot
	 * methods ignore it through their range checks.
	 */
	public static int getNullBallIndex() {
		for (int i = 0; i < staticBallId.length; i++) {
			if (staBallExit_Data[staticBallId[i]] == 0) {
				return i;
			}
		}
		return 99;
	}

	/**
	 * First slot holding a blue or yellow mushroom, or -1.
	 */
	public static int getBallIndex() {
		for (int i = 0; i < staticBallId.length; i++) {
			int data = staBallExit_Data[staticBallId[i]];
			if (data == 1 || data == 2) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * First slot holding a blue mushroom, or -1.
	 */
	public static int getBlueMogu() {
		for (int i = 0; i < staticBallId.length; i++) {
			if (staBallExit_Data[staticBallId[i]] == 1) {
				return i;
			}
		}
		return -1;
	}

	/** A mushroom rises from below the screen into slot index. */
	public static void addStaticBall(int index, int modle) {
		if (index < 0 || index >= staticBallId.length) {
			return;
		}
		Sprite s = sprite[staticBallId[index]];
		s.clearActions();
		s.initDeadMov();
		s.setVisible(true);
		// alpha is the sprite's own field, here at 100.
		s.alpha = 100;
		s.initBallScore();
		s.setModle(modle);
		// 99 marks the slot as moving, so getNullBallIndex passes it over while the mushroom
		// rises.
		staBallExit_Data[s.id] = 99;
		// Centres the mushroom on the slot's x. It then rises from y 820 to the slot's centre at
		// 680.
		float x = STATIC_XY[index][0] - s.getWidth() / 2;
		s.setAppearSrcXY(x, 820);
		s.setAppearObjXY(x, STATIC_XY[index][1] - s.getHeight() / 2);
		s.setSta(Sprite.ST_APPEAR);
	}

	/** A full bar turns a blue mushroom yellow. */
	public static void upStaticBall(int index) {
		if (index < 0 || index >= staticBallId.length) {
			return;
		}
		Sprite s = sprite[staticBallId[index]];
		s.setModle(Sprite.modle_黄蘑菇);
		// Slot code 2 makes hitRun score drops on it through setBallScore2.
		staBallExit_Data[s.id] = 2;
	}

	/** A miss sends a mushroom back down. */
	public static void removeStaticBall(int index) {
		if (index < 0 || index >= staticBallId.length) {
			return;
		}
		Sprite s = sprite[staticBallId[index]];
		// This method leaves staBallExit_Data as is. run frees a slot only when its sprite's
		// status is ST_DEAD.
		s.setDisAppearSrcXY(s.getX(), s.getY());
		s.setDisAppearObjXY(s.getX(), 820);
		s.setSta(Sprite.ST_DISAPPEAR);
	}

	public static void addGameOverLine() {
		endLineActorImage = new ActorImage(IMG_XIAN, 0, 452, 5, GameLayer.ui);
		// Blinks between alpha 0.3 and 1 every 0.4 seconds until removeGameOverLine takes it off.
		endLineActorImage.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.alpha(0.3f, 0.4f), Actions.alpha(1, 0.4f))));
	}

	public static void removeGameOverLine() {
		if (endLineActorImage != null) {
			GameStage.removeActor(GameLayer.ui, endLineActorImage);
			endLineActorImage = null;
		}
	}

	/** The grid reached the bottom for the first time: play holds a moment on the warning line. */
	public void addSmsInfo(int index) {
		// index is not used. The hold lasts 40 frames of run.
		isShowSmsInfo = true;
		smsInfoTime = 40;
	}

	public void addPauseMenu() {
		isPauseGame = true;
		isAim = false;
		AimLine.clearAimPoint();
		// The pause flags are set even when the menu already exists, but only one menu is built.
		if (pauseGroup != null) {
			return;
		}
		pauseGroup = new Group();
		ActorImage menban = new ActorImage(IMG_MENGBAN);
		menban.setAlpha(0.6f);
		// A tap on the dark backdrop resumes play.
		menban.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				removePauseMenu();
			}
		});
		pauseGroup.addActor(menban);
		ActorImage di = new ActorImage(IMG_ZANTINGDI);
		di.setPosition(60, 170);
		pauseGroup.addActor(di);
		ActorImage restart = new ActorImage(IMG_ZANTINGCXKS);
		restart.setPosition(140, 380);
		restart.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameOpen.sound.playSound(SOUND_BUTTON);
				removePauseMenu();
				// dispose runs before init so that the old bodies, lists and actors are gone
				// before the level is rebuilt.
				dispose();
				init();
			}
		});
		pauseGroup.addActor(restart);
		ActorImage back = new ActorImage(IMG_ZANTINGHZCD);
		back.setPosition(292, 380);
		back.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameOpen.sound.playSound(SOUND_BUTTON);
				removePauseMenu();
				MyGameCanvas.myGameCanvas.setST(ST_BIGMAP);
			}
		});
		pauseGroup.addActor(back);
		GameStage.addActorByLayIndex(pauseGroup, 200, GameLayer.top);
	}

	/** Play goes on, unless the revive panel is still up. */
	public void removePauseMenu() {
		// If the revive panel is still up, play stays paused.
		isPauseGame = Gamefuhuo.isfuhuo;
		if (pauseGroup != null) {
			GameStage.removeActor(GameLayer.top, pauseGroup);
			pauseGroup = null;
		}
	}

	public void removeLock() {
		isOpenLock = false;
	}

	public void initItemData() {
		// Clears the pre-level choices that initData and initGame read for the next level.
		isShowAimLine = false;
		itemStar = 0;
		addMoGuNum = 0;
		isDoubleRemove = true;
		itemPaoPaoNum = 0;
	}

	public void addIceEff(float x, float y) {
		iceEff.start(x, y);
	}

	/** The lightning ball charges (index 0 to 40), then strikes its row. */
	public void addlightIngEff(int index, float x, float y) {
		// Only index 0 and index 40 do anything: the charge glow at the ball, then the row strike
		// across the screen at x 240.
		if (index == 0) {
			lightEff.start(x + Sprite.R, y + Sprite.R);
		} else if (index == 40) {
			lightRowEff.start(240, y + Sprite.R);
			GameOpen.sound.playSound(SOUND_LIGHTING);
		}
	}

	/** A poison ball flies to the shot counter, which has just lost three. */
	public void addDuqiuMoveMov(int fromX, int fromY, final int toX, final int toY) {
		final ActorImage duqiu = new ActorImage(IMG_DUQIU, fromX - Sprite.R, fromY - Sprite.R, 100, GameLayer.ui);
		// The image travels for half a second, then removes itself and bursts at the target.
		duqiu.addAction(Actions.sequence(Actions.moveTo(toX - Sprite.R, toY - Sprite.R, 0.5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				GameStage.removeActor(GameLayer.ui, duqiu);
				duqiuEff.start(toX, toY);
			}
		})));
	}

	/** Praise for a long combo: good, great, excellent, amazing, unbelievable. */
	public void addComboEff(int index) {
		// index must be 0 to 4, as it indexes both COMBO_IMG and COMBO_SOUND.
		ActorImage praise = new ActorImage(COMBO_IMG[index]);
		praise.setPosition(240 - praise.getWidth() / 2, 220);
		GameOpen.sound.playSound(COMBO_SOUND[index]);
		addComboActor(praise, 1f);
	}

	public void addComboSpeEff() {
		comboSpeEff.start(240, 360);
	}

	/** "Combo" and its count, on one of four rows. */
	public void addComboStrEff(int index, int num) {
		ActorImage combo = new ActorImage(IMG_COMBO);
		// Rows are 20 pixels apart: index 2 puts the word at y 330.
		combo.setPosition(110, 290 + index * 20);
		addComboActor(combo, 0.8f);
		addComboActor(new ActorNum(NUMBER_STYLE_32, num, 236, 288 + index * 20, 0, GameLayer.ui, false), 0.8f);
	}

	void addComboActor(final Actor actor, float time) {
		GameStage.addActorByLayIndex(actor, 90, GameLayer.ui);
		comboActor.add(actor);
		// Rises 30 pixels, fades over 0.2 seconds, then takes itself off the stage and out of
		// comboActor.
		actor.addAction(Actions.sequence(Actions.moveBy(0, -30, time), Actions.alpha(0, 0.2f), Actions.run(new Runnable() {
			@Override
			public void run() {
				GameStage.removeActor(GameLayer.ui, actor);
				comboActor.remove(actor);
			}
		})));
	}

	/** A miss ends the combo and clears its effects. */
	public void removeComboPartical() {
		for (int i = 0; i < comboActor.size(); i++) {
			GameStage.removeActor(GameLayer.ui, comboActor.get(i));
		}
		comboActor.clear();
		comboSpeEff.stop();
	}

	public void addOpenAction(Group group) {
		// Centres the origin so the pop-up effect scales around the middle.
		group.setOrigin(group.getWidth() / 2, group.getHeight() / 2);
		Libaojiemian.tanchufangshi(group);
	}

	public static void updataSave(String key, int value) {
		// Each write is flushed at once.
		MyGameCanvas.saveData.putInteger(key, value);
		MyGameCanvas.saveData.flush();
	}

	public static void updataSave(String key, long value) {
		MyGameCanvas.saveData.putLong(key, value);
		MyGameCanvas.saveData.flush();
	}

	public static void initGetItemInfo() {
		if (getItemGroup != null) {
			getItemGroup.remove();
			getItemGroup = null;
		}
	}

	/** Pack 0 diamond pack, 1 level pack, 2 VIP pack. */
	public static void addGetItemInfo(int packId) {
		// packId indexes GETITEM_PACK and must be 0 to 2.
		showGetItemInfo(GETITEM_PACK[packId]);
	}

	public static void addGetItemInfo(int itemId, int num) {
		showGetItemInfo(new int[] { itemId, num });
	}

	public static void addGetItemInfo(int itemId1, int num1, int itemId2, int num2) {
		showGetItemInfo(new int[] { itemId1, num1, itemId2, num2 });
	}

	/** "You got": the icons and counts of id/count pairs, for a moment in the middle of the screen. */
	static void showGetItemInfo(int[] item) {
		// A new notice replaces any notice still showing.
		initGetItemInfo();
		getItemGroup = new Group();
		// 90 pixels per pair. Pack 0, {12, 288}, shows one diamond icon and 288, starting at x 240
		// - 45 = 195.
		int width = item.length / 2 * 90;
		ActorImage menban = new ActorImage(IMG_MENGBAN);
		menban.setAlpha(0.4f);
		getItemGroup.addActor(menban);
		for (int i = 0; i < item.length / 2; i++) {
			ActorImage icon = new ActorImage(GETITEM_ICON[item[i * 2]]);
			float x = 240 - width / 2 + i * 90;
			icon.setPosition(x, 400 - icon.getHeight() / 2);
			getItemGroup.addActor(icon);
			getItemGroup.addActor(new ActorNum(NUMBER_STYLE_24, item[i * 2 + 1], (int) x + 50, 390, 0, GameLayer.top, false));
		}
		// Final copy for the closing action, which may run after a newer notice has replaced
		// getItemGroup.
		final Group group = getItemGroup;
		group.setTouchable(Touchable.disabled);
		group.addAction(Actions.sequence(Actions.delay(1.5f), Actions.alpha(0, 0.3f), Actions.run(new Runnable() {
			@Override
			public void run() {
				group.remove();
				// The shared field is cleared only if no newer notice has taken its place.
				if (getItemGroup == group) {
					getItemGroup = null;
				}
			}
		})));
		GameStage.addActorByLayIndex(group, 300, GameLayer.top);
		GameOpen.sound.playSound(SOUND_SHEZHILIBAO);
	}

	/** About 100 points of the quadratic curve from begin over control to end. */
	public static Array<MyPoint> calculatePointsConic(MyPoint begin, MyPoint control, MyPoint end) {
		Array<MyPoint> points = new Array<MyPoint>();
		for (int i = 0; i < 100; i++) {
			// t runs from 0 to 1 in 99 steps, so the first point is begin and the 100th is end,
			// before the cast to int truncates them.
			float t = i / 99f;
			float u = 1 - t;
			points.add(new MyPoint((int) (u * u * begin.x + 2 * u * t * control.x + t * t * end.x),
					(int) (u * u * begin.y + 2 * u * t * control.y + t * t * end.y)));
		}
		return points;
	}

	/** Leaves the level: bodies, clock, aim line and every actor go. */
	@Override
	public void dispose() {
		// Destroys every body and unlinks it, so that no Box2D body outlives its sprite.
		for (int i = 0; i < sprite.length; i++) {
			Body body = (Body) sprite[i].getUserObject();
			if (body != null) {
				GameMain.box2dMange.world.getWorld().destroyBody(body);
				sprite[i].setUserObject(null);
			}
		}
		sprite = new Sprite[0];
		deadList.clear();
		hitList.clear();
		// Detached so that later world steps do not call back into this screen.
		GameMain.box2dMange.world.getWorld().setContactListener(null);
		CountDownTime.timeMin = null;
		CountDownTime.timeSec = null;
		isTimeStart = false;
		AimLine.clearAimPoint();
		AimLine.removeAimPoint();
		endLineActorImage = null;
		pauseGroup = null;
		comboActor.clear();
		starImg = null;
		fireSpriteIndex = -1;
		// Removes every actor of the level. staBallExit_Data is emptied by the next initData.
		GameStage.clearAllLayers();
	}
}
