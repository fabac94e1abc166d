/*
 * Builds and shows a popup shop where four skills can each be upgraded a few levels. initjineng
 * reads the saved upgrade flags into MyGameCanvas.shengjinumber and creates every actor once, so
 * it must run before drawjineng, which places those actors. drawjineng puts them into jinengGroup,
 * shows bought levels and full-level marks, plays a pop-in scale and attaches listeners through
 * anniubutton. A purchase spends the saved money and stores a flag of 1 for the next slot, and the
 * close button's touchUp calls remove to take the popup down.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.pak.GameConstant;
import com.belreno.util.ActorImageShear;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameAction;
import com.kbz.Actors.GameInterface;
import com.kbz.Particle.GameParticle;

//技能升级商店界面
public class shopjineng implements GameConstant {
	/**
	 * Reused on every opening: drawjineng empties and refills it, and remove detaches it from the
	 * top layer.
	 */
	Group jinengGroup = new Group();

	ActorImage beijing;
	ActorImage mengban;// 半透明遮罩
	ActorImage kuang;// 技能背景
	ActorImage[] gmbsku;// 技能表现图
	ActorImageShear[] goumaibutton;// 购买按钮
	ActorNum[] jinengjiage;// 每个技能的价格
	ActorImage xxbutton;// 升级界面的叉:按下状态
	ActorImage xbutton;// 升级界面的叉
	ActorImage[] manji;//点满时会出现
	/**
	 * Indexed [skill row][level slot], 4 by 5; a dot is shown where that slot's flag in
	 * shengjinumber is 1.
	 */
	ActorImage[][] shengjidian;//升级点
	
	
	
	boolean isjineng = false;// 判断是否绘制了升级菜单
	
	/**
	 * Cost of one level for each row, the same for every level of that row.
	 */
	int[] jinengjiageID = { 500, 1000, 1100, 1100 };// 技能价格
	int[] goumaibuttonID = { IMG_GMJNGOUMAI, IMG_GMJNGOUMAI, IMG_GMJNGOUMAI, IMG_GMJNGOUMAI };//购买按钮图片
	static int[] gmbskuID = { IMG_GMJNO, IMG_GMJNT, IMG_GMJNTH, IMG_GMJNF };//升级技能选项

	int[] waikuangID2 = { 235, 317, 400, 483 };
	int[] waikuangID = { 235, 317, 400, 483 };
	
	
	public void initjineng() {
		// Reads 4 rows by 5 slots from keys built by concatenation, e.g. row 2 slot 3 gives
		// "shengjinum23", the same key the buy listener writes.
		for (int i = 0; i < 5; i++) {
			MyGameCanvas.shengjinumber[0][i] = MyGameCanvas.saveData.getInteger("shengjinum0" + i + "");
			MyGameCanvas.shengjinumber[1][i] = MyGameCanvas.saveData.getInteger("shengjinum1" + i + "");
			MyGameCanvas.shengjinumber[2][i] = MyGameCanvas.saveData.getInteger("shengjinum2" + i + "");
			MyGameCanvas.shengjinumber[3][i] = MyGameCanvas.saveData.getInteger("shengjinum3" + i + "");

		}
		
		// 技能表画面
		mengban = new ActorImage(IMG_MENGBAN);
		kuang = new ActorImage(IMG_GMJNKU);
		gmbsku = new ActorImage[gmbskuID.length];
		for (int i = 0; i < gmbsku.length; i++) {
			gmbsku[i] = new ActorImage(gmbskuID[i]);
		}
		// 购买按钮
		goumaibutton = new ActorImageShear[goumaibuttonID.length];
		for (int i = 0; i < goumaibutton.length; i++) {
			goumaibutton[i] = new ActorImageShear(goumaibuttonID[i], 2);
		}

		// 技能价格
		jinengjiage = new ActorNum[jinengjiageID.length];
		for (int i = 0; i < jinengjiageID.length; i++) {
			// Labels step 83 px per row and start at y 249, so row 1 sits at 332, level with its
			// buy button.
			jinengjiage[i] = new ActorNum(NUMBER_STYLE_2, jinengjiageID[i], NUMBER_CENTER, 392, i
					* 83 + 274 - 25, 10000, GameLayer.bottom, false);
		}

		// 升级界面的叉
		xxbutton = new ActorImage(IMG_RETUN1);
		xbutton = new ActorImage(IMG_RETUN2);
		
		// 升级界面的点满
		manji = new ActorImage[goumaibutton.length];
		for (int i = 0; i < manji.length; i++) {
			manji[i] = new ActorImage(IMG_GMJNMANJ);
		}
		
		// 显示升级点的位置
		shengjidian = new ActorImage[4][5];
		for(int i = 0;i < 4;i++){
			for(int j = 0;j < 5;j++){
				shengjidian[i][j] = new ActorImage(IMG_GMJNHUANG);
			}
		}
		
	}

	public void drawjineng() {
		
		// Kept false while the popup is open and set back to true by the close button's touchUp.
		GameBigmap.ishuadong = false;
		
		// Emptied first so a second opening does not add the same children twice.
		jinengGroup.clear();
		isjineng = true;
		
		mengban.setPosition(0, 0);
		GameStage.addActorByLayIndex(mengban, 100, GameLayer.top);
		// Keeps the dimmer's own colour and only sets its alpha to half.
		mengban.setColor(mengban.getColor().r, mengban.getColor().g, mengban.getColor().b, 0.5f);
		
		kuang.setPosition(37, 148);
		jinengGroup.addActor(kuang);
		for (int i = 0; i < gmbsku.length; i++) {
			jinengGroup.addActor(gmbsku[i]);
		}
		gmbsku[0].setPosition(49, 215);
		gmbsku[1].setPosition(49, 297);
		gmbsku[2].setPosition(49, 379);
		gmbsku[3].setPosition(49, 461);
		for (int i = 0; i < goumaibutton.length; i++) {
			goumaibutton[i].setPosition(331, i * 83 + 250 - 25);
			goumaibutton[i].addShear();
			jinengGroup.addActor(goumaibutton[i]);

		}
		for (int i = 0; i < jinengjiageID.length; i++) {
			jinengGroup.addActor(jinengjiage[i]);
			jinengjiage[i].setTouchable(Touchable.disabled);
		}
		
		xxbutton.setPosition(386, 152);
		jinengGroup.addActor(xxbutton);
		// The pressed-state cross sits exactly over xbutton and stays hidden until xbutton gets a
		// touchDown.
		xxbutton.setVisible(false);
		
		xbutton.setPosition(386, 152);
		jinengGroup.addActor(xbutton);

		for (int i = 0; i < manji.length; i++) {
			manji[i].setPosition(331, i * 83 + 250 - 25);
			jinengGroup.addActor(manji[i]);
			manji[i].setVisible(false);
		}
		// Sums each row's flags and compares the sum with that row's slot count (3, 2, 2, 5), the
		// same counts the buy listener uses; e.g. row 1 with flags 1,1,0,0,0 sums to 2, so its
		// full mark shows and its buy button hides.
		int[] ismanji = new int[4];
		for(int i = 0;i < 4;i++){
			for(int j = 0;j < 5;j++){
				// Dot x is 225 + 16·slot and y is 228 + 82·row.
				shengjidian[i][j].setPosition(232 - 27 + 20 + j * 16, 253 - 25 + i * 82);
				jinengGroup.addActor(shengjidian[i][j]);
				shengjidian[i][j].setVisible(false);
			}
		}
		for(int i = 0;i < 4;i++){
			for(int j = 0;j < 5;j++){
				ismanji[i] = ismanji[i] + MyGameCanvas.shengjinumber[i][j];
				if(MyGameCanvas.shengjinumber[i][j] == 1){
					shengjidian[i][j].setVisible(true);
				}
			}
		}
		
		if(ismanji[0] == 3){
			manji[0].setVisible(true);
			goumaibutton[0].setVisible(false);
		}
		if(ismanji[1] == 2){
			manji[1].setVisible(true);
			goumaibutton[1].setVisible(false);
		}
		if(ismanji[2] == 2){
			manji[2].setVisible(true);
			goumaibutton[2].setVisible(false);
		}
		if(ismanji[3] == 5){
			manji[3].setVisible(true);
			goumaibutton[3].setVisible(false);
		}
		
		
		
		GameStage.addActorToMyStage(GameLayer.top, jinengGroup);
		// Origin at the panel's centre so the group scales around it rather than its corner.
		jinengGroup.setOrigin(kuang.getWidth() / 2, kuang.getHeight() / 2);
		jinengGroup.setScale(0.7f, 0.7f);
		// Starts at 0.7 and bounces to 1.1, 0.95, 1.0, 1.05, 1.0; each step is a separate action
		// whose delay (0.1, 0.16, 0.19, 0.22) equals the end of the step before, so they play one
		// after another.
		GameAction.clean();
		GameAction.scaleTo(1.1f, 1.1f, 0.1f);
		GameAction.startAction(jinengGroup, true, 1);
		GameAction.clean();
		GameAction.delay(0.1f);
		GameAction.scaleTo(0.95f, 0.95f, 0.06f);
		GameAction.startAction(jinengGroup, true, 1);
		GameAction.clean();
		GameAction.delay(0.16f);
		GameAction.scaleTo(1.00f, 1.00f, 0.03f);
		GameAction.startAction(jinengGroup, true, 1);
		GameAction.clean();
		GameAction.delay(0.19f);
		GameAction.scaleTo(1.05f, 1.05f, 0.03f);
		GameAction.startAction(jinengGroup, true, 1);
		GameAction.clean();
		GameAction.delay(0.22f);
		GameAction.scaleTo(1.00f, 1.00f, 0.04f);
		GameAction.startAction(jinengGroup, true, 1);
		
		// Makes the particle that successEff starts; it must exist before any buy click can reach
		// successEff.
		initParticleEff();
		
		anniubutton();
	}

	public void anniubutton() {
		// The actors are made once in initjineng, so the listeners of an earlier opening go first.
		for (int i = 0; i < gmbsku.length; i++) {
			gmbsku[i].clearListeners();
			// These listeners only play the button sound.
			gmbsku[i].addListener(new ClickListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {

					GameOpen.sound.playSound(SOUND_BUTTON);
					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					
					super.touchUp(event, x, y, pointer, button);
				}

			});
		}
		xbutton.clearListeners();
		xbutton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GameOpen.sound.playSound(SOUND_CLOSE);
				xxbutton.setVisible(true);
				
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				GameBigmap.ishuadong = true;
				
				isjineng = false;
				xxbutton.setVisible(false);
				// Detaches the dimmer, particle and group; the actors stay built for the next
				// drawjineng.
				remove();
				
				super.touchUp(event, x, y, pointer, button);
			}

		});

		for (int i = 0; i < goumaibutton.length; i++) {
			// Final copy of the index for the listener to capture.
			final int j = i;
			goumaibutton[i].clearListeners();
			goumaibutton[i].addListener(new ClickListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {

					GameOpen.sound.playSound(SOUND_BUTTON);

					goumaibutton[j].setOrigin(goumaibutton[j].getWidth() / 2,
							goumaibutton[j].getHeight() / 2);
					goumaibutton[j].setScale(1.1f, 1.1f);

					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					
					goumaibutton[j].setScale(1.0f, 1.0f);

					// Money is reloaded from the save before the check, so the saved amount
					// decides the purchase.
					MyGameCanvas.money = MyGameCanvas.saveData.getInteger("money");
					int n = 0;
					
					// choseshenji is the number of level slots in the clicked row and is static,
					// shared by every listener.
					if (j == 0) {
						choseshenji = 3;
					} else if (j == 1) {
						choseshenji = 2;
					} else if (j == 2) {
						choseshenji = 2;
					} else if (j == 3) {
						choseshenji = 5;
					}
					//shengjinumber[j][t] == 0的时候就是可以升级
					for (int t = 0; t < choseshenji; t++) {
						n = t;
						if (MyGameCanvas.shengjinumber[j][t] == 0) {

							if (MyGameCanvas.money >= jinengjiageID[j]) {
								MyGameCanvas.saveData.putInteger("shengjinum"+j+t+"", 1);

								shengjidian[j][t].setVisible(true);
								MyGameCanvas.shengjinumber[j][t] = MyGameCanvas.saveData
										.getInteger("shengjinum"+j+t+"");

								MyGameCanvas.money = MyGameCanvas.money - jinengjiageID[j];

								MyGameCanvas.saveData.putInteger("money", MyGameCanvas.money);
								MyGameCanvas.saveData.flush();
								GameTop.jinbinum.setNum(MyGameCanvas.money);
							} else {
								n = 0;
								// Starts the particle at (330, 330) as the not-enough-coins
								// effect; n is reset to 0 so the row is not marked full.
								successEff(372-42, 372-42);//金币不足
							}
							break;
						}
					}
					//当n到达最大值的时候，跟新技能界面，隐藏购买按钮
					if (n == choseshenji-1) {
						goumaibutton[j].setVisible(false);
						manji[j].setVisible(true);
					}
					
					super.touchUp(event, x, y, pointer, button);
				}

			});
		}
	}

	/**
	 * Takes the actor off its layer, then calls clear and clearActions on it.
	 */
	public static void removeActor(GameLayer lay, GameInterface actor) {
		GameStage.removeActor(lay, actor);
		actor.clear();
		actor.clearActions();
	}

	public static void removeGroup(GameLayer lay, Group group) {
		GameStage.removeActor(lay, group);
		group.clear();
		group.clearActions();
	}

	static GameParticle jingbibuzuParticle;//粒子爆炸特效
	static int choseshenji = 0;

	/**
	 * Each part is checked for null because remove can run whether or not drawjineng built it.
	 */
	public void remove() {
		if (mengban != null) {
			removeActor(GameLayer.top, mengban);
		}

		if (jingbibuzuParticle != null) {
			removeActor(GameLayer.top, jingbibuzuParticle);
		}

		if (jinengGroup != null) {
			removeGroup(GameLayer.top, jinengGroup);
		}
	}

	
public static void initParticleEff() {
		

		// A new particle is made on every opening and replaces the static one, which every
		// instance shares.
		jingbibuzuParticle = new GameParticle(DATAPARTICAL_JINGBIBUZU);
		GameStage.addActorByLayIndex(jingbibuzuParticle, 1000, GameLayer.top);
	}
	public static void successEff(float x, float y) {

		jingbibuzuParticle.start(x, y);
	}

}
