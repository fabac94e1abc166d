/*
 * Runs the loading screen. init prepares the gift-pack, shop, ranking and time-gift state, then
 * drawload shows a sprite, a spinning lamp and a random tip centred on screen. Each run call made
 * while the status is ST_LOADD advances loadrunning. loadrunning turns the lamp for a fixed number
 * of frames, then removes the actors and switches to ST_BIGMAP.
 */
package com.belreno.GameLogic;

import com.belreno.GameSprites.GameSprite;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.tools.GameRandom;

public class Gameload extends GameScreen implements GameConstant {

	ActorImage jiazaidiban;
	ActorImage jiazaizhuan;
	GameSprite yang;
	ActorImage tishiwenzi;
	/**
	 * Seven tip images at indices 0 to 6, the same bounds drawload passes to GameRandom.result.
	 */
	static int[] wenzitishi = { IMG_LOADINFOSTR1, IMG_LOADINFOSTR2,
			IMG_LOADINFOSTR3, IMG_LOADINFOSTR4, IMG_LOADINFOSTR5,
			IMG_LOADINFOSTR6, IMG_LOADINFOSTR7, };
	ActorImage tishiwenzi2;
	int jiazaitime = 0;
	int loadzhuansu = 0;
	int suijitishiwenzi;

	@Override
	public void init() {
		//初始化神技
		Libaojiemian.initshenji();
		//初始化钻石礼包
		Libaojiemian.initzuanshilibao();
		//初始化vip礼包
		Libaojiemian.initviplibao();
		//初始化创冠礼包
		Libaojiemian.initchuangguanlibao();
		
		GameShop.initshop();
		GameShop.initshoplibao();
		GameShop.initshuodaoju();
		
		//初始化排行
		paihang.initpaihang();
		//初始化时间礼包显示
		MyGameCanvas.myGameCanvas.getBigMap().TimeLibao.timelibaoinit();
		//初始化排行榜是否有提升
		paihang.initpaimingchange();
		// The actors are built only after all the data setup above has run.
		drawload();
	}

	@Override
	public void run() {
		// Loading frames advance only while the game status is ST_LOADD.
		if (MyGameCanvas.gameStatus == ST_LOADD)
		{
			loadrunning();
		}
	}

	@Override
	public void dispose() {}

	// 加载界面
	public void drawload() {
		// Resetting both counters makes a later load spin from 0 for the full 50 frames again.
		jiazaitime = 0;
		loadzhuansu = 0;
		yang = new GameSprite(SPINE_ENEMY_TIAO);
		yang.setPosition(255, 609);
		GameStage.addActorByLayIndex(yang, 0, GameLayer.bottom);
		jiazaizhuan = new ActorImage(IMG_DENG,308, 645,100,GameLayer.bottom);
		jiazaizhuan.setOrigin(jiazaizhuan.getWidth()/2, jiazaizhuan.getHeight()/2);
		// 加载
		suijitishiwenzi = GameRandom.result(0, 6);
		tishiwenzi = new ActorImage(wenzitishi[suijitishiwenzi]);
		// Centres the tip as (SCREEN_WIDTH - width) / 2; for example, width 200 with SCREEN_WIDTH
		// 480 gives x 140, and the caption below is offset by -20 and -30 from that point.
		float x = (SCREEN_WIDTH - tishiwenzi.getWidth()) / 2;
		float y = (SCREEN_HEIGHT - tishiwenzi.getHeight()) / 2;
		tishiwenzi.setPosition(x, y);
		GameStage.addActorByLayIndex(tishiwenzi, 100, GameLayer.bottom);
		tishiwenzi2 = new ActorImage(IMG_WXTS);
		tishiwenzi2.setPosition(x - 20, y - 30);
		GameStage.addActorByLayIndex(tishiwenzi2, 100, GameLayer.bottom);
	}

	// 加载界面移除
	public void loadremove() {
		if(jiazaidiban !=null){
			jiazaidiban.clear();
			jiazaidiban.remove();
			jiazaidiban = null;
		}
		if (jiazaizhuan != null) {
			jiazaizhuan.clear();
			jiazaizhuan.remove();
			jiazaizhuan = null;
		}
		if (yang != null) {
			GameStage.removeActor(GameLayer.bottom, yang);
			yang = null;
		}
		if (tishiwenzi != null) {
			// tishiwenzi2 is created together with tishiwenzi, so it is removed under the same
			// guard.
			tishiwenzi2.clear();
			tishiwenzi2.remove();
			tishiwenzi2 = null;
			tishiwenzi.clear();
			tishiwenzi.remove();
			tishiwenzi = null;
		}
	}

	// 加载界面运行模块
	public void loadrunning() {
		// 50 frames at 5 degrees each end at 250 degrees, then ST_BIGMAP is set. Removal is
		// null-guarded, so repeated calls are harmless.
		if (jiazaitime < 50) {
			loadzhuansu += 5;
			jiazaitime++;
			// jiazaizhuan 可能已被移除
			if(jiazaizhuan != null){
				jiazaizhuan.setRotation(loadzhuansu);
			}
		} else {
			loadremove();
			MyGameCanvas.myGameCanvas.setST(ST_BIGMAP);
		}
	}
}
