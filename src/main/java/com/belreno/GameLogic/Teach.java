/*
 * Shows guided tutorials one at a time over the big map and play screens, and records which ones
 * have been finished. TeachRun calls teachTrigger, which checks the game state and the saved
 * teachIsComplete flags and calls addTeach, and then teachBeginRun, which keeps the helper role
 * animating. addTeach hands off to a builder that fills the shared teachGroup, mostly with a
 * dimming IMG_MENGBAN layer, a text panel, a Spine role and a pulsing tap circle. Tapping the
 * chosen actor runs that tutorial's game action and then endTeach, which saves the flag, applies
 * side effects and empties teachGroup. initTeachData must run first so that teachGroup is on the
 * stage.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.belreno.GameSprites.GameSprite;
import com.belreno.pak.GameConstant;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.ActorImageShear;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameInterface;
import com.kbz.spine.MySpineRole;

//引导类
public class Teach implements PAK_ASSETS,GameConstant{
	public static final int teachIndex_BEGIN=0;
	public static final int teachIndex_END=99;
	/**
	 * Holds teachIndex_BEGIN while a tutorial is on screen and teachIndex_END otherwise; addTeach
	 * and teachTrigger refuse to start another tutorial while it is BEGIN.
	 */
	public static int teachIndex=teachIndex_END;	//用来表示指引播放状态
	/**
	 * Id of the tutorial shown last; endTeach uses it to pick the flag to set and the side effect
	 * to run, and it stays -1 until the first addTeach.
	 */
	public static int curTeachid=-1;
	public static final int teach_id_新手礼包=0;
	public static final int teach_大地图=1;
	public static final int teach_打开关卡=2;
	public static final int teach_购买道具=3;
	public static final int teach_game1_消球=4;
	public static final int teach_game2_交换球=5;
	public static final int teach_game2_空位之星=6;
	public static final int teach_game3_瞄准线=9;
	public static final int teach_game4_魔法棒介绍=10;
	public static final int teach_game5_返回功能介绍=11;
	public static final int teach_game6_七彩球介绍=12;
	public static final int teach_game7_脉冲球介绍=13;
	public static final int teach_game8_爆炸球介绍=14;
	public static final int teach_bigMap_倒计时=15;
	public static final int teach_bigMap_激活高级功能=16;
	public static final int teach_bigMap_闯关礼包提示=17;
	public static final int teach_bigMap_VIP礼包提示 =18;
	/**
	 * Ids are not in step order: 7 and 8 sit between the play ids 6 and 9, and teachTrigger's
	 * completion checks, not the numbers, decide the sequence.
	 */
	public static final int teach_bigMap_领取星星提示=7;//领取星星的指引提示   闪烁
	public static final int teach_bigMap_领取星星=8;//领取星星的详细介绍
	/**
	 * One shared container for every tutorial's actors; builders add to it and endTeach clears it,
	 * so only one tutorial's actors exist at a time.
	 */
	private static Group teachGroup=new Group();
	public static int teachNum_Max=20;
	/**
	 * Indexed by tutorial id, so it must stay longer than the largest id (18); endTeach writes
	 * every slot to saveData under keys "teachIsComplete0" upward.
	 */
	public static int[] teachIsComplete=new int[teachNum_Max];//0表示没有进行完成不消失,1表示进行完成消失
	/**
	 * Puts the actor back to alpha 1, scale 1 and visible, with its origin at its centre so later
	 * scaling and rotation pivot there, and adds it to teachGroup. Actors added with
	 * teachGroup.addActor directly skip this reset, which is how the masks keep the alpha set on
	 * them.
	 */
	public static void initActor(Actor actor){
		actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
		if(actor instanceof GameInterface)((GameInterface)actor).setAlpha(1);
		actor.setScale(1);
		actor.setVisible(true);
		teachGroup.addActor(actor);
	}
	/**
	 * Resets the running state and places teachGroup on the top GameLayer.max layer, so tutorial
	 * actors are drawn above and tested for touches before the screen below.
	 */
	public static void initTeachData(){
		curTeachid=-1;
		teachIndex=teachIndex_END;
		if(teachGroup!=null){
			GameStage.addActorByLayIndex(teachGroup, 1,GameLayer.max);
		}
	}
	/**
	 * Must run only after addTeach has set curTeachid, since that id indexes teachIsComplete. The
	 * flag is set and flushed before the switch, so a tutorial counts as done even if its side
	 * effect below fails.
	 */
	public static void endTeach(){
		teachIndex=teachIndex_END;
		// addTeach cleared this flag; turning it back on here gives the big map its normal
		// behaviour once the tutorial closes.
		GameBigmap.ishuadong=true;
		teachIsComplete[curTeachid]=1;
		for(int i=0;i<teachIsComplete.length;i++){
			MyGameCanvas.saveData.putInteger("teachIsComplete"+i, teachIsComplete[i]);
		}
		MyGameCanvas.saveData.flush();
		switch (curTeachid) {
		case teach_id_新手礼包:
			// Finishing the first tutorial adds 1000 to money, refreshes the top bar counters and
			// saves the new total.
			GameTop.aixinnum.setNum(MyGameCanvas.aixin);
			MyGameCanvas.money+=1000;
			GameTop.jinbinum.setNum(MyGameCanvas.money);
			GamePlay.updataSave("money", MyGameCanvas.money);
			break;
		case teach_bigMap_倒计时:
			MyGameCanvas.myGameCanvas.getBigMap().addVipGift();
			break;
		case teach_game3_瞄准线:
			break;
		case teach_bigMap_激活高级功能:
			GamePlay.isOpenLock=true;
			Libaojiemian.drawshenji();
			// xiaozhuanpanfell is shown only while MyGameCanvas.timenum is negative, and the two
			// groups of buttons below swap visibility depending on isgoumaishenji.
			if(MyGameCanvas.timenum>=0){
				MyGameCanvas.myGameCanvas.getBigMap().xiaozhuanpanfell.setVisible(false);
			}else{
				MyGameCanvas.myGameCanvas.getBigMap().xiaozhuanpanfell.setVisible(true);
			}
			
			if(MyGameCanvas.isgoumaishenji){
				MyGameCanvas.myGameCanvas.getBigMap().mapjinengbutton.setVisible(true);
				MyGameCanvas.myGameCanvas.getBigMap().jihuojineng.setVisible(false);
				MyGameCanvas.myGameCanvas.getBigMap().jihuoxiaodian.setVisible(false);
			}else{
				MyGameCanvas.myGameCanvas.getBigMap().mapjinengbutton.setVisible(false);
				MyGameCanvas.myGameCanvas.getBigMap().jihuojineng.setVisible(true);
				MyGameCanvas.myGameCanvas.getBigMap().jihuoxiaodian.setVisible(true);
			}
			break;
		case teach_bigMap_闯关礼包提示:
			break;
		case teach_bigMap_领取星星提示:
			//开启星星提示
			MyGameCanvas.myGameCanvas.getBigMap().jianglixingxing.setVisible(true);
			// The red dot appears only when getNeedStarNum reports zero or fewer stars still
			// needed.
			if(MyGameCanvas.myGameCanvas.getBigMap().starGetItemUI.getNeedStarNum()<=0){
				MyGameCanvas.myGameCanvas.getBigMap().xingxinghongdian.setVisible(true);
			}
			break;
		case teach_game4_魔法棒介绍:
			break;
		case teach_game5_返回功能介绍:
			break;
		case teach_game6_七彩球介绍:
			break;
		case teach_game7_脉冲球介绍:
			break;
		case teach_game8_爆炸球介绍:
			break;
		}
		// clear() drops every actor along with its listeners and repeating actions, ready for the
		// next builder.
		teachGroup.clear();
	}
/**
 * The call is ignored while a tutorial is running, so when teachTrigger calls this several times
 * in one pass, only the first call takes effect.
 */
public static void addTeach(int teachid) {
	if(teachIndex==teachIndex_BEGIN)return;//one tutorial at a time
	curTeachid=teachid;
	teachIndex=teachIndex_BEGIN;
	// Cleared for the whole tutorial and set back by endTeach.
	GameBigmap.ishuadong=false;
	switch (curTeachid) {
	case teach_id_新手礼包:
		addTeach1();
		break;
	case teach_大地图:
		addTeach_bigMap();
		break;
	case teach_打开关卡:
		addTeach_openButItemUi();
		break;
	case teach_bigMap_倒计时:
		addTeach_bigMapg_OpenDaoJiShiUi();
		break;
	case teach_bigMap_激活高级功能:
		addTeach_bigMapg_jihuogaojigongneng();
		break;
	case teach_购买道具:
		addTeach_buyitemUi();
		break;
	case teach_game1_消球:
		addTeach_Game_xiaoqiu();
		break;
	case teach_game2_交换球:
		addTeach_Game_jiaohuanqiu();
		break;
	case teach_game2_空位之星:
		addTeach_Game_kongweizhixing();
		break;
	case teach_game3_瞄准线:
		addTeach_Game_miaozhunxian();
		break;
	// Ids 10 to 14 become indexes 0 to 4 into strImgID, and the same index places the tap circle;
	// for example id 12 gives index 2.
	case teach_game4_魔法棒介绍:addTeach_Game_itemInfo(curTeachid-teach_game4_魔法棒介绍);break;
	case teach_game5_返回功能介绍:addTeach_Game_itemInfo(curTeachid-teach_game4_魔法棒介绍);break;
	case teach_game6_七彩球介绍:addTeach_Game_itemInfo(curTeachid-teach_game4_魔法棒介绍);break;
	case teach_game7_脉冲球介绍:addTeach_Game_itemInfo(curTeachid-teach_game4_魔法棒介绍);break;
	case teach_game8_爆炸球介绍:addTeach_Game_itemInfo(curTeachid-teach_game4_魔法棒介绍);break;
	case teach_bigMap_领取星星提示:
		addTeach_lingquxingxingtishi7();
		break;
	case teach_bigMap_领取星星:
		addTeach_xingxinglingqu8();
		break;
	case teach_bigMap_闯关礼包提示:
		addChuangGuangLibaoInfo();
		break;
	case teach_bigMap_VIP礼包提示:
		addVIPLibaoInfo();
		break;
	default:
		break;
	}
}
/**
 * Does not call endTeach itself, so teachIndex stays at teachIndex_BEGIN and teachTrigger starts
 * nothing else until endTeach runs.
 */
public static void addChuangGuangLibaoInfo(){
	Libaojiemian.drawchuangguanlibao();
	
}
/**
 * Ends at once after drawing the panel, so the flag is saved straight away and teachGroup is
 * empty.
 */
public static void addVIPLibaoInfo(){
	Libaojiemian.drawviplibao();
	endTeach();
}
	/**
	 * Helper role for most tutorials; every builder that makes one overwrites this, and
	 * teachBeginRun drives whichever was made last.
	 */
	private static MySpineRole yang;
	private static GameSprite yang2;
	//主游戏循环中运行的方法
	public static void TeachRun() {
		teachTrigger();
		teachBeginRun();
	}
	private static int index=0;
	private static boolean isFilpX;
	/**
	 * Does nothing until a role exists. Each time its one-shot animation ends, it starts it again
	 * and mirrors the role, so each replay faces the other way from the one before.
	 */
	public static void teachBeginRun() {
		if(yang==null)return;
		if(yang.isEnd()){
			yang.setAnimation("animation",false);
			yang.setFilpX(isFilpX);
			// Same as isFilpX = !isFilpX.
			isFilpX=!isFilpX?true:false;
			index++;
		}
	}
	/**
	 * The checks below all run in order on each call, but once one of them has started a
	 * tutorial addTeach starts no other until it ends. The completion flags chain them, so one
	 * tutorial's endTeach makes the next one eligible on a later frame.
	 */
	public static void teachTrigger() {
		if(teachIndex==teachIndex_BEGIN)return;//指引正在进行
		if(MyGameCanvas.myGameCanvas.getGamePlay().playReadyGo)return;//关卡加载动画
		// In play (ST_PLAY), a fireSpriteIndex of -1 means the ball is still moving. This guard
		// also keeps the sprite[fireSpriteIndex] lookups in the play tutorials from using -1.
		if(MyGameCanvas.gameStatus==ST_PLAY&&MyGameCanvas.myGameCanvas.getGamePlay().fireSpriteIndex==-1){
			return;//球在运动还没有停止
		}
		// Big map tutorials form a chain: each one needs the one before it marked 1 in
		// teachIsComplete and itself still 0.
		if(MyGameCanvas.gameStatus==ST_BIGMAP&&teachIsComplete[teach_id_新手礼包]==0){
			addTeach(teach_id_新手礼包);
		}
		if(MyGameCanvas.gameStatus==ST_BIGMAP&&teachIsComplete[teach_id_新手礼包]==1&&teachIsComplete[teach_大地图]==0){
			addTeach(teach_大地图);
		}
		if(MyGameCanvas.gameStatus==ST_BIGMAP&&teachIsComplete[teach_大地图]==1&&teachIsComplete[teach_打开关卡]==0){
			addTeach(teach_打开关卡);
		}
		if(MyGameCanvas.gameStatus==ST_BIGMAP&&teachIsComplete[teach_打开关卡]==1&&teachIsComplete[teach_购买道具]==0){
			addTeach(teach_购买道具);
		}
		if(MyGameCanvas.gameStatus==ST_PLAY&&teachIsComplete[teach_game1_消球]==0){
			addTeach(teach_game1_消球);
		}
		if(MyGameCanvas.gameStatus==ST_PLAY&&GamePlay.curRank==1&&teachIsComplete[teach_game2_交换球]==0){
			addTeach(teach_game2_交换球);
		}
		// getNullStarNum gives -1 when there is no matrix and 0 when nothing qualifies, so this
		// tutorial starts only when an on-screen empty-slot cell exists.
		if(MyGameCanvas.gameStatus==ST_PLAY&&GamePlay.curRank==1&&teachIsComplete[teach_game2_空位之星]==0&&getNullStarNum()>0){
			addTeach(teach_game2_空位之星);
		}
		if(MyGameCanvas.gameStatus==ST_BIGMAP&&!GameShop.isshop&&teachIsComplete[teach_bigMap_领取星星提示]==0&&teachIsComplete[teach_game2_空位之星]==1){
			addTeach(teach_bigMap_领取星星提示);
		}
		if(MyGameCanvas.gameStatus==ST_BIGMAP&&!GameShop.isshop&&teachIsComplete[teach_bigMap_领取星星]==0&&teachIsComplete[teach_bigMap_领取星星提示]==1){
			addTeach(teach_bigMap_领取星星);
		}
		if(MyGameCanvas.gameStatus==ST_PLAY&&GamePlay.curRank==2&&teachIsComplete[teach_game3_瞄准线]==0){
			addTeach(teach_game3_瞄准线);
		}
		if(MyGameCanvas.gameStatus==ST_PLAY&&GamePlay.curRank==3&&teachIsComplete[teach_game4_魔法棒介绍]==0){
			addTeach(teach_game4_魔法棒介绍);
		}
		if(MyGameCanvas.gameStatus==ST_PLAY&&GamePlay.curRank==4&&teachIsComplete[teach_game5_返回功能介绍]==0){
			addTeach(teach_game5_返回功能介绍);
		}
		if(MyGameCanvas.gameStatus==ST_PLAY&&GamePlay.curRank==5&&teachIsComplete[teach_game6_七彩球介绍]==0){
			addTeach(teach_game6_七彩球介绍);
		}
		if(MyGameCanvas.gameStatus==ST_PLAY&&GamePlay.curRank==6&&teachIsComplete[teach_game7_脉冲球介绍]==0){
			addTeach(teach_game7_脉冲球介绍);
		}
		if(MyGameCanvas.gameStatus==ST_PLAY&&GamePlay.curRank==7&&teachIsComplete[teach_game8_爆炸球介绍]==0){
			addTeach(teach_game8_爆炸球介绍);
		}
		// teach_bigMap_倒计时 ends during addTeach, so in the same pass the check below may go on to
		// start teach_bigMap_激活高级功能.
		if(MyGameCanvas.gameStatus==ST_BIGMAP&&!GameShop.isshop&&teachIsComplete[teach_game4_魔法棒介绍]==1&&teachIsComplete[teach_bigMap_倒计时]==0){
			addTeach(teach_bigMap_倒计时);
		}
		if(MyGameCanvas.gameStatus==ST_BIGMAP&&!GameShop.isshop&&teachIsComplete[teach_game5_返回功能介绍]==1&&teachIsComplete[teach_bigMap_激活高级功能]==0){
			addTeach(teach_bigMap_激活高级功能);
		}
		if(MyGameCanvas.gameStatus==ST_BIGMAP){
			if(teachIsComplete[teach_game3_瞄准线]==1&&teachIsComplete[teach_bigMap_闯关礼包提示]==0){
				addTeach(teach_bigMap_闯关礼包提示);
			}
			if(teachIsComplete[teach_game3_瞄准线]==1&&teachIsComplete[teach_bigMap_闯关礼包提示]==1&&teachIsComplete[teach_bigMap_VIP礼包提示]==0){
				addTeach(teach_bigMap_VIP礼包提示);
			}
		}
	}
	static ActorImage tishiKuang;
	static ActorImage shouzhiImg;
	/**
	 * Message images for tutorial ids 10 to 14, indexed by id minus 10; addTeach_Game_itemInfo
	 * uses only indexes 0 to 4.
	 */
	static int []strImgID={
									IMG_DAOJUJIES1,IMG_DAOJUJIES2,IMG_DAOJUJIES3,IMG_DAOJUJIES4,IMG_DAOJUJIES5,
									IMG_DAOJUJIES6,IMG_DAOJUJIES6
	                                };
	/**添加第一个教学提示*/
	public static void addTeach1(){
		ActorImage bg = new ActorImage(IMG_MENGBAN);
		// Added without initActor, so this alpha of 0.3 stays.
		bg.setAlpha(0.3f);
		teachGroup.addActor(bg);
		ActorImage bgActorImage = new ActorImage(IMG_XINSHOULIBAO1);
		initActor(bgActorImage);
		// Centres the panel: if it is 400 wide on a 480 wide screen, basex is 40. The sprite and
		// button below are placed relative to basex and basey.
		float basex=(SCREEN_WIDTH-bgActorImage.getWidth())/2;
		float basey=(SCREEN_HEIGHT-bgActorImage.getHeight())/2;
		bgActorImage.setPosition(basex, basey);
		//添加羊
		yang2 = new GameSprite(SPINE_ENEMY_PA);
		yang2.setPosition(147+basex-yang2.getWidth()/2+40,229+basey+72);
		teachGroup.addActor(yang2);
		
		final ActorImage yesButtonActorImag = new ActorImage(IMG_LINGQU2);
		initActor(yesButtonActorImag);
		yesButtonActorImag.setPosition(109+basex, 330+basey);
		yesButtonActorImag.addListener(new  InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				// touchDown must return true, or scene2d does not send the matching touchUp;
				// shrinking the button to 0.95 gives press feedback.
				yesButtonActorImag.setScale(0.95f);
				return true;
			}
			@Override
			public void touchUp(InputEvent e, float x, float y,
					int pointer, int button) {
				yesButtonActorImag.setScale(1f);
				// Ends the tutorial, and the case for teach_id_新手礼包 in endTeach grants the coins.
				endTeach();
				super.touchUp(e, x, y, pointer, button);
			}
		});
	}
	// 打开 大地图
	public static void addTeach_bigMap(){
		ActorImage bg = new ActorImage(IMG_MENGBAN);
		bg.setAlpha(0.5f);
		teachGroup.addActor(bg);
		ActorImage bgActorImage = new ActorImage(IMG_XINSHOUJIAOXUEDIBAN);
		initActor(bgActorImage);
		float basex=(SCREEN_WIDTH-bgActorImage.getWidth())/2;
		float basey=(SCREEN_HEIGHT-bgActorImage.getHeight())/2;
		bgActorImage.setPosition(basex, basey);
		//添加羊
		yang=new MySpineRole();
		yang.createSpineRole(SPINE_ENEMY_TIAO, 0.5f);
		yang.setAnimation("animation", false);
		yang.setPosition(58+basex, 128-9+basey);
		initActor(yang);
		
		final ActorImage msgActorImage = new ActorImage(IMG_XINSHOUJIAOXUE2ZI);
		initActor(msgActorImage);
		// Touches pass through the text to bg, so a tap anywhere closes this tutorial.
		msgActorImage.setTouchable(Touchable.disabled);
		msgActorImage.setPosition((bgActorImage.getWidth()-msgActorImage.getWidth())/2+basex, (bgActorImage.getHeight()-msgActorImage.getHeight())/2+basey);
		bg.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent e, float x, float y,
					int pointer, int button) {
				GameBigmap.isdianjiguanka=true;
				endTeach();
			}
		});
	}
	/**
	 * Moves the actor up 2 px and back, 0.2 s each way, forever; this is used for the pointing
	 * finger.
	 */
	public static void addMoveAction(ActorImage actor) {
		Action action1=Actions.sequence(
				Actions.moveBy(0, 2,0.2f),
				Actions.moveBy(0, -2,0.2f));
		actor.addAction(Actions.repeat(RepeatAction.FOREVER, action1));
	}
	/**
	 * Each loop snaps to alpha 1 and scale 1, then over 1 s grows to 1.3 while fading out. The
	 * snap also replaces any scale set before the call, such as the 0.7 set on the tap circles.
	 */
	public static void addSclAction(Actor actor) {
		actor.setOrigin(actor.getWidth()/2,actor.getHeight()/2);
		Action action1=Actions.sequence(
				Actions.alpha(1f),
				Actions.scaleTo(1f, 1f),
				Actions.parallel(Actions.scaleTo(1.3f, 1.3f,1f),Actions.alpha(0, 1f)));
		actor.addAction(Actions.repeat(RepeatAction.FOREVER, action1));
	}
	/**添加打开并且激活开的方法*/
	public static void addTeach_openButItemUi(){
		ActorImage bg = new ActorImage(IMG_MENGBAN);
		bg.setAlpha(0.1f);
		teachGroup.addActor(bg);
		// Stops the current-level highlight effect on the map while the circle marks the level.
		GameBigmap.stopDangqianguankaEff();
		final ActorImage shouzhiActorImage = new ActorImage(IMG_XINSHOUJIAOXUSHOU);
		initActor(shouzhiActorImage);
		shouzhiActorImage.setPosition(177+115, 120+568);
		addMoveAction(shouzhiActorImage);
		final ActorImage t = new ActorImage(IMG_XINSHOUJIAOXUEQUAN);
		initActor(t);
		t.setScale(0.7f);
		t.setPosition(119+115,63+569);
		addSclAction(t);
		// Only the circle has a listener, and the thin mask has none, so this tutorial waits for a
		// tap on the circle.
		t.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent e, float x, float y, int pointer,
					int button) {
				GameBigmap.xuanzeguanka2=0;
				// Reloads level 0's saved value and selects rank 0 before drawbegin(0) opens that
				// level's start panel; endTeach runs last.
				MyGameCanvas.guanka[0]=MyGameCanvas.saveData.getInteger("guanka"+0);
				GamePlay.setCurRank(0);
				MyGameCanvas.myGameCanvas.getBigMap().gameBegin.drawbegin(0);
				endTeach();
			}
		});
	}
	/**
	 * Draws the timed gift panel and ends at once; the case for this id in endTeach then calls
	 * addVipGift.
	 */
	public static void addTeach_bigMapg_OpenDaoJiShiUi(){
		MyGameCanvas.myGameCanvas.getBigMap().TimeLibao.Drawtimelibao();
		endTeach();
	}
	//开启高级功能
	public static void addTeach_bigMapg_jihuogaojigongneng(){
		ActorImage menban = new ActorImage(IMG_MENGBAN);
		menban.setAlpha(0.7f);
		teachGroup.addActor(menban);
		addTeachStr(0, 100, IMG_JIHUOGJGN);
		final ActorImage xingxinglibao=new ActorImage(IMG_MAPJINNEG);
		xingxinglibao.setPosition(206, 410);
		teachGroup.addActor(xingxinglibao);
		// This icon and the text panel take no touches, so a tap anywhere reaches the mask's
		// listener.
		xingxinglibao.setTouchable(Touchable.disabled);
		menban.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent e, float x, float y, int pointer,
					int button) {
				MyGameCanvas.myGameCanvas.getBigMap().removeTeach();
				MyGameCanvas.myGameCanvas.getBigMap().jihuogaojiliubiao();
				endTeach();
			}
		});
	}
	public static void addTeach_buyitemUi(){
		// Opens level 0's start panel only if GameBegin.isbeigin shows it is not already open, so
		// the circle below has a button under it.
		if(!GameBegin.isbeigin){
			MyGameCanvas.myGameCanvas.getBigMap().gameBegin.drawbegin(0);
		}
		ActorImage bg = new ActorImage(IMG_MENGBAN);
		bg.setAlpha(0.2f);
		teachGroup.addActor(bg);
		final ActorImage shouzhiActorImage = new ActorImage(IMG_XINSHOUJIAOXUSHOU);
		initActor(shouzhiActorImage);
		shouzhiActorImage.setPosition(40+181, 77+568);
		addMoveAction(shouzhiActorImage);
		final ActorImage t = new ActorImage(IMG_XINSHOUJIAOXUEQUAN);
		initActor(t);
		t.setScale(0.7f);
		t.setPosition(4+181,4+569);
		addSclAction(t);
		t.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent e, float x, float y, int pointer,
					int button) {
				// The tutorial ends before switching to ST_PLAY, so the flag is saved before the
				// play screen starts.
				endTeach();
				GamePlay.setCurRank(0);
				MyGameCanvas.myGameCanvas.setST(ST_PLAY);
			}
		});
	}
	/**
	 * Always centres the panel horizontally and places it at height y; the role goes to its left
	 * and the message is centred in the panel, moved 25 px right. Both the panel and the message
	 * take no touches, so taps go to the actors beneath.
	 */
	public static void addTeachStr(float x,float y,int imgid){
		ActorImage bg = new ActorImage(IMG_XINSHOUJIAOXUEDIBAN);
		initActor(bg);
		float basex=(SCREEN_WIDTH-bg.getWidth())/2;
		bg.setPosition(basex, y);
		bg.setTouchable(Touchable.disabled);
		//添加羊
		yang=new MySpineRole();
		yang.createSpineRole(SPINE_ENEMY_TIAO, 0.5f);
		yang.setAnimation("animation", false);
		yang.setPosition(58+basex, 128-9+y);
		initActor(yang);
		
		final ActorImage msgActorImage = new ActorImage(imgid);
		initActor(msgActorImage);
		msgActorImage.setPosition((bg.getWidth()-msgActorImage.getWidth())/2+basex+25, (bg.getHeight()-msgActorImage.getHeight())/2+y);
		msgActorImage.setTouchable(Touchable.disabled);
	}
	public static void addTeach_Game_xiaoqiu(){
		// fireSpriteIndex is not -1 here because teachTrigger returns while it is -1; setModle(0)
		// fixes the ball to be shot.
		if(GamePlay.sprite[GamePlay.fireSpriteIndex]!=null){
			GamePlay.sprite[GamePlay.fireSpriteIndex].setModle(0);
		}
		ActorImage bg = new ActorImage(IMG_MENGBAN);
		bg.setAlpha(0.7f);
		teachGroup.addActor(bg);
		addTeachStr(0, 300, IMG_XINSHOUJIAOXUE5ZI);
		final ActorImage redPaoPaoActorImage=new ActorImage(IMG_REDPAOPA);
		initActor(redPaoPaoActorImage);
		redPaoPaoActorImage.setPosition(39+153, 95+44);
		
		final ActorImage shouzhiActorImage = new ActorImage(IMG_XINSHOUJIAOXUSHOU);
		initActor(shouzhiActorImage);
		shouzhiActorImage.setPosition(78+153, 205+43);
		addMoveAction(shouzhiActorImage);
		
		final ActorImage t = new ActorImage(IMG_XINSHOUJIAOXUEQUAN);
		initActor(t);
		t.setScale(0.7f);
		t.setPosition(14+153,148+43);
		addSclAction(t);
		t.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent e, float x, float y, int pointer,
					int button) {
				// The tutorial ends first and then fires from the fireball position plus 22 px in
				// each axis toward the fixed point (217, 241).
				endTeach();
				MyGameCanvas.myGameCanvas.getGamePlay().fire(217,241, GamePlay.fireball_x+22,
						GamePlay.fireball_y+22);
			}
		});
	}
	public static void addTeach_Game_jiaohuanqiu(){
		// No IMG_MENGBAN layer is added here, unlike the other play tutorials.
		addTeachStr(0, 300, IMG_XINSHOUJIAOXUE6ZI);
		final ActorImage shouzhiActorImage = new ActorImage(IMG_XINSHOUJIAOXUSHOU);
		initActor(shouzhiActorImage);
		shouzhiActorImage.setPosition(186+117, 175+363);
		addMoveAction(shouzhiActorImage);
		final ActorImage t = new ActorImage(IMG_XINSHOUJIAOXUEQUAN);
		initActor(t);
		t.setScale(0.7f);
		t.setPosition(122+117,118+363);
		addSclAction(t);
		t.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent e, float x, float y, int pointer,
					int button) {
				// Swaps the fire ball before the tutorial ends.
				MyGameCanvas.myGameCanvas.getGamePlay().changeFireBall();
				endTeach();
			}
		});
	}
	/**
	 * Scans row 0 of PPMatrixData.changeMatrix, whose entries hold x, y and an id. Cells with 0 <
	 * x < SCREEN_WIDTH and a negative id qualify; the last one found wins, and {0, 0} comes back
	 * if none does.
	 */
	public static float[] getNullStar(){
		//先判断此轮是否有空位星球,取最后一个
		float[] posxy=new float[2];
		for(int i=0;i<PPMatrixData.changeMatrix[0].length;i++){
			float x=PPMatrixData.changeMatrix[0][i][0];
			float y=PPMatrixData.changeMatrix[0][i][1];
			if(x>0&&x<SCREEN_WIDTH){
				float id = PPMatrixData.changeMatrix[0][i][2];
				if(id<0){
					posxy[0]=x;posxy[1]=y;
				}
			}
		}
		return posxy;
	}
	/**
	 * Uses the same test as getNullStar but returns 1 at the first match, 0 when none matches, and
	 * -1 when changeMatrix is null.
	 */
	public static int getNullStarNum(){
		int num=-1;
		if(PPMatrixData.changeMatrix==null)return num;
		num=0;
		for(int i=0;i<PPMatrixData.changeMatrix[0].length;i++){
			float x=PPMatrixData.changeMatrix[0][i][0];
			float y=PPMatrixData.changeMatrix[0][i][1];
			if(x>0&&x<SCREEN_WIDTH){
				float id = PPMatrixData.changeMatrix[0][i][2];
				if(id<0){
					return 1;
				}
			}
		}
		return num;
	}
	public static void addTeach_Game_kongweizhixing(){
		ActorImage bg = new ActorImage(IMG_MENGBAN);
		bg.setAlpha(0.5f);
		teachGroup.addActor(bg);
		addTeachStr(0, 300, IMG_XINSHOUJIAOXUE66ZI);
		float[] xy = getNullStar();
		final ActorImage t = new ActorImage(IMG_XINSHOUJIAOXUEQUAN);
		initActor(t);
		t.setScale(0.7f);
		// Moves the circle 56 px left and 61 px down from the cell: a cell at (240, 400) puts the
		// circle at (184, 339).
		t.setPosition(xy[0]-83+27,
						  xy[1]-86+25);
		addSclAction(t);
		bg.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent e, float x, float y,
					int pointer, int button) {
				endTeach();
			}
		});
	}
	/**
	 * Only the mask takes touches; the panel, text and gift icon are disabled so that any tap
	 * reaches it.
	 */
	public static void addTeach_lingquxingxingtishi7(){
		ActorImage menban = new ActorImage(IMG_MENGBAN);
		menban.setAlpha(0.7f);
		teachGroup.addActor(menban);
		
		ActorImage tishidiban=new ActorImage(IMG_XINSHOUJIAOXUEDIBAN);
		tishidiban.setPosition(17, 260);
		teachGroup.addActor(tishidiban);
		tishidiban.setTouchable(Touchable.disabled);
		//添加羊
		yang=new MySpineRole();
		yang.createSpineRole(SPINE_ENEMY_TIAO, 0.5f);
		yang.setAnimation("animation", false);
		yang.setPosition(75, 128+251f);
		initActor(yang);
		
		ActorImage tishiwenzi=new ActorImage(IMG_XINSHOUJIAOXUE7ZI);
		tishiwenzi.setPosition(165,295);
		teachGroup.addActor(tishiwenzi);
		tishiwenzi.setTouchable(Touchable.disabled);
		
		//星星礼包
		final ActorImage xingxinglibao=new ActorImage(IMG_XXTB);
		xingxinglibao.setPosition(206, 410);
		teachGroup.addActor(xingxinglibao);
		xingxinglibao.setTouchable(Touchable.disabled);
		menban.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent e, float x, float y, int pointer,
					int button) {
				MyGameCanvas.myGameCanvas.getBigMap().removeTeach();
				// After this, endTeach shows jianglixingxing and may show the red dot, and the
				// teachIsComplete flag set here makes teach_bigMap_领取星星 eligible next.
				MyGameCanvas.myGameCanvas.getBigMap().lingquxingxingshuiguo();
				endTeach();
			}
		});
	}
	public static void addTeach_xingxinglingqu8(){
		ActorImage menban = new ActorImage(IMG_MENGBAN);
		menban.setAlpha(0.7f);
		teachGroup.addActor(menban);
		//领取星星Ui
		ActorImage xingxingdiban=new ActorImage(IMG_XINGXINGDI);
		xingxingdiban.setPosition(10+48, 12+161);
		teachGroup.addActor(xingxingdiban);
		ActorNum xuyaoxingxingnum=new ActorNum(NUMBER_STYLE_30, 6, 222-27, 315-59, 100,GameLayer.bottom,false);
		teachGroup.addActor(xuyaoxingxingnum);
		//星星光圈
		ActorImage xingxingguang=new ActorImage(IMG_WINQUANT);
		xingxingguang.setPosition(-8+38, -18+173);
		xingxingguang.setOrigin(xingxingguang.getWidth()/2, xingxingguang.getHeight()/2);
		xingxingguang.setScale(0.5f,0.5f);
		// Rotates the ring 2 degrees every 0.01 s, about 200 degrees a second, without end.
		xingxingguang.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.rotateBy(2f,0.01f)));
		teachGroup.addActor(xingxingguang);
		
		ActorImage huodejiangli=new ActorImage(IMG_JINQUEMIAOZHUN);
		huodejiangli.setPosition(89+107, 65+259);
		teachGroup.addActor(huodejiangli);
		
		ActorImage xingxingpaopao=new ActorImage(IMG_TOUMINGPAOPAO);
		xingxingpaopao.setPosition(31+159, 26+286);
		teachGroup.addActor(xingxingpaopao);
		
		ActorNum jianglidaojushu=new ActorNum(NUMBER_STYLE_24,2,310,374,100,GameLayer.bottom,false);
		teachGroup.addActor(jianglidaojushu);
		ActorImage jianglichenghao=new ActorImage(IMG_SHOPX);
		jianglichenghao.setPosition(287, 431-30-26);
		teachGroup.addActor(jianglichenghao);
		ActorNum buzuxingxingnum=new ActorNum(NUMBER_STYLE_30,0, 275,503,100,GameLayer.bottom,false);
		teachGroup.addActor(buzuxingxingnum);
		
		ActorImageShear xingxinglingqu=new ActorImageShear(IMG_LINGQU, 195, 435, 1);
		xingxinglingqu.addShear();
		teachGroup.addActor(xingxinglingqu);
		xingxinglingqu.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent e, float x, float y, int pointer,
					int button) {
				// Gives two of item 6 and saves and flushes the count, shows the gain, and marks
				// reward 0 as claimed, all before endTeach clears the UI.
				MyGameCanvas.alldaojunum[6]+=2;
				MyGameCanvas.saveData.putInteger("alldaojunum6", MyGameCanvas.alldaojunum[6]);
				MyGameCanvas.saveData.flush();
				GamePlay.addGetItemInfo(6, 2);
				MyGameCanvas.lingqujiangli[0]=1;
				GamePlay.updataSave("lingqujiangli"+0, MyGameCanvas.lingqujiangli[0]);
				int needStar = MyGameCanvas.myGameCanvas.getBigMap().starGetItemUI.getNeedStarNum();
				// Hides the red dot again if the next reward still needs stars.
				if(needStar>0){
					MyGameCanvas.myGameCanvas.getBigMap().xingxinghongdian.setVisible(false);
				}
				endTeach();
			}
		});
	}
	public static void addTeach_Game_miaozhunxian(){
		// Sets the ball to model 3 and its background to the matching texture; this again relies
		// on teachTrigger keeping fireSpriteIndex from being -1.
		if(GamePlay.sprite[GamePlay.fireSpriteIndex]!=null){
			GamePlay.sprite[GamePlay.fireSpriteIndex].setModle(3);
			MyGameCanvas.myGameCanvas.getGamePlay().fireBallBgActorSprite.setTexture(3);
		}
		ActorImage bg = new ActorImage(IMG_MENGBAN);
		bg.setAlpha(0.7f);
		teachGroup.addActor(bg);
		
		final ActorImage t = new ActorImage(IMG_DIAN);
		initActor(t);
		t.setPosition(136+102, 59+207);
		
	
		final ActorImage greenPaoPaoActorImage=new ActorImage(IMG_GREENBALLLINE);
		initActor(greenPaoPaoActorImage);
		greenPaoPaoActorImage.setPosition(138+103, 46+59);
		
		addTeachStr(0, 100, IMG_XINSHOUJIAOXUE9ZI);
		
		final ActorImage shouzhiActorImage = new ActorImage(IMG_XINSHOUJIAOXUSHOU);
		initActor(shouzhiActorImage);
		shouzhiActorImage.setPosition(310+117, 268+105);
		addMoveAction(shouzhiActorImage);
		
		final ActorImage t2 = new ActorImage(IMG_XINSHOUJIAOXUEQUAN);
		initActor(t2);
		t2.setScale(0.7f);
		t2.setPosition(270+117,185+105);
		addSclAction(t2);
		t2.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent e, float x, float y, int pointer,
					int button) {
				// Fires toward the fixed point (453, 331) before ending, the reverse of the order
				// in addTeach_Game_xiaoqiu.
				MyGameCanvas.myGameCanvas.getGamePlay().fire(217+236, 232+99, GamePlay.fireball_x+22,
						GamePlay.fireball_y+22);

				endTeach();
			}
		});
	}
	/**
	 * index runs 0 to 4 and picks both the message image and the circle's place; index 2 gives
	 * strImgID[2] and a circle at (150, 715). Any tap on the mask closes it.
	 */
	public static void addTeach_Game_itemInfo(final int index){
		ActorImage bg = new ActorImage(IMG_MENGBAN);
		bg.setAlpha(0.5f);
		teachGroup.addActor(bg);
		addTeachStr(0, 270, strImgID[index]);
		
		final ActorImage t2 = new ActorImage(IMG_XINSHOUJIAOXUEQUAN);
		initActor(t2);
		t2.setScale(0.7f);
		t2.setPosition(index*75-27+27, 664+51);
		addSclAction(t2);
		bg.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent e, float x, float y, int pointer,
					int button) {
				endTeach();
			}
		});
	}
}
