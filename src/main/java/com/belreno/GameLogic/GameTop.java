/*
 * Builds, animates and tears down a static top bar: background and mask images, three counter
 * icons, the aixinnum, zuanshinum and jinbinum displays, three buttons, a five-frame shine over
 * top[0] and a particle effect. drawtop() loads the counts from MyGameCanvas.saveData, creates
 * every actor on GameLayer.bottom and wires the buttons through topbutton(). It must run before
 * running(), remove() or aixinjiaEff(), which use the actors it creates. All state is static and
 * shared with MyGameCanvas, GameShop and shoptili, whose flags decide what the buttons open and
 * what running() drives.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameInterface;
import com.kbz.Particle.GameParticle;

public class GameTop implements GameConstant {
	/**爱心数字*/
	public static ActorNum aixinnum;
	/**钻石数字*/
	public static ActorNum zuanshinum;
	/**金币数字*/
	public static ActorNum jinbinum;
	static ActorImage topjiaxinbutton;
	static ActorImage topjiazuanbutton;
	static ActorImage topjiajingbutton;
	static ActorImage beijing;
	static ActorImage menban;
	/**钻石粒子*/
	static GameParticle zuanshiParticle;
	
	static ActorImage[] top;
	public static ActorImage[] shuaguangjinbi;
	/**
	 * Calls since the last shine frame change; a new frame appears every third call.
	 */
	static int shuaguangtime=0;
	/**
	 * Index of the next shine frame, 0 to 4.
	 */
	static int shuaguangtime2=0;
	/**
	 * Counts running() calls; the shine restarts whenever this is a multiple of 50.
	 */
	static int shauguangstop=0;
	/**
	 * True while the shine plays.
	 */
	static boolean istrue=false;
	/**
	 * Set by drawtop() and cleared by remove().
	 */
	static boolean istop;
	/**
	 * Set by the jiajing button's touchUp; nothing here clears it.
	 */
	static boolean isdianjingbi=false;
	/**
	 * 运行top
	 */
	public static void running(){
		// Drives the shoptili panels while their flags are set, then advances the shine. It starts
		// on calls 0, 50, 100 and so on, and shows frames 0 to 4 on the 3rd, 6th, 9th, 12th and
		// 15th calls counting the starting one. It then stops, leaving frame 4 visible until the
		// next cycle hides it.
		if (shoptili.istilijiemian) {
			MyGameCanvas.myGameCanvas.getBigMap().shoptili.running();
		}
		if (shoptili.isfirsttili) {
			MyGameCanvas.myGameCanvas.getBigMap().shoptili.runtili();
		}
		if (shauguangstop%50==0) {
			istrue=true;
		}
		shauguangstop++;
		if (istrue) {
			shuaguangtime++;
			if (shuaguangtime==3) {
				shuaguangtime=0;
				for (int i = 0; i < shuaguangjinbi.length; i++) {
					shuaguangjinbi[i].setVisible(false);
				}
				// Every frame is hidden first, so exactly one is visible.
				shuaguangjinbi[shuaguangtime2].setVisible(true);
				shuaguangtime2++;
				if (shuaguangtime2>4) {
					shuaguangtime2=0;
					istrue=false;
				}
			}
		}
	}
	
	/**
	 * 从商店中获取钻石
	 */
	public static void getZuangShi(){
			// Adds a fixed 288, refreshes the display, saves the total under "zuanshi" and reports
			// item 0; zuanshinum must exist, so drawtop() has to have run.
			MyGameCanvas.zuanshi += 288;
			zuanshinum.setNum(MyGameCanvas.zuanshi);
			GamePlay.updataSave("zuanshi", MyGameCanvas.zuanshi);
			GamePlay.addGetItemInfo(0);
	}
	/**
	 * 画top
	 */
	public static void drawtop(){
		istop=true;
		// beijing uses the same image as menban but skips the alpha change; both show only if
		// GameShop.isshop is set when the bar is drawn.
		beijing = new ActorImage(IMG_MENGBAN);
		beijing.setPosition(0, 0);
		GameStage.addActorByLayIndex(beijing, 0, GameLayer.bottom);
		
		top=new ActorImage[3];
		int[] topid={IMG_TOPJINGBI,IMG_TOPXING,IMG_TOPZUANSHI};
		for (int i = 0; i < top.length; i++) {
			top[i]=new ActorImage(topid[i]);
			GameStage.addActorByLayIndex(top[i], 0, GameLayer.bottom);
		}
		// top[0] shares x 298 with the shine frames that play over it.
		top[0].setPosition(298, 2);
		top[1].setPosition(5, 2);
		top[2].setPosition(137, 1);
		
		//初始化爱心数量
		MyGameCanvas.aixin = MyGameCanvas.saveData.getInteger("aixin");
		// The counter shows 0 until teachIsComplete[Teach.teach_id_新手礼包] is 1, even though aixin is already loaded
		// from the save.
		aixinnum = new ActorNum(NUMBER_STYLE_16, (Teach.teachIsComplete[Teach.teach_id_新手礼包]==1)?MyGameCanvas.aixin:0, NUMBER_CENTER, 66, 14, 0, GameLayer.bottom);
		topjiaxinbutton = new ActorImage(IMG_TOPJIA);
		topjiaxinbutton.setPosition(90, 4);
		GameStage.addActorByLayIndex(topjiaxinbutton, 0, GameLayer.bottom);
		
		topjiazuanbutton = new ActorImage(IMG_TOPJIA);
		topjiazuanbutton.setPosition(246, 4);
		GameStage.addActorByLayIndex(topjiazuanbutton, 0, GameLayer.bottom);
		
		//初始化钻石数量
		MyGameCanvas.zuanshi = MyGameCanvas.saveData.getInteger("zuanshi");
		// Each count is read from the save into its MyGameCanvas field just before its display is
		// built, so the bar starts at the saved values.
		zuanshinum = new ActorNum(NUMBER_STYLE_16, MyGameCanvas.zuanshi, NUMBER_CENTER, 215, 15, 0, GameLayer.bottom);
		topjiajingbutton = new ActorImage(IMG_TOPJIA);
		topjiajingbutton.setPosition(437, 4);
		GameStage.addActorByLayIndex(topjiajingbutton, 0, GameLayer.bottom);
		
		//初始化钻金币数量
		MyGameCanvas.money = MyGameCanvas.saveData.getInteger("money");
		jinbinum = new ActorNum(NUMBER_STYLE_16, MyGameCanvas.money, NUMBER_CENTER, 380, 15, 0, GameLayer.bottom);
		
		
		menban = new ActorImage(IMG_MENGBAN);
		menban.setPosition(0, 0);
		// Keeps the current colour and only sets alpha to 0.5, so menban is drawn half
		// transparent.
		menban.setColor(menban.getColor().r, menban.getColor().g, menban.getColor().b, 0.5f);
		GameStage.addActorByLayIndex(menban, 0, GameLayer.bottom);
		if(GameShop.isshop){
			menban.setVisible(true);
			beijing.setVisible(true);
		} else {
			menban.setVisible(false);
			beijing.setVisible(false);
		}
		
		int[] shuaguangjinbiid={IMG_JINBISHUAG1,IMG_JINBISHUAG2,IMG_JINBISHUAG3,IMG_JINBISHUAG4,IMG_JINGBI};
		shuaguangjinbi=new ActorImage[shuaguangjinbiid.length];
		for (int i = 0; i < shuaguangjinbi.length; i++) {
			shuaguangjinbi[i]=new ActorImage(shuaguangjinbiid[i]);
			// Added at index 100 instead of 0; all five start hidden at top[0]'s position, except
			// the last, offset to (296, 1).
			GameStage.addActorByLayIndex(shuaguangjinbi[i], 100, GameLayer.bottom);
			shuaguangjinbi[i].setPosition(298, 3);
			if (i==4) {
				shuaguangjinbi[i].setPosition(296, 1);
			}
			shuaguangjinbi[i].setVisible(false);
		}
		
		// The particle must exist before aixinjiaEff starts it, and the buttons before topbutton
		// attaches listeners.
		initParticleEff();
		aixinjiaEff(157, 20);
		topbutton();
	}
	/**
	* top按钮事件
	*/
	public static void topbutton(){
		// Each button gets the same feedback: touchDown plays SOUND_OPENORCLOSE and scales it to
		// 1.1 around its centre, returning the ClickListener result so touchUp is delivered. The
		// panel opens in touchUp rather than clicked(), so a press that begins on a button opens
		// it even if released elsewhere. Every touchUp also clears MyGameCanvas.isfirstbigmap.
		topjiaxinbutton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GameOpen.sound.playSound(SOUND_OPENORCLOSE);
				topjiaxinbutton.setOrigin(topjiaxinbutton.getWidth()/2,topjiaxinbutton.getHeight()/2);
				topjiaxinbutton.setScale(1.1f, 1.1f);
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				topjiaxinbutton.setScale(1.0f,1.0f);
				//如果爱心数量小于最大爱心数
				if((!MyGameCanvas.isUPAiXinMax)){
					MyGameCanvas.myGameCanvas.getBigMap().shoptili.drawtililibao();
				} else {
					// istilijiemian is raised before drawtili so running() starts calling
					// shoptili.running() on its next call.
					shoptili.istilijiemian=true;
					MyGameCanvas.myGameCanvas.getBigMap().shoptili.drawtili();
				}
				MyGameCanvas.isfirstbigmap=false;
				super.touchUp(event, x, y, pointer, button);
			}
		});
		topjiazuanbutton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GameOpen.sound.playSound(SOUND_OPENORCLOSE);
				topjiazuanbutton.setOrigin(topjiazuanbutton.getWidth()/2,topjiazuanbutton.getHeight()/2);
				topjiazuanbutton.setScale(1.1f, 1.1f);
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// An open shop is removed before the drawzuanshilibao panel is drawn.
				if (GameShop.isshop) {
					GameShop.remove();
				}
				Libaojiemian.drawzuanshilibao();
				MyGameCanvas.isfirstbigmap=false;
				topjiazuanbutton.setScale(1.0f,1.0f);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		topjiajingbutton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GameOpen.sound.playSound(SOUND_OPENORCLOSE);
				topjiajingbutton.setOrigin(topjiajingbutton.getWidth()/2,topjiajingbutton.getHeight()/2);
				topjiajingbutton.setScale(1.1f, 1.1f);
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				isdianjingbi=true;
				// itemIndex is set to 11 before drawshop() runs, so the shop is built with that
				// value.
				GameShop.itemIndex = 11;
				GameShop.drawshop();
				MyGameCanvas.isfirstbigmap=false;
				topjiajingbutton.setScale(1.0f,1.0f);
				super.touchUp(event, x, y, pointer, button);
			}
		});

	}
	/**
	 * 移除精灵
	 * @param lay
	 * @param actor
	 */
	public static void removeActor(GameLayer lay,GameInterface actor) {
		// Detaches the actor from the given layer, then clears it and drops its actions.
		GameStage.removeActor(lay, actor);
		actor.clear();
		actor.clearActions();
	}
	/**
	 * 移除精灵组
	 * @param lay
	 * @param group
	 */
	public static void removeGroup(GameLayer lay,Group group) {
		// As removeActor but for a Group, whose clear() also removes its children.
		GameStage.removeActor(lay, group);
		group.clear();
		group.clearActions();
	}
	
	/**
	 * The null checks allow partly built state, but shuaguangjinbi is not checked, so drawtop()
	 * must have run.
	 */
	public static void remove(){
		istop=false;
		GameStage.removeMoreActor(beijing, menban, zuanshiParticle);
		for (int i = 0; i < shuaguangjinbi.length; i++) {
			if (shuaguangjinbi[i]!=null) {
				removeActor(GameLayer.bottom, shuaguangjinbi[i]);
			}
		}
		// The references are not set to null afterwards, so these checks only skip actors that
		// drawtop() never created.
		if (topjiaxinbutton!=null) {
			removeActor(GameLayer.bottom, topjiaxinbutton);
		}
		
		if (topjiazuanbutton!=null) {
			removeActor(GameLayer.bottom, topjiazuanbutton);
		}
		
		if (topjiazuanbutton!=null) {
			removeActor(GameLayer.bottom, topjiazuanbutton);
		}
		
		if (topjiajingbutton!=null) {
			removeActor(GameLayer.bottom, topjiajingbutton);
		}
		
		if (zuanshinum!=null) {
			removeActor(GameLayer.bottom, zuanshinum);
		}
		
		if (jinbinum!=null) {
			removeActor(GameLayer.bottom, jinbinum);
		}
		
		if (aixinnum!=null) {
			removeActor(GameLayer.bottom, aixinnum);
		}
		if (top!=null){
			for (int i = 0; i < top.length; i++) {
				if (top[i]!=null) {
					removeActor(GameLayer.bottom, top[i]);
				}
			}
		}
		
	}
	
	/**
	 * 爱心粒子特效
	 */
	public static void initParticleEff(){
		// Each call creates a new particle at index 100 of the bottom layer and replaces the
		// reference that remove() later takes off the stage.
		zuanshiParticle = new GameParticle(DATAPARTICAL_PARTICLEBSSXX);
		GameStage.addActorByLayIndex(zuanshiParticle,100, GameLayer.bottom);
	}
	/**
	 * 爱心加的时候启动特效
	 * x,y精灵播放特效的位置
	 * @param x
	 * @param y
	 */
	public static void aixinjiaEff(float x,float y){
		// Starts the particle at (x, y) in stage units; initParticleEff() must have run, and
		// drawtop() calls this at (157, 20).
		zuanshiParticle.start(x, y);
	}
}
