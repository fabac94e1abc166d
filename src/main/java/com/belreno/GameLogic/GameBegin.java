/*
 * Builds and drives the panel shown before a level, where the player picks up to five boosters,
 * then runs a short loading screen and switches to play. drawbegin lays out the panel, reads
 * stored booster counts and calls beginbutton to attach the touch handlers. Picking a slot spends
 * a stored booster or, if none is left, the slot's gold price from xuyaojingbi. The chose and
 * isjingbigoumai arrays remember how each slot was paid, so the exit, VIP and no-heart paths can
 * refund it. Pressing start with a heart left sets ispressbegin, which beginrunning counts through
 * to closing the panel and setting iskaishiyouxi; running turns that into the loading animation
 * and the switch to ST_PLAY.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.GameSprites.GameSprite;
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

// 关卡开始界面
public class GameBegin implements GameConstant {
	/**
	 * Holds every panel actor, so one scale animation and one removal cover the whole panel; it is
	 * null after remove().
	 */
	Group beginGroup;
	ActorImageShear begin;
	ActorImage menban, dikuang, tuichux, tuichuxx, viplibao, jiazaimenban,
			beginaixin;
	/**
	 * Star-burst particle shown when a booster is chosen. It is static so successEff can reach it,
	 * recreated by initParticleEff on each drawbegin and nulled by remove().
	 */
	static GameParticle beiginxing;
	static GameParticle beiganaixin;
	ActorImage[] xuanzekuang,beginpaopaodiban, xuanze, xingxingan, xingxingliang,
			xuanzedaoju, shuzidi, shuzijiahao;
	ActorImage jiazaidiban, jiazaizhuan;
	/**
	 * One flag per booster slot, 1 when selected; static because useItem reads it when the level
	 * starts.
	 */
	static int chose[] = new int[5];
	ActorImageShear[] shangpaopao;
	/**
	 * Accumulated rotation in degrees of the loading lamp; it is not reset between levels, so the
	 * lamp resumes from its last angle.
	 */
	static int zhuansu = 0;
	/**
	 * Frames left in the loading animation; beginrunning refills it to 50 before each load.
	 */
	static int zhuantime = 50;
	static boolean iskaishiyouxi = false;
	static boolean ispressvip = false;// 是否按下了VIP;
	/**
	 * Once true, slot and exit touches are refused and the heart is not charged a second time.
	 */
	static boolean ispressbegin = false;// 是否按下了开始
	
	//变化星星动画
	static int xingid = 0;
	/**
	 * Scale of the newest lit star during its pop animation; it starts at 1.5 and drops 0.1 per
	 * frame.
	 */
	static float xingsize = 1.5f;
	static boolean isbeigin=false;
	static boolean ischosedaoju=false;
	/**
	 * Frames counted since start was accepted; beginrunning acts at 20, 30 and 40.
	 */
	static int isremoveid=0;
	/**
	 * Frame counter and scale for the VIP button pulse driven by move().
	 */
	static int id=0;
	static float size=1f;
	//金币不足时进行购买
	public static int[]xuyaojingbi={2000,2000,1000,800,2500};
	/**
	 * Count of selected slots, rebuilt from chose after every slot touch and used to light that
	 * many stars from the left.
	 */
	int chosenum=0;
	int needjingbi=0;
	/**
	 * Per slot, 1 when the current selection was paid in gold rather than from stock; this decides
	 * whether a cancel refunds money or returns the booster.
	 */
	int[] isjingbigoumai=new int[5];

	/** 当前关卡 */
	static int choseguanka; // 记录当前关卡
	ActorImage tishiwenzi, tishiwenzi2;
	ActorNum dijiguan, jingbishuliang[], daojushuliang[];

	/**
	 * Creates a fresh panel for level index guankanum, shown to the player as guankanum + 1.
	 * Selection and animation state are reset first, then five slot rows are laid out 71 pixels
	 * apart from about y 234, and finally hidden loading-screen actors are prepared for running to
	 * reveal.
	 */
	public void drawbegin(int guankanum) {
		// Map scrolling is switched off while the panel is open; the start and exit handlers turn
		// it back on.
		GameBigmap.ishuadong=false;
		beginGroup = new Group();
		GamePlay.setCurRank(guankanum);
		isremoveid=0;
		initParticleEff();
		id=0;
		size=1;
		isbeigin=true;
		chosenum=0;
		for(int i=0;i<5;i++){
			chose[i]=0;
		}
		choseguanka = guankanum;
		menban = new ActorImage(IMG_MENGBAN, 0, 0, 100, GameLayer.bottom);
		menban.setColor(menban.getColor().r, menban.getColor().g,
				menban.getColor().b, 0.7f);
		dikuang = new ActorImage(IMG_KSD);
		dikuang.setPosition(36, 91);
		beginGroup.addActor(dikuang);
		
		// Two-digit level numbers start 3 pixels further left so they stay roughly centred: level
		// 9 is drawn at x 235, level 10 at x 232.
		if (choseguanka + 1 < 10) {
			dijiguan = new ActorNum(NUMBER_STYLE_16, choseguanka + 1, 235, 117, 100,
					GameLayer.bottom, false);
		} else {
			dijiguan = new ActorNum(NUMBER_STYLE_16, choseguanka + 1, 232, 117, 100,
					GameLayer.bottom, false);
		}
		beginGroup.addActor(dijiguan);

		int[] xuanzekuangID = { IMG_XUNI, IMG_KWZX, IMG_JSTQ, IMG_XYTQ, IMG_EWPP };
		xuanzekuang = new ActorImage[xuanzekuangID.length];
		for (int i = 0; i < xuanzekuang.length; i++) {
			xuanzekuang[i] = new ActorImage(xuanzekuangID[i]);
			xuanzekuang[i].setPosition(66, i * 71 + 234);
			beginGroup.addActor(xuanzekuang[i]);
		}
		//价格数字
		jingbishuliang=new ActorNum[xuyaojingbi.length];
		for(int i=0;i<jingbishuliang.length;i++){
			jingbishuliang[i]=new ActorNum(NUMBER_STYLE_30, xuyaojingbi[i], 298, i * 71 + 260, 100,
					GameLayer.bottom, false);
			beginGroup.addActor(jingbishuliang[i]);
		}
		//跳金币泡泡泡
		beginpaopaodiban=new ActorImage[xuanzekuangID.length];
		for(int i=0;i<beginpaopaodiban.length;i++){
			beginpaopaodiban[i]=new ActorImageShear(IMG_BEGINPAOPAODI, 85, i * 71 + 248, 0);
			beginGroup.addActor(beginpaopaodiban[i]);
		}
		
		int[] xuanzedaojuID = { IMG_JINQUEMIAOZHUN, IMG_KONGWEIZHIXING2, IMG_JINGSETANQIU, IMG_XINGYUNTANQIU, IMG_5KONGQIU };
		xuanzedaoju = new ActorImage[xuanzedaojuID.length];
		for (int i = 0; i < xuanzedaoju.length; i++) {
			xuanzedaoju[i] = new ActorImage(xuanzedaojuID[i]);
			beginGroup.addActor(xuanzedaoju[i]);
			xuanzedaoju[i].setOrigin(xuanzedaoju[i].getWidth() / 2,
					xuanzedaoju[i].getHeight() / 2);
			xuanzedaoju[i].setScale(0.8f, 0.8f);
		}
		xuanzedaoju[0].setPosition(78, 244);
		xuanzedaoju[1].setPosition(75, 315);
		xuanzedaoju[2].setPosition(78, 386);
		xuanzedaoju[3].setPosition(87, 461);
		xuanzedaoju[4].setPosition(80, 528);
		 		
		// 跳的泡泡
		shangpaopao = new ActorImageShear[xuanzekuangID.length];

		for (int i = 0; i < shangpaopao.length; i++) {
			shangpaopao[i] = new ActorImageShear(IMG_BEGINTOUMINGPAOPAO, 80, i * 71 + 243, 0);

			beginGroup.addActor(shangpaopao[i]);
			shangpaopao[i].addShear2();
		}

		xingxingan = new ActorImage[xuanzedaojuID.length];

		for (int i = 0; i < xingxingan.length; i++) {
			xingxingan[i] = new ActorImage(IMG_XINGHOU);
			// Dim star outlines. The lit stars below sit at the same spots, x = 206, 246, ...,
			// 366, and are shown over them as slots get picked.
			xingxingan[i].setPosition(i * 40 + 211-5, 173);

			beginGroup.addActor(xingxingan[i]);
			xingxingan[i].setVisible(true);
		}
		xingxingliang = new ActorImage[xuanzedaojuID.length];

		for (int i = 0; i < xingxingliang.length; i++) {
			xingxingliang[i] = new ActorImage(IMG_XING);
			xingxingliang[i].setPosition(i * 40 + 211-5, 173);
			
			beginGroup.addActor(xingxingliang[i]);

			xingxingliang[i].setOrigin(xingxingliang[i].getWidth() / 2,
					xingxingliang[i].getHeight() / 2);
			
			xingxingliang[i].setVisible(false);
		}
		xuanze = new ActorImage[xuanzedaojuID.length];
		for (int i = 0; i < xuanze.length; i++) {
			xuanze[i] = new ActorImage(IMG_GOU);
			xuanze[i].setPosition(352, i * 71 + 241);
			beginGroup.addActor(xuanze[i]);
			xuanze[i].setVisible(false);
			// Checkmarks ignore touches so they never swallow taps meant for the slot.
			xuanze[i].setTouchable(Touchable.disabled);
		}
		shuzidi = new ActorImage[xuanzedaojuID.length];
		for (int i = 0; i < shuzidi.length; i++) {
			shuzidi[i] = new ActorImage(IMG_PPSZD);
			shuzidi[i].setPosition(120, i * 71 + 282);
			beginGroup.addActor(shuzidi[i]);
		}
		
		
		// 读取已存的道具数量
		for (int i = 0; i < 12; i++) {
			MyGameCanvas.alldaojunum[i] = MyGameCanvas.saveData
					.getInteger("alldaojunum" + i);
		}
		
		// 道具数量为0时显示加号
		shuzijiahao = new ActorImage[xuanzedaojuID.length];
		for (int i = 0; i < shuzijiahao.length; i++) {
			shuzijiahao[i] = new ActorImage(IMG_PPJIAHAO);
			shuzijiahao[i].setPosition(120, i * 71 + 282);
			shuzijiahao[i].setVisible(false);
		}
		daojushuliang = new ActorNum[xuanzedaojuID.length];
		for (int i = 0; i < daojushuliang.length; i++) {
			// A zero count shows a plus sign and creates no number actor, so daojushuliang[i]
			// stays null for that slot. Counts of 10 or more start at x 121 instead of 126 to fit
			// two digits.
			if (MyGameCanvas.alldaojunum[i + 6] == 0) {
				shuzijiahao[i].setVisible(true);
			} else {
				if (MyGameCanvas.alldaojunum[i + 6] >= 10) {
					daojushuliang[i] = new ActorNum(NUMBER_STYLE_26,
							MyGameCanvas.alldaojunum[i + 6], 121, i * 71 + 287,
							98, GameLayer.bottom, false);
				} else {
					daojushuliang[i] = new ActorNum(NUMBER_STYLE_26,
							MyGameCanvas.alldaojunum[i + 6], 126, i * 71 + 287,
							98, GameLayer.bottom, false);
				}
				beginGroup.addActor(daojushuliang[i]);

			}
		}
		// Plus signs are added after the numbers so they draw on top.
		for (int j = 0; j < shuzijiahao.length; j++) {
			beginGroup.addActor(shuzijiahao[j]);
		}

		begin = new ActorImageShear(IMG_KSJD, 165, 598, 1);

		beginGroup.addActor(begin);
		begin.addShear();

		viplibao = new ActorImage(IMG_VIP);
		viplibao.setPosition(278, 583);
		beginGroup.addActor(viplibao);
		viplibao.setOrigin(viplibao.getWidth() / 2, viplibao.getHeight() / 2);

		tuichux = new ActorImage(IMG_RETUN1);
		tuichux.setPosition(390, 98);
		beginGroup.addActor(tuichux);
		tuichuxx = new ActorImage(IMG_RETUN2);
		tuichuxx.setPosition(390, 98);
		beginGroup.addActor(tuichuxx);
		tuichuxx.setVisible(false);

		// Putting the origin at the panel's centre makes the pop-in scale grow from the middle.
		beginGroup.setOrigin(dikuang.getWidth() / 2, dikuang.getHeight() / 2);
		GameStage.addActorToMyStage(GameLayer.bottom, beginGroup);
		begintanchu(beginGroup);
		// 关于加载界面
		GameStage.removeMoreActor(jiazaimenban, yang, jiazaizhuan, tishiwenzi, tishiwenzi2, beginaixin);
		jiazaimenban = new ActorImage(IMG_MENGBAN, 0, 0, 100, GameLayer.bottom); // 加载蒙板
		jiazaimenban.setVisible(false);
		
		yang = new GameSprite(SPINE_ENEMY_PA);
		yang.setPosition(405, 734);
		GameStage.addActorByLayIndex(yang, 0, GameLayer.bottom);
		yang.setVisible(false);

		jiazaizhuan = new ActorImage(IMG_DENG, 308, 645, 100, GameLayer.bottom);
		jiazaizhuan.setOrigin(jiazaizhuan.getWidth() / 2,
				jiazaizhuan.getHeight() / 2);
		jiazaizhuan.setVisible(false);

		// Picks a random hint image from Gameload.wenzitishi.
		tishiwenzi = new ActorImage(Gameload.wenzitishi[GameRandom.result(0, 6)]);
		// Centres the hint on the screen.
		float x = (SCREEN_WIDTH - tishiwenzi.getWidth()) / 2;
		float y = (SCREEN_HEIGHT - tishiwenzi.getHeight()) / 2;
		tishiwenzi.setPosition(x, y);
		GameStage.addActorByLayIndex(tishiwenzi, 100, GameLayer.bottom);
		tishiwenzi.setVisible(false);

		tishiwenzi2 = new ActorImage(IMG_WXTS);
		// The second hint image is offset by (-20, -30) from the centred first one.
		tishiwenzi2.setPosition(x - 20, y - 30);
		GameStage.addActorByLayIndex(tishiwenzi2, 100, GameLayer.bottom);
		tishiwenzi2.setVisible(false);
		//新手指引
		if (Teach.teachIsComplete[Teach.teach_game2_空位之星] == 0) {
			ActorImage[] noOpenImg = new ActorImage[5];
			for (int i = 0; i < noOpenImg.length; i++) {
				noOpenImg[i] = new ActorImage(IMG_XINSHOUJIAOXUE3ZANWEIKAIQI);
				noOpenImg[i].setPosition(66, i * 71 + 233);
				beginGroup.addActor(noOpenImg[i]);
			}
		}

		// Heart image that moves toward the start button once a level is started; hidden until
		// then.
		beginaixin=new ActorImage(IMG_WINXING,5,2,100,GameLayer.bottom);
		beginaixin.setVisible(false);
		// Handlers are attached last, after every actor they touch exists.
		beginbutton();
	}
	
	GameSprite yang;
	
	/**
	 * Loading step. While iskaishiyouxi is set, each call shows the loading actors, counts
	 * zhuantime down and turns the lamp 5 degrees, so 50 calls turn it 250 degrees. The call after
	 * zhuantime reaches 0 removes the lamp and masks, resets the two big-map gift hint flags and
	 * switches the canvas to ST_PLAY.
	 */
	public void running() {
		if (iskaishiyouxi) {
			if (zhuantime > 0) {
				if (yang != null) {
					yang.setVisible(true);
				}
				if (jiazaizhuan != null) {
					jiazaizhuan.setVisible(true);
					tishiwenzi.setVisible(true);
					tishiwenzi2.setVisible(true);
				}
				if (jiazaimenban != null) {
					jiazaimenban.setVisible(true);
				}
				zhuantime--;
				zhuansu += 5; // 角度
				jiazaizhuan.setRotation(zhuansu);
			} else {
				// Cleared first so this branch runs only once per load.
				iskaishiyouxi = false;
				if (jiazaidiban != null) {
					jiazaidiban.remove();
					jiazaidiban = null;
				}
				if (jiazaizhuan != null) {
					jiazaizhuan.remove();
					jiazaizhuan = null;
				}
				if (jiazaimenban != null) {
					jiazaimenban.remove();
					jiazaimenban = null;
				}
				GameBigmap.isAddLibao=false;
				Teach.teachIsComplete[Teach.teach_bigMap_VIP礼包提示]=0;
				Teach.teachIsComplete[Teach.teach_bigMap_闯关礼包提示]=0;
				
				MyGameCanvas.myGameCanvas.setST(ST_PLAY);
			}
		}

	}

	/**
	 * Attaches the touch handlers for the five slot frames and for the start, exit and VIP
	 * buttons. Every handler that leaves the panel without starting returns each selected booster
	 * the way it was paid.
	 */
	public void beginbutton() {
		for (int j = 0; j < xuanzekuang.length; j++) {
			final int index = j;
			xuanzekuang[j].addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GameOpen.sound.playSound(SOUND_BEGINCHOSE);
					// Returning false once start was pressed means ClickListener never delivers
					// the matching touchUp, which freezes the selection.
					return !ispressbegin;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					needjingbi=xuyaojingbi[index];
					// Counts and gold are reloaded from saved data before each decision, so it
					// uses the stored values.
					for (int k = 0; k < 12; k++) {
						MyGameCanvas.alldaojunum[k] = MyGameCanvas.saveData
								.getInteger("alldaojunum" + k);
					}
					MyGameCanvas.money=MyGameCanvas.saveData.getInteger("money");
					// When selecting, a stored booster is used first, and only when none is left
					// is the slot's gold price charged. With too little gold nothing is selected
					// and a burst plays at (330, 330). Example: with 0 stored and 1500 gold, slot
					// 0 at 2000 cannot be picked.
					if (chose[index] == 0) {
						if(MyGameCanvas.alldaojunum[index+6]>0){//如果有得购买就不需要跳金币
							MyGameCanvas.alldaojunum[index+6]--;
							MyGameCanvas.saveData.putInteger("alldaojunum"+ (index+6), MyGameCanvas.alldaojunum[index + 6]);
							MyGameCanvas.saveData.flush();
							daojushuliang[index].setNum(MyGameCanvas.alldaojunum[index + 6]);
							xuanze[index].setVisible(true);
							chose[index] = 1;
							chosenum=0;
							if (MyGameCanvas.alldaojunum[index + 6] == 0) {
								shuzijiahao[index].setVisible(true);
							}
						}else if(MyGameCanvas.money>=xuyaojingbi[index]){
							isjingbigoumai[index]=1;
							xuanze[index].setVisible(true);
							chose[index] = 1;
							chosenum=0;
							MyGameCanvas.money-=xuyaojingbi[index];
							MyGameCanvas.saveData.putInteger("money", MyGameCanvas.money);
							MyGameCanvas.saveData.flush();
							GameTop.jinbinum.setNum(MyGameCanvas.money);
						}else{
							System.out.println("跳金币不足效果");
							shopjineng.successEff(330, 330);
							chosenum=0;
						}
					} else {
						// When cancelling, a gold-paid slot gets its price back; otherwise the
						// booster returns to stock and its plus sign is hidden.
						if(isjingbigoumai[index]==1){
							MyGameCanvas.money+=xuyaojingbi[index];
							MyGameCanvas.saveData.putInteger("money", MyGameCanvas.money);
							MyGameCanvas.saveData.flush();
							GameTop.jinbinum.setNum(MyGameCanvas.money);
							isjingbigoumai[index]=0;
						}else{
							MyGameCanvas.alldaojunum[index + 6]++;
							MyGameCanvas.saveData.putInteger("alldaojunum"
									+ (index + 6), MyGameCanvas.alldaojunum[index + 6]);
							MyGameCanvas.saveData.flush();
							daojushuliang[index].setNum(MyGameCanvas.alldaojunum[index + 6]);
							if (MyGameCanvas.alldaojunum[index + 6] > 0) {
								shuzijiahao[index].setVisible(false);
							}
						}
						xuanze[index].setVisible(false);
						chose[index] = 0;
						chosenum=0;
					}
					// chosenum was zeroed in every branch above, so this recount is exact; for
					// example, slots 1 and 4 selected gives 2.
					for(int i=0;i<chose.length;i++){
						if(chose[i]==1){
							chosenum++;
						}
					}
					// A new selection restarts the star pop animation in beginrunning.
					if(chose[index]==1){
						xingid=0;
						xingsize=1.5f;
						ischosedaoju=true;
					}
					
					for(int i=0;i<xingxingliang.length;i++){
						xingxingliang[i].setVisible(false);
					}
					// Stars light from the left by count, not by slot: with slots 1 and 4 chosen,
					// stars 0 and 1 are lit.
					for(int i=0;i<chosenum;i++){
						xingxingliang[i].setVisible(true);
					}
					
					
					super.touchUp(event, x, y, pointer, button);
				}

			});
		}
		begin.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameOpen.sound.playSound(SOUND_BUTTON);
				// Centring the origin makes the 1.1 press scale grow evenly; touchUp returns it to
				// 1.
				begin.setOrigin(begin.getWidth() / 2, begin.getHeight() / 2);
				begin.setScale(1.1f, 1.1f);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				GameBigmap.ishuadong=true;
				Gamewin.isAddWinUi=false;
				begin.setScale(1, 1);
				// The heart count is read from saved data; starting needs at least one.
				MyGameCanvas.aixin = MyGameCanvas.saveData
						.getInteger("aixin");
				if (MyGameCanvas.aixin > 0) {
					// The ispressbegin guard charges one heart per start, even if the button is
					// released again during the countdown.
					if(!ispressbegin){
						MyGameCanvas.addAiXin(-1);
						GameTop.aixinnum.setNum(MyGameCanvas.aixin);
					}
					ispressbegin = true;
					beginaixin.setVisible(true);
					viplibao.setVisible(false);
					GameAction.clean();
					// Queues a 0.5-second move of the heart image to (210, 605); beginrunning
					// removes it at frame 20.
					GameAction.moveTo(210, 605, 0.5f);
					
					GameAction.startAction(beginaixin, true, 1);
					// Boosters are applied to GamePlay now, while the panel still counts down to
					// loading.
					useItem();
				} else {
					// Without hearts the panel closes, every selected booster is refunded and the
					// stamina gift offer opens instead.
					remove();
					//返还跳金币和道具
					for (int j = 0; j < chose.length; j++) {
						if (chose[j] == 1) {
							if(isjingbigoumai[j]==1){
								MyGameCanvas.money+=xuyaojingbi[j];
								MyGameCanvas.saveData.putInteger("money", MyGameCanvas.money);
								MyGameCanvas.saveData.flush();
								GameTop.jinbinum.setNum(MyGameCanvas.money);
								isjingbigoumai[j]=0;
							}else{
								MyGameCanvas.alldaojunum[j + 6]++;
								MyGameCanvas.saveData.putInteger("alldaojunum"
										+ (j + 6), MyGameCanvas.alldaojunum[j + 6]);
								MyGameCanvas.saveData.flush();
							}
						}
					}
					MyGameCanvas.myGameCanvas.getBigMap().shoptili.drawtililibao();

				}
				super.touchUp(event, x, y, pointer, button);
			}

		});
		tuichux.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Exit is ignored once start has been accepted; otherwise the pressed image
				// replaces the normal one until release.
				if (!ispressbegin) {
					GameOpen.sound.playSound(SOUND_CLOSE);
					tuichux.setVisible(false);
					tuichuxx.setVisible(true);
					return super.touchDown(event, x, y, pointer, button);
				} else {
					return false;
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// Same refund rule as the start and VIP handlers: gold back for gold-paid slots,
				// the booster back to stock otherwise.
				for (int j = 0; j < chose.length; j++) {
					if (chose[j] == 1) {
						if(isjingbigoumai[j]==1){
							MyGameCanvas.money+=xuyaojingbi[j];
							MyGameCanvas.saveData.putInteger("money", MyGameCanvas.money);
							MyGameCanvas.saveData.flush();
							GameTop.jinbinum.setNum(MyGameCanvas.money);
							isjingbigoumai[j]=0;
						}else{
							MyGameCanvas.alldaojunum[j + 6]++;
							MyGameCanvas.saveData.putInteger("alldaojunum"
									+ (j + 6), MyGameCanvas.alldaojunum[j + 6]);
							MyGameCanvas.saveData.flush();
						}
					}
				}
				GameBigmap.ishuadong=true;
				Gamewin.isAddWinUi=false;
				tuichux.setVisible(true);
				tuichuxx.setVisible(false);
				// Clears the isbeigin flag that drawbegin set.
				isbeigin=false;
				remove();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		viplibao.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameOpen.sound.playSound(SOUND_OPENORCLOSE);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Flags that the panel closed for the VIP offer, then refunds the selections
				// before opening it.
				ispressvip = true;
				remove();
				for (int j = 0; j < chose.length; j++) {
					if (chose[j] == 1) {
						if(isjingbigoumai[j]==1){
							MyGameCanvas.money+=xuyaojingbi[j];
							MyGameCanvas.saveData.putInteger("money", MyGameCanvas.money);
							MyGameCanvas.saveData.flush();
							GameTop.jinbinum.setNum(MyGameCanvas.money);
							isjingbigoumai[j]=0;
						}else{
							MyGameCanvas.alldaojunum[j + 6]++;
							MyGameCanvas.saveData.putInteger("alldaojunum"
									+ (j + 6), MyGameCanvas.alldaojunum[j + 6]);
							MyGameCanvas.saveData.flush();

						}
					}
				}
				Libaojiemian.drawviplibao();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
	}

	/**
	 * Puts every booster field of the current GamePlay back to its off value; for isDoubleRemove
	 * the off value is true, since useItem sets it to false to turn that booster on.
	 */
	public static void clearItem() {
		// 清理当前使用的道具
		MyGameCanvas.myGameCanvas.getGamePlay().isShowAimLine = false; // 取消瞄准线
		MyGameCanvas.myGameCanvas.getGamePlay().itemStar = 0; // 取消炫彩
		MyGameCanvas.myGameCanvas.getGamePlay().addMoGuNum = 0; // 清除魔钻
		MyGameCanvas.myGameCanvas.getGamePlay().isDoubleRemove = true; // 取消同花
		MyGameCanvas.myGameCanvas.getGamePlay().itemPaoPaoNum = 0; // 跳泡泡
	}

	/**
	 * Resets GamePlay booster data with initItemData, then turns on the effect of each slot marked
	 * in chose, matched by slot index. Slot 4 grants the skill level plus 5 bubbles, so skill
	 * level 2 gives 7.
	 */
	public static void useItem() {
		// 使用道具
		MyGameCanvas.myGameCanvas.getGamePlay().initItemData(); // 初始化道具
		for (int j = 0; j < chose.length; j++) {
			if (chose[j] == 1) {
				switch (j) {
				case 0:
					MyGameCanvas.myGameCanvas.getGamePlay().isShowAimLine = true; // 瞄准线
					break;

				case 1:
					MyGameCanvas.myGameCanvas.getGamePlay().itemStar = 1; // 魔法星
					break;

				case 2:
					MyGameCanvas.myGameCanvas.getGamePlay().addMoGuNum = 2; // 魔钻
					break;

				case 3:
					MyGameCanvas.myGameCanvas.getGamePlay().isDoubleRemove = false; // 关闭同花
					break;

				case 4:
					MyGameCanvas.myGameCanvas.getGamePlay().itemPaoPaoNum = MyGameCanvas
							.getSkillLevel(MyGameCanvas.skill_id_addPaoPao) + 5; // 跳泡泡
					break;

				default:
					break;
				}
			}
		}
	}

	/**
	 * VIP pulse: 16 calls grow size by 0.015 up to 1.24, 16 calls shrink it back toward 1, and the
	 * 33rd call resets id and size to exactly 1 so float error does not build up over cycles.
	 */
	public static void move() {
		if (id < 16) {
			id++;
			size += 0.015f;
		} else if (id < 32) {
			id++;
			size -= 0.015f;
		} else {
			id = 0;
			size = 1f;
		}
	}

	/**
	 * Frame counter after start: at 20 the heart effect plays and the heart image is removed, at
	 * 30 the menu music stops, at 40 the panel closes and loading begins.
	 */
	public void beginrunning() {
		if (ispressbegin) {
			isremoveid++;
			if(isremoveid==20){
				beganaixinEff(220, 608);//爱心飞动特效
				GameOpen.sound.playSound(SOUND_TILIREMOVE);
				if(beginaixin!=null){
					removeActor(GameLayer.bottom, beginaixin);
				}
			}
			if(isremoveid==30){
				GameOpen.sound.closeMusic(MUSIC_MENUMUSIC);
			}
			if (isremoveid == 40) {
				remove();
				iskaishiyouxi = true;
				// zhuantime is refilled so running gets a full 50 frames, and ispressbegin is
				// cleared so the next panel accepts touches.
				zhuantime = 50;
				ispressbegin = false;
			}
		}
		// The pulse runs on every call, whether or not start was pressed.
		move();
		if (viplibao != null) {
			viplibao.setScale(size, size);
		}
		
		
		// ischosedaoju is set after a selection, but the slot may be cancelled again within the
		// four frames, leaving chosenum 0; last is clamped to a valid star index.
		if(ischosedaoju){
			// The newest star is scaled 1.4, 1.3, 1.2 and 1.1 over four calls; xingsize is set to
			// 1 on the fourth call, and the fifth call ends the animation.
			xingid++;
			if(xingid<5){
				xingsize-=0.1f;
				int last=chosenum-1;
				last=Math.max(0, last);
				xingxingliang[last].setScale(xingsize, xingsize);
				if(xingid==4){
					xingsize=1f;
				}
				if(xingid==1){
					// The burst is placed on that star: its image starts at last*40 + 206, and 25
					// more gives 231 for the first star.
					successEff((last)*40+231, 193);// 星星间距40
				}
			}else{
				ischosedaoju=false;
			}
		}
	}
	public void removeActor(GameLayer lay,GameInterface actor){
		GameStage.removeActor(lay, actor);
		actor.clear();
		actor.clearActions();
		
	}
	/**
	 * For a libgdx Group, clear() also removes its children, so the whole panel is torn down by
	 * one call.
	 */
	public void removeGroup(GameLayer lay,Group group){
		GameStage.removeActor(lay, group);
		group.clear();
		group.clearActions();
	}
	/**
	 * Each field is nulled after removal, so later calls from the start countdown, exit, VIP or
	 * no-heart paths skip it. The two static particle effects are removed too and come back only
	 * with the next drawbegin.
	 */
	public void remove() {
		if (menban != null) {
			removeActor(GameLayer.bottom, menban);
			menban = null;
		}
		if (beginGroup != null) {
			removeGroup(GameLayer.bottom, beginGroup);
			beginGroup = null;
		}
		
		if (beiginxing != null) {
			removeActor(GameLayer.bottom, beiginxing);
			beiginxing = null;
		}
		if(beiganaixin!=null){
			removeActor(GameLayer.bottom, beiganaixin);
			beiganaixin=null;
		}

	}

	/**
	 * Pop-in: from 0.7 the group scales to 1.1, 0.95, 1.0, 1.05 and back to 1.0. Each delay equals
	 * the end time of the step before (0.1, 0.16, 0.19, 0.22), so the steps follow back to back
	 * and finish at 0.26 seconds.
	 */
	public static void begintanchu(Group group) {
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
	/**
	 * Adds both effects on the top layer at index 1000, above the panel on the bottom layer, and
	 * stores them in the static fields used by successEff and beganaixinEff.
	 */
	public static void initParticleEff(){
		beiginxing=new GameParticle(DATAPARTICAL_PARTICLEXIAOXINGXINGBAOZHA);
		GameStage.addActorByLayIndex(beiginxing, 1000, GameLayer.top);
		beiganaixin=new GameParticle(DATAPARTICAL_BEGANAIXIN);//爱心飞动
		GameStage.addActorByLayIndex(beiganaixin, 1000, GameLayer.top);
	}
	/**
	 * Needs initParticleEff to have run since the last remove(), because remove() nulls
	 * beiginxing.
	 */
	public static void successEff(float x,float y){
		beiginxing.start(x, y);
	}
	public static void beganaixinEff(float x,float y){
		beiganaixin.start(x, y);
	}
	
}
