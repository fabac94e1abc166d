/*
 * Builds, shows and tears down four modal panels on the top stage layer: a skill-activation panel
 * and three gift-pack offers (diamond, VIP and stage-clear). Each panel follows the same cycle:
 * its init method creates the actors, its draw method adds a dimmed backdrop and a group and plays
 * the pop-in animation from tanchufangshi, and its button method attaches click listeners. Its
 * remove method later strips all of it from the stage. While a panel is up, GameBigmap.ishuadong
 * is false and that panel's flag is true; both are reset by the button handlers, not by the remove
 * methods. Each confirm button asks GameMain.myMessage for an SMS dialog with a per-panel index,
 * while each cancel button only closes. libaoGeiItem and chuangguangGeiItem add item counts and
 * diamonds and write them through GamePlay.updataSave.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.belreno.util.ActorImageShear;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.GameAction;
import com.kbz.Actors.GameInterface;
import com.kbz.Particle.GameParticle;

/**
 * All state is static and shared by the init, draw, running and remove methods. Each draw method
 * dereferences actors that only its init method creates, so init must run first or the draw throws
 * a NullPointerException.
 */
public class Libaojiemian implements GameConstant {
	static ActorImage shenjidangban;
	static ActorImage shenjidiban;
	static ActorImage jinengdiguang;
	static ActorImage jinengqiudi;
	static ActorImage jinengjiantou;
	static ActorImage huangqiu;
	static ActorImage jinengziqiu;
	static ActorImageShear shenjiqueding;
	static ActorImage shenjiquxiao;
	static ActorImage jihuoshu;
	static ActorImage jihuoguang;
	/**
	 * The three activation stars; drawshenji places them from its own coordinate table and pulses
	 * their scale.
	 */
	static ActorImage[] jihuoxing;
	static ActorImage menban;

	static ActorImage zuanshiguang;
	static ActorImage zuanshihuodedaoju;
	static ActorImage zuanshidiban;
	static ActorImageShear zuanshiqueding;
	static ActorImage zuanshiquxiao;

	static ActorImage viphuodedaoju;
	static ActorImage vipmenban;
	static ActorImage vipdiban;
	static ActorImage vipguang;
	static ActorImage vipquxiao;
	static ActorImageShear vipqueding;

	static ActorImage chuangguanhuodedaoju;
	static ActorImage chuangguanmenban;
	static ActorImage chuangguanguang;
	static ActorImage chuangguandiban;
	static ActorImage chuangguanquxiao;
	static ActorImageShear chuangguanqueding;

	static GameParticle chuangguanxingParticle;
	static GameParticle viplibaoxingParticle;
	static GameParticle zuanshixingParticle;

	/**
	 * Holds every skill-panel actor except the backdrop, which goes straight onto the stage so the
	 * group's pop-in scaling leaves it full-screen.
	 */
	static Group shenjiGroup = new Group();
	static int[] shenjidaojuID = { IMG_JINQUEMIAOZHUN, IMG_5KONGQIU, IMG_QICAIQIU };
	/**
	 * True from drawshenji until either skill button is released.
	 */
	static boolean isjinengjihuo = false;
	/**
	 * Rotation angles in degrees, reset to 0 on each draw; shenjirunning adds 3 to the first and
	 * subtracts 3 from the second per call, so the two parts counter-rotate.
	 */
	static int jinengguangid = 0;
	static int jinengquanid = 0;

	static Group zuanshiGroup = new Group();
	static boolean iszuanshi = false;
	/**
	 * Rotation angle for zuanshiguang; grows by 2 on each zuanshirunning call.
	 */
	static int zuanshizhuansu = 0;

	static Group vipGroup = new Group();
	static boolean isviplibao = false;
	static int vipzhuansu = 0;

	static Group chuangguanGroup = new Group();
	static boolean ischuanguan = false;

	/**
	 * Clears the group and replaces every skill-panel actor with a fresh instance, so listeners
	 * added by an earlier draw are left behind on the old objects.
	 */
	public static void initshenji() {
		shenjiGroup.clear();
		shenjidangban = new ActorImage(IMG_MENGBAN);
		shenjidiban = new ActorImage(IMG_JIHUOJINENGDIBAN);
		jinengdiguang = new ActorImage(IMG_JINENGGUANG);
		jinengqiudi = new ActorImage(IMG_JINENGQIUDI);
		jinengjiantou = new ActorImage(IMG_JINENGJIANTOU);
		huangqiu = new ActorImage(IMG_HUANGQIU);
		jinengziqiu = new ActorImage(IMG_JINENGZIQIU);
		shenjiqueding = new ActorImageShear(IMG_QUEDING, 262, 622, 2);
		shenjiquxiao = new ActorImage(IMG_QUXIAO);
		jihuoshu = new ActorImage(IMG_MAPJINNEG);
		jihuoguang = new ActorImage(IMG_JINENGGUANG);
		jihuoxing = new ActorImage[3];
		for (int i = 0; i < jihuoxing.length; i++) {
			jihuoxing[i] = new ActorImage(IMG_JIHUOXING);
		}
	}

	/**
	 * Resets both angles to 0, blocks map sliding and shows the backdrop at 70% alpha. It then
	 * lays out the group in group-local coordinates, pops it in and attaches the button listeners.
	 */
	public static void drawshenji() {
		isjinengjihuo = true;
		jinengguangid = 0;
		jinengquanid = 0;
		GameBigmap.ishuadong = false;
		shenjiGroup.clear();
		shenjidangban.setPosition(0, 0);
		GameStage.addActorToMyStage(GameLayer.top, shenjidangban);
		// Only alpha changes; the backdrop keeps its RGB tint.
		shenjidangban.setColor(shenjidangban.getColor().r,
				shenjidangban.getColor().g, shenjidangban.getColor().b, 0.7f);
		// 神器点和位置
		shenjidiban.setPosition(25, 45);
		shenjiGroup.addActor(shenjidiban);
		jinengdiguang.setPosition(240, 207);
		shenjiGroup.addActor(jinengdiguang);
		// Centring the origin makes shenjirunning's setRotation spin the glow around its middle
		// rather than its corner.
		jinengdiguang.setOrigin(jinengdiguang.getWidth() / 2,
				jinengdiguang.getHeight() / 2);
		jinengqiudi.setPosition(271, 222);
		shenjiGroup.addActor(jinengqiudi);
		jinengjiantou.setPosition(281, 222);
		shenjiGroup.addActor(jinengjiantou);
		jinengjiantou.setOrigin(jinengjiantou.getWidth() / 2,
				jinengjiantou.getHeight() / 2);
		huangqiu.setPosition(345, 276);
		shenjiGroup.addActor(huangqiu);
		jinengziqiu.setPosition(306, 234);
		shenjiGroup.addActor(jinengziqiu);

		// The confirm button's position comes from its constructor (262, 622), so only its origin
		// is set here.
		shenjiqueding.setOrigin(shenjiqueding.getWidth() / 2,
				shenjiqueding.getHeight() / 2);
		shenjiqueding.addShear();
		shenjiGroup.addActor(shenjiqueding);
		shenjiquxiao.setPosition(103, 622);
		shenjiGroup.addActor(shenjiquxiao);
		shenjiquxiao.setOrigin(shenjiquxiao.getWidth() / 2,
				shenjiquxiao.getHeight() / 2);
		jihuoguang.setPosition(85, 346);
		shenjiGroup.addActor(jihuoguang);
		jihuoguang.setOrigin(jihuoguang.getWidth() / 2,
				jihuoguang.getHeight() / 2);
		jihuoshu.setPosition(110, 386);
		shenjiGroup.addActor(jihuoshu);
		// Each star is drawn 13 px left of and 15 px below its listed point; the first star, for
		// example, lands at (241, 413).
		int[][] jihuoxingzuobiao = { { 254, 428 }, { 296, 400 }, { 337, 444 } };
		for (int i = 0; i < jihuoxing.length; i++) {
			jihuoxing[i].setPosition(jihuoxingzuobiao[i][0] - 13,
					jihuoxingzuobiao[i][1] - 15);
			shenjiGroup.addActor(jihuoxing[i]);
			jihuoxing[i].setOrigin(jihuoxing[i].getWidth() / 2,
					jihuoxing[i].getHeight() / 2);
			// The star starts at half size. Two action sequences are built, each after
			// GameAction.clean(): one grows it to full size over 1 s, and the other waits 1 s and
			// then shrinks it back to 0.5 over 1 s.
			jihuoxing[i].setScale(0.5f, 0.5f);
			GameAction.clean();
			GameAction.scaleTo(1, 1, 1);
			GameAction.startAction(jihuoxing[i], true, -1);
			GameAction.clean();
			GameAction.delay(1);
			GameAction.scaleTo(0.5f, 0.5f, 1);
			GameAction.startAction(jihuoxing[i], true, -1);
		}
		GameStage.addActorToMyStage(GameLayer.top, shenjiGroup);
		// The origin is the centre of the panel image, so the scaling in tanchufangshi grows from
		// the panel's middle; it must be set before that call.
		shenjiGroup.setOrigin(shenjidiban.getWidth() / 2,
				shenjidiban.getHeight() / 2);
		tanchufangshi(shenjiGroup);
		shenjibutton();

	}

	// 神器确定和取消按钮
	public static void shenjibutton() {
		shenjiqueding.addListener(new ClickListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event,
					float x, float y, int pointer, int button) {
				GameOpen.sound.playSound(SOUND_BUTTON);
				shenjiqueding.setScale(1.1f, 1.1f);
				return super.touchDown(event, x, y, pointer, button);
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x,
					float y, int pointer, int button) {
				isjinengjihuo = false;
				shenjiqueding.setScale(1, 1);
				GameBigmap.ishuadong = true;
				shenjiremove();
				GameMain.myMessage.addSmsDialog(0, false, false);
				super.touchUp(event, x, y, pointer, button);
			};
		});
		shenjiquxiao.addListener(new ClickListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event,
					float x, float y, int pointer, int button) {
				GameOpen.sound.playSound(SOUND_CLOSE);
				shenjiquxiao.setScale(1.1f, 1.1f);
				return super.touchDown(event, x, y, pointer, button);
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x,
					float y, int pointer, int button) {
				isjinengjihuo = false;
				shenjiquxiao.setScale(1, 1);
				GameBigmap.ishuadong = true;
				shenjiremove();
				super.touchUp(event, x, y, pointer, button);
			};
		});
	}

	/**
	 * Adds 3 degrees per call to the glows and the stars and subtracts 3 from the arrow; after 10
	 * calls the glows sit at 30 and the arrow at -30. Only the stars are null-checked, so the
	 * other actors must already be created.
	 */
	public static void shenjirunning() {
		jinengguangid += 3;
		jinengquanid -= 3;
		jinengdiguang.setRotation(jinengguangid);
		jihuoguang.setRotation(jinengguangid);
		for (int i = 0; i < 3; i++) {
			if (jihuoxing[i] != null) {
				jihuoxing[i].setRotation(jinengguangid);
			}
		}
		jinengjiantou.setRotation(jinengquanid);
	}

	/**
	 * Removes the group, the backdrop and both buttons. removebutton is still needed after
	 * removeGroup because clearing a libGDX Group drops its children but not the children's
	 * listeners.
	 */
	public static void shenjiremove() {
		if (shenjiGroup != null) {
			removeGroup(GameLayer.top, shenjiGroup);
		}
		if (shenjidangban != null) {
			removeActor(GameLayer.top,shenjidangban);
		}
		removebutton(shenjiqueding, shenjiquxiao, GameLayer.top);
	}

	// 钻石礼包
	public static void initzuanshilibao() {
		zuanshixingParticle = new GameParticle(DATAPARTICAL_HUODELIBAOSHANGSX);
		menban = new ActorImage(IMG_MENGBAN);
		zuanshidiban = new ActorImage(IMG_ZUANSHILIBAO);
		zuanshiguang = new ActorImage(IMG_JINENGGUANG);
		zuanshiqueding = new ActorImageShear(IMG_QUEDING, 265, 520, 1);
		zuanshiquxiao = new ActorImage(IMG_QUXIAO);
	}

	/**
	 * Shows the backdrop at 50% alpha and the panel at (5, 15) with buttons. The confirm button
	 * keeps its constructor position (265, 520). The particle is started at (302, 160) after it is
	 * put on the stage.
	 */
	public static void drawzuanshilibao() {
		GameBigmap.ishuadong = false;
		iszuanshi = true;
		zuanshizhuansu = 0;
		zuanshiGroup.clear();
		menban.setPosition(0, 0);
		GameStage.addActorToMyStage(GameLayer.top, menban);
		menban.setColor(menban.getColor().r, menban.getColor().g,
				menban.getColor().b, 0.5f);
		zuanshidiban.setPosition(5, 15);
		zuanshiGroup.addActor(zuanshidiban);
		zuanshiGroup.addActor(zuanshiqueding);
		zuanshiqueding.addShear();
		zuanshiquxiao.setPosition(113, 520);
		zuanshiGroup.addActor(zuanshiquxiao);
		zuanshiquxiao.setOrigin(zuanshiquxiao.getWidth() / 2,
				zuanshiquxiao.getHeight() / 2);
		GameStage.addActorToMyStage(GameLayer.top, zuanshiGroup);
		zuanshiGroup.setOrigin(zuanshidiban.getWidth() / 2,
				zuanshidiban.getHeight() / 2);
		tanchufangshi(zuanshiGroup);
		initparticlezuanshiEff();
		zuanshixingEff(302, 160);
		zuanshibutton();
	}

	/**
	 * Advances the diamond glow by 2 degrees per call; for example, 45 calls give 90.
	 */
	public static void zuanshirunning() {
		zuanshizhuansu += 2;
		zuanshiguang.setRotation(zuanshizhuansu);
	}

	/**
	 * Cancel closes the panel; confirm shrinks to 0.8 on press and 0.7 on release, closes the
	 * panel and requests SMS dialog 1. Both clear iszuanshi and restore map sliding.
	 */
	public static void zuanshibutton() {
		zuanshiquxiao.addListener(new ClickListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event,
					float x, float y, int pointer, int button) {
				GameOpen.sound.playSound(SOUND_CLOSE);
				zuanshiquxiao.setScale(1.1f, 1.1f);
				return super.touchDown(event, x, y, pointer, button);
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x,
					float y, int pointer, int button) {
				GameBigmap.ishuadong = true;
				zuanshiquxiao.setScale(1, 1);
				iszuanshi = false;
				zuanshiremove();
				// When GameShop.isshop is set, the shop is redrawn after the pack closes.
				if (GameShop.isshop) {
					GameShop.drawshop();
				}
				super.touchUp(event, x, y, pointer, button);
			};
		});
		zuanshiqueding.addListener(new ClickListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event,
					float x, float y, int pointer, int button) {
				GameOpen.sound.playSound(SOUND_BUTTON);
				zuanshiqueding.setScale(0.8f, 0.8f);
				return super.touchDown(event, x, y, pointer, button);
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x,
					float y, int pointer, int button) {
				GameBigmap.ishuadong = true;
				iszuanshi = false;
				zuanshiqueding.setScale(0.7f, 0.7f);
				zuanshiremove();
				if (GameShop.isshop) {
					GameShop.drawshop();
				}
				GameMain.myMessage.addSmsDialog(1, false, false);
				super.touchUp(event, x, y, pointer, button);
			};
		});
	}

	/**
	 * The particle is removed from the stage and stopped; drawzuanshilibao adds it again and
	 * restarts it.
	 */
	public static void zuanshiremove() {
		if (zuanshiGroup != null) {
			removeGroup(GameLayer.top, zuanshiGroup);
		}
		if (menban != null) {
			removeActor(GameLayer.top, menban);
		}
		if (zuanshixingParticle != null) {
			removeActor(GameLayer.top, zuanshixingParticle);
			zuanshixingParticle.stop();
		}
		removebutton(zuanshiquxiao, zuanshiqueding, GameLayer.top);
	}

	// VIP礼包
	public static void initviplibao() {
		viplibaoxingParticle = new GameParticle(DATAPARTICAL_HUODELIBAOSHANGSX);
		vipmenban = new ActorImage(IMG_MENGBAN);
		vipdiban = new ActorImage(IMG_VIPLIBAODIBAN);
		vipguang = new ActorImage(IMG_JINENGGUANG);
		vipqueding = new ActorImageShear(IMG_QUEDING, 273, 468, 1);
		vipquxiao = new ActorImage(IMG_QUXIAO);
	}

	/**
	 * Same layout as the diamond pack, except the buttons sit at y 468 and the particle starts at
	 * (302, 135).
	 */
	public static void drawviplibao() {
		GameBigmap.ishuadong = false;
		isviplibao = true;
		vipzhuansu = 0;
		vipGroup.clear();
		vipmenban.setPosition(0, 0);
		GameStage.addActorToMyStage(GameLayer.top, vipmenban);
		vipmenban.setColor(vipmenban.getColor().r, vipmenban.getColor().g,
				vipmenban.getColor().b, 0.5f);
		vipdiban.setPosition(5, 15);
		vipGroup.addActor(vipdiban);
		vipGroup.addActor(vipqueding);
		vipqueding.addShear();
		vipquxiao.setPosition(116, 468);
		vipGroup.addActor(vipquxiao);
		vipquxiao.setOrigin(vipquxiao.getWidth() / 2, vipquxiao.getHeight() / 2);
		GameStage.addActorToMyStage(GameLayer.top, vipGroup);
		vipGroup.setOrigin(vipdiban.getWidth() / 2, vipdiban.getHeight() / 2);
		tanchufangshi(vipGroup);
		initparticleEff();
		viplibaoxingEff(302, 135);
		vipbutton();
	}

	/**
	 * Advances the VIP glow by 2 degrees per call.
	 */
	public static void viprunning() {
		vipzhuansu += 2;
		vipguang.setRotation(vipzhuansu);
	}

	/**
	 * Both VIP buttons clear isviplibao and Gamewin.isAddWinUi, remove the panel and restore
	 * sliding. Only confirm plays the button sound without a scale change and requests SMS dialog
	 * 3.
	 */
	public static void vipbutton() {
		vipquxiao.addListener(new ClickListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event,
					float x, float y, int pointer, int button) {
				GameOpen.sound.playSound(SOUND_CLOSE);
				vipquxiao.setScale(1.1f, 1.1f);
				return super.touchDown(event, x, y, pointer, button);
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x,
					float y, int pointer, int button) {
				vipquxiao.setScale(1, 1);
				GameBigmap.ishuadong = true;
				isviplibao = false;
				Gamewin.isAddWinUi = false;
				vipremove();
				// When GameBegin.ispressvip is set, the begin screen for GameBigmap.xuanzeguanka2
				// is redrawn and the flag cleared, so this happens once per set.
				if (GameBegin.ispressvip) {
					MyGameCanvas.myGameCanvas.getBigMap().gameBegin
							.drawbegin(GameBigmap.xuanzeguanka2);
					GameBegin.ispressvip = false;
				}
				super.touchUp(event, x, y, pointer, button);
			};
		});
		vipqueding.addListener(new ClickListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event,
					float x, float y, int pointer, int button) {
				GameOpen.sound.playSound(SOUND_BUTTON);
				return super.touchDown(event, x, y, pointer, button);
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x,
					float y, int pointer, int button) {
				GameBigmap.ishuadong = true;
				isviplibao = false;
				Gamewin.isAddWinUi = false;
				vipremove();
				if (GameBegin.ispressvip) {
					MyGameCanvas.myGameCanvas.getBigMap().gameBegin
							.drawbegin(GameBigmap.xuanzeguanka2);
					GameBegin.ispressvip = false;
				}
				GameMain.myMessage.addSmsDialog(3, true, false);
				super.touchUp(event, x, y, pointer, button);
			};
		});
	}

	/**
	 * Adds 5 to item slots 3, 4, 1 and 5 and 188 to diamonds, for example 12 diamonds become 200.
	 * It refreshes the top counter and saves each value under "alldaojunum" plus the slot index,
	 * or under "zuanshi".
	 */
	public static void libaoGeiItem() {
		MyGameCanvas.alldaojunum[3] += 5;
		MyGameCanvas.alldaojunum[4] += 5;
		MyGameCanvas.alldaojunum[1] += 5;
		MyGameCanvas.alldaojunum[5] += 5;
		MyGameCanvas.zuanshi += 188;
		GameTop.zuanshinum.setNum(MyGameCanvas.zuanshi);
		GamePlay.updataSave("alldaojunum3", MyGameCanvas.alldaojunum[3]);
		GamePlay.updataSave("alldaojunum4", MyGameCanvas.alldaojunum[4]);
		GamePlay.updataSave("alldaojunum1", MyGameCanvas.alldaojunum[1]);
		GamePlay.updataSave("alldaojunum5", MyGameCanvas.alldaojunum[5]);
		GamePlay.updataSave("zuanshi", MyGameCanvas.zuanshi);
		GamePlay.addGetItemInfo(2);
		// The item counters only exist during play (gameStatus ST_PLAY). The itemNum and numbg indices
		// don't match: item 3 uses numbg 1, item 4 uses 3, item 1 uses 0 and item 5 uses 4.
		if (MyGameCanvas.gameStatus == ST_PLAY) {// 显示道具数量
			MyGameCanvas.myGameCanvas.getGamePlay().itemNum[3]
					.setNum(MyGameCanvas.alldaojunum[3]);
			MyGameCanvas.myGameCanvas.getGamePlay().itemNum[4]
					.setNum(MyGameCanvas.alldaojunum[4]);
			MyGameCanvas.myGameCanvas.getGamePlay().itemNum[1]
					.setNum(MyGameCanvas.alldaojunum[1]);
			MyGameCanvas.myGameCanvas.getGamePlay().itemNum[5]
					.setNum(MyGameCanvas.alldaojunum[5]);
			GamePlay.setItemNumVisbile(
					MyGameCanvas.myGameCanvas.getGamePlay().itemNum[3],
					MyGameCanvas.myGameCanvas.getGamePlay().numbg[1], 3);
			GamePlay.setItemNumVisbile(
					MyGameCanvas.myGameCanvas.getGamePlay().itemNum[4],
					MyGameCanvas.myGameCanvas.getGamePlay().numbg[3], 4);
			GamePlay.setItemNumVisbile(
					MyGameCanvas.myGameCanvas.getGamePlay().itemNum[1],
					MyGameCanvas.myGameCanvas.getGamePlay().numbg[0], 1);
			GamePlay.setItemNumVisbile(
					MyGameCanvas.myGameCanvas.getGamePlay().itemNum[5],
					MyGameCanvas.myGameCanvas.getGamePlay().numbg[4], 5);
		}
	}

	/**
	 * Creates the stage-clear pack actors; the confirm button's constructor places it at (263,
	 * 498).
	 */
	public static void initchuangguanlibao() {
		chuangguanxingParticle = new GameParticle(DATAPARTICAL_HUODELIBAOSHANGSX);
		chuangguanmenban = new ActorImage(IMG_MENGBAN);
		chuangguandiban = new ActorImage(IMG_CHUANGGUANLIBAODIBAN);
		chuangguanguang = new ActorImage(IMG_JINENGGUANG);
		chuangguanqueding = new ActorImageShear(IMG_QUEDING, 263, 498, 1);
		chuangguanquxiao = new ActorImage(IMG_QUXIAO);
	}

	/**
	 * Same layout as the other packs, with cancel at (106, 498) and the particle started at (302,
	 * 160). No rotation counter is reset here.
	 */
	public static void drawchuangguanlibao() {
		GameBigmap.ishuadong = false;
		ischuanguan = true;
		chuangguanGroup.clear();
		chuangguanmenban.setPosition(0, 0);
		GameStage.addActorToMyStage(GameLayer.top, chuangguanmenban);
		chuangguanmenban.setColor(chuangguanmenban.getColor().r,
				chuangguanmenban.getColor().g, chuangguanmenban.getColor().b,
				0.5f);
		chuangguandiban.setPosition(5, 15);
		chuangguanGroup.addActor(chuangguandiban);
		chuangguanGroup.addActor(chuangguanqueding);
		chuangguanqueding.addShear();
		chuangguanquxiao.setPosition(106, 498);
		chuangguanGroup.addActor(chuangguanquxiao);
		chuangguanquxiao.setOrigin(chuangguanquxiao.getWidth() / 2,
				chuangguanquxiao.getHeight() / 2);
		chuangguanGroup.setOrigin(chuangguandiban.getWidth() / 2,
				chuangguandiban.getHeight() / 2);
		GameStage.addActorToMyStage(GameLayer.top, chuangguanGroup);
		tanchufangshi(chuangguanGroup);
		initparticlechuangguanEff();
		chuangguanxingEff(302, 160);
		chuangguanbutton();
	}

	/**
	 * Both buttons clear ischuanguan, Gamefuhuo.isAddFuoUi and GameBegin.isbeigin. The cancel
	 * button also prints the tutorial flag to standard output.
	 */
	public static void chuangguanbutton() {
		chuangguanquxiao.addListener(new ClickListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event,
					float x, float y, int pointer, int button) {
				GameOpen.sound.playSound(SOUND_CLOSE);
				chuangguanquxiao.setScale(1.1f, 1.1f);
				return super.touchDown(event, x, y, pointer, button);
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x,
					float y, int pointer, int button) {
				chuangguanquxiao.setScale(1, 1);
				ischuanguan = false;
				chuangguanremove();
				GameBigmap.ishuadong = true;
				Gamefuhuo.isAddFuoUi = false;
				GameBegin.isbeigin = false;
				// Both buttons mark tutorial entry teach_bigMap_闯关礼包提示 done and set teachIndex to teachIndex_END, so the step
				// is recorded whichever button closes the pack.
				Teach.teachIsComplete[Teach.teach_bigMap_闯关礼包提示] = 1;
				Teach.teachIndex=Teach.teachIndex_END;
				System.out.println("Teach.teachIsComplete[Teach.teach_bigMap_闯关礼包提示]:"+Teach.teachIsComplete[Teach.teach_bigMap_闯关礼包提示]);
				super.touchUp(event, x, y, pointer, button);
			};
		});
		// Confirm plays only the button sound, with no press scaling, before closing and
		// requesting SMS dialog 2.
		chuangguanqueding.addListener(new ClickListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event,
					float x, float y, int pointer, int button) {
				GameOpen.sound.playSound(SOUND_BUTTON);
				return super.touchDown(event, x, y, pointer, button);
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x,
					float y, int pointer, int button) {
				ischuanguan = false;
				chuangguanremove();
				GameBigmap.ishuadong = true;
				Gamefuhuo.isAddFuoUi = false;
				GameBegin.isbeigin = false;
				// 2代表闯关礼包状态值
				Teach.teachIsComplete[Teach.teach_bigMap_闯关礼包提示] = 1;
				Teach.teachIndex=Teach.teachIndex_END;
				GameMain.myMessage.addSmsDialog(2, true, false);
				super.touchUp(event, x, y, pointer, button);
			};
		});
	}

	/**
	 * Detaches a single actor in four steps: removal through GameStage, clear() (which in libGDX
	 * drops actions and listeners), remove() from its parent, then clearActions().
	 */
	public static void removeActor(GameLayer lay,GameInterface actor) {
		GameStage.removeActor(lay, actor);
		actor.clear();
		actor.remove();
		actor.clearActions();
	}

	/**
	 * In libGDX, Group.clear() also removes every child, so the group is left empty until the next
	 * draw refills it.
	 */
	public static void removeGroup(GameLayer lay,Group group) {
		GameStage.removeActor(lay,group);
		group.clear();
		group.clearActions();
	}

	/**
	 * Removes the backdrop, the group, the particle (which is also stopped) and both buttons with
	 * their listeners.
	 */
	public static void chuangguanremove() {
		if (chuangguanmenban != null) {
			removeActor(GameLayer.top,chuangguanmenban);
		}
		if (chuangguanGroup != null) {
			removeGroup(GameLayer.top,chuangguanGroup);
		}
		if (chuangguanxingParticle != null) {
			removeActor(GameLayer.top, chuangguanxingParticle);
			chuangguanxingParticle.stop();
		}
		removebutton(chuangguanquxiao,chuangguanqueding,GameLayer.top);
	}

	/**
	 * Adds 3 to slot 6, 5 to slot 10, 3 to slot 7 and 88 diamonds, then saves each value. Unlike
	 * libaoGeiItem, it does not refresh the in-play item counters.
	 */
	public static void chuangguangGeiItem() {
		MyGameCanvas.alldaojunum[6] += 3;
		MyGameCanvas.alldaojunum[10] += 5;
		MyGameCanvas.alldaojunum[7] += 3;
		MyGameCanvas.zuanshi += 88;
		GameTop.zuanshinum.setNum(MyGameCanvas.zuanshi);
		GamePlay.updataSave("alldaojunum6", MyGameCanvas.alldaojunum[6]);
		GamePlay.updataSave("alldaojunum10", MyGameCanvas.alldaojunum[10]);
		GamePlay.updataSave("alldaojunum7", MyGameCanvas.alldaojunum[7]);
		GamePlay.updataSave("zuanshi", MyGameCanvas.zuanshi);
		GamePlay.addGetItemInfo(1);
	}

	/**
	 * Same teardown as chuangguanremove, applied to the VIP actors.
	 */
	public static void vipremove() {
		if (vipmenban != null) {
			removeActor(GameLayer.top, vipmenban);
		}
		if (vipGroup != null) {
			removeGroup(GameLayer.top,vipGroup);
		}
		if (viplibaoxingParticle != null) {
			removeActor(GameLayer.top, viplibaoxingParticle);
			viplibaoxingParticle.stop();
		}
		removebutton(vipquxiao, vipqueding, GameLayer.top);
	}

	/**
	 * Sets the scale to 0.7, then starts five scale actions. Each action's delay equals the sum of
	 * the earlier durations, so they run back to back: 1.1 at 0.1 s, 0.95 at 0.16 s, 1.0 at 0.19
	 * s, 1.05 at 0.22 s and 1.0 at 0.26 s.
	 */
	public static void tanchufangshi(Group group) {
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
		GameAction.scaleTo(1f, 1f, 0.03f);
		GameAction.startAction(group, true, 1);
		GameAction.clean();
		GameAction.delay(0.19f);
		GameAction.scaleTo(1.05f, 1.05f, 0.03f);
		GameAction.startAction(group, true, 1);
		GameAction.clean();
		GameAction.delay(0.22f);
		GameAction.scaleTo(1f, 1f, 0.04f);
		GameAction.startAction(group, true, 1);
	}
	
	// 钻石
	public static void initparticlezuanshiEff() {
		GameStage.addActorByLayIndex(zuanshixingParticle, 100, GameLayer.top);
	}
	
	//vip
	public static void initparticleEff() {
		GameStage.addActorByLayIndex(viplibaoxingParticle, 100, GameLayer.top);
	}
	
	//闯关礼包
	public static void initparticlechuangguanEff() {
		GameStage.addActorByLayIndex(chuangguanxingParticle, 100, GameLayer.top);
	}

	/**
	 * Starts the diamond particle at the given stage point.
	 */
	public static void zuanshixingEff(float x, float y) {
		zuanshixingParticle.start(x, y);
	}

	public static void viplibaoxingEff(float x, float y) {
		viplibaoxingParticle.start(x, y);
	}
	public static void chuangguanxingEff(float x, float y) {
		chuangguanxingParticle.start(x, y);
	}
	/**
	 * Null-safe per actor; it repeats removeActor's four steps on plain Actors, so the listeners
	 * added by the button methods are dropped and a later draw does not stack duplicates.
	 */
	public static void removebutton(Actor one,Actor two,GameLayer lay)
	{
		if (one != null) {
			GameStage.removeActor(lay, one);
			one.clear();
			one.remove();
			one.clearActions();
			}
		if (two != null) {
			GameStage.removeActor(lay, two);
			two.clear();
			two.remove();
			two.clearActions();
			}
	}
}
