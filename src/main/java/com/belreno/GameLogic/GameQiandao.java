/*
 * Runs the daily sign-in screen. It shows seven day panels, a claim button, a dimming overlay, and
 * a popup with the current day's rewards. drawqiandao reads the saved day index qiandaotianshu and
 * the claim flag iskeqiandao to decide which panels are shaded and which are stamped, and builds
 * every reward popup hidden inside qiandaoGroup. Tapping the claim button grants the day's items
 * through jiangli and saves the flag as used. The popup then opens at once, or for index 1, 3 or 6
 * after a particle burst that qiandaorun times over 85 run calls. A later tap on the overlay moves
 * to ST_BIGMAP.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.pak.GameConstant;
import com.belreno.util.ActorImageShear;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameAction;
import com.kbz.Actors.GameInterface;
import com.kbz.Particle.GameParticle;
import com.kbz.tools.GameRandom;

/**
 * The popup timing state (qiandaoGroup, the two flags, libaotime, effIndex and the particles) is
 * static, so it is shared by every instance. init does not reset libaotime, istimebegain,
 * istimeover or effIndex.
 */
public class GameQiandao extends GameScreen implements GameConstant {
	ActorImageShear lingqu;
	/**
	 * Set once per drawqiandao from GameRandom.result(2, 5) and only passed to the claim button's
	 * constructor.
	 */
	int qiandaodoudongtime;
	ActorImage qiandaobeijing, menban, qiandaotanchukuang;
	/**
	 * Each per-day array keeps a glow image at index 0, which qiandaorun rotates after a claim.
	 * The rest of each array is the reward icons. qiandaomenban holds the seven translucent panels
	 * over days not yet reached.
	 */
	ActorImage[] oneday, twoday, threeday, fourday, fiveday, sixday, sevenday, qiandaomenban;
	/**
	 * Count labels for the rewards. The two-day and four-day popups need one label per item, so
	 * they use arrays.
	 */
	ActorNum[] twodaynum, fourdaynum;
	ActorNum onedaynum, threedaynum, fivedaynum, sixdaynum;
	/**
	 * Holds the popup frame and every day's reward actors, so tanchu can scale them as one unit
	 * around a single origin.
	 */
	static Group qiandaoGroup;
	/**
	 * istimebegain is true while a gift particle plays. istimeover marks the single call on which
	 * the delayed popup opens.
	 */
	static boolean istimeover = false;
	static boolean istimebegain = false;
	static GameParticle lanlibaoParticle;
	static GameParticle zihonglibaoParticle;
	static GameParticle honglibaoParticle;
	/**
	 * Counts qiandaorun calls since the particle started and is set back to 0 when the popup
	 * opens.
	 */
	static int libaotime = 0;
	/**
	 * One claimed stamp per day. Stamp i is shown when day i is already used.
	 */
	ActorImage[] yiqiandao;
	/**
	 * Becomes true only after a successful claim and starts the glow rotation in qiandaorun.
	 */
	boolean isqiandao;
	/**
	 * Glow angle in degrees. It is never wrapped, so it keeps growing while the screen runs.
	 */
	int guanghuanzhuansu = 0;
	/**
	 * Acts as a gate for the overlay. It is set to 100 while a gift particle plays and back to 0
	 * by qiandaorun, and overlay taps are ignored while it is above 0.
	 */
	static int effIndex = 0;

	@Override
	public void init() {
		// The menu music starts here and is closed when the overlay is tapped.
		GameOpen.sound.playMusic(MUSIC_MENUMUSIC);
		// The group must exist before drawqiandao, which adds the popup actors to it and sets its
		// origin.
		qiandaoGroup = new Group();
		drawqiandao();
		isqiandao = false;
		guanghuanzhuansu = 0;
		// The three particles must exist before a claim tap calls lanlibaoEff, zihonglibaoEff or
		// honglibaoEff.
		initParticleEff();

	}

	@Override
	public void run() {
		// The timer and glow rotation advance only on calls made while the game is in ST_QIANDAO,
		// so they pause in any other status.
		if (MyGameCanvas.gameStatus == ST_QIANDAO) {
			qiandaorun();
		}
	}

	@Override
	public void dispose() {
		QiandaoRemove();
	}

	public void drawqiandao() {
		qiandaobeijing = new ActorImage(IMG_QIANDAODIBAN);
		qiandaobeijing.setPosition(0, 0);
		GameStage.addActorToMyStage(GameLayer.ui, qiandaobeijing);
		// Two columns at x 64 and 244, with rows 112 apart. The seventh day sits alone on the last
		// row and uses its own image (IMG_DAMENGBAN).
		int[][] qiandaomenbanzb = { { 64, 166 }, { 244, 166 }, { 64, 278 }, { 244, 278 }, { 64, 390 }, { 244, 390 }, { 64, 500 } };
		qiandaomenban = new ActorImage[qiandaomenbanzb.length];
		// The saved day index drives which panels and stamps are shown below.
		MyGameCanvas.qiandaotianshu = MyGameCanvas.saveData.getInteger("qiandaotianshu");
		MyGameCanvas.iskeqiandao = MyGameCanvas.saveData.getBoolean("iskeqiandao");
		// 绘制签到门板
		for (int i = 0; i < qiandaomenban.length; i++) {
			if (i == 6) {
				qiandaomenban[i] = new ActorImage(IMG_DAMENGBAN);
			} else {
				qiandaomenban[i] = new ActorImage(IMG_XIAOMENGBAN);
			}
			// Each panel is offset by (5, 22) from its table entry. For example, the first panel
			// lands at (69, 188).
			qiandaomenban[i].setPosition(qiandaomenbanzb[i][0] + 5, qiandaomenbanzb[i][1] + 22);
			GameStage.addActorToMyStage(GameLayer.ui, qiandaomenban[i]);
			// Only alpha changes, to 0.7; the panel's own colour is kept.
			qiandaomenban[i].setColor(qiandaomenban[i].getColor().r, qiandaomenban[i].getColor().g, qiandaomenban[i].getColor().b, 0.7f);
			// Panels up to and including the current index are hidden, and later days stay shaded.
			// With qiandaotianshu 2, panels 0 to 2 are hidden and 3 to 6 are shaded.
			if (i <= MyGameCanvas.qiandaotianshu) {
				qiandaomenban[i].setVisible(false);
			} else {
				qiandaomenban[i].setVisible(true);
			}
			qiandaomenban[i].setTouchable(Touchable.disabled);
		}
		// These coordinates sit 4 px left and 3 px below the panel table (64 − 60, 166 − 163),
		// except on the last row, where both use y 500.
		int[][] liangkuangzuobiao = { { 60, 163 }, { 240, 163 }, { 60, 275 }, { 240, 275 }, { 60, 387 }, { 240, 387 }, { 60, 500 } };
		yiqiandao = new ActorImage[liangkuangzuobiao.length];
		for (int i = 0; i < yiqiandao.length; i++) {
			yiqiandao[i] = new ActorImage(IMG_YILINGQU);
			yiqiandao[i].setPosition(liangkuangzuobiao[i][0] + 5, liangkuangzuobiao[i][1] + 22);
			GameStage.addActorToMyStage(GameLayer.ui, yiqiandao[i]);
			// Earlier days are always stamped, and today's stamp shows only if the saved flag says
			// today is used. With qiandaotianshu 2 and iskeqiandao true, stamps 0 and 1 show;
			// stamp 2 appears when the claim is made.
			if (i < MyGameCanvas.qiandaotianshu) {
				yiqiandao[i].setVisible(true);
			} else if (i == MyGameCanvas.qiandaotianshu && !MyGameCanvas.iskeqiandao) {
				yiqiandao[i].setVisible(true);
			} else {
				yiqiandao[i].setVisible(false);
			}
		}

		{
			// 绘制领取按钮
			qiandaodoudongtime = GameRandom.result(2, 5);
			lingqu = new ActorImageShear(IMG_QUEDING, GameLayer.ui, 0, 187, 652, qiandaodoudongtime);
			lingqu.addShear();
			// 绘制灰色蒙版
			menban = new ActorImage(IMG_MENGBAN);
			menban.setPosition(0, 0);
			GameStage.addActorToMyStage(GameLayer.ui, menban);
			menban.setColor(menban.getColor().r, menban.getColor().g, menban.getColor().b, 0.5f);
			MyGameCanvas.iskeqiandao = MyGameCanvas.saveData.getBoolean("iskeqiandao");
			// The overlay stays hidden until a claim. libgdx skips invisible actors when
			// hit-testing, so its listener cannot fire before then.
			menban.setVisible(false);
			// 绘制弹出框
			qiandaotanchukuang = new ActorImage(IMG_QIANDAOTANCHUKUANG);
			qiandaotanchukuang.setPosition(47, 248);
			qiandaoGroup.addActor(qiandaotanchukuang);
			qiandaotanchukuang.setVisible(false);
			qiandaotanchukuang.setTouchable(Touchable.disabled);
			// Single-reward days share one layout: glow at (98, 289), an item icon, then an "x"
			// sign followed by the count label.
			int[] onedayID = { IMG_QIANDAODIGUANG, IMG_JINGBI, IMG_SHOPX };
			int[][] onedayzuobiao = { { 98, 289 }, { 135, 325 }, { 241, 341 } };
			oneday = new ActorImage[onedayID.length];
			for (int i = 0; i < oneday.length; i++) {
				oneday[i] = new ActorImage(onedayID[i]);
				oneday[i].setPosition(onedayzuobiao[i][0], onedayzuobiao[i][1]);
				qiandaoGroup.addActor(oneday[i]);
				oneday[i].setTouchable(Touchable.disabled);
				oneday[i].setVisible(false);
			}
			// Centring the origin makes setRotation in qiandaorun spin the glow in place rather
			// than around its corner.
			oneday[0].setOrigin(oneday[0].getWidth() / 2, oneday[0].getHeight() / 2);
			// The value 100 matches the 100 coins jiangli adds for index 0.
			onedaynum = new ActorNum(NUMBER_STYLE_24, 100, 258, 341, 100, GameLayer.top, false);
			qiandaoGroup.addActor(onedaynum);
			onedaynum.setVisible(false);
			int[] twodayID = new int[8];
			twodayID[0] = IMG_QIANDAODIGUANG;
			twodayID[1] = IMG_XIAOBAOXIANG;
			twodayID[2] = IMG_JINQUEMIAOZHUN;
			twodayID[3] = IMG_BEGINTOUMINGPAOPAO;
			twodayID[4] = IMG_SHOPX;
			twodayID[5] = IMG_JINGSETANQIU;
			twodayID[6] = IMG_BEGINTOUMINGPAOPAO;
			twodayID[7] = IMG_SHOPX;
			int[][] twodayzuobiao = { { 98, 289 }, { 131, 315 }, { 229, 318 }, { 226, 317 }, { 278, 359 }, { 305, 318 }, { 310, 317 }, { 365, 358 } };
			twoday = new ActorImage[twodayID.length];
			for (int i = 0; i < twoday.length; i++) {
				twoday[i] = new ActorImage(twodayID[i]);
				twoday[i].setPosition(twodayzuobiao[i][0], twodayzuobiao[i][1]);
				qiandaoGroup.addActor(twoday[i]);
				twoday[i].setTouchable(Touchable.disabled);
				twoday[i].setVisible(false);
			}
			twoday[2].setOrigin(twoday[3].getWidth() / 2, twoday[3].getHeight() / 2);
			twoday[2].setScale(0.7f, 0.7f);
			twoday[6].setOrigin(twoday[7].getWidth() / 2, twoday[7].getHeight() / 2);
			twoday[6].setScale(0.9f, 0.9f);
			// As on every day, the glow at index 0 is centred so it rotates in place.
			twoday[0].setOrigin(twoday[0].getWidth() / 2, twoday[0].getHeight() / 2);
			twodaynum = new ActorNum[2];
			twodaynum[0] = new ActorNum(NUMBER_STYLE_24, 1, 292, 360, 100, GameLayer.top, false);
			twodaynum[0].setVisible(false);
			qiandaoGroup.addActor(twodaynum[0]);
			twodaynum[1] = new ActorNum(NUMBER_STYLE_24, 1, 376, 360, 100, GameLayer.top, false);
			twodaynum[1].setVisible(false);
			qiandaoGroup.addActor(twodaynum[1]);
			int[] threedayID = new int[3];
			threedayID[0] = IMG_QIANDAODIGUANG;
			threedayID[1] = IMG_QICAIQIU;
			threedayID[2] = IMG_SHOPX;
			int[][] threedayzuobiao = { { 98, 289 }, { 131, 325 }, { 241, 341 } };
			threeday = new ActorImage[threedayID.length];
			for (int i = 0; i < threeday.length; i++) {
				threeday[i] = new ActorImage(threedayID[i]);
				threeday[i].setPosition(threedayzuobiao[i][0], threedayzuobiao[i][1]);
				qiandaoGroup.addActor(threeday[i]);
				threeday[i].setTouchable(Touchable.disabled);
				threeday[i].setVisible(false);
			}
			threeday[0].setOrigin(threeday[0].getWidth() / 2, threeday[0].getHeight() / 2);
			// The value 2 matches jiangli adding 2 to alldaojunum[11] for index 2.
			threedaynum = new ActorNum(NUMBER_STYLE_24, 2, 258, 336, 100, GameLayer.top, false);
			qiandaoGroup.addActor(threedaynum);
			threedaynum.setVisible(false);
			// Layout: glow, box, then three groups of item, bubble and "x" sign. The bubbles at 3,
			// 6 and 9 are scaled to 0.8 in the loop, and the items at 2, 5 and 8 are scaled to 0.7
			// after it.
			int[] fourdayID = { IMG_QIANDAODIGUANG, IMG_ZHONGBAOXIANG, IMG_CHEXIAO, IMG_BEGINTOUMINGPAOPAO, IMG_SHOPX, IMG_MAICHONGBALL, IMG_BEGINTOUMINGPAOPAO, IMG_SHOPX, IMG_LEIDIANQIU, IMG_BEGINTOUMINGPAOPAO, IMG_SHOPX };
			int[][] fourdayzuobiao = { { 98, 289 }, { 126, 315 }, { 213, 324 }, { 208, 324 }, { 236, 368 }, { 274, 326 }, { 273, 324 }, { 306, 366 }, { 344, 330 }, { 338, 325 }, { 376, 366 } };
			fourday = new ActorImage[fourdayID.length];
			for (int i = 0; i < fourdayID.length; i++) {
				fourday[i] = new ActorImage(fourdayID[i]);
				fourday[i].setPosition(fourdayzuobiao[i][0], fourdayzuobiao[i][1]);
				qiandaoGroup.addActor(fourday[i]);
				fourday[i].setTouchable(Touchable.disabled);
				if (i == 3 || i == 6 || i == 9) {
					fourday[i].setOrigin(fourday[i].getWidth() / 2, fourday[i].getHeight() / 2);
					fourday[i].setScale(0.8f, 0.8f);
				}
				fourday[i].setVisible(false);
			}
			fourday[2].setOrigin(fourday[2].getWidth() / 2, fourday[2].getHeight() / 2);
			fourday[2].setScale(0.7f, 0.7f);
			fourday[5].setOrigin(fourday[5].getWidth() / 2, fourday[5].getHeight() / 2);
			fourday[5].setScale(0.7f, 0.7f);
			fourday[8].setOrigin(fourday[8].getWidth() / 2, fourday[8].getHeight() / 2);
			fourday[8].setScale(0.7f, 0.7f);
			fourday[0].setOrigin(fourday[0].getWidth() / 2, fourday[0].getHeight() / 2);
			// Three labels of 1, matching jiangli adding one to each of alldaojunum[3], [4] and
			// [5] for index 3.
			fourdaynum = new ActorNum[3];
			fourdaynum[0] = new ActorNum(NUMBER_STYLE_24, 1, 249, 366, 100, GameLayer.top, false);
			qiandaoGroup.addActor(fourdaynum[0]);
			fourdaynum[0].setVisible(false);
			fourdaynum[1] = new ActorNum(NUMBER_STYLE_24, 1, 318, 363, 100, GameLayer.top, false);
			qiandaoGroup.addActor(fourdaynum[1]);
			fourdaynum[1].setVisible(false);
			fourdaynum[2] = new ActorNum(NUMBER_STYLE_24, 1, 388, 364, 100, GameLayer.top, false);
			qiandaoGroup.addActor(fourdaynum[2]);
			fourdaynum[2].setVisible(false);
			int[] fivedayID = { IMG_QIANDAODIGUANG, IMG_ZHUANSHI, IMG_SHOPX };
			int[][] fivedayzuobiao = { { 98, 289 }, { 131, 325 }, { 241, 341 } };
			fiveday = new ActorImage[fivedayID.length];
			for (int i = 0; i < fiveday.length; i++) {
				fiveday[i] = new ActorImage(fivedayID[i]);
				fiveday[i].setPosition(fivedayzuobiao[i][0], fivedayzuobiao[i][1]);
				qiandaoGroup.addActor(fiveday[i]);
				fiveday[i].setTouchable(Touchable.disabled);
				fiveday[i].setVisible(false);
			}
			fiveday[0].setOrigin(fiveday[0].getWidth() / 2, fiveday[0].getHeight() / 2);
			// The value 5 matches the 5 zuanshi jiangli adds for index 4.
			fivedaynum = new ActorNum(NUMBER_STYLE_24, 5, 258, 336, 100, GameLayer.top, false);
			qiandaoGroup.addActor(fivedaynum);
			fivedaynum.setVisible(false);
			int[] sixdayID = new int[3];
			sixdayID[0] = IMG_QIANDAODIGUANG;
			sixdayID[1] = IMG_JINGBI2;
			sixdayID[2] = IMG_SHOPX;
			int[][] sixdayzuobiao = { { 98, 289 }, { 131, 325 }, { 241, 341 } };
			sixday = new ActorImage[sixdayID.length];
			for (int i = 0; i < sixday.length; i++) {
				sixday[i] = new ActorImage(sixdayID[i]);
				sixday[i].setPosition(sixdayzuobiao[i][0], sixdayzuobiao[i][1]);
				qiandaoGroup.addActor(sixday[i]);
				sixday[i].setTouchable(Touchable.disabled);
				sixday[i].setVisible(false);
			}
			sixday[0].setOrigin(sixday[0].getWidth() / 2, sixday[0].getHeight() / 2);
			// The value 500 matches the 500 coins jiangli adds for index 5.
			sixdaynum = new ActorNum(NUMBER_STYLE_24, 500, 258, 336, 100, GameLayer.top, false);
			qiandaoGroup.addActor(sixdaynum);
			sixdaynum.setVisible(false);
			int[] sevendayID = new int[2];
			sevendayID[0] = IMG_QIANDAODIGUANG;
			sevendayID[1] = IMG_QIANDAODALIBAO;
			// The seventh day shows only the glow and one gift image, with no count label.
			int[][] sevendayzuobiao = { { 98, 289 }, { 110, 316 } };
			sevenday = new ActorImage[sevendayID.length];
			for (int i = 0; i < sevenday.length; i++) {
				sevenday[i] = new ActorImage(sevendayID[i]);
				sevenday[i].setPosition(sevendayzuobiao[i][0], sevendayzuobiao[i][1]);
				qiandaoGroup.addActor(sevenday[i]);
				sevenday[i].setTouchable(Touchable.disabled);
				sevenday[i].setVisible(false);
			}
			sevenday[0].setOrigin(sevenday[0].getWidth() / 2, sevenday[0].getHeight() / 2);

			// Pivot for tanchu's scaling, taken at the popup frame's centre.
			qiandaoGroup.setOrigin(qiandaotanchukuang.getX() + qiandaotanchukuang.getWidth() / 2,
					qiandaotanchukuang.getY() + qiandaotanchukuang.getHeight() / 2);
			// The group goes on the top layer while all its children are still hidden;
			// jianglitanchu reveals one day's set.
			GameStage.addActorToMyStage(GameLayer.top, qiandaoGroup);
			// Listeners are attached last because they use lingqu and menban, which are built
			// above.
			qiandaobutton();
		}
	}

	public void qiandaobutton() {
		// Press feedback: the button grows to 1.1 around its centre on touchDown and returns to
		// 1.0 on every touchUp, whether or not a claim happens.
		lingqu.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameOpen.sound.playSound(SOUND_BUTTON);
				lingqu.setOrigin(lingqu.getWidth() / 2, lingqu.getHeight() / 2);
				lingqu.setScale(1.1f, 1.1f);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Both values are re-read from saveData, so the check uses the persisted state.
				MyGameCanvas.qiandaotianshu = MyGameCanvas.saveData.getInteger("qiandaotianshu");
				MyGameCanvas.iskeqiandao = MyGameCanvas.saveData.getBoolean("iskeqiandao");
				// Once the flag is saved as false, later taps grant nothing and only reset the
				// scale.
				if (MyGameCanvas.iskeqiandao) {
					// Indices 0, 2, 4 and 5 open the popup at once. Any other index starts a
					// particle and leaves the popup to qiandaorun.
					if (MyGameCanvas.qiandaotianshu == 0 || MyGameCanvas.qiandaotianshu == 2 || MyGameCanvas.qiandaotianshu == 4 || MyGameCanvas.qiandaotianshu == 5) {
						jianglitanchu();
						tanchu(qiandaoGroup);
					} else {
						// Blocks overlay taps until qiandaorun clears it 85 calls later.
						effIndex = 100;
						if (MyGameCanvas.qiandaotianshu == 1) {
							lanlibaoEff(240, 350);
						} else if (MyGameCanvas.qiandaotianshu == 3) {
							zihonglibaoEff(240, 350);
						} else {
							honglibaoEff(240, 350);
						}
						istimebegain = true;
					}
					// The reward is granted here, before any delayed popup appears.
					jiangli(MyGameCanvas.qiandaotianshu);
					// The day index is used directly into the seven-entry stamp array.
					yiqiandao[MyGameCanvas.qiandaotianshu].setVisible(true);
					menban.setVisible(true);
					isqiandao = true;
					// The flag is saved and flushed immediately, so leaving and reopening the
					// screen shows the stamp and refuses a second claim. qiandaotianshu is not
					// changed here.
					MyGameCanvas.iskeqiandao = false;
					MyGameCanvas.saveData.putBoolean("iskeqiandao", MyGameCanvas.iskeqiandao);
					MyGameCanvas.saveData.flush();
				}
				lingqu.setScale(1.0f, 1.0f);
				super.touchUp(event, x, y, pointer, button);
			}
		});

		menban.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning false from touchDown means libgdx sends this listener no touchUp for
				// that touch, so a tap during the particle does nothing.
				if (effIndex > 0) {
					return false;
				} else {
					GameOpen.sound.playSound(SOUND_CLOSE);
					// The menu music started in init is stopped on the press, before the screen
					// changes.
					GameOpen.sound.closeMusic(MUSIC_MENUMUSIC);
					return super.touchDown(event, x, y, pointer, button);
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// This repeats the gate because effIndex may have changed between press and
				// release.
				if (effIndex <= 0) {
					MyGameCanvas.iskeqiandao = MyGameCanvas.saveData.getBoolean("iskeqiandao");
					// Leaves through setST(ST_BIGMAP) only once today's claim is saved as used.
					if (!MyGameCanvas.iskeqiandao) {
						MyGameCanvas.myGameCanvas.setST(ST_BIGMAP);
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
	}

	public void qiandaorun() {
		// For a gift day, the particle plays until the counter reaches 85, and then the popup
		// opens.
		if (istimebegain) {
			libaotime++;
			// This is the 85th call of run while gameStatus is ST_QIANDAO. The popup opens on this same
			// call, and the counter goes back to 0 for the next claim.
			if (libaotime == 85) {
				istimeover = true;
				istimebegain = false;
				effIndex = 0;
			}
			if (istimeover) {
				jianglitanchu();
				tanchu(qiandaoGroup);
				istimeover = false;
				libaotime = 0;
			}
		}
		// Only the glow of the current day's popup turns.
		if (isqiandao) {
			// The glow turns 2 degrees per call; after 45 calls it has turned 90 degrees.
			guanghuanzhuansu = guanghuanzhuansu + 2;
			if (MyGameCanvas.qiandaotianshu == 0) {
				oneday[0].setRotation(guanghuanzhuansu);
			} else if (MyGameCanvas.qiandaotianshu == 1) {
				twoday[0].setRotation(guanghuanzhuansu);
			} else if (MyGameCanvas.qiandaotianshu == 2) {
				threeday[0].setRotation(guanghuanzhuansu);
			} else if (MyGameCanvas.qiandaotianshu == 3) {
				fourday[0].setRotation(guanghuanzhuansu);
			} else if (MyGameCanvas.qiandaotianshu == 4) {
				fiveday[0].setRotation(guanghuanzhuansu);
			} else if (MyGameCanvas.qiandaotianshu == 5) {
				sixday[0].setRotation(guanghuanzhuansu);
			} else if (MyGameCanvas.qiandaotianshu == 6) {
				sevenday[0].setRotation(guanghuanzhuansu);
			}
		}
	}

	/**
	 * Reveals the frame plus the actor set for the saved day index. For an index outside 0 to 6,
	 * only the empty frame shows.
	 */
	public void jianglitanchu() {
		qiandaotanchukuang.setVisible(true);
		if (MyGameCanvas.qiandaotianshu == 0) {
			for (int i = 0; i < oneday.length; i++) {
				oneday[i].setVisible(true);
			}
			onedaynum.setVisible(true);
		} else if (MyGameCanvas.qiandaotianshu == 1) {
			for (int i = 0; i < twoday.length; i++) {
				twoday[i].setVisible(true);
			}
			twodaynum[0].setVisible(true);
			twodaynum[1].setVisible(true);
		} else if (MyGameCanvas.qiandaotianshu == 2) {
			for (int i = 0; i < threeday.length; i++) {
				threeday[i].setVisible(true);
			}
			threedaynum.setVisible(true);
		} else if (MyGameCanvas.qiandaotianshu == 3) {
			for (int i = 0; i < fourday.length; i++) {
				fourday[i].setVisible(true);
			}
			fourdaynum[0].setVisible(true);
			fourdaynum[1].setVisible(true);
			fourdaynum[2].setVisible(true);
		} else if (MyGameCanvas.qiandaotianshu == 4) {
			for (int i = 0; i < fiveday.length; i++) {
				fiveday[i].setVisible(true);
			}
			fivedaynum.setVisible(true);
		} else if (MyGameCanvas.qiandaotianshu == 5) {
			for (int i = 0; i < sixday.length; i++) {
				sixday[i].setVisible(true);
			}
			sixdaynum.setVisible(true);
		} else if (MyGameCanvas.qiandaotianshu == 6) {
			for (int i = 0; i < sevenday.length; i++) {
				sevenday[i].setVisible(true);
			}
		}

	}

	/**
	 * Adds the day's reward and writes each changed value back under its key, then flushes.
	 * Counters use the key "alldaojunum" plus the array index. For example, index 6 raises
	 * alldaojunum[6] through [10] by one each. Any index outside 0 to 6 grants nothing.
	 */
	public void jiangli(int index) {
		switch (index) {
		case 0:
			MyGameCanvas.money += 100;
			MyGameCanvas.saveData.putInteger("money", MyGameCanvas.money);
			MyGameCanvas.saveData.flush();
			break;
		case 1:
			MyGameCanvas.alldaojunum[6]++;
			MyGameCanvas.saveData.putInteger("alldaojunum6", MyGameCanvas.alldaojunum[6]);
			MyGameCanvas.alldaojunum[8]++;
			MyGameCanvas.saveData.putInteger("alldaojunum8", MyGameCanvas.alldaojunum[8]);
			MyGameCanvas.saveData.flush();
			break;
		case 2:
			MyGameCanvas.alldaojunum[11] = MyGameCanvas.alldaojunum[11] + 2;
			MyGameCanvas.saveData.putInteger("alldaojunum11", MyGameCanvas.alldaojunum[11]);
			MyGameCanvas.saveData.flush();
			break;
		case 3:
			MyGameCanvas.alldaojunum[3]++;
			MyGameCanvas.saveData.putInteger("alldaojunum3", MyGameCanvas.alldaojunum[3]);
			MyGameCanvas.alldaojunum[4]++;
			MyGameCanvas.saveData.putInteger("alldaojunum4", MyGameCanvas.alldaojunum[4]);
			MyGameCanvas.alldaojunum[5]++;
			MyGameCanvas.saveData.putInteger("alldaojunum5", MyGameCanvas.alldaojunum[5]);
			MyGameCanvas.saveData.flush();
			break;
		case 4:
			MyGameCanvas.zuanshi = MyGameCanvas.zuanshi + 5;
			MyGameCanvas.saveData.putInteger("zuanshi", MyGameCanvas.zuanshi);
			MyGameCanvas.saveData.flush();
			// Only the index 4 reward also calls GamePlay.addGetItemInfo, with 12 and 5.
			GamePlay.addGetItemInfo(12, 5);
			break;
		case 5:
			MyGameCanvas.money += 500;
			MyGameCanvas.saveData.putInteger("money", MyGameCanvas.money);
			MyGameCanvas.saveData.flush();
			break;
		case 6:
			MyGameCanvas.alldaojunum[10]++;
			MyGameCanvas.saveData.putInteger("alldaojunum10", MyGameCanvas.alldaojunum[10]);
			MyGameCanvas.alldaojunum[8]++;
			MyGameCanvas.saveData.putInteger("alldaojunum8", MyGameCanvas.alldaojunum[8]);
			MyGameCanvas.alldaojunum[9]++;
			MyGameCanvas.saveData.putInteger("alldaojunum9", MyGameCanvas.alldaojunum[9]);
			MyGameCanvas.alldaojunum[7]++;
			MyGameCanvas.saveData.putInteger("alldaojunum7", MyGameCanvas.alldaojunum[7]);
			MyGameCanvas.alldaojunum[6]++;
			MyGameCanvas.saveData.putInteger("alldaojunum6", MyGameCanvas.alldaojunum[6]);
			MyGameCanvas.saveData.flush();
			break;
		default:
			break;
		}
	}

	/**
	 * Pops the group from 0.7 through 1.1, 0.95, 1.0 and 1.05 to 1.0. Each delay equals the summed
	 * durations before it (0.1, 0.1 + 0.06 = 0.16, 0.19, 0.22), so the five steps run back to back
	 * and finish at 0.26 s.
	 */
	public void tanchu(Group group) {
		group.setScale(0.7f, 0.7f);
		GameAction.clean();
		GameAction.scaleTo(1.1f, 1.1f, 0.1f);
		GameAction.startAction(group, true, 1);
		GameAction.clean();
		GameAction.delay(0.1f);
		GameAction.scaleTo(0.95f, 0.95f, 0.06f);
		GameAction.startAction(group, true, 1);
		GameAction.clean();
		GameAction.delay(0.16f);
		GameAction.scaleTo(1.0f, 1.0f, 0.03f);
		GameAction.startAction(group, true, 1);
		GameAction.clean();
		GameAction.delay(0.19f);
		GameAction.scaleTo(1.05f, 1.05f, 0.03f);
		GameAction.startAction(group, true, 1);
		GameAction.clean();
		GameAction.delay(0.22f);
		GameAction.scaleTo(1.0f, 1.0f, 0.04f);
		GameAction.startAction(group, true, 1);
	}

	/**
	 * Clears every layer of the stage, not only this screen's actors.
	 */
	public void remove() {
		GameStage.clearAllLayers();
	}

	/**
	 * The particles are static and each is added to the top layer at index 100. Calling this again
	 * replaces the static references with new particles.
	 */
	public static void initParticleEff() {
		lanlibaoParticle = new GameParticle(DATAPARTICAL_PARTICLELANSELIBAO);
		GameStage.addActorByLayIndex(lanlibaoParticle, 100, GameLayer.top);
		zihonglibaoParticle = new GameParticle(DATAPARTICAL_PARTICLEZIHONGSELIBAO);
		GameStage.addActorByLayIndex(zihonglibaoParticle, 100, GameLayer.top);
		honglibaoParticle = new GameParticle(DATAPARTICAL_PARTICLEHONGSELIBAO);
		GameStage.addActorByLayIndex(honglibaoParticle, 100, GameLayer.top);
	}

	public static void lanlibaoEff(float x, float y) {
		lanlibaoParticle.start(x, y);
	}

	public static void zihonglibaoEff(float x, float y) {
		zihonglibaoParticle.start(x, y);
	}

	public static void honglibaoEff(float x, float y) {
		honglibaoParticle.start(x, y);
	}

	/**
	 * Detaches the actor from its stage layer, then clears its contents, removes it from its
	 * parent and drops its pending actions.
	 */
	public static void removeActor(GameLayer lay, GameInterface actor) {
		GameStage.removeActor(lay, actor);
		actor.clear(); // remove all
		actor.remove();
		actor.clearActions();
	}

	/**
	 * Uses the same steps as removeActor for a Group. Clearing the group also detaches the popup
	 * frame and reward actors it holds.
	 */
	public static void removeGroup(GameLayer lay, Group group) {
		GameStage.removeActor(lay, group);
		group.clear();
		group.remove();
		group.clearActions();
	}

	/**
	 * Teardown order: popup group, panels, stamps, claim button, background and overlay, then the
	 * particles. Every single actor and the group are checked for null first.
	 */
	public void QiandaoRemove() {
		if (qiandaoGroup != null) {
			removeGroup(GameLayer.top, qiandaoGroup);
		}
		for (int i = 0; i < qiandaomenban.length; i++) {
			if (qiandaomenban[i] != null) {
				removeActor(GameLayer.top, qiandaomenban[i]);
			}
		}
		for (int i = 0; i < yiqiandao.length; i++) {
			if (yiqiandao[i] != null) {
				removeActor(GameLayer.top, yiqiandao[i]);
			}
		}
		if (lingqu != null) {
			removeActor(GameLayer.top, lingqu);
		}
		if (qiandaobeijing != null) {
			removeActor(GameLayer.top, qiandaobeijing);
		}
		if (menban != null) {
			removeActor(GameLayer.top, menban);
		}

		removeqiandaopartical();
	}

	/**
	 * The static particle references stay set after removal; initParticleEff replaces them on the
	 * next init.
	 */
	public void removeqiandaopartical() {
		if (lanlibaoParticle != null) {
			removeActor(GameLayer.top, lanlibaoParticle);
		}
		if (zihonglibaoParticle != null) {
			removeActor(GameLayer.top, zihonglibaoParticle);
		}
		if (honglibaoParticle != null) {
			removeActor(GameLayer.top, honglibaoParticle);
		}
	}
}
