/*
 * Builds, shows and tears down a two-page shop overlay on the scene2d stage, keeping every actor
 * in static arrays parented to the shared shopGroup. The init methods create actors, the draw
 * methods position them, add them to shopGroup and attach click listeners, and the remove methods
 * detach them and null their slots, so the matching init must run again before the next draw. On
 * the daoju page a bubble press stores one of twelve indices in itemIndex, and the buy button
 * spends the saved zuanshi balance on it at the dazhejiageid price or the lower dazhehoujiageid
 * price, depending on that index's saved dazhecishu count. On the libao page each of three buttons
 * calls addSmsDialog. Every close path runs the same teardown, resets flags read by other screens,
 * may switch the canvas to ST_BIGMAP, and rebuilds all actors for the next drawshop.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.belreno.util.ActorImageShear;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameAction;
import com.kbz.Actors.GameInterface;
import com.kbz.Particle.GameParticle;

/**
 * Every member used by the shop is static, so there is a single shop per process. Implementing
 * GameConstant brings in the image, sound, number-style and state constants that the code uses
 * unqualified.
 */
public class GameShop implements GameConstant {
	/**
	 * Parent of almost every shop actor. Group.clear() in the teardown paths detaches them all at
	 * once and drops their group-level actions and listeners. Its origin is set to the panel
	 * centre so the pop-in scale animation grows from the middle.
	 */
	static Group shopGroup = new Group();
	/**
	 * Set by drawshop and cleared by each teardown path.
	 */
	static boolean isshop;
	static ActorImage menban;
	static ActorImage shopbol;
	static ActorImage shoplowx;
	static ActorImage shopshx;
	/**
	 * Four tab images. Indices 0 and 2 share (164,145) and indices 1 and 3 share (50,145), so
	 * switching pages works by toggling which image of each pair is visible. Only 0 and 1 receive
	 * listeners in shopbutton.
	 */
	static ActorImage[] shopqiebutton;
	/**
	 * Image ids in tab order; the array length sets the tab count that drawshop and shopremove
	 * loop over.
	 */
	static int[] shopqiebuttonID = { IMG_SHOPLDAOJU, IMG_SHOPLLIBAO, IMG_SHOPHDAOJU, IMG_SHOPHLIBAO };

	// 礼包
	static ActorImage[] libao;
	static ActorImage[] libaogoumaiwenzi;
	static ActorImage[] libaoxiegang;
	public static boolean islibao;
	/**
	 * One entry per libao row. Its length (3) sets how many row images, buy buttons, button
	 * captions and xiegang images are created, and how many 148-pixel rows drawshoplibao lays out.
	 */
	static int[] libaoID = { IMG_XIAOBAO, IMG_ZHONGBAO, IMG_DABAO };
	static ActorImage[] libaochenghao;
	static ActorNum[] libaojiage;
	static ActorNum[] libaodazhejiage;
	/**
	 * Numbers drawn inside the libao rows, paired by index with libaodaojunumzuobiao. Both tables
	 * must keep 11 entries, because initshoplibao reads the coordinate at the same index.
	 */
	static int[] libaodaojunumid = { 200, 88, 3, 3, 3, 88, 5, 5, 5, 5, 188 };
	/**
	 * Positions of the seven IMG_SHOPX images on the libao page; drawshoplibao adds 5 to each y,
	 * as initshoplibao does for the number positions.
	 */
	static int[][] libaochenghaozuobiao = { { 185, 425 }, { 246, 384 },
			{ 301, 384 }, { 187, 575 }, { 227, 530 }, { 294, 537 },
			{ 246, 598 } };
	/**
	 * One number per libao row, drawn by libaojiage at x 393 in that row.
	 */
	static int[] libaojiageid = { 25, 33, 56 };
	/**
	 * A second number per libao row, drawn by libaodazhejiage at x 389 and 27 less in y than
	 * libaojiage (249 against 276 within the row).
	 */
	static int[] libaodazhejiageid = { 20, 15, 29 };
	static int[][] libaodaojunumzuobiao = { { 189, 247 }, { 278, 294 },
			{ 198, 420 }, { 259, 379 }, { 314, 379 }, { 271, 448 },
			{ 200, 570 }, { 240, 525 }, { 307, 532 }, { 259, 593 },
			{ 307, 600 } }; // 礼包里道具个数的坐标
	static ActorNum[] libaodaojunum;
	static ActorNum[] dazhehoujiage;
	static ActorNum[] dazhejiage;
	static ActorImageShear[] libaogoumaianniu;
	static int[] libaowenziID = { IMG_SHLIBAOLU, IMG_SHLIBAOHONG, IMG_SHLIBAOZIHONG };
	static ActorImage[] libaowenzi;

	// 道具

	public static void initshop() {
		// Both particle effects are recreated on every initshop, and every teardown path calls
		// initshop, so each close leaves new particle objects for the next draw.
		successParticle = new GameParticle(DATAPARTICAL_SUCESS);
		paopaoxuanzhong = new GameParticle(DATAPARTICAL_DAOJUXUANZHONG);
		menban = new ActorImage(IMG_MENGBAN);
		shopbol = new ActorImage(IMG_SHOPBOL);
		shopshx = new ActorImage(IMG_RETUN2);
		shoplowx = new ActorImage(IMG_RETUN1);
		shopqiebutton = new ActorImage[shopqiebuttonID.length];
		for (int i = 0; i < shopqiebutton.length; i++) {
			if (shopqiebutton[i] != null)
				shopGroup.removeActor(shopqiebutton[i]);
			shopqiebutton[i] = new ActorImage(shopqiebuttonID[i]);
		}
	}

	/**
	 * Opens the shop on the daoju page. It requires initshop and initshuodaoju to have run since
	 * the last teardown, because it reuses menban, shopbol, both close images and every daoju
	 * actor instead of creating them. The tab images are the exception and are rebuilt here.
	 */
	public static void drawshop() {
		// Cleared while the shop is open; every teardown path sets it back to true.
		GameBigmap.ishuadong = false;
		// Lets drawshopdaoju run the pop-in animation; drawshopdaoju clears it again at its end.
		isfirst = true;
		isshop = true;
		menban.setPosition(0, 0);
		// Keeps the image's own RGB and only forces alpha to 0.5, giving a half-transparent layer
		// behind the panel.
		menban.setColor(menban.getColor().r, menban.getColor().g,
				menban.getColor().b, 0.5f);
		GameStage.addActorByLayIndex(menban, 100,
				GameLayer.top);
		// Drops whatever an earlier draw left in the group before the page is rebuilt.
		shopGroup.clear();
		GameStage.addActorByLayIndex(shopGroup, 0, GameLayer.top);
		shopbol.setPosition(37, 76);
		shopGroup.addActor(shopbol);
		shopshx.setPosition(385, 80);
		// shopshx goes straight onto the top layer and stays hidden. shoplowx, at the same spot
		// (385,80), lives in the group and is the close button that shopbutton wires up.
		GameStage.addActorToMyStage(GameLayer.top, shopshx);
		shopshx.setVisible(false);
		shoplowx.setPosition(385, 80);
		shopGroup.addActor(shoplowx);
		shoplowx.setVisible(true);

		// Detaches the previous tab images, so listeners from an earlier drawshop stay on the
		// discarded actors. shopbutton then attaches one listener to each new tab.
		for (int i = 0; i < shopqiebutton.length; i++) {
			if (shopqiebutton[i] != null) {
				shopGroup.removeActor(shopqiebutton[i]);
				shopqiebutton[i] = null;
			}

		}
		shopqiebutton = new ActorImage[shopqiebuttonID.length];
		for (int i = 0; i < shopqiebutton.length; i++) {
			if (shopqiebutton[i] != null) {
				shopGroup.removeActor(shopqiebutton[i]);
			}
			shopqiebutton[i] = new ActorImage(shopqiebuttonID[i]);
			// The daoju page starts active: tab 1 (switch to libao) and tab 2 are shown, while
			// their partners 0 and 3 are hidden at the same spots.
			if (i == 2 || i == 1) {
				shopqiebutton[i].setVisible(true);
			} else {
				shopqiebutton[i].setVisible(false);
			}

			shopGroup.addActor(shopqiebutton[i]);
		}
		shopqiebutton[0].setPosition(164, 145);
		shopqiebutton[2].setPosition(164, 145);
		shopqiebutton[1].setPosition(50, 145);
		shopqiebutton[3].setPosition(50, 145);
		drawshopdaoju();
		shopbutton();
	}

	/**
	 * Detaches the frame, backdrop and tab images from the stage. Unlike the other remove helpers
	 * it does not null the fields, so initshop is what replaces them.
	 */
	public static void shopremove() {
		if (shopbol != null) {
			GameStage.removeActor(shopbol);
		}
		if (shoplowx != null) {
			GameStage.removeActor(shoplowx);
		}
		if (shopshx != null) {
			GameStage.removeActor(shopshx);
		}
		if (menban != null) {
			GameStage.removeActor(menban);
		}
		for (int i = 0; i < shopqiebutton.length; i++) {
			if (shopqiebutton[i] != null) {
				GameStage.removeActor(shopqiebutton[i]);
			}
		}
	}

	/**
	 * Creates a fresh set of libao-page actors. Numbers get their final positions here, and images
	 * are positioned later by drawshoplibao. Because every array is replaced, calling this right
	 * before drawshoplibao gives each new buy button exactly one listener from shoplibaobutton.
	 */
	public static void initshoplibao() {

		libao = new ActorImage[libaoID.length];
		for (int i = 0; i < libao.length; i++) {
			if (libao[i] != null) {
				shopGroup.removeActor(libao[i]);
			}
			libao[i] = new ActorImage(libaoID[i]);
		}
		libaogoumaianniu = new ActorImageShear[libaoID.length];
		for (int i = 0; i < libaogoumaianniu.length; i++) {
			if (libaogoumaianniu[i] != null) {
				shopGroup.removeActor(libaogoumaianniu[i]);
			}
			libaogoumaianniu[i] = new ActorImageShear(IMG_DABAOJIA, 1);
		}
		libaogoumaiwenzi = new ActorImage[libaoID.length];
		for (int i = 0; i < libaogoumaiwenzi.length; i++) {
			if (libaogoumaiwenzi[i] != null) {
				shopGroup.removeActor(libaogoumaiwenzi[i]);
			}
			libaogoumaiwenzi[i] = new ActorImage(IMG_DABAOJIAWENZI);
		}
		libaoxiegang = new ActorImage[libaoID.length];
		for (int i = 0; i < libaoxiegang.length; i++) {
			if (libaoxiegang[i] != null) {
				shopGroup.removeActor(libaoxiegang[i]);
			}
			libaoxiegang[i] = new ActorImage(IMG_HONGCHA);
		}
		libaowenzi = new ActorImage[libaowenziID.length];
		for (int i = 0; i < libaowenzi.length; i++) {
			if (libaowenzi[i] != null) {
				shopGroup.removeActor(libaowenzi[i]);
			}
			libaowenzi[i] = new ActorImage(libaowenziID[i]);

		}
		libaodaojunum = new ActorNum[libaodaojunumid.length];
		for (int i = 0; i < libaodaojunum.length; i++) {
			if (libaodaojunum[i] != null) {
				shopGroup.removeActor(libaodaojunum[i]);
			}
			// Each number is placed at its table coordinate with y raised by 5; for example, entry
			// 0 shows 200 at (189, 252).
			libaodaojunum[i] = new ActorNum(NUMBER_STYLE_24, libaodaojunumid[i],
					libaodaojunumzuobiao[i][0], libaodaojunumzuobiao[i][1]
							+ 5, 1000, GameLayer.bottom, false);

		}
		libaochenghao = new ActorImage[libaochenghaozuobiao.length];
		for (int i = 0; i < libaochenghao.length; i++) {
			if (libaochenghao[i] != null) {
				shopGroup.removeActor(libaochenghao[i]);
			}
			libaochenghao[i] = new ActorImage(IMG_SHOPX);
		}
		libaojiage = new ActorNum[libaojiageid.length];
		for (int i = 0; i < libaojiage.length; i++) {
			if (libaojiage[i] != null) {
				shopGroup.removeActor(libaojiage[i]);
			}
			// Rows are 148 pixels apart: row 2's number sits at (393, 2*148+271+5) = (393, 572).
			libaojiage[i] = new ActorNum(NUMBER_STYLE_21, libaojiageid[i], 393, i * 148 + 271
					+ 5, 1000, GameLayer.bottom, false);
		}
		libaodazhejiage = new ActorNum[libaodazhejiageid.length];
		for (int i = 0; i < libaodazhejiage.length; i++) {
			if (libaodazhejiage[i] != null) {
				shopGroup.removeActor(libaodazhejiage[i]);
			}
			// Row i's second number sits at (389, i*148+249); row 1 gives y 397.
			libaodazhejiage[i] = new ActorNum(NUMBER_STYLE_11, libaodazhejiageid[i], 389, i
					* 148 + 244 + 5, 1000, GameLayer.bottom,
					false);
		}
	}

	/**
	 * Lays out the libao page as three rows 148 pixels apart, attaches everything to shopGroup,
	 * puts the group on the top layer and wires the buy buttons. It needs initshoplibao first,
	 * since shoplibaoremove nulls every slot read here.
	 */
	public static void drawshoplibao() {
		for (int i = 0; i < libao.length; i++) {
			// Row i starts at y = i*148+189; for example, row 1 is drawn at (47, 337).
			libao[i].setPosition(47, i * 148 + 184 + 5);
			libao[i].setVisible(true);
			shopGroup.addActor(libao[i]);
		}
		for (int i = 0; i < libaogoumaianniu.length; i++) {
			libaogoumaianniu[i].setPosition(339, i * 148 + 203 + 40);
			libaogoumaianniu[i].setVisible(true);
			libaogoumaianniu[i].addShear();
			shopGroup.addActor(libaogoumaianniu[i]);
		}
		for (int i = 0; i < libaogoumaiwenzi.length; i++) {
			libaogoumaiwenzi[i].setPosition(344, i * 148 + 203
					+ 5);
			libaogoumaiwenzi[i].setVisible(true);
			shopGroup.addActor(libaogoumaiwenzi[i]);
		}
		for (int i = 0; i < libaoxiegang.length; i++) {
			libaoxiegang[i].setPosition(365, i * 148 + 270 + 5);
			libaoxiegang[i].setVisible(true);
			shopGroup.addActor(libaoxiegang[i]);
		}
		for (int i = 0; i < libaowenzi.length; i++) {
			libaowenzi[i].setPosition(42, i * 148 + 179 + 5);
			libaowenzi[i].setVisible(true);
			shopGroup.addActor(libaowenzi[i]);
		}
		// These numbers already carry their positions from initshoplibao, so they are only shown
		// and attached here.
		for (int i = 0; i < libaodaojunum.length; i++) {
			libaodaojunum[i].setVisible(true);
			shopGroup.addActor(libaodaojunum[i]);
		}
		for (int i = 0; i < libaochenghao.length; i++) {
			libaochenghao[i].setPosition(libaochenghaozuobiao[i][0],
					libaochenghaozuobiao[i][1] + 5);
			libaochenghao[i].setVisible(true);
			shopGroup.addActor(libaochenghao[i]);
		}
		for (int i = 0; i < libaojiage.length; i++) {
			libaojiage[i].setVisible(true);
			shopGroup.addActor(libaojiage[i]);
		}
		for (int i = 0; i < libaodazhejiage.length; i++) {
			libaodazhejiage[i].setVisible(true);
			shopGroup.addActor(libaodazhejiage[i]);
		}
		GameStage.addActorToMyStage(GameLayer.top, shopGroup);
		// Centres the scale origin on the panel image so scaling the whole group keeps it in
		// place.
		shopGroup.setOrigin(shopbol.getWidth() / 2, shopbol.getHeight() / 2);
		// Pop-in runs only while isfirst is set. The group starts at 0.7 and five separately
		// started scale steps follow. Each delay equals the sum of the earlier durations (0.1,
		// 0.1+0.06 = 0.16, +0.03 = 0.19, +0.03 = 0.22), so the steps play back to back through
		// 1.1, 0.95, 1.0, 1.05 and finally 1.0, ending at full size after 0.26 s.
		if (isfirst) {
			shopGroup.setScale(0.7f, 0.7f);
			GameAction.clean();
			GameAction.scaleTo(1.1f, 1.1f, 0.1f);
			GameAction.startAction(shopGroup, true, 1);
			GameAction.clean();
			GameAction.delay(0.1f);
			GameAction.scaleTo(0.95f, 0.95f, 0.06f);
			GameAction.startAction(shopGroup, true, 1);
			GameAction.clean();
			GameAction.delay(0.16f);
			GameAction.scaleTo(1.0f, 1.0f, 0.03f);
			GameAction.startAction(shopGroup, true, 1);
			GameAction.clean();
			GameAction.delay(0.19f);
			GameAction.scaleTo(1.05f, 1.05f, 0.03f);
			GameAction.startAction(shopGroup, true, 1);
			GameAction.clean();
			GameAction.delay(0.22f);
			GameAction.scaleTo(1.0f, 1.0f, 0.04f);
			GameAction.startAction(shopGroup, true, 1);

		}
		shoplibaobutton();
	}

	/**
	 * Teardown used after a libao purchase from buyLiBao. It resets flags and detaches actors
	 * first, then the three remove helpers null the actor slots, and the three init methods refill
	 * them last so the next drawshop has actors to draw.
	 */
	public static void removeShitShopAll() {
		// Group.clear() removes the group's children, actions and listeners in one call, so the
		// shop actors are detached before the per-array helpers run.
		shopGroup.clear();
		shopGroup.clearChildren();
		// Libao buy buttons are also removed from the top layer and the stage through removeActor,
		// which clears their listeners and actions as well.
		for (int i = 0; i < libaogoumaianniu.length; i++) {
			if (libaogoumaianniu[i] != null) {
				System.err.print("sdsdsdsdsd     ");
				removeActor(GameLayer.top, libaogoumaianniu[i]);
			}
		}
		// Resets the flag that makes the daoju page preselect index 11.
		GameTop.isdianjingbi = false;
		// Stops the paopaoxuanzhong effect; initshop below replaces the particle object itself.
		paopaoxuanzhong.stop();
		shopshx.setVisible(false);
		// Clears Gamewin.isAddWinUi here, and GamePlay.isShowSmsInfo and Gamefuhuo.isAddFuoUi
		// below, as every teardown path does.
		Gamewin.isAddWinUi = false;
		isshop = false;
		GameBigmap.ishuadong = true;
		// Order matters: these helpers null the array slots, so the init calls must come after
		// them, or the fresh actors would be nulled straight away.
		shopremove();
		shopdaojuremove();
		shoplibaoremove();
		shopGroup.clear();
		shopGroup.remove();
		GameStage.removeActor(shopGroup);
		GamePlay.isShowSmsInfo = false;
		Gamefuhuo.isAddFuoUi = false;
		// Switches the canvas to ST_BIGMAP unless it is already there or in ST_PLAY; removeShopALL
		// and the close button check the pause flag instead of ST_PLAY.
		if (MyGameCanvas.gameStatus != ST_BIGMAP && MyGameCanvas.gameStatus != ST_PLAY) {
			MyGameCanvas.myGameCanvas.setST(ST_BIGMAP);
		}
		// Rebuilds the frame, libao and daoju actors so the next drawshop or tab press finds
		// non-null slots whose listener lists are empty.
		initshop();
		initshoplibao();
		initshuodaoju();
	}

	/**
	 * Adds one press listener to each current libao buy button. Every call adds another listener,
	 * so it relies on initshoplibao having created new buttons just before, as the tab 1 handler
	 * does.
	 */
	public static void shoplibaobutton() {
		for (int i = 0; i < libaogoumaianniu.length; i++) {
			// Per-iteration copy captured by both callbacks, so each button buys its own row.
			final int j = i;
			libaogoumaianniu[i].addListener(new ClickListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GameOpen.sound.playSound(SOUND_BUTTON);
					// Scales around the button's centre so the press grows in place; touchUp
					// returns it to 1.0 before the purchase.
					libaogoumaianniu[j].setOrigin(
							libaogoumaianniu[j].getWidth() / 2,
							libaogoumaianniu[j].getHeight() / 2);
					libaogoumaianniu[j].setScale(1.1f, 1.1f);
					// Returning true claims the touch, so this listener receives the matching
					// touchUp.
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					libaogoumaianniu[j].setScale(1.0f, 1.0f);
					// buyLiBao closes and rebuilds the shop, so afterwards libaogoumaianniu[j]
					// refers to a new, undrawn button. Only super.touchUp follows, and it does not
					// read the array.
					buyLiBao(j);
					super.touchUp(event, x, y, pointer, button);
				}
			});
		}
	}

	/**
	 * Detaches up to two actors from the given layer and from their parents and clears their
	 * actions and listeners; each null argument is skipped on its own.
	 */
	public static void removebutton(Actor sp1, Actor sp2, GameLayer layer) {
		if (sp1 != null) {
			GameStage.removeActor(layer, sp1);
			sp1.clear();
			sp1.remove();
			sp1.clearActions();
		}
		if (sp2 != null) {
			GameStage.removeActor(layer, sp2);
			sp2.clear();
			sp2.remove();
			sp2.clearActions();
		}
	}

	/**
	 * Row index 0, 1 or 2 maps to addSmsDialog id 1, 2 or 3, and the dialog is requested before
	 * the shop is torn down. Any other index does nothing and leaves the shop open.
	 */
	public static void buyLiBao(int i) {
		switch (i) {
		case 0:
			GameMain.myMessage.addSmsDialog(1, true, false);
			removeShitShopAll();

			break;
		case 1:
			GameMain.myMessage.addSmsDialog(2, true, false);
			removeShitShopAll();

			break;
		case 2:
			GameMain.myMessage.addSmsDialog(3, true, false);
			removeShitShopAll();
			break;
		default:
			break;
		}
	}

	/**
	 * Detaches and nulls the libao-page actor slots and clears isfirst, so a later drawshoplibao
	 * does not replay the pop-in. The arrays themselves must exist, so initshoplibao has to have
	 * run at least once before any teardown reaches this method.
	 */
	public static void shoplibaoremove() {
		isfirst = false;
		for (int i = 0; i < libaogoumaianniu.length; i++) {
			if (libaogoumaianniu[i] != null) {
				libaogoumaianniu[i].clear();
				libaogoumaianniu[i].remove();
				shopGroup.removeActor(libaogoumaianniu[i]);
				libaogoumaianniu[i] = null;
			}
		}
		// One loop over the three rows covers the per-row arrays. It also nulls
		// libaochenghao[0..2], and the seven-entry loop below handles the rest of that array.
		for (int i = 0; i < libao.length; i++) {
			if (libao[i] != null) {
				shopGroup.removeActor(libao[i]);
				libao[i] = null;
			}
			if (libaogoumaianniu[i] != null) {
				shopGroup.removeActor(libaogoumaianniu[i]);
				libaogoumaianniu[i] = null;
			}
			if (libaowenzi[i] != null) {
				shopGroup.removeActor(libaowenzi[i]);
				libaowenzi[i] = null;
			}
			if (libaochenghao[i] != null) {
				shopGroup.removeActor(libaochenghao[i]);
				libaochenghao[i] = null;
			}
			if (libaoxiegang[i] != null) {
				shopGroup.removeActor(libaoxiegang[i]);
				libaoxiegang[i] = null;
			}
			if (libaojiage[i] != null) {
				shopGroup.removeActor(libaojiage[i]);
				libaojiage[i] = null;
			}
			if (libaodazhejiage[i] != null) {
				shopGroup.removeActor(libaodazhejiage[i]);
				libaodazhejiage[i] = null;
			}
		}
		for (int i = 0; i < libaodaojunum.length; i++) {
			if (libaodaojunum[i] != null) {
				shopGroup.removeActor(libaodaojunum[i]);
				libaodaojunum[i] = null;
			}

		}
		for (int i = 0; i < libaochenghao.length; i++) {
			if (libaochenghao[i] != null) {
				shopGroup.removeActor(libaochenghao[i]);
				libaochenghao[i] = null;
			}
		}
		for (int i = 0; i < libao.length; i++) {
			if (libao[i] != null) {
				shopGroup.removeActor(libao[i]);
				libao[i] = null;
			}
			if (libaogoumaianniu[i] != null) {
				shopGroup.removeActor(libaogoumaianniu[i]);
				libaogoumaianniu[i] = null;
			}
			if (libaowenzi[i] != null) {
				shopGroup.removeActor(libaowenzi[i]);
				libaowenzi[i] = null;
			}
			if (libaochenghao[i] != null) {
				shopGroup.removeActor(libaochenghao[i]);
				libaochenghao[i] = null;
			}
			if (libaoxiegang[i] != null) {
				shopGroup.removeActor(libaoxiegang[i]);
				libaoxiegang[i] = null;
			}
			if (libaojiage[i] != null) {
				shopGroup.removeActor(libaojiage[i]);
				libaojiage[i] = null;
			}
			if (libaodazhejiage[i] != null) {
				shopGroup.removeActor(libaodazhejiage[i]);
				libaodazhejiage[i] = null;
			}
		}
		for (int i = 0; i < libaodaojunum.length; i++) {
			if (libaodaojunum[i] != null) {
				shopGroup.removeActor(libaodaojunum[i]);
				libaodaojunum[i] = null;
			}

		}
		for (int i = 0; i < libaochenghao.length; i++) {
			if (libaochenghao[i] != null) {
				shopGroup.removeActor(libaochenghao[i]);
				libaochenghao[i] = null;
			}
		}
	}

	static ActorImage[] paopaodi;
	static ActorImage[] goumaidaoju;
	static ActorImageShear[] shangpaopao;
	static ActorImage[] xiaodikuang;
	static ActorNum[] daojunum;
	static ActorImage shopw;
	static ActorImage[] chenghao;
	static ActorImage shopdaojudikuang;
	/**
	 * Image per daoju index. Its length (12) sizes most daoju arrays, and shopdaojuremove and
	 * remove walk them all by shangpaopao.length, so every per-index table here must keep 12
	 * entries.
	 */
	static int[] goumaidaojuID = { IMG_JINQUEMIAOZHUN, IMG_5KONGQIU, IMG_XINGYUNTANQIU, IMG_KONGWEIZHIXING2, IMG_QICAIQIU, IMG_MAICHONGBALL, IMG_LEIDIANQIU, IMG_MOFABANG,
			IMG_JINGSETANQIU, IMG_CHEXIAO, IMG_TU8, IMG_CHOUJIANGJINGBI5000 };
	/**
	 * Number shown under each daoju bubble; all twelve entries are 1.
	 */
	static int[] daojunumID = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
	/**
	 * Price per index compared with and subtracted from zuanshi while the saved dazhecishu count
	 * is 0. jiage, dazhejiage and goumaijiage also draw these numbers.
	 */
	static int[] dazhejiageid = { 12, 25, 8, 20, 10, 30, 20, 30, 10, 20, 20,
			100 };
	/**
	 * Price charged while the saved count is above 0; no entry is higher than its dazhejiageid
	 * partner. Example: index 1 costs 25 at count 0 and 12 otherwise.
	 */
	static int[] dazhehoujiageid = { 6, 12, 4, 16, 10, 27, 12, 24, 5, 16, 20,
			90 };
	static ActorNum[] zhehougoumaijiage;
	static ActorNum[] goumaijiage;
	static ActorImage[] dazhexiaozuanshi;
	static ActorImage[] xiaozuanshi;
	static ActorImage[] xianwenzi;
	static ActorNum[] zhekounum;
	static ActorNum[] jiage;
	static ActorImage[] xiegang;
	/**
	 * Each entry equals dazhehoujiageid divided by dazhejiageid rounded to one decimal, times ten
	 * (16/20 gives 8, 12/25 = 0.48 gives 5). It is 0 where the two prices are equal, at indices 4
	 * and 10.
	 */
	static int[] zhekounumid = { 5, 5, 5, 8, 0, 9, 6, 8, 5, 8, 0, 9 };
	static ActorImageShear[] goumaianniu;
	static ActorImage[] zhekou;
	static ActorImage[] daojujieshao;
	static int[] daojujieshaoID = { IMG_SHOPJINGQUEMIAOZHUN, IMG_SHOPEWAIPAOPAO, IMG_SHOPXINGYUNTANQIU, IMG_SHOPKONGWEIZHIXING, IMG_SHOPCAIHONHQIU, IMG_SHOPMAICHONGQIU, IMG_SHOPZHADANQIU, IMG_SHOPSHANDIANQIU,
			IMG_SHOPJINGSETANQIU, IMG_SHOPSHENQICHEXIAO, IMG_SHOPSHIJIANYANCHI, IMG_SHOP5WJINBI };
	/**
	 * Currently selected daoju index, 0 to 11. It is shared by the bubble listeners, the buy
	 * listener and drawshopdaoju, and teardown leaves it unchanged.
	 */
	static int itemIndex = 0;

	/**
	 * Creates a fresh set of daoju-page actors and reloads the twelve dazhecishu counts from
	 * saveData. Numbers are created at their final grid positions, while images are positioned
	 * later by drawshopdaoju.
	 */
	public static void initshuodaoju() {
		shopdaojudikuang = new ActorImage(IMG_SHANGDIANDIKUANGS);
		// The literal 12 must match the per-index table lengths; keys run from dazhecishu0 to
		// dazhecishu11.
		for (int i = 0; i < 12; i++) {
			MyGameCanvas.dazhecishu[i] = MyGameCanvas.saveData.getInteger("dazhecishu" + i);
		}
		paopaodi = new ActorImage[goumaidaojuID.length];
		for (int i = 0; i < paopaodi.length; i++) {
			paopaodi[i] = new ActorImage(IMG_SHOPPAOPAODI);
		}
		goumaidaoju = new ActorImage[goumaidaojuID.length];
		for (int i = 0; i < goumaidaoju.length; i++) {
			goumaidaoju[i] = new ActorImage(goumaidaojuID[i]);
		}
		shangpaopao = new ActorImageShear[goumaidaojuID.length];
		for (int i = 0; i < shangpaopao.length; i++) {

			shangpaopao[i] = new ActorImageShear(IMG_TOUMINGPAOPAO, 0);
		}
		xiaodikuang = new ActorImage[goumaidaojuID.length];
		for (int i = 0; i < xiaodikuang.length; i++) {
			xiaodikuang[i] = new ActorImage(IMG_XIAODIKUANG);

		}
		daojunum = new ActorNum[daojunumID.length];
		for (int i = 0; i < daojunum.length; i++) {
			// Four columns 94 pixels apart and three rows 118 apart. For example, index 6 lands at
			// ((6-4)*94+123, 374) = (311, 374). Index 11 is the exception, moved 10 pixels left to
			// (395, 492), matching the chenghao offset in drawshopdaoju.
			if (i < 4) {
				daojunum[i] = new ActorNum(NUMBER_STYLE_24, daojunumID[i], i * 94 + 123,
						256, 0, GameLayer.top, false);
			} else if (i < 8) {
				daojunum[i] = new ActorNum(NUMBER_STYLE_24, daojunumID[i], (i - 4) * 94 + 123,
						374, 0, GameLayer.top, false);
			} else if (i < 11) {
				daojunum[i] = new ActorNum(NUMBER_STYLE_24, daojunumID[i], (i - 8) * 94 + 123,
						492, 0, GameLayer.top, false);
			} else if (i == 11) {
				daojunum[i] = new ActorNum(NUMBER_STYLE_24, daojunumID[i], (i - 8) * 94 + 123
						- 10, 492, 0, GameLayer.top, false);
			}
		}
		shopw = new ActorImage(IMG_SHOPW);
		chenghao = new ActorImage[daojunumID.length];
		for (int i = 0; i < chenghao.length; i++) {
			chenghao[i] = new ActorImage(IMG_SHOPX);
		}
		dazhexiaozuanshi = new ActorImage[goumaidaojuID.length];
		for (int i = 0; i < dazhexiaozuanshi.length; i++) {
			dazhexiaozuanshi[i] = new ActorImage(IMG_SHOPZUANSHI);
		}
		xiaozuanshi = new ActorImage[goumaidaojuID.length];
		for (int i = 0; i < xiaozuanshi.length; i++) {
			xiaozuanshi[i] = new ActorImage(IMG_SHOPZUANSHI);
		}
		xianwenzi = new ActorImage[goumaidaojuID.length];
		for (int i = 0; i < xianwenzi.length; i++) {
			xianwenzi[i] = new ActorImage(IMG_XIANZHEKOU);
		}
		zhekou = new ActorImage[goumaidaojuID.length];
		for (int i = 0; i < zhekou.length; i++) {
			zhekou[i] = new ActorImage(IMG_ZHEKOU);
		}
		zhekounum = new ActorNum[zhekounumid.length];
		for (int i = 0; i < zhekounum.length; i++) {

			// Same grid with x offset 131 and rows at y 209, 327 and 445; it draws the zhekounumid
			// digit for each index.
			if (i < 4) {
				zhekounum[i] = new ActorNum(NUMBER_STYLE_23, zhekounumid[i], i * 94 + 131,
						209, 0, GameLayer.top, false);
			} else if (i < 8) {
				zhekounum[i] = new ActorNum(NUMBER_STYLE_23, zhekounumid[i], (i - 4) * 94 + 131,
						327, 0, GameLayer.top, false);
			} else if (i < 12) {
				zhekounum[i] = new ActorNum(NUMBER_STYLE_23, zhekounumid[i], (i - 8) * 94 + 131,
						445, 0, GameLayer.top, false);
			}
		}
		dazhejiage = new ActorNum[dazhejiageid.length];
		for (int i = 0; i < dazhejiage.length; i++) {
			if (i < 4) {
				// Three price numbers share each cell: dazhejiage at column x + 80 and
				// dazhehoujiage at x + 111, both at row y 281, 399 or 517, plus jiage at x + 94
				// and one less in y. drawshopdaoju shows either jiage alone or the other two.
				dazhejiage[i] = new ActorNum(NUMBER_STYLE_30, dazhejiageid[i], i * 94 + 80,
						281, 0, GameLayer.top, false);
			} else if (i < 8) {
				dazhejiage[i] = new ActorNum(NUMBER_STYLE_30, dazhejiageid[i], (i - 4) * 94 + 80,
						399, 0, GameLayer.top, false);
			} else if (i < 12) {
				dazhejiage[i] = new ActorNum(NUMBER_STYLE_30, dazhejiageid[i], (i - 8) * 94 + 80,
						517, 0, GameLayer.top, false);
			}
		}
		dazhehoujiage = new ActorNum[dazhehoujiageid.length];
		for (int i = 0; i < dazhehoujiage.length; i++) {
			if (i < 4) {
				dazhehoujiage[i] = new ActorNum(NUMBER_STYLE_30, dazhehoujiageid[i], i * 94
						+ 106 + 5, 281, 0, GameLayer.top, false);
			} else if (i < 8) {
				dazhehoujiage[i] = new ActorNum(NUMBER_STYLE_30, dazhehoujiageid[i],
						(i - 4) * 94 + 106 + 5, 399, 0, GameLayer.top, false);
			} else if (i < 12) {
				dazhehoujiage[i] = new ActorNum(NUMBER_STYLE_30, dazhehoujiageid[i],
						(i - 8) * 94 + 106 + 5, 517, 0, GameLayer.top, false);
			}
		}
		// jiage draws the dazhejiageid price, like dazhejiage, at its own position.
		jiage = new ActorNum[dazhejiageid.length];
		for (int i = 0; i < jiage.length; i++) {
			if (i < 4) {
				jiage[i] = new ActorNum(NUMBER_STYLE_30, dazhejiageid[i], i * 94 + 94, 280, 0,
						GameLayer.top, false);
			} else if (i < 8) {
				jiage[i] = new ActorNum(NUMBER_STYLE_30, dazhejiageid[i], (i - 4) * 94 + 94, 398,
						0, GameLayer.top, false);
			} else if (i < 12) {
				jiage[i] = new ActorNum(NUMBER_STYLE_30, dazhejiageid[i], (i - 8) * 94 + 94, 516,
						0, GameLayer.top, false);
			}
		}
		xiegang = new ActorImage[goumaidaojuID.length];
		for (int i = 0; i < xiegang.length; i++) {
			xiegang[i] = new ActorImage(IMG_XIEGANG);
		}
		daojujieshao = new ActorImage[daojujieshaoID.length];
		for (int i = 0; i < daojujieshao.length; i++) {
			daojujieshao[i] = new ActorImage(daojujieshaoID[i]);
		}
		// Twelve buy buttons and two twelve-entry price sets are stacked on single spots (buttons
		// at 341,570, prices at 388,596), and visibility alone decides which of them shows.
		goumaianniu = new ActorImageShear[dazhejiageid.length];
		for (int i = 0; i < goumaianniu.length; i++) {
			goumaianniu[i] = new ActorImageShear(IMG_SHGOUMAI, 1);
		}
		goumaijiage = new ActorNum[dazhejiageid.length];
		for (int i = 0; i < goumaijiage.length; i++) {
			goumaijiage[i] = new ActorNum(NUMBER_STYLE_30, dazhejiageid[i], 388, 596, 0,
					GameLayer.top, false);
		}
		zhehougoumaijiage = new ActorNum[dazhejiageid.length];
		for (int i = 0; i < zhehougoumaijiage.length; i++) {
			zhehougoumaijiage[i] = new ActorNum(NUMBER_STYLE_30, dazhehoujiageid[i], 388, 596,
					0, GameLayer.top, false);
		}
	}

	/**
	 * Positions and attaches all daoju-page actors, picks the initial index, sets each cell's
	 * price display from dazhecishu and wires the listeners. It must follow initshuodaoju, since
	 * shopdaojuremove nulls every slot used here, and each call adds another listener to the same
	 * actors.
	 */
	public static void drawshopdaoju() {
		shopdaojudikuang.setPosition(51, 185);
		shopGroup.addActor(shopdaojudikuang);
		shopdaojudikuang.setVisible(true);
		// Index i sits in column i mod 4 and row i / 4; for example, index 5's bubble base goes to
		// (1*94+79, 328) = (173, 328).
		for (int i = 0; i < paopaodi.length; i++) {
			if (i < 4) {
				paopaodi[i].setPosition(i * 94 + 59 + 20, 210);
			} else if (i < 8) {
				paopaodi[i].setPosition((i - 4) * 94 + 59 + 20, 328);
			} else if (i < 8 + 4) {
				paopaodi[i].setPosition((i - 8) * 94 + 59 + 20, 446);
			}
			shopGroup.addActor(paopaodi[i]);
			paopaodi[i].setVisible(true);
			paopaodi[i].setTouchable(Touchable.disabled);
		}
		for (int i = 0; i < goumaidaoju.length; i++) {
			if (i < 4) {
				// Images get per-index offsets: 2, 3, 8 and 11 override the row formula, so index
				// 11 ends at (3*94+65, 441) = (347, 441).
				goumaidaoju[i].setPosition(i * 94 + 77 - 5, 206);
				if (i == 2) {
					goumaidaoju[i].setPosition(i * 94 + 77, 206);
				}
				if (i == 3) {
					goumaidaoju[i].setPosition(i * 94 + 65, 206);
				}
			} else if (i < 8) {
				goumaidaoju[i].setPosition((i - 4) * 94 + 77 - 3, 324);
			} else if (i < 12) {
				goumaidaoju[i].setPosition((i - 8) * 94 + 77 - 2, 439);
				if (i == 8) {
					goumaidaoju[i].setPosition((i - 8) * 94 + 77 - 7, 439);
				}
				if (i == 11) {
					goumaidaoju[i].setPosition((i - 8) * 94 + 77 - 12, 441);
				}
			}
			shopGroup.addActor(goumaidaoju[i]);
			goumaidaoju[i].setVisible(true);
			goumaidaoju[i].setTouchable(Touchable.disabled);
		}
		for (int i = 0; i < shangpaopao.length; i++) {
			if (i < 4) {
				shangpaopao[i].setPosition(i * 94 + 59, 190);
			} else if (i < 8) {
				shangpaopao[i].setPosition((i - 4) * 94 + 59, 308);
			} else if (i < 8 + 4) {
				shangpaopao[i].setPosition((i - 8) * 94 + 59, 426);
			}
			shangpaopao[i].addShear2();
			shangpaopao[i].setVisible(true);
			shopGroup.addActor(shangpaopao[i]);
		}

		for (int i = 0; i < xiaodikuang.length; i++) {
			if (i < 4) {
				xiaodikuang[i].setPosition(i * 94 + 59, 275);
			} else if (i < 8) {
				xiaodikuang[i].setPosition((i - 4) * 94 + 59, 393);
			} else if (i < 8 + 4) {
				xiaodikuang[i].setPosition((i - 8) * 94 + 59, 511);
			}
			shopGroup.addActor(xiaodikuang[i]);
			xiaodikuang[i].setVisible(true);
		}

		for (int i = 0; i < daojunum.length; i++) {
			shopGroup.addActor(daojunum[i]);
			daojunum[i].setVisible(true);
		}

		for (int i = 0; i < chenghao.length; i++) {
			if (i < 4) {
				chenghao[i].setPosition(i * 94 + 111, 258);
			} else if (i < 8) {
				chenghao[i].setPosition((i - 4) * 94 + 111, 376);
			} else if (i < 11) {
				chenghao[i].setPosition((i - 8) * 94 + 111, 494);
			} else if (i == 11) {
				chenghao[i].setPosition((i - 8) * 94 + 111 - 10, 494);
			}
			chenghao[i].setVisible(true);
			shopGroup.addActor(chenghao[i]);
		}
		shopw.setPosition(413, 497);
		shopGroup.addActor(shopw);
		// With isdianjingbi set, item 11 is preselected: its ring, description and purchase price
		// are shown instead of item 0's, and the buy button acts on it.
		if (GameTop.isdianjingbi) {
			itemIndex = 11;
			// (94, 215) and (376, 451) are the points the bubble listener computes for indices 0
			// and 11: j*94+94 at row y 215, and (11-8)*94+94 at row y 451.
			paopaoxuanzhongEff(376, 451);

		} else {
			itemIndex = 0;
			paopaoxuanzhongEff(94, 215);
		}
		for (int i = 0; i < dazhexiaozuanshi.length; i++) {
			if (i < 4) {
				dazhexiaozuanshi[i].setPosition(i * 94 + 59, 275);
			} else if (i < 8) {
				dazhexiaozuanshi[i].setPosition((i - 4) * 94 + 59, 393);
			} else if (i < 8 + 4) {
				dazhexiaozuanshi[i].setPosition((i - 8) * 94 + 59, 511);
			}
			dazhexiaozuanshi[i].setVisible(true);
			shopGroup.addActor(dazhexiaozuanshi[i]);
		}
		for (int i = 0; i < xiaozuanshi.length; i++) {
			if (i < 4) {
				xiaozuanshi[i].setPosition(i * 94 + 70, 275);
			} else if (i < 8) {
				xiaozuanshi[i].setPosition((i - 4) * 94 + 70, 393);
			} else if (i < 8 + 4) {
				xiaozuanshi[i].setPosition((i - 8) * 94 + 70, 511);
			}
			xiaozuanshi[i].setVisible(true);
			shopGroup.addActor(xiaozuanshi[i]);
		}
		for (int i = 0; i < zhekou.length; i++) {
			if (i < 4) {
				zhekou[i].setPosition(i * 94 + 123, 193);
			} else if (i < 8) {
				zhekou[i].setPosition((i - 4) * 94 + 123, 311);
			} else if (i < 8 + 4) {
				zhekou[i].setPosition((i - 8) * 94 + 123, 429);
			}
			zhekou[i].setVisible(true);
			zhekou[i].setOrigin(zhekou[i].getWidth() / 2, zhekou[i].getHeight() / 2);
			// Badge scaled to 0.8 around its own centre, so it shrinks in place.
			zhekou[i].setScale(0.8f, 0.8f);
			shopGroup.addActor(zhekou[i]);
		}
		for (int i = 0; i < xianwenzi.length; i++) {
			if (i < 4) {
				xianwenzi[i].setPosition(i * 94 + 111 + 3, 185);
			} else if (i < 8) {
				xianwenzi[i].setPosition((i - 4) * 94 + 111 + 3, 303);
			} else if (i < 8 + 4) {
				xianwenzi[i].setPosition((i - 8) * 94 + 111 + 3, 421);
			}
			xianwenzi[i].setVisible(true);
			shopGroup.addActor(xianwenzi[i]);
		}
		for (int i = 0; i < zhekounum.length; i++) {
			shopGroup.addActor(zhekounum[i]);
		}
		for (int i = 0; i < dazhejiage.length; i++) {
			shopGroup.addActor(dazhejiage[i]);
		}
		for (int i = 0; i < dazhehoujiage.length; i++) {
			shopGroup.addActor(dazhehoujiage[i]);
		}
		for (int i = 0; i < jiage.length; i++) {
			shopGroup.addActor(jiage[i]);
		}
		for (int i = 0; i < xiegang.length; i++) {
			if (i < 4) {
				xiegang[i].setPosition(i * 94 + 80, 282);
			} else if (i < 8) {
				xiegang[i].setPosition((i - 4) * 94 + 80, 400);
			} else if (i < 8 + 4) {
				xiegang[i].setPosition((i - 8) * 94 + 80, 518);
			}
			xiegang[i].setVisible(true);
			shopGroup.addActor(xiegang[i]);
		}
		// All twelve descriptions share (45,561) and start hidden; exactly one is revealed just
		// below.
		for (int i = 0; i < daojujieshao.length; i++) {
			daojujieshao[i].setPosition(45, 561);
			shopGroup.addActor(daojujieshao[i]);
			daojujieshao[i].setVisible(false);
		}
		if (GameTop.isdianjingbi) {
			daojujieshao[11].setVisible(true);
		} else {
			daojujieshao[0].setVisible(true);
		}
		for (int i = 0; i < goumaianniu.length; i++) {
			goumaianniu[i].setPosition(341, 570);
			shopGroup.addActor(goumaianniu[i]);
			goumaianniu[i].addShear();
			goumaianniu[i].setVisible(false);
		}
		// Button 0 is shown even when index 11 is preselected. The buy listener reads itemIndex
		// rather than its own index, so the visible button still acts on the selection.
		goumaianniu[0].setVisible(true);
		for (int i = 0; i < goumaijiage.length; i++) {
			shopGroup.addActor(goumaijiage[i]);
			goumaijiage[i].setVisible(false);
		}
		for (int i = 0; i < zhehougoumaijiage.length; i++) {
			shopGroup.addActor(zhehougoumaijiage[i]);
			zhehougoumaijiage[i].setVisible(false);
		}
		// The stacked purchase price follows the same rule huodedaoju charges by: goumaijiage at
		// count 0, zhehougoumaijiage otherwise.
		if (GameTop.isdianjingbi) {
			if (MyGameCanvas.dazhecishu[11] > 0) {
				zhehougoumaijiage[11].setVisible(true);
			} else {
				goumaijiage[11].setVisible(true);
			}
		} else {
			if (MyGameCanvas.dazhecishu[0] > 0) {
				zhehougoumaijiage[0].setVisible(true);
			} else {
				goumaijiage[0].setVisible(true);
			}
		}

		shopGroup.setOrigin(shopbol.getWidth() / 2, shopbol.getHeight() / 2);
		// Same timed pop-in as in drawshoplibao; in practice it runs when the page is opened by
		// drawshop, which sets isfirst.
		if (isfirst) {
			shopGroup.setScale(0.7f, 0.7f);
			GameAction.clean();
			GameAction.scaleTo(1.1f, 1.1f, 0.1f);
			GameAction.startAction(shopGroup, true, 1);
			GameAction.clean();
			GameAction.delay(0.1f);
			GameAction.scaleTo(0.95f, 0.95f, 0.06f);
			GameAction.startAction(shopGroup, true, 1);
			GameAction.clean();
			GameAction.delay(0.16f);
			GameAction.scaleTo(1.0f, 1.0f, 0.03f);
			GameAction.startAction(shopGroup, true, 1);
			GameAction.clean();
			GameAction.delay(0.19f);
			GameAction.scaleTo(1.05f, 1.05f, 0.03f);
			GameAction.startAction(shopGroup, true, 1);
			GameAction.clean();
			GameAction.delay(0.22f);
			GameAction.scaleTo(1.0f, 1.0f, 0.04f);
			GameAction.startAction(shopGroup, true, 1);
		}
		// Cell display by saved count. At 0 only jiage and xiaozuanshi show. Below 10 otherwise,
		// negatives included, dazhejiage with xiegang over it, dazhehoujiage, dazhexiaozuanshi,
		// zhekou, zhekounum and xianwenzi show. At 10 or more the display is the same except that
		// xianwenzi is hidden.
		for (int i = 0; i < 12; i++) {
			if (MyGameCanvas.dazhecishu[i] == 0) {
				jiage[i].setVisible(true);
				dazhehoujiage[i].setVisible(false);
				dazhejiage[i].setVisible(false);
				xianwenzi[i].setVisible(false);
				zhekou[i].setVisible(false);
				xiegang[i].setVisible(false);
				xiaozuanshi[i].setVisible(true);
				dazhexiaozuanshi[i].setVisible(false);
				zhekounum[i].setVisible(false);
			} else if (MyGameCanvas.dazhecishu[i] < 10) {
				jiage[i].setVisible(false);
				dazhehoujiage[i].setVisible(true);
				dazhejiage[i].setVisible(true);
				xianwenzi[i].setVisible(true);
				zhekou[i].setVisible(true);
				xiegang[i].setVisible(true);
				xiaozuanshi[i].setVisible(false);
				dazhexiaozuanshi[i].setVisible(true);
				zhekounum[i].setVisible(true);
			} else {
				jiage[i].setVisible(false);
				dazhehoujiage[i].setVisible(true);
				dazhejiage[i].setVisible(true);
				xianwenzi[i].setVisible(false);
				zhekou[i].setVisible(true);
				xiegang[i].setVisible(true);
				xiaozuanshi[i].setVisible(false);
				dazhexiaozuanshi[i].setVisible(true);
				zhekounum[i].setVisible(true);
			}
		}
		// Cleared so that later page switches in the same session do not animate.
		isfirst = false;
		// Particles are added to the top layer on every draw; after a teardown these are the new
		// objects made by initshop.
		initParticleEff();
		shopdaojubutton();
	}

	/**
	 * True only from drawshop until drawshopdaoju ends or shoplibaoremove runs; it gates the
	 * pop-in in both draw methods.
	 */
	static boolean isfirst = false;
	boolean istwo;

	/**
	 * Wires each bubble to select its index and each buy button to purchase itemIndex. Selection
	 * is split in two: touchDown hides every index's description, purchase price and buy button
	 * and sets itemIndex, then touchUp moves the effect and reveals only the chosen index's
	 * pieces.
	 */
	public static void shopdaojubutton() {
		for (int i = 0; i < shangpaopao.length; i++) {
			final int j = i;
			shangpaopao[i].addListener(new ClickListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GameOpen.sound.playSound(SOUND_BUTTON);
					for (int i = 0; i < dazhejiage.length; i++) {
						daojujieshao[i].setVisible(false);
						zhehougoumaijiage[i].setVisible(false);
						goumaijiage[i].setVisible(false);
						goumaianniu[i].setVisible(false);
						goumaijiage[i].setVisible(false);
					}
					itemIndex = j;
					return super.touchDown(event, x, y, pointer, button);
				}

				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					paopaoxuanzhong.stop();
					// The effect sits 35 right and 25 up in y from the bubble: index 5 gives
					// ((5-4)*94+94, 333) = (188, 333).
					if (j < 4) {
						paopaoxuanzhongEff(j * 94 + 99 - 5, 215);
					} else if (j < 8) {
						paopaoxuanzhongEff((j - 4) * 94 + 99 - 5, 333);
					} else if (j < 8 + 4) {
						paopaoxuanzhongEff((j - 8) * 94 + 99 - 5, 451);
					}
					// Re-read from saveData because huodedaoju writes the count there after each
					// purchase.
					MyGameCanvas.dazhecishu[j] = MyGameCanvas.saveData.getInteger("dazhecishu" + j);
					daojujieshao[j].setVisible(true);
					if (MyGameCanvas.dazhecishu[j] == 0) {
						goumaijiage[j].setVisible(true);
					} else {
						zhehougoumaijiage[j].setVisible(true);
					}
					itemIndex = j;
					goumaianniu[j].setVisible(true);
					super.touchUp(event, x, y, pointer, button);
				}
			});
			goumaianniu[i].addListener(new ClickListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GameOpen.sound.playSound(SOUND_BUTTON);
					goumaianniu[j].setOrigin(goumaianniu[j].getWidth() / 2,
							goumaianniu[j].getHeight() / 2);
					goumaianniu[j].setScale(1.1f, 1.1f);
					return super.touchDown(event, x, y, pointer, button);
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Both the balance and the count are reloaded from saveData before the check.
					// Example: index 3 needs 20 at count 0 and 16 at count 2. A balance that is
					// too low closes the shop instead of buying.
					goumaianniu[j].setScale(1.0f, 1.0f);
					MyGameCanvas.dazhecishu[itemIndex] = MyGameCanvas.saveData.getInteger("dazhecishu"
							+ itemIndex);
					MyGameCanvas.zuanshi = MyGameCanvas.saveData.getInteger("zuanshi");
					if (MyGameCanvas.dazhecishu[itemIndex] == 0) {
						if (MyGameCanvas.zuanshi >= dazhejiageid[itemIndex]) {
							huodedaoju(itemIndex);
							successEff(310, 330);
							GameOpen.sound.playSound(SOUND_SUCCESS);
						} else {
							// After removeShopALL the arrays hold rebuilt, undrawn actors and
							// itemIndex is unchanged, so the visibility refresh below acts on
							// those new actors.
							removeShopALL();
							Libaojiemian.drawzuanshilibao();
						}
					} else {
						if (MyGameCanvas.zuanshi >= dazhehoujiageid[itemIndex]) {
							huodedaoju(itemIndex);
							successEff(310, 330);
							GameOpen.sound.playSound(SOUND_SUCCESS);
						} else {
							removeShopALL();
							Libaojiemian.drawzuanshilibao();
						}

					}
					// Refreshes the chosen cell after huodedaoju has lowered the count. For
					// example, a count of 1 drops to 0, and the cell switches to the plain jiage
					// display and the goumaijiage purchase price.
					if (MyGameCanvas.dazhecishu[itemIndex] == 0) {
						zhehougoumaijiage[itemIndex].setVisible(false);
						goumaijiage[itemIndex].setVisible(true);
						jiage[itemIndex].setVisible(true);
						dazhehoujiage[itemIndex].setVisible(false);
						dazhejiage[itemIndex].setVisible(false);
						xianwenzi[itemIndex].setVisible(false);
						zhekou[itemIndex].setVisible(false);
						xiegang[itemIndex].setVisible(false);
						xiaozuanshi[itemIndex].setVisible(true);
						dazhexiaozuanshi[itemIndex].setVisible(false);
						zhekounum[itemIndex].setVisible(false);
					} else if (MyGameCanvas.dazhecishu[itemIndex] < 10) {
						zhehougoumaijiage[itemIndex].setVisible(true);
						goumaijiage[itemIndex].setVisible(false);
						jiage[itemIndex].setVisible(false);
						dazhehoujiage[itemIndex].setVisible(true);
						dazhejiage[itemIndex].setVisible(true);
						xianwenzi[itemIndex].setVisible(true);
						zhekou[itemIndex].setVisible(true);
						xiegang[itemIndex].setVisible(true);
						xiaozuanshi[itemIndex].setVisible(false);
						dazhexiaozuanshi[itemIndex].setVisible(true);
						zhekounum[itemIndex].setVisible(true);
					} else {
						zhehougoumaijiage[itemIndex].setVisible(true);
						goumaijiage[itemIndex].setVisible(false);
						jiage[itemIndex].setVisible(false);
						dazhehoujiage[itemIndex].setVisible(true);
						dazhejiage[itemIndex].setVisible(true);
						xianwenzi[itemIndex].setVisible(false);
						zhekou[itemIndex].setVisible(true);
						xiegang[itemIndex].setVisible(true);
						xiaozuanshi[itemIndex].setVisible(false);
						dazhexiaozuanshi[itemIndex].setVisible(true);
						zhekounum[itemIndex].setVisible(true);
					}
					MyGameCanvas.dazhecishu[itemIndex] = MyGameCanvas.saveData.getInteger("dazhecishu"
							+ itemIndex);
					super.touchUp(event, x, y, pointer, button);
				}
			});
		}
	}

	/**
	 * Same teardown as the close button: detaches and nulls every shop actor, resets the shop
	 * flags, may switch the canvas to ST_BIGMAP, then rebuilds all actors.
	 */
	public static void removeShopALL() {
		shopGroup.clear();
		shopGroup.clearChildren();
		for (int i = 0; i < libaogoumaianniu.length; i++) {
			if (libaogoumaianniu[i] != null) {
				System.err.print("sdsdsdsdsd     ");
				removeActor(GameLayer.top, libaogoumaianniu[i]);
			}
		}
		GameTop.isdianjingbi = false;
		paopaoxuanzhong.stop();
		shopshx.setVisible(false);
		Gamewin.isAddWinUi = false;
		isshop = false;
		GameBigmap.ishuadong = true;
		shopremove();
		shopdaojuremove();
		shoplibaoremove();
		shopGroup.clear();
		shopGroup.remove();
		GameStage.removeActor(shopGroup);
		GamePlay.isShowSmsInfo = false;
		Gamefuhuo.isAddFuoUi = false;
		if (MyGameCanvas.gameStatus != ST_BIGMAP && !GamePlay.isPauseGame) {
			MyGameCanvas.myGameCanvas.setST(ST_BIGMAP);
		}
		initshop();
		initshoplibao();
		initshuodaoju();
	}

	/**
	 * Grants the goods for one index and charges zuanshi without checking the balance, so callers
	 * must compare first, as the buy listener does. Index maps to alldaojunum slot: 0 to 6, 1 to
	 * 10, 2 to 9, 3 to 7, 4 to 11, 5 to 4, 6 to 5, 7 to 1, 8 to 8, 9 to 3 and 10 to 2, while 11
	 * adds 10000 to money. Each new value is saved under alldaojunum plus the slot number and
	 * flushed.
	 */
	public static void huodedaoju(int index) {
		switch (index) {
		// Indices 0, 1, 2, 3 and 8 only update the stored count; the in-game counters are
		// refreshed only for 4, 5, 6, 7, 9 and 10.
		case 0:
			MyGameCanvas.alldaojunum[6]++;
			MyGameCanvas.saveData.putInteger("alldaojunum6", MyGameCanvas.alldaojunum[6]);
			MyGameCanvas.saveData.flush();
			break;
		case 1:
			MyGameCanvas.alldaojunum[10]++;
			MyGameCanvas.saveData.putInteger("alldaojunum10", MyGameCanvas.alldaojunum[10]);
			MyGameCanvas.saveData.flush();
			break;
		case 2:
			MyGameCanvas.alldaojunum[9]++;
			MyGameCanvas.saveData.putInteger("alldaojunum9", MyGameCanvas.alldaojunum[9]);
			MyGameCanvas.saveData.flush();
			break;
		case 3:
			MyGameCanvas.alldaojunum[7]++;
			MyGameCanvas.saveData.putInteger("alldaojunum7", MyGameCanvas.alldaojunum[7]);
			MyGameCanvas.saveData.flush();
			break;
		case 4:
			MyGameCanvas.alldaojunum[11]++;
			MyGameCanvas.saveData.putInteger("alldaojunum11", MyGameCanvas.alldaojunum[11]);
			MyGameCanvas.saveData.flush();
			// While the state is ST_PLAY the in-game counter for the same slot is refreshed too. itemNum
			// uses the inventory slot index while numbg uses its own order; here slot 11 pairs
			// with numbg[2].
			if (MyGameCanvas.gameStatus == ST_PLAY) {
				MyGameCanvas.myGameCanvas.getGamePlay().itemNum[11].setNum(MyGameCanvas.alldaojunum[11]);
				GamePlay.setItemNumVisbile(
						MyGameCanvas.myGameCanvas.getGamePlay().itemNum[11],
						MyGameCanvas.myGameCanvas.getGamePlay().numbg[2], 11);
			}
			break;
		case 5:
			MyGameCanvas.alldaojunum[4]++;
			MyGameCanvas.saveData.putInteger("alldaojunum4", MyGameCanvas.alldaojunum[4]);
			MyGameCanvas.saveData.flush();
			if (MyGameCanvas.gameStatus == ST_PLAY) {
				MyGameCanvas.myGameCanvas.getGamePlay().itemNum[4].setNum(MyGameCanvas.alldaojunum[4]);
				GamePlay.setItemNumVisbile(
						MyGameCanvas.myGameCanvas.getGamePlay().itemNum[4],
						MyGameCanvas.myGameCanvas.getGamePlay().numbg[3], 4);
			}
			break;
		case 6:
			MyGameCanvas.alldaojunum[5]++;
			MyGameCanvas.saveData.putInteger("alldaojunum5", MyGameCanvas.alldaojunum[5]);
			MyGameCanvas.saveData.flush();
			if (MyGameCanvas.gameStatus == ST_PLAY) {
				MyGameCanvas.myGameCanvas.getGamePlay().itemNum[5].setNum(MyGameCanvas.alldaojunum[5]);
				GamePlay.setItemNumVisbile(
						MyGameCanvas.myGameCanvas.getGamePlay().itemNum[5],
						MyGameCanvas.myGameCanvas.getGamePlay().numbg[4], 5);
			}
			break;
		case 7:
			MyGameCanvas.alldaojunum[1]++;
			MyGameCanvas.saveData.putInteger("alldaojunum1", MyGameCanvas.alldaojunum[1]);
			MyGameCanvas.saveData.flush();
			if (MyGameCanvas.gameStatus == ST_PLAY) {
				MyGameCanvas.myGameCanvas.getGamePlay().itemNum[1].setNum(MyGameCanvas.alldaojunum[1]);
				GamePlay.setItemNumVisbile(
						MyGameCanvas.myGameCanvas.getGamePlay().itemNum[1],
						MyGameCanvas.myGameCanvas.getGamePlay().numbg[0], 1);
			}
			break;
		case 8:
			MyGameCanvas.alldaojunum[8]++;
			MyGameCanvas.saveData.putInteger("alldaojunum8", MyGameCanvas.alldaojunum[8]);
			MyGameCanvas.saveData.flush();
			break;
		case 9:
			MyGameCanvas.alldaojunum[3]++;
			MyGameCanvas.saveData.putInteger("alldaojunum3", MyGameCanvas.alldaojunum[3]);
			MyGameCanvas.saveData.flush();
			if (MyGameCanvas.gameStatus == ST_PLAY) {
				MyGameCanvas.myGameCanvas.getGamePlay().itemNum[3].setNum(MyGameCanvas.alldaojunum[3]);
				GamePlay.setItemNumVisbile(
						MyGameCanvas.myGameCanvas.getGamePlay().itemNum[3],
						MyGameCanvas.myGameCanvas.getGamePlay().numbg[1], 3);
			}
			break;
		case 10:
			MyGameCanvas.alldaojunum[2]++;
			MyGameCanvas.saveData.putInteger("alldaojunum2", MyGameCanvas.alldaojunum[2]);
			MyGameCanvas.saveData.flush();
			if (MyGameCanvas.gameStatus == ST_PLAY) {
				MyGameCanvas.myGameCanvas.getGamePlay().itemNum[2].setNum(MyGameCanvas.alldaojunum[2]);
				GamePlay.setItemNumVisbile(
						MyGameCanvas.myGameCanvas.getGamePlay().itemNum[2],
						MyGameCanvas.myGameCanvas.getGamePlay().numbg[5], 2);
			}
			break;
		case 11:
			// 金币
			MyGameCanvas.money += 10000;
			MyGameCanvas.saveData.putInteger("money", MyGameCanvas.money);
			MyGameCanvas.saveData.flush();
			// Updates the on-screen money number to match the saved value.
			GameTop.jinbinum.setNum(MyGameCanvas.money);
			break;
		}
		// The count read back from saveData picks the price: dazhejiageid at 0, dazhehoujiageid
		// otherwise. Example: index 11 at count 3 adds 10000 money, takes 90 zuanshi and saves
		// count 2.
		MyGameCanvas.dazhecishu[index] = MyGameCanvas.saveData.getInteger("dazhecishu" + index);
		if (MyGameCanvas.dazhecishu[index] == 0) {
			MyGameCanvas.zuanshi -= dazhejiageid[index];
			MyGameCanvas.saveData.putInteger("zuanshi", MyGameCanvas.zuanshi);
			MyGameCanvas.saveData.flush();
			GameTop.zuanshinum.setNum(MyGameCanvas.zuanshi);
		} else {
			MyGameCanvas.zuanshi -= dazhehoujiageid[index];
			MyGameCanvas.saveData.putInteger("zuanshi", MyGameCanvas.zuanshi);
			MyGameCanvas.saveData.flush();
			GameTop.zuanshinum.setNum(MyGameCanvas.zuanshi);
		}
		MyGameCanvas.dazhecishu[index] = MyGameCanvas.saveData.getInteger("dazhecishu" + index);
		// Decremented only while positive, so a purchase at count 0 leaves it at 0 and the next
		// one is charged the same way.
		if (MyGameCanvas.dazhecishu[index] > 0) {
			MyGameCanvas.dazhecishu[index]--;
		}
		MyGameCanvas.saveData.putInteger("dazhecishu" + index, MyGameCanvas.dazhecishu[index]);
		MyGameCanvas.saveData.flush();
	}

	/**
	 * Detaches and nulls every daoju-page slot, so only initshuodaoju can make the page drawable
	 * again. shopw is detached but keeps its reference.
	 */
	public static void shopdaojuremove() {
		for (int i = 0; i < shangpaopao.length; i++) {
			// The frame image is handled inside the per-index loop, and the null check means only
			// the first pass removes it.
			if (shopdaojudikuang != null) {
				shopGroup.removeActor(shopdaojudikuang);
				shopdaojudikuang = null;
			}
			if (paopaodi[i] != null) {
				shopGroup.removeActor(paopaodi[i]);
				paopaodi[i] = null;
			}
			if (shangpaopao[i] != null) {
				shopGroup.removeActor(shangpaopao[i]);
				shangpaopao[i] = null;
			}
			if (xiaodikuang[i] != null) {
				shopGroup.removeActor(xiaodikuang[i]);
				xiaodikuang[i] = null;
			}
			if (goumaidaoju[i] != null) {
				shopGroup.removeActor(goumaidaoju[i]);
				goumaidaoju[i] = null;
			}
			if (dazhexiaozuanshi[i] != null) {
				shopGroup.removeActor(dazhexiaozuanshi[i]);
				dazhexiaozuanshi[i] = null;
			}
			if (xiaozuanshi[i] != null) {
				shopGroup.removeActor(xiaozuanshi[i]);
				xiaozuanshi[i] = null;
			}
			if (xianwenzi[i] != null) {
				shopGroup.removeActor(xianwenzi[i]);
				xianwenzi[i] = null;
			}
			if (zhekounum[i] != null) {
				shopGroup.removeActor(zhekounum[i]);
				zhekounum[i] = null;
			}
			if (xiegang[i] != null) {
				shopGroup.removeActor(xiegang[i]);
				xiegang[i] = null;
			}
			if (zhekou[i] != null) {
				shopGroup.removeActor(zhekou[i]);
				zhekou[i] = null;
			}
			if (daojujieshao[i] != null) {
				shopGroup.removeActor(daojujieshao[i]);
				daojujieshao[i] = null;
			}
			if (goumaianniu[i] != null) {
				shopGroup.removeActor(goumaianniu[i]);
				goumaianniu[i] = null;
			}
			if (goumaijiage[i] != null) {
				shopGroup.removeActor(goumaijiage[i]);
				goumaijiage[i] = null;
			}
			if (zhehougoumaijiage[i] != null) {
				shopGroup.removeActor(zhehougoumaijiage[i]);
				zhehougoumaijiage[i] = null;
			}
			if (dazhejiage[i] != null) {
				shopGroup.removeActor(dazhejiage[i]);
				dazhejiage[i] = null;
			}
			if (dazhehoujiage[i] != null) {
				shopGroup.removeActor(dazhehoujiage[i]);
				dazhehoujiage[i] = null;
			}
			if (jiage[i] != null) {
				shopGroup.removeActor(jiage[i]);
				jiage[i] = null;
			}
		}
		// chenghao and daojunum are both sized from daojunumID, so one loop covers both.
		for (int i = 0; i < chenghao.length; i++) {
			if (chenghao[i] != null) {
				shopGroup.removeActor(chenghao[i]);
				chenghao[i] = null;
			}
			if (daojunum[i] != null) {
				shopGroup.removeActor(daojunum[i]);
				daojunum[i] = null;
			}
		}
		if (shopw != null) {
			shopGroup.removeActor(shopw);
		}
	}

	/**
	 * Adds listeners to tab 0, tab 1 and the close button. drawshop recreates the tabs just before
	 * this runs, but shoplowx is created only by initshop, so it is a new actor only after a
	 * teardown path has run initshop.
	 */
	public static void shopbutton() {
		shopqiebutton[0].addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameOpen.sound.playSound(SOUND_BUTTON);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				for (int i = 0; i < shopqiebutton.length; i++) {
					if (i == 2 || i == 1) {
						shopqiebutton[i].setVisible(true);
					} else {
						shopqiebutton[i].setVisible(false);
					}
				}
				// drawshopdaoju overwrites this with 0 or 11 depending on GameTop.isdianjingbi.
				itemIndex = 0;
				// Init comes before draw so the daoju actors exist and each carries one listener;
				// the libao actors are nulled afterwards, which is why tab 1 rebuilds them.
				initshuodaoju();
				drawshopdaoju();
				shoplibaoremove();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		shopqiebutton[1].addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameOpen.sound.playSound(SOUND_BUTTON);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The paopaoxuanzhong effect marks a daoju cell, so it is stopped before the libao
				// page is shown.
				paopaoxuanzhong.stop();
				for (int i = 0; i < shopqiebutton.length; i++) {
					if (i == 2 || i == 1) {
						shopqiebutton[i].setVisible(false);
					} else {
						shopqiebutton[i].setVisible(true);
					}
				}
				// The libao actors are rebuilt and drawn first, and then shopdaojuremove nulls the
				// daoju slots, so tab 0 has to call initshuodaoju before drawing again.
				initshoplibao();
				drawshoplibao();
				shopdaojuremove();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// Centres the origin so the 0.95 press scale shrinks the button in place.
		shoplowx.setOrigin(shoplowx.getWidth() / 2, shoplowx.getHeight() / 2);
		shoplowx.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameOpen.sound.playSound(SOUND_CLOSE);
				// Returning true from touchDown ensures this listener receives touchUp, where the
				// teardown happens.
				shoplowx.setScale(0.95f);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				shoplowx.setScale(1.0f);
				shopGroup.clear();
				shopGroup.clearChildren();
				for (int i = 0; i < libaogoumaianniu.length; i++) {
					if (libaogoumaianniu[i] != null) {
						removeActor(GameLayer.top, libaogoumaianniu[i]);
					}
				}
				GameTop.isdianjingbi = false;
				paopaoxuanzhong.stop();
				shopshx.setVisible(false);
				Gamewin.isAddWinUi = false;
				isshop = false;
				GameBigmap.ishuadong = true;
				shopremove();
				shopdaojuremove();
				shoplibaoremove();
				shopGroup.clear();
				shopGroup.remove();
				GameStage.removeActor(shopGroup);
				GamePlay.isShowSmsInfo = false;
				Gamefuhuo.isAddFuoUi = false;
				if (MyGameCanvas.gameStatus != ST_BIGMAP && !GamePlay.isPauseGame) {
					MyGameCanvas.myGameCanvas.setST(ST_BIGMAP);
				}
				initshop();
				initshoplibao();
				initshuodaoju();
				super.touchUp(event, x, y, pointer, button);
			}
		});

	}

	/**
	 * Removes an actor from the given layer and from the stage through GameStage, then detaches it
	 * from its parent and clears its actions and listeners. Callers check for null first.
	 */
	public static void removeActor(GameLayer layer, GameInterface actor) {
		GameStage.removeActor(layer, actor);
		GameStage.removeActor(actor);
		actor.clear();
		actor.remove();
		actor.clearActions();
	}

	/**
	 * Removes the group from the layer and clears its children, actions and listeners, without
	 * calling remove() on the group itself.
	 */
	public static void removeGroup(GameLayer layer, Group group) {
		GameStage.removeActor(layer, group);
		group.clear();
		group.clearActions();
	}

	/**
	 * Disposes of all shop actors on the top layer, including both particle effects. Unlike the
	 * teardown paths, it neither nulls slots, resets flags nor rebuilds anything. It needs every
	 * daoju array to exist, because it walks them by shangpaopao.length.
	 */
	public static void remove() {
		for (int i = 0; i < libaogoumaianniu.length; i++) {
			if (libaogoumaianniu[i] != null) {
				removeActor(GameLayer.top, libaogoumaianniu[i]);
			}
		}
		if (shopGroup != null) {
			removeGroup(GameLayer.top, shopGroup);
		}
		if (menban != null) {
			removeActor(GameLayer.top, menban);
		}
		if (shopdaojudikuang != null) {
			removeActor(GameLayer.top, shopdaojudikuang);
		}
		for (int i = 0; i < shangpaopao.length; i++) {

			if (paopaodi[i] != null) {
				removeActor(GameLayer.top, paopaodi[i]);
			}
			if (shangpaopao[i] != null) {
				removeActor(GameLayer.top, shangpaopao[i]);
			}
			if (xiaodikuang[i] != null) {
				removeActor(GameLayer.top, xiaodikuang[i]);
			}
			if (goumaidaoju[i] != null) {
				removeActor(GameLayer.top, goumaidaoju[i]);
			}
			if (dazhexiaozuanshi[i] != null) {
				removeActor(GameLayer.top, dazhexiaozuanshi[i]);
			}
			if (xiaozuanshi[i] != null) {
				removeActor(GameLayer.top, xiaozuanshi[i]);
			}
			if (xianwenzi[i] != null) {
				removeActor(GameLayer.top, xianwenzi[i]);
			}
			if (zhekounum[i] != null) {
				removeActor(GameLayer.top, zhekounum[i]);
			}
			if (xiegang[i] != null) {
				removeActor(GameLayer.top, xiegang[i]);
			}
			if (zhekou[i] != null) {
				removeActor(GameLayer.top, zhekou[i]);
			}
			if (daojujieshao[i] != null) {
				removeActor(GameLayer.top, daojujieshao[i]);
			}
			if (goumaianniu[i] != null) {
				removeActor(GameLayer.top, goumaianniu[i]);
			}
			if (goumaijiage[i] != null) {
				removeActor(GameLayer.top, goumaijiage[i]);
			}
			if (zhehougoumaijiage[i] != null) {
				removeActor(GameLayer.top, zhehougoumaijiage[i]);
			}
			if (dazhejiage[i] != null) {
				removeActor(GameLayer.top, dazhejiage[i]);
			}
			if (dazhehoujiage[i] != null) {
				removeActor(GameLayer.top, dazhehoujiage[i]);
			}
			if (jiage[i] != null) {
				removeActor(GameLayer.top, jiage[i]);
			}
		}
		for (int i = 0; i < chenghao.length; i++) {
			if (chenghao[i] != null) {
				removeActor(GameLayer.top, chenghao[i]);
			}
			if (daojunum[i] != null) {
				removeActor(GameLayer.top, daojunum[i]);
			}
		}
		if (shopw != null) {
			removeActor(GameLayer.top, shopw);
		}
		if (successParticle != null) {
			removeActor(GameLayer.top, successParticle);
		}
		if (paopaoxuanzhong != null) {
			removeActor(GameLayer.top, paopaoxuanzhong);
		}
	}

	/**
	 * Created by initshop, added to the top layer by initParticleEff and started at a point by the
	 * two methods below.
	 */
	static GameParticle paopaoxuanzhong;
	static GameParticle successParticle;

	public static void initParticleEff() {
		// Both particle actors go to index 99 on the top layer; menban uses index 100.
		GameStage.addActorByLayIndex(successParticle,
				99, GameLayer.top);
		GameStage.addActorByLayIndex(paopaoxuanzhong,
				99, GameLayer.top);
	}

	public static void successEff(float x, float y) {
		// Starts the effect at the given point; the buy listener uses (310, 330).
		successParticle.start(x, y);
	}

	public static void paopaoxuanzhongEff(float x, float y) {
		paopaoxuanzhong.start(x, y);
	}

}
