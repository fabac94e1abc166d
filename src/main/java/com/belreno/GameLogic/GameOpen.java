/*
 * Builds and runs the opening menu screen. init places the background, drifting clouds, a spinning
 * light, the title, a hidden start button, an exit button and a hidden mask, then a load bar that
 * loadRun fills by one percent per run() call. When the bar passes 100, loadRun initialises shop
 * and rank data, sound and the Box2D manager, removes the bar, and shows either the start button
 * or a name board. The static gettime reads the calendar and saveData, grants or resets counters
 * on MyGameCanvas from the elapsed minutes and days, and writes each change back with flush. The
 * start button's touchUp picks the next state from saved flags.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.belreno.GameEntry.GameMain;
import com.belreno.MyBox2D.Box2DMange;
import com.belreno.pak.GameConstant;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameClipScroll2;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameSound;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorClipImage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorSprite;
import com.kbz.Particle.GameParticle;
import com.kbz.Particle.GameParticleGroup;
import com.kbz.tools.GameRandom;

import java.util.Calendar;

/**
 * init must run before the first run(), because loadRun dereferences loadFG and loadParticle,
 * which add_Open creates through addLoadUi.
 */
public class GameOpen extends GameScreen implements GameConstant {
	
	/**
	 * Static, so every GameOpen instance shares one GameSound; initSound loads it only after the
	 * load bar completes.
	 */
	public static GameSound sound = new GameSound();
	GameParticle starGameParticle;
	
	GameCGForYangGao cgForYangGao;
	
	/**
	 * Twelve values that gettime writes to the save keys "dazhecishu0" through "dazhecishu11"
	 * whenever it detects a new day; index i becomes key suffix i, so the array needs at least 12
	 * entries.
	 */
	public static int[] dazhecishuchongzhi = {3,5,99999,99999,0,2,99999,1,99999,3,0,99999};
	
	/**
	 * nowMinute through nowYear are refreshed from calendar on every gettime call.
	 */
	public static  int nowMinute = 0;
	public static  int nowHouse = 0;
	public static int nowDate=0;
	public static int nowMonth=0;
	public static int nowYear=0;
	/**
	 * Holds the last amount gettime passed to addAiXin.
	 */
	public static int jiaaixinnum = 0;
	public static Calendar calendar = Calendar.getInstance();  // 声明一个日历
	
	// ------------------------------------
	ActorImage openBG;
	ActorImage nameBgLight;// 光芒
	ActorImage gameName;// 游戏名
	
	/**
	 * Static so the anonymous listeners in add_Open can reach the start button; it stays invisible
	 * until loading ends.
	 */
	static ActorSprite kaishiyouxi;// 开始
	static ActorSprite[] kaishiyouxis = new ActorSprite[10];
	
	ActorImage openBG3;

	
	
	
	/**
	 * Loads the persisted counters, then adjusts them by the time since the stored playhouse and
	 * playminute, and every change is saved with putX and flush. A first play only records the
	 * clock. Otherwise, unless gameStatus is ST_BIGMAP, the elapsed minutes decide whether
	 * addAiXin is called and how huifutilitime and timenum shrink. The daily check-in section at
	 * the end runs in every case.
	 */
	public static void gettime(){
		   nowMinute = calendar.get(Calendar.MINUTE);// 获取当前的分钟数
		   nowHouse = calendar.get(Calendar.HOUR_OF_DAY);// 获取当前的小时数
		   nowDate = calendar.get(Calendar.DAY_OF_MONTH);
		   // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12, which is the form
		   // playmonth is compared against later.
		   nowMonth = calendar.get(Calendar.MONTH)+1;
		   nowYear = calendar.get(Calendar.YEAR);
		   // These values are read before any branching so the elapsed-time arithmetic below uses
		   // the persisted values.
		   MyGameCanvas.isfirstplay = MyGameCanvas.saveData.getBoolean("isfirstplay");
		   MyGameCanvas.playhouse = MyGameCanvas.saveData.getInteger("playhouse");
		   MyGameCanvas.playminute = MyGameCanvas.saveData.getInteger("playminute");
		   MyGameCanvas.timenum = MyGameCanvas.saveData.getInteger("timenum");
		   MyGameCanvas.aixin = MyGameCanvas.saveData.getInteger("aixin");
		   // On the first play only the current hour and minute are stored and timenum is zeroed,
		   // with no counter granted.
		   if(MyGameCanvas.isfirstplay){
			   MyGameCanvas.playhouse = nowHouse;
			   MyGameCanvas.saveData.putInteger("playhouse", MyGameCanvas.playhouse);
			   MyGameCanvas.playminute = nowMinute;
			   MyGameCanvas.saveData.putInteger("playminute", MyGameCanvas.playminute);
			   MyGameCanvas.timenum = 0;
			   MyGameCanvas.saveData.putInteger("timenum", MyGameCanvas.timenum);
			   MyGameCanvas.isfirstplay = false;
			   MyGameCanvas.saveData.putBoolean("isfirstplay", MyGameCanvas.isfirstplay);
			   MyGameCanvas.saveData.flush();
		   }else if(MyGameCanvas.gameStatus!= ST_BIGMAP){
			   // This uses playdate as held in memory before the reload further down, so it
			   // compares against the day stored by an earlier call.
			   if(nowDate == MyGameCanvas.playdate){
				   // Same hour, so the elapsed minutes are nowMinute - playminute.
				   if(nowHouse == MyGameCanvas.playhouse){
					   // More than 10 minutes clears timenum and sets ismianfei, whatever happens
					   // to huifutilitime afterwards.
					   if(nowMinute- MyGameCanvas.playminute>10){
						   MyGameCanvas.timenum = 0;
						   MyGameCanvas.saveData.putInteger("timenum", MyGameCanvas.timenum);
						   MyGameCanvas.ismianfei = true;
						   MyGameCanvas.saveData.putBoolean("ismianfei", MyGameCanvas.ismianfei);
						   MyGameCanvas.saveData.flush();
						   // More than 30 minutes grants one unit and restarts huifutilitime at
						   // 45000, minus 1500 per minute beyond 30; 40 elapsed minutes gives
						   // 45000 - 10*1500 = 30000.
						   if(nowMinute- MyGameCanvas.playminute>30){
							    jiaaixinnum = 1;
						   		MyGameCanvas.addAiXin(jiaaixinnum);
						   		MyGameCanvas.huifutilitime = 45000-((nowMinute-30- MyGameCanvas.playminute)*1500);
								MyGameCanvas.saveData.putInteger("huifutilitime", MyGameCanvas.huifutilitime);
								MyGameCanvas.saveData.flush();
						   }else{
							   // For 11 to 30 minutes, when elapsed*1500 covers the remaining
							   // huifutilitime, one unit is granted and the surplus carries over:
							   // with 20000 left and 20 minutes gone, 30000 >= 20000, so the new
							   // value is 45000 - (30000 - 20000) = 35000.
							   if(MyGameCanvas.huifutilitime<=(nowMinute- MyGameCanvas.playminute)*1500){
								   jiaaixinnum = 1;
							   		MyGameCanvas.addAiXin(jiaaixinnum);
							   		MyGameCanvas.huifutilitime = 45000-((nowMinute- MyGameCanvas.playminute)*1500-MyGameCanvas.huifutilitime);
									MyGameCanvas.saveData.putInteger("huifutilitime", MyGameCanvas.huifutilitime);
									MyGameCanvas.saveData.flush();
							   }else{
								   // Otherwise the elapsed time is just subtracted: with 40000
								   // left and 15 minutes gone, 40000 - 22500 = 17500.
								   MyGameCanvas.huifutilitime = MyGameCanvas.huifutilitime -((nowMinute- MyGameCanvas.playminute)*1500);
								   MyGameCanvas.saveData.putInteger("huifutilitime", MyGameCanvas.huifutilitime);
								   MyGameCanvas.saveData.flush();
							   }
						   }
					   }else{
						   // For 10 minutes or fewer, huifutilitime follows the same
						   // grant-or-subtract rule, and timenum is then reduced separately.
						   if(MyGameCanvas.huifutilitime<=(nowMinute- MyGameCanvas.playminute)*1500){
							   jiaaixinnum = 1;
						   		MyGameCanvas.addAiXin(jiaaixinnum);
						   		MyGameCanvas.huifutilitime = 45000-((nowMinute- MyGameCanvas.playminute)*1500-MyGameCanvas.huifutilitime);
								MyGameCanvas.saveData.putInteger("huifutilitime", MyGameCanvas.huifutilitime);
								MyGameCanvas.saveData.flush();
						   }else{
							   MyGameCanvas.huifutilitime = MyGameCanvas.huifutilitime -((nowMinute- MyGameCanvas.playminute)*1500);
							   MyGameCanvas.saveData.putInteger("huifutilitime", MyGameCanvas.huifutilitime);
							   MyGameCanvas.saveData.flush();
						   }
						   // timenum is compared with the same elapsed*1500; with timenum 9000 and
						   // 5 minutes gone, 7500 < 9000 leaves timenum at 1500.
						   if(MyGameCanvas.timenum<=(nowMinute- MyGameCanvas.playminute)*1500){
							   MyGameCanvas.timenum = 0;
							   MyGameCanvas.saveData.putInteger("timenum", MyGameCanvas.timenum);
							   MyGameCanvas.ismianfei = true;
							   MyGameCanvas.saveData.putBoolean("ismianfei", MyGameCanvas.ismianfei);
							   MyGameCanvas.saveData.flush();
						   }else{
							   MyGameCanvas.timenum = MyGameCanvas.timenum -((nowMinute- MyGameCanvas.playminute)*1500);
							   MyGameCanvas.saveData.putInteger("timenum", MyGameCanvas.timenum);
							   MyGameCanvas.saveData.flush();
						   }
					   }
				   }else if(nowHouse-1 == MyGameCanvas.playhouse){
					   if(nowMinute+60- MyGameCanvas.playminute>10){
						   MyGameCanvas.timenum = 0;
						   MyGameCanvas.saveData.putInteger("timenum", MyGameCanvas.timenum);
						   MyGameCanvas.ismianfei = true;
						   MyGameCanvas.saveData.putBoolean("ismianfei", MyGameCanvas.ismianfei);
						   MyGameCanvas.saveData.flush();
						   if(nowMinute+60- MyGameCanvas.playminute>30){
							    jiaaixinnum = 1;
						   		MyGameCanvas.addAiXin(jiaaixinnum);
						   		MyGameCanvas.huifutilitime = 45000-((nowMinute+60- MyGameCanvas.playminute-30)*1500);
								MyGameCanvas.saveData.putInteger("huifutilitime", MyGameCanvas.huifutilitime);
								MyGameCanvas.saveData.flush();
						   }else{
							   if(MyGameCanvas.huifutilitime<=(nowMinute+60- MyGameCanvas.playminute)*1500){
								   jiaaixinnum = 1;
							   		MyGameCanvas.addAiXin(jiaaixinnum);
							   		MyGameCanvas.huifutilitime = 45000-((nowMinute+60- MyGameCanvas.playminute)*1500-MyGameCanvas.huifutilitime);
									MyGameCanvas.saveData.putInteger("huifutilitime", MyGameCanvas.huifutilitime);
									MyGameCanvas.saveData.flush();
							   }else{
								   MyGameCanvas.huifutilitime = MyGameCanvas.huifutilitime -((nowMinute+60- MyGameCanvas.playminute)*1500);
								   MyGameCanvas.saveData.putInteger("huifutilitime", MyGameCanvas.huifutilitime);
								   MyGameCanvas.saveData.flush();
							   }
						   }
					   }else{
						   if(MyGameCanvas.huifutilitime<=(nowMinute+60- MyGameCanvas.playminute)*1500){
							   jiaaixinnum = 1;
						   		MyGameCanvas.addAiXin(jiaaixinnum);
						   		MyGameCanvas.huifutilitime = 45000-((nowMinute+60- MyGameCanvas.playminute)*1500-MyGameCanvas.huifutilitime);
								MyGameCanvas.saveData.putInteger("huifutilitime", MyGameCanvas.huifutilitime);
								MyGameCanvas.saveData.flush();
						   }else{
							   MyGameCanvas.huifutilitime = MyGameCanvas.huifutilitime -((nowMinute+60- MyGameCanvas.playminute)*1500);
							   MyGameCanvas.saveData.putInteger("huifutilitime", MyGameCanvas.huifutilitime);
							   MyGameCanvas.saveData.flush();
						   }
						   if(MyGameCanvas.timenum<=(nowMinute+60- MyGameCanvas.playminute)*1500){
							   MyGameCanvas.timenum = 0;
							   MyGameCanvas.saveData.putInteger("timenum", MyGameCanvas.timenum);
							   MyGameCanvas.ismianfei = true;
							   MyGameCanvas.saveData.putBoolean("ismianfei", MyGameCanvas.ismianfei);
							   MyGameCanvas.saveData.flush();
						   }else{
							   MyGameCanvas.timenum = MyGameCanvas.timenum -((nowMinute+60- MyGameCanvas.playminute)*1500);
							   MyGameCanvas.saveData.putInteger("timenum", MyGameCanvas.timenum);
							   MyGameCanvas.saveData.flush();
						   }
					   }
				   }else{
					   // Any other hour on the same day grants (nowHouse - playhouse)/2 with
					   // integer division, so hours 9 and 14 give 2. The timers are then reset to
					   // their full or zero values.
					   jiaaixinnum = (nowHouse - MyGameCanvas.playhouse)/2;
					   MyGameCanvas.addAiXin(jiaaixinnum);
					   MyGameCanvas.huifutilitime = 45000;
					   MyGameCanvas.saveData.putInteger("huifutilitime", MyGameCanvas.huifutilitime);
					   MyGameCanvas.saveData.flush();
					   MyGameCanvas.timenum = 0;
					   MyGameCanvas.saveData.putInteger("timenum", MyGameCanvas.timenum);
					   MyGameCanvas.ismianfei = true;
					   MyGameCanvas.saveData.putBoolean("ismianfei", MyGameCanvas.ismianfei);
					   MyGameCanvas.saveData.flush();
				   }
			   }else{
				   // On a different day the counter is set to 10 through setAiXin and both timers
				   // are zeroed.
				   MyGameCanvas.setAiXin(10);
				   MyGameCanvas.huifutilitime = 0;
				   MyGameCanvas.timenum = 0;
				   MyGameCanvas.saveData.putInteger("timenum", MyGameCanvas.timenum);
				   MyGameCanvas.ismianfei = true;
				   MyGameCanvas.saveData.putBoolean("ismianfei", MyGameCanvas.ismianfei);
				   MyGameCanvas.saveData.flush();
			   }
			   // The stored hour and minute are overwritten after every adjustment, so the next
			   // call measures elapsed time from now. With gameStatus ST_BIGMAP this whole block is
			   // skipped and the old time is kept.
			   MyGameCanvas.playhouse = nowHouse;
			   MyGameCanvas.saveData.putInteger("playhouse", MyGameCanvas.playhouse);
			   MyGameCanvas.playminute = nowMinute;
			   MyGameCanvas.saveData.putInteger("playminute", MyGameCanvas.playminute);
			   MyGameCanvas.saveData.flush();
			   // aixin is re-read from saveData after the adjustments above.
			   MyGameCanvas.aixin = MyGameCanvas.saveData.getInteger("aixin");
		  }
		   // The daily login section runs even when gameStatus is ST_BIGMAP.
		   MyGameCanvas.isfirstdenglu = MyGameCanvas.saveData.getBoolean("isfirstdenglu");
		   // The first login records today's date and month and clears the flag, so isfirstdenglu
		   // is false from here on in every path.
		   if(MyGameCanvas.isfirstdenglu){
			   MyGameCanvas.playdate = nowDate;
			   MyGameCanvas.saveData.putInteger("playdate", MyGameCanvas.playdate);
			   MyGameCanvas.playmonth = nowMonth;
			   MyGameCanvas.saveData.putInteger("playmonth", MyGameCanvas.playmonth);
			   MyGameCanvas.isfirstdenglu = false;
			   MyGameCanvas.saveData.putBoolean("isfirstdenglu", MyGameCanvas.isfirstdenglu);
			   MyGameCanvas.saveData.flush();
		   }
		   // Reloads playdate and playmonth so the comparisons below use the saved values.
		   MyGameCanvas.playdate = (MyGameCanvas.saveData.getInteger("playdate"));
		   MyGameCanvas.playmonth = MyGameCanvas.saveData.getInteger("playmonth");
		   // This fires when today is the day after the stored date, or the month has changed. It
		   // marks check-in as available, advances qiandaotianshu and refills the twelve
		   // dazhecishu counters.
		   if((nowDate-1 == MyGameCanvas.playdate)||(nowMonth != MyGameCanvas.playmonth)){
			   if(MyGameCanvas.isfirstdenglu){
			   }else{
				   // isfirstdenglu is always false at this point, so playdate becomes today and is
				   // saved. That also stops the following gap check from firing in the same call.
				   MyGameCanvas.playdate = nowDate;
				   MyGameCanvas.saveData.putInteger("playdate", MyGameCanvas.playdate);
			   }
			   MyGameCanvas.iskeqiandao = true;
			   MyGameCanvas.saveData.putBoolean("iskeqiandao", MyGameCanvas.iskeqiandao);
			   MyGameCanvas.isfirstdenglu = true;
			   MyGameCanvas.isfirstplay = true;
			   // Both flags are true here, so writing isfirstdenglu's value under the isfirstplay
			   // key stores true.
			   MyGameCanvas.saveData.putBoolean("isfirstplay", MyGameCanvas.isfirstdenglu);
			   MyGameCanvas.saveData.putBoolean("isfirstdenglu", MyGameCanvas.isfirstdenglu);
			   MyGameCanvas.qiandaotianshu = MyGameCanvas.saveData.getInteger("qiandaotianshu");
			   // The day count is capped at 6: a stored 5 becomes 6, and a stored 6 stays 6.
			   if(MyGameCanvas.qiandaotianshu==6){
				   
			   }else{
				   MyGameCanvas.qiandaotianshu+=1;
				   MyGameCanvas.saveData.putInteger("qiandaotianshu", MyGameCanvas.qiandaotianshu);
			   }
			   for(int i=0;i<12;i++){
				   MyGameCanvas.saveData.putInteger("dazhecishu"+i, dazhecishuchongzhi[i]);
			   }
			   MyGameCanvas.saveData.flush();
		   }
		   // A gap of more than one day within comparable dates, such as stored 3 and today 6,
		   // resets qiandaotianshu to 0 while still allowing check-in and refilling the counters.
		   if((nowDate-1 > MyGameCanvas.playdate)){
			   if(MyGameCanvas.isfirstdenglu){
			   }else{
				   MyGameCanvas.playdate = nowDate;
				   MyGameCanvas.saveData.putInteger("playdate", MyGameCanvas.playdate);
			   }
			   MyGameCanvas.qiandaotianshu = 0;
			   MyGameCanvas.saveData.putInteger("qiandaotianshu", MyGameCanvas.qiandaotianshu);
			   MyGameCanvas.iskeqiandao = true;
			   MyGameCanvas.saveData.putBoolean("iskeqiandao", MyGameCanvas.iskeqiandao);
			   MyGameCanvas.isfirstdenglu = true;
			   MyGameCanvas.saveData.putBoolean("isfirstdenglu", MyGameCanvas.isfirstdenglu);
			   for(int i=0;i<12;i++){
				   MyGameCanvas.saveData.putInteger("dazhecishu"+i, dazhecishuchongzhi[i]);
			   }
			   MyGameCanvas.saveData.flush();
		   }
	}
	
	// 开始游戏图片
	private ActorImage startGameAdvanceButton;
	/**
	 * Counts touches. gTouchDown prints it and then increments it.
	 */
	private int index;

	
	/**
	 * The order matters: add_Open creates the load bar that run() needs, and the rank list is
	 * built from the saved score and role name. cgForYangGao is created before the start button
	 * can be pressed, because its listener uses it.
	 */
	@Override
	public void init() {
		add_Open();

		starGameParticle = new GameParticle(DATAPARTICAL_PARTICLEKJPFXX);
		GameStage.addActorByLayIndex(starGameParticle,0,GameLayer.ui);
		starGameParticle.start(240, 500);
		RankListData.init(MyGameCanvas.zongfenshu,MyGameCanvas.rolenameString);
		RankListData.createRankList();
		
		cgForYangGao=new GameCGForYangGao();
		
		paihang.nameinit();
		initScreenTouch();
	}


	/**
	 * Called from initGameSource only, so no sound or music is loaded until the load bar reaches
	 * the end.
	 */
	public void initSound() {
		sound.init(PAK_ASSETS.SOUND_NAME, PAK_ASSETS.MUSIC_NAME);
	}

	
	
	
	
	/**
	 * Called every frame. The null checks let run() proceed when cgForYangGao or scroll is not
	 * set.
	 */
	@Override
	public void run() {
		loadRun();
		if(cgForYangGao!=null)cgForYangGao.run();
		if(scroll!=null){
			scroll.run();
		}
	}

	@Override
	public void dispose() {
		remove();
	}

	/**
	 * Prints the touch counter, then defers to GameScreen's handling.
	 */
	@Override
	public boolean gTouchDown(int x, int y, int pointer) {
		System.out.println(index++);
		return super.gTouchDown(x, y, pointer);
	}


	ActorImage yangActorImage;
	GameParticleGroup loadParticle;
	ActorImage[] ball = new ActorImage[5];
	/**
	 * Load-bar progress in percent, 0 to 100, advanced once per loadRun call.
	 */
	int loadIndex = 0;
	ActorImage loadBG;
	ActorClipImage loadFG;
	ActorImage menban;// 遮罩层
	/**
	 * True while the load bar is animating; loadRun does nothing once it turns false.
	 */
	boolean isShowLoadUi = false;	
	ActorImage exitButtonActorImage;
	
	/**
	 * Each image is centred by offsetting it by half its excess width, so an image 120 pixels
	 * wider than the screen gets x = -60.
	 */
	public void add_Open(){
		openBG = new ActorImage(IMG_MENUBG);
		float x = -(openBG.getWidth() - SCREEN_WIDTH) / 2;
		float y = -(openBG.getHeight() - SCREEN_HEIGHT) / 2;
		openBG.setPosition(x, y);
		GameStage.addActorByLayIndex(openBG, 0,GameLayer.bottom);
	
		addCloud();
		
		// 背面的光芒
		nameBgLight = new ActorImage(IMG_HLPPYG);
		// The origin is centred so the rotation below spins the light in place instead of around a
		// corner.
		nameBgLight.setOrigin(nameBgLight.getWidth() / 2, nameBgLight.getHeight() / 2);
		x = -(nameBgLight.getWidth() - SCREEN_WIDTH) / 2;
		y = 0;
		nameBgLight.setPosition(x, y -110);
		GameStage.addActorByLayIndex(nameBgLight, 0,GameLayer.bottom);
		// repeat(RepeatAction.FOREVER) rotates forever, 5 degrees every 0.3 seconds.
		nameBgLight.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.rotateBy(-5, 0.3f)));
		// 游戏名
		gameName = new ActorImage(IMG_HLPPY);
		x = -(gameName.getWidth() - SCREEN_WIDTH) / 2;
		y = 20;
		gameName.setPosition(x, y);
		GameStage.addActorByLayIndex(gameName, 0,GameLayer.bottom);
		
		// 开始游戏
		kaishiyouxi = new ActorSprite(IMG_KSYX2, IMG_KSYX2);
		kaishiyouxi.setPosition((SCREEN_WIDTH - kaishiyouxi.getWidth()) / 2, 657);
		GameStage.addActorByLayIndex(kaishiyouxi, 0, GameLayer.ui);
		// Hidden until loadRun finishes loading. The shear action still runs meanwhile, with a
		// delay from GameRandom.result(3, 5).
		kaishiyouxi.setVisible(false);
		addShear(kaishiyouxi,GameRandom.result(3, 5));
		
		
		// 退出按钮
		exitButtonActorImage = new ActorImage(IMG_RETUN1);
		exitButtonActorImage.setPosition(SCREEN_WIDTH-exitButtonActorImage.getWidth(), 10);
		GameStage.addActorToMyStage(GameLayer.ui, exitButtonActorImage);
		
		// 遮罩
		menban = new ActorImage(IMG_MENGBAN);
		menban.setPosition(0, 0);
		GameStage.addActorToMyStage(GameLayer.ui, menban);
		// Keeps the mask's RGB and sets alpha to 0.8; it starts hidden.
		menban.setColor(menban.getColor().r, menban.getColor().g, menban.getColor().b, 0.8f);
		menban.setVisible(false);
		
		
		
		// The load UI must exist before the first run(), which calls loadRun.
		addLoadUi();
	
		
		// 退出按钮 
		exitButtonActorImage.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The exit request goes out on touch down, without waiting for release.
				GameMain.myMessage.exit();
				
				return super.touchDown(event, x, y, pointer, button);
			}
			
		});

		
		// 开始游戏     缩放
		kaishiyouxi.addListener(new InputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The action happens on release and re-reads iskeqiandao from saveData, so a
				// check-in unlocked by gettime is honoured.
				sound.playSound(SOUND_BUTTON);
				MyGameCanvas.iskeqiandao = MyGameCanvas.saveData.getBoolean("iskeqiandao");
				if(MyGameCanvas.iskeqiandao){
					// Until the story has played, the CG sequence is started in place of any state
					// change.
					if(MyGameCanvas.isPlayStory == false){
						cgForYangGao.initCGAction();
					}else{
						// The target state depends on whether teach_game4_魔法棒介绍 is complete.
						if(Teach.teachIsComplete[Teach.teach_game4_魔法棒介绍] ==1){
						MyGameCanvas.myGameCanvas.setST(ST_QIANDAO);
						}else{
						MyGameCanvas.myGameCanvas.setST(ST_BIGMAP);
						}
					}
					
				}else{
					// Without a pending check-in, a played story leads straight to ST_BIGMAP and
					// istop is saved as true.
					if(MyGameCanvas.isPlayStory == false){
						cgForYangGao.initCGAction();
					}else{
						MyGameCanvas.myGameCanvas.setST(ST_BIGMAP);
						MyGameCanvas.istop = true;
						MyGameCanvas.saveData.putBoolean("istop", MyGameCanvas.istop);
						MyGameCanvas.saveData.flush();

					}
					
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// The origin is re-centred on press and the opening music is stopped before any
				// state change.
				kaishiyouxi.setOrigin(kaishiyouxi.getWidth() / 2, kaishiyouxi.getHeight() / 2);
				sound.closeMusic(MUSIC_BEGINMUSIC);	
				// Returning true makes scene2d deliver the matching touchUp to this listener;
				// without it the start action would never fire.
				return true;
			}

			
			
		});
		
	}
	
	GameClipScroll2 scroll;
	/**
	 * The foreground clip width is width * loadIndex / 100, so it starts at 0; at 40 percent of a
	 * 300-pixel bar it would be 120.
	 */
	public void addLoadUi(){
		isShowLoadUi = true;
		// 动画条背景
		loadBG = new ActorImage(IMG_KJJDTD);
		float x = (SCREEN_WIDTH - loadBG.getWidth()) / 2;
		float y = 700;
		loadBG.setPosition(x, y);
		GameStage.addActorByLayIndex(loadBG, 99, GameLayer.ui);
		// 动画条
		loadFG = new ActorClipImage(IMG_KJJDTS);
		loadFG.setPosition(x + 3, 3 + y);
		loadFG.setClip(0, 0, loadFG.getWidth() * loadIndex / 100, loadFG.getHeight());
		GameStage.addActorByLayIndex(loadFG, 99, GameLayer.ui);
		
		// 动画条头部
		loadParticle = new GameParticleGroup(DATAPARTICAL_PARTICLEKAIJIXINGXING);
		GameStage.addActorByLayIndex(loadParticle,0, GameLayer.top);
		// The particle starts at the bar's left end; loadRun then moves it along with the fill.
		loadParticle.setPosition(x + 26, y + 10);
		loadParticle.start(0, 0);
	}
	/**
	 * Data tables load first, then sound, and music starts only if GameMain.myMessage reports it
	 * enabled. Box2D is set up last.
	 */
	public void initGameSource(){

		loadBigMapSource();
		initSound();
		if (GameMain.myMessage.isMusicEnabled()) {
			// 开启背景音乐
			sound.playMusic(MUSIC_BEGINMUSIC);
		} else {
			// With music disabled, both music and sound are switched off through GameSound's
			// setters.
			sound.isMusicOpen = false;
			sound.isSoundOpen = false;
			sound.setMusicOpen(sound.isMusicOpen);
			sound.setSoundOpen(sound.isSoundOpen);
		}
		initBox2D();
		
	}
	public void initBox2D() {
		// Replaces any previous GameMain.box2dMange with a new instance.
		GameMain.box2dMange = new Box2DMange();
	}
	//加载地图素材
	public void loadBigMapSource(){
		Libaojiemian.initshenji();
		Libaojiemian.initzuanshilibao();
		Libaojiemian.initviplibao();
		Libaojiemian.initchuangguanlibao();
		GameShop.initshop();
		GameShop.initshoplibao();
		GameShop.initshuodaoju();
		paihang.initpaihang();
		paihang.initpaimingchange();
	}
	// 移除
	public void removeLoad(){
		// Each actor is removed from the layer it was added to: the bar on ui and the particle on
		// top.
		GameStage.removeActor(GameLayer.ui,loadBG);
		GameStage.removeActor(GameLayer.ui,loadFG);
		GameStage.removeActor(GameLayer.top,loadParticle);
	}
	//  运动
	public void loadRun(){
		if(isShowLoadUi){
			
		// 动画条
		loadFG.setClip(0, 0, loadFG.getWidth() * loadIndex / 100, loadFG.getHeight());
		// 头部
		loadParticle.setPosition(loadFG.getWidth() * loadIndex / 100 + 20, 710);
			if(++loadIndex > 100){
				initGameSource();
				loadIndex = 100;
				isShowLoadUi = false;
				// isShowLoadUi was just set to false, so only the role-name comparison decides
				// between the name board and showing the start button.
				if("hehe".equals(MyGameCanvas.rolenameString) && isShowLoadUi == false){
					GameRankList grl = new GameRankList();
					grl.initRandNameBorad();
				}else{
					kaishiyouxi.setVisible(true);
				}
				removeLoad();
			}
		}
	}
	/**
	 * dispose calls this, so leaving the screen removes every actor from every layer.
	 */
	public void remove(){
		GameStage.clearAllLayers();
	}
	@Override
	public boolean gPan(float x, float y, float deltaX, float deltaY) {
		return super.gPan(x, y, deltaX, deltaY);
	}
	@Override
	public boolean gTouchDragged(int screenX, int screenY, int pointer) {
		return super.gTouchDragged(screenX, screenY, pointer);
	}
	
	/**
	 * 添加云层
	 */
	public void addCloud(){
		// Three semi-transparent clouds start at fixed x positions with a random y in a different
		// band for each.
		ActorImage cloud1 = new ActorImage(IMG_KAJIYUN1);
		cloud1.setAlpha(0.6f);
		GameStage.addActorByLayIndex(cloud1, 0,GameLayer.bottom);
		int y = GameRandom.result(0, 50);
		cloud1.setPosition(100, y);
		addCloudMoveAction1(cloud1, 100, y);
		ActorImage cloud2 = new ActorImage(IMG_KAJIYUN2);
		cloud2.setAlpha(0.6f);
		y = GameRandom.result(50, 100);
		cloud2.setPosition(200, y);
		GameStage.addActorByLayIndex(cloud2, 0,GameLayer.bottom);
		addCloudMoveAction2(cloud2, 200, y);
		ActorImage cloud3 = new ActorImage(IMG_KAJIYUN3);
		cloud3.setAlpha(0.8f);
		y = GameRandom.result(200, 300);
		cloud3.setPosition(80, y);
		GameStage.addActorByLayIndex(cloud3, 0,GameLayer.bottom);
		addCloudMoveAction1(cloud3, 80, y);
	}
	


	/**
	 * 云层移动动画--1
	 * @param actor
	 * @param x
	 * @param y
	 */
	public void addCloudMoveAction1(Actor actor, int x, int y){
		// Moves +500, -1000 and +500 over 30 seconds each, which nets zero per 90-second cycle, so
		// the cloud swings between 500 left and 500 right of its start forever.
		Action moveAction = Actions.moveBy(500f, 0, 30f);
		Action moveAction2 = Actions.moveBy(-1000f, 0, 30f);
		Action moveAction3 = Actions.moveBy(500f, 0, 30f);
		Action allAction = Actions.repeat(RepeatAction.FOREVER, Actions.sequence(moveAction, moveAction2, moveAction3));
		actor.addAction(allAction);
	}
	
	/**
	 * 云层移动动画--2
	 * @param actor
	 * @param x
	 * @param y
	 */
	public void addCloudMoveAction2(Actor actor, int x, int y){
		// The mirror of the first cloud motion with a 700-pixel swing: left first, then right,
		// then back, again netting zero each 90 seconds.
		Action moveAction = Actions.moveBy(-700f, 0, 30f);
		Action moveAction2 = Actions.moveBy(1400f, 0, 30f);
		Action moveAction3 = Actions.moveBy(-700f, 0, 30f);
		Action allAction = Actions.repeat(RepeatAction.FOREVER, Actions.sequence(moveAction, moveAction2, moveAction3));
		actor.addAction(allAction);
	}
	
	/**
	 * 开场小球动画
	 * @param actor
	 * @param time
	 */
	public void addBallAction(ActorImage actor, int time){
		// After waiting time seconds, the actor sinks 30 pixels over 7 seconds while it squashes
		// and stretches through seven 1-second steps, then rises 30 over another 7. Each cycle
		// therefore lasts time + 14 seconds and returns to the start position and scale 1.
		actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
		// 变形
		Action setScl1 = Actions.scaleTo(0.94f, 1.07f, 1f);
		Action setScl2 = Actions.scaleTo(1.08f, 0.93f, 1f);
		Action setScl3 = Actions.scaleTo(0.95f, 1.04f, 1f);
		Action setScl4 = Actions.scaleTo(1.07f, 0.95f, 1f);
		Action setScl5 = Actions.scaleTo(0.97f, 1.02f, 1f);
		Action setScl6 = Actions.scaleTo(1.015f, 0.98f, 1f);
		Action setScl7 = Actions.scaleTo(1f, 1f, 1f);
		Action allScl = Actions.sequence(setScl1,setScl2,setScl3,setScl4,setScl5,setScl6,setScl7);
		
		Action move1 = Actions.moveBy(0, -30f, 7f);
		Action movAndScl1 = Actions.parallel(move1, allScl);
		
		Action setScl11 = Actions.scaleTo(0.94f, 1.07f, 1f);
		Action setScl22 = Actions.scaleTo(1.08f, 0.93f, 1f);
		Action setScl31 = Actions.scaleTo(0.95f, 1.04f, 1f);
		Action setScl41 = Actions.scaleTo(1.07f, 0.95f, 1f);
		Action setScl51 = Actions.scaleTo(0.97f, 1.02f, 1f);
		Action setScl61 = Actions.scaleTo(1.015f, 0.98f, 1f);
		Action setScl71 = Actions.scaleTo(1f, 1f, 1f);
		Action allScl2 = Actions.sequence(setScl11,setScl22,setScl31,setScl41,setScl51,setScl61,setScl71);
		Action move2 = Actions.moveBy(0, 30f, 7f);
		Action movAndScl2 = Actions.parallel(move2, allScl2);
		
		// all小球运动
		actor.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.delay(time),movAndScl1, movAndScl2)));
	}
	
	/**
	 * 标题底部闪光
	 * @param actor
	 * @param time
	 */
	public void addLightAction(ActorImage actor, int time){
		// Fades to 0 over 2 seconds, waits time seconds, fades up to 0.5 over 0.5 seconds, then
		// holds for 3 seconds before repeating.
		Action openAction = Actions.alpha(0.5f, 0.5f);
		Action closeAction = Actions.alpha(0, 2f);
		Action delayAction = Actions.delay(time);
		Action delayAction2 = Actions.delay(3f);
		Action allAction = Actions.sequence(closeAction, delayAction, openAction,delayAction2);
		actor.addAction(Actions.repeat(RepeatAction.FOREVER, allAction));
	}
	/**
	 * 开始游戏抽动
	 */
	public void addShear(Actor actor,int time){
		// After time seconds the actor wobbles through seven 0.07-second scale steps, 0.49 seconds
		// in all, ending at scale 1, and the cycle then repeats forever.
		actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
		// 变形
		Action setScl1 = Actions.scaleTo(0.94f, 1.07f, 0.07f);
		Action setScl2 = Actions.scaleTo(1.08f, 0.93f, 0.07f);
		Action setScl3 = Actions.scaleTo(0.95f, 1.04f, 0.07f);
		Action setScl4 = Actions.scaleTo(1.07f, 0.95f, 0.07f);
		Action setScl5 = Actions.scaleTo(0.97f, 1.02f, 0.07f);
		Action setScl6 = Actions.scaleTo(1.015f, 0.98f, 0.07f);
		Action setScl7 = Actions.scaleTo(1f, 1f, 0.07f);
		Action allScl = Actions.sequence(setScl1,setScl2,setScl3,setScl4,setScl5,setScl6,setScl7);
		// 延时后循环抽动
		actor.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.delay(time),allScl)));
	}

	
}
