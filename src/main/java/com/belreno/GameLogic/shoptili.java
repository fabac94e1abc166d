/*
 * Builds and runs two popups on the top stage layer: a gift-pack offer and a heart refill panel,
 * each a Group of actors shown over a half-transparent mask image. inittililibao and inittili
 * create the actors and must run before drawtililibao and drawtili, which use them. A draw method
 * clears and refills its group, adds it to GameLayer.top, plays the bounce-in from tilitanchu and
 * attaches button listeners; tililibaoremove and remove take everything off again. Declining the
 * pack opens the heart panel, whose confirm button can spend 10 zuanshi on hearts. Static fields
 * hold the countdown digits and the particle, so the static TiliTimeRun can update them.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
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
import com.kbz.tools.GameRandom;

public class shoptili implements GameConstant  {
	//礼包界面
	Group tililibaoGroup = new Group();
	Group tiliGroup=new Group();
	ActorImage menban;
	ActorImageShear queding;
	ActorImageShear quxiao;
	ActorImage[] tilijiemian;
	/**
	 * Parallel to tilijiemianzuobiao by index: drawtili places tilijiemian[i] at
	 * tilijiemianzuobiao[i], so both arrays must keep the same length.
	 */
	int[] tilijiemianID = { IMG_JINENGGUANG,IMG_TILIXIN};
	int[][] tilijiemianzuobiao = { { 171, 252 },{ 189, 276}};
	/**
	 * Rotation in degrees for tilijiemian[0]; running adds 3 per call, and the value is reset to 0
	 * when the pack is drawn or the heart panel closes.
	 */
	static int zhuansu = 0;
	public static boolean istilijiemian=false;
	/**
	 * Rotation in degrees for libaoguang; runtili adds 3 per call and drawtililibao resets it to
	 * 0.
	 */
	static int libaoguzhuansu = 0;
	public static boolean isfirsttili=false;
	ActorImage tilihuafei;
	ActorImage tilidiban,maohao;
	//花费钻石数
	ActorNum huafeizuanshinum;
	//爱心礼包
	ActorImage mengban, libao, libaoguang, tililibao;
	ActorImageShear tiliquxiao,tiliqueding;
	//爱心回复时间
	static int smiao, sminute;
	int minute;
	/**
	 * Null until drawtili first runs, which is why TiliTimeRun checks before calling setNum.
	 */
	static ActorNum sminutenum;
	static ActorNum smiaonum; 
	static int tilitime1;
	static int tilitime2;
	static GameParticle aixinjiaParticle;
	public void inittililibao(){
		mengban = new ActorImage(IMG_MENGBAN);
		libao = new ActorImage(IMG_LIJIHUODE);
		libaoguang = new ActorImage(IMG_WINQUANT);
		tililibao = new ActorImage(IMG_TILILIBAO);
		queding = new ActorImageShear(IMG_QUEDING, 276, 537,1);
		quxiao = new ActorImageShear(IMG_QUXIAO, 116, 537,2);
	}
	/**
	 * Clearing the group first keeps a repeated draw from stacking a second copy of the children.
	 * Listeners are attached again on every draw because removebutton's clear() strips them on
	 * close.
	 */
	public void drawtililibao(){
		GameBigmap.ishuadong=false;
		tililibaoGroup.clear();
		isfirsttili=true;
		zhuansu = 0;
		libaoguzhuansu = 0;
		mengban.setPosition(0, 0);
		GameStage.addActorToMyStage(GameLayer.top, mengban);
		// Keeps the mask's RGB and sets alpha to 0.5, so the scene behind stays visible but
		// dimmed.
		mengban.setColor(mengban.getColor().r, mengban.getColor().g, mengban.getColor().b, 0.5f);
		libao.setPosition(61, 109);
		tililibaoGroup.addActor(libao);
		libaoguang.setPosition(47, 43);
		tililibaoGroup.addActor(libaoguang);
		// A centred origin makes runtili's rotation spin the glow in place rather than around its
		// corner.
		libaoguang.setOrigin(libaoguang.getWidth() / 2, libaoguang.getHeight() / 2);
		libaoguang.setScale(0.8f,0.8f);
		tililibao.setPosition(85,100);
		tililibaoGroup.addActor(tililibao);
		tilitime1 = GameRandom.result(2,5);
		tililibaoGroup.addActor(queding );
		queding.addShear();
		tililibaoGroup.addActor(quxiao);
		// Centres scaling on the pack image, so the bounce from tilitanchu grows and shrinks
		// around its middle.
		tililibaoGroup.setOrigin(libao.getWidth()/2,libao.getHeight()/2);
		GameStage.addActorToMyStage(GameLayer.top, tililibaoGroup);
		tilitanchu(tililibaoGroup);

		tililibaobutton();
	}
	/**
	 * Grants the pack contents: 3 more of items 3 and 4, 10000 money, the raised heart-cap flag
	 * and hearts set to 10. Each value is written to saveData, the item keys being built as
	 * "alldaojunum3" and "alldaojunum4". The top-bar money and heart counters are refreshed to
	 * match.
	 */
	public static void libaoGeiItem() {
		MyGameCanvas.alldaojunum[3] += 3;
		MyGameCanvas.alldaojunum[4] += 3;
		// 道具礼包送10000金币
		MyGameCanvas.money += 10000;
		GameTop.jinbinum.setNum(MyGameCanvas.money);
		GamePlay.updataSave("alldaojunum" + 3,
				MyGameCanvas.alldaojunum[3]);
		GamePlay.updataSave("alldaojunum" + 4,
				MyGameCanvas.alldaojunum[4]);
		// 存入金币
		GamePlay.updataSave("money", MyGameCanvas.money);
		// 存入爱心上限
		MyGameCanvas.isUPAiXinMax = true;
		MyGameCanvas.saveData.putBoolean("isUPAiXinMax",MyGameCanvas.isUPAiXinMax);
		// Assigns 10 rather than adding, so a player holding 2 hearts ends with 10, not 12.
		MyGameCanvas.aixin = 10;
		// 存入体力
		GamePlay.updataSave("aixin", MyGameCanvas.aixin);
		GameTop.aixinnum.setNum(MyGameCanvas.aixin);
		MyGameCanvas.saveData.flush();
	}
	public void tililibaobutton(){
	
		queding.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameOpen.sound.playSound(SOUND_BUTTON);
				queding.setOrigin(queding.getWidth()/2, queding.getHeight()/2);
				queding.setScale(1.1f);
				return super.touchDown(event, x, y, pointer, button);
			}
			// Confirm closes the pack popup first, then hands off to
			// GameMain.myMessage.addSmsDialog with argument 4.
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				queding.setScale(1.0f);
				tililibaoremove();
				GameMain.myMessage.addSmsDialog(4,false,false);
				
				super.touchUp(event, x, y, pointer, button);
			}
		});
		quxiao.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameOpen.sound.playSound(SOUND_CLOSE);
				quxiao.setOrigin(quxiao.getWidth()/2, quxiao.getHeight()/2);
				quxiao.setScale(1.1f);
				return super.touchDown(event, x, y, pointer, button);
			}
			// Decline flags the heart panel as open, clears isfirsttili and replaces the pack
			// popup with the heart panel, which needs inittili to have run.
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				quxiao.setScale(1.0f);
				istilijiemian=true;
				isfirsttili=false;
				tililibaoremove();
				drawtili();
				System.out.println("tililibaobutton quxiao");
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	public void tililibaoremove() {
		GameBigmap.ishuadong=true;
		if (mengban != null) {
			removeActor(GameLayer.top, mengban);
		}
		if (tililibaoGroup != null) {
			removeGroup(GameLayer.top, tililibaoGroup);
		}
		removebutton(quxiao, queding, GameLayer.top);
	}

	/**
	 * For each non-null actor: drop it from the layer, clear() its listeners and actions, then
	 * detach it from its parent.
	 */
	public void removebutton(Actor actor, Actor actor2, GameLayer lay) {
		if (actor != null) {
			GameStage.removeActor(lay, actor);
			actor.clear();
			actor.remove();
			actor.clearActions();
		}
		if (actor2 != null) {
			GameStage.removeActor(lay, actor2);
			actor2.clear();
			actor2.remove();
			actor2.clearActions();
		}
	}
	//爱心界面
	public void inittili(){
		
		// Loads hearts from the save before drawtili compares them with the cap.
		MyGameCanvas.aixin = MyGameCanvas.saveData.getInteger("aixin");
		aixinjiaParticle=new GameParticle(DATAPARTICAL_PARTICLEJIATILI);
		menban = new ActorImage(IMG_MENGBAN);
		tilidiban = new ActorImage(IMG_TILIDIBAN);
		tilijiemian = new ActorImage[tilijiemianID.length];
		for (int i = 0; i < tilijiemian.length; i++) {
			tilijiemian[i] = new ActorImage(tilijiemianID[i]);
		}
		// Drawn at double size; drawtili later sets its origin to its centre so running rotates it
		// in place.
		tilijiemian[0].setScale(2);
		
		tiliqueding = new ActorImageShear(IMG_QUEDING, 280, 497,1);
		tiliquxiao = new ActorImageShear(IMG_QUXIAO, 120, 497,1);
		huafeizuanshinum = new ActorNum(NUMBER_STYLE_1, 10, 236, 455, 100,
				GameLayer.bottom, false);
		maohao = new ActorImage(IMG_QIANDAOZHUANPANMAOHAO);
		tilihuafei = new ActorImage(IMG_TILIHUAFEI);
	}
	//绘制爱心界面
	public void drawtili(){
		GameBigmap.ishuadong=false;
		//使特效停止
		aixinjiaParticle.stop();
		tiliGroup.clear();
		menban.setPosition(0, 0);
		GameStage.addActorByLayIndex(menban, 100, GameLayer.top);
		menban.setColor(menban.getColor().r, menban.getColor().g, menban.getColor().b, 0.5f);
		tilidiban.setPosition(60,167);
		tiliGroup.addActor(tilidiban);
		
		for (int i = 0; i < tilijiemian.length; i++) {
			tilijiemian[i].setPosition(tilijiemianzuobiao[i][0],
					tilijiemianzuobiao[i][1]);
			tiliGroup.addActor(tilijiemian[i]);
		}
		tilijiemian[0].setOrigin(tilijiemian[0].getWidth() / 2,
				tilijiemian[0].getHeight() / 2);
		tilitime2 = GameRandom.result(2,5);
		tiliGroup.addActor(tiliqueding);
		tiliqueding.addShear();
		tiliGroup.addActor(tiliquxiao);
		// The price digits and cost icon show only while hearts are below the cap. For example, 3
		// hearts against a cap of 5 shows them; 5 of 5 hides them.
		if(MyGameCanvas.aixin<MyGameCanvas.getAiXinMax()){
			huafeizuanshinum.setVisible(true);
		}else{
			huafeizuanshinum.setVisible(false);
		}
		
		tiliGroup.addActor(huafeizuanshinum);
		// New digit actors are made on every draw and stored in the statics, so TiliTimeRun
		// updates the copies that are on screen.
		sminutenum = new ActorNum(NUMBER_STYLE_17, sminute, NUMBER_CENTER, 309, 406, 0,
				GameLayer.bottom, false);
		smiaonum = new ActorNum(NUMBER_STYLE_17, smiao, NUMBER_CENTER, 365, 406, 0,
				GameLayer.bottom, false);
		tiliGroup.addActor(sminutenum);
		tiliGroup.addActor(smiaonum);
		maohao.setPosition(327, 407);
		tiliGroup.addActor(maohao);
		tilihuafei.setPosition(180,455);
		tiliGroup.addActor(tilihuafei);
		if(MyGameCanvas.aixin<MyGameCanvas.getAiXinMax()){
			tilihuafei.setVisible(true);
		}else{
			tilihuafei.setVisible(false);
		}
		
		tiliGroup.setOrigin(tilidiban.getWidth()/2,tilidiban.getHeight()/2);
		GameStage.addActorToMyStage(GameLayer.top, tiliGroup);
		tilitanchu(tiliGroup);
		initParticleEff();
		aixinjiaEff(240, 320);
		tuichubutton();
	}

	/**
	 * The cancel listener saves huifutilitime before closing, so the restore countdown carries
	 * over after the panel closes.
	 */
	public void tuichubutton() {
		tiliquxiao.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameOpen.sound.playSound(SOUND_CLOSE);
				tiliquxiao.setOrigin(tiliquxiao.getWidth()/2, tiliquxiao.getHeight()/2);
				tiliquxiao.setScale(1.1f);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				tiliquxiao.setScale(1.0f);
				GameBigmap.ishuadong=true;
				remove();
				zhuansu = 0;
				istilijiemian=false;
				MyGameCanvas.saveData.putInteger("huifutilitime", MyGameCanvas.huifutilitime);
				MyGameCanvas.saveData.flush();
				
				
				super.touchUp(event, x, y, pointer, button);
			}
		});
		tiliqueding.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameOpen.sound.playSound(SOUND_BUTTON);
				tiliqueding.setOrigin(tiliqueding.getWidth()/2, tiliqueding.getHeight()/2);
				tiliqueding.setScale(1.1f);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				tiliqueding.setScale(1.0f);
				// Re-reads zuanshi from the save so the check sees any spending or earning done
				// elsewhere.
				MyGameCanvas.zuanshi = MyGameCanvas.saveData.getInteger("zuanshi");
				// Buys only when below the cap and holding at least 10 zuanshi. For example, 25
				// zuanshi and 2 of 5 hearts leaves 15 zuanshi, calls setAiXin(10) and restarts the
				// timer from getRestoryTime.
				if (MyGameCanvas.aixin < MyGameCanvas.getAiXinMax()&&MyGameCanvas.zuanshi >= 10) {
					MyGameCanvas.zuanshi -= 10;
					GamePlay.updataSave("zuanshi", MyGameCanvas.zuanshi);
					MyGameCanvas.setAiXin(10);
					GameTop.zuanshinum.setNum(MyGameCanvas.zuanshi);
					GameTop.aixinnum.setNum(MyGameCanvas.aixin);
					MyGameCanvas.huifutilitime=getRestoryTime();
					GamePlay.updataSave("huifutilitime", MyGameCanvas.huifutilitime);
					remove();
					zhuansu = 0;
					istilijiemian=false;
				} else {
					// Short of zuanshi while below the cap, the diamond pack popup opens; at the
					// cap the panel simply closes.
					if(MyGameCanvas.aixin<MyGameCanvas.getAiXinMax()){
						Libaojiemian.drawzuanshilibao();
					}
					remove();
					zhuansu = 0;
					istilijiemian=false;
				}
				// With hearts at or above the cap there is nothing to restore, so the countdown is
				// zeroed before it is saved.
				if(MyGameCanvas.aixin>=MyGameCanvas.getAiXinMax()){
					MyGameCanvas.huifutilitime=0;
				}
				MyGameCanvas.saveData.putInteger("huifutilitime", MyGameCanvas.huifutilitime);
				MyGameCanvas.saveData.flush();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	/**
	 * The angle only grows; setRotation takes any value, and drawtililibao resets it to 0.
	 */
	public void runtili() {
		libaoguzhuansu += 3;
		if(libaoguang!=null){
			libaoguang.setRotation(libaoguzhuansu);
		}
		
	}
	/**
	 * Returns seconds: 3600 minus 36000 × skill level / 100, using integer division. For example,
	 * level 5 gives 3600 − 1800 = 1800, and level 10 gives 0.
	 */
	public static int getRestoryTime(){
		int time = 1 * 60 * 60;
		int reducetime = 36000 * MyGameCanvas.getSkillLevel(MyGameCanvas.skill_id_lifeRestory)
				/ 100;
		return time - reducetime;
	}
	/**
	 * Besides spinning the glow, this zeroes the restore timer on every call while hearts are at
	 * the cap.
	 */
	public void running() {

		zhuansu += 3;
		if (tilijiemian[0] != null) {
			tilijiemian[0].setRotation(zhuansu);
		}
		if(MyGameCanvas.aixin>=MyGameCanvas.getAiXinMax()){
			MyGameCanvas.huifutilitime=0;
		}
	}
	//体力回复运行
	public static void TiliTimeRun(){
		MyGameCanvas.huifutilitime--;	
		if(MyGameCanvas.huifutilitime<0){
			MyGameCanvas.huifutilitime=0;
		}
		 sminute=MyGameCanvas.huifutilitime/60%60;
		 smiao=MyGameCanvas.huifutilitime%60;
		if(sminutenum!=null){
			sminutenum.setNum(sminute);
		}
		
		if(smiaonum!=null){
			smiaonum.setNum(smiao);
		}
		
		
	}
	public static void removeActor(GameLayer lay, GameInterface actor) {
		GameStage.removeActor(lay, actor);
		actor.clear();
		actor.remove();
		actor.clearActions();
	}
	/**
	 * Listeners and children are cleared before the group is detached and removed from the stage's
	 * layer.
	 */
	public static void removeGroup(GameLayer lay, Group group) {
		group.clearListeners();
		group.clearChildren();
		group.clear();
		group.remove();
		group.clearActions();
		GameStage.removeActor(lay, group);
	}
	/**
	 * Starts at 0.7, then queues five scale steps whose delays equal the end of the previous step,
	 * so they run back to back. The steps go 1.1 (0–0.1 s), 0.95 (to 0.16 s), 1.0 (to 0.19 s),
	 * 1.05 (to 0.22 s) and finally 1.0 (to 0.26 s). clean() is called before each step is built.
	 */
	public void tilitanchu(Group group) {
		group.setScale(0.7f);
		GameAction.clean();
		// 放大
		GameAction.scaleTo(1.1f,1.1f, 0.1f);
		GameAction.startAction(group,true, 1);
		GameAction.clean();
		// 缩小
		GameAction.delay(0.1f);
		GameAction.scaleTo(0.95f, 0.95f, 0.06f);
		GameAction.startAction(group, true, 1);

		GameAction.clean();
		GameAction.delay(0.16f);
		GameAction.scaleTo(1.0f,1.0f, 0.03f);
		// 弹入效果 放大
		GameAction.startAction(group,true, 1);

		GameAction.clean();
		GameAction.delay(0.19f);
		// 弹回效果 放大
		GameAction.scaleTo(1.05f, 1.05f, 0.03f);
		GameAction.startAction(group,true, 1);
		GameAction.clean();
		// 恢复原始大小
		GameAction.delay(0.22f);
		GameAction.scaleTo(1.0f, 1.0f, 0.04f);
		GameAction.startAction(group,true, 1);
	}
	/**
	 * Tears down the heart panel in the same way tililibaoremove handles the pack, and also
	 * removes the particle actor.
	 */
	public void remove() {
		GameBigmap.ishuadong=true;
		if (aixinjiaParticle != null) {
			removeActor(GameLayer.top, aixinjiaParticle);
		}
		if (menban != null) {
			removeActor(GameLayer.top, menban);
		}
		if (tiliGroup != null) {
			removeGroup(GameLayer.top, tiliGroup);
		}
		removebutton(tiliquxiao, tiliqueding, GameLayer.top);
	}
	/**
	 * Adds the particle at index 100 of the top layer; drawtili calls this on every open.
	 */
	public static void initParticleEff() {
		GameStage.addActorByLayIndex(aixinjiaParticle, 100, GameLayer.top);
	}

	public static void aixinjiaEff(float x, float y) {
		//添加特效
		aixinjiaParticle.start(x, y);
	}
}
