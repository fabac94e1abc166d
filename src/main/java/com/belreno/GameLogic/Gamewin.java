/*
 * Builds and runs the level-complete screen. drawwin records newly earned stars and awards gold,
 * hearts and level progress into the shared MyGameCanvas state and save data, then adds the
 * overlay actors and queues star fly-in animations with particle bursts. running is called each
 * frame while the screen is up; it rolls the score counter, cycles the coin shimmer frames and
 * spins the halo. winbutton wires two buttons. Each unlocks the next level when the score beats
 * the first star threshold and returns to the big map. The shop button also calls remove and opens
 * the shop.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameAction;
import com.kbz.Particle.GameParticle;
import com.kbz.tools.GameRandom;

//过关界面
public class Gamewin implements GameConstant
{
	ActorImage menban;
	ActorImage guanghuano;
	ActorImage guanghuant;
	ActorImage windiban;
	ActorImage hengfu;
	ActorImage shibai;
	ActorImage win;
	ActorImage[] xinxinhui;
	ActorImage[] xinxin;
	/**
	 * Set by drawwin once the overlay has been built; nothing in this class clears it.
	 */
	public static boolean isAddWinUi = false;
	ActorImage score;
	/**
	 * Final score for the level, copied from GamePlay.gameScore; running rolls the displayed
	 * number toward it and finally shows it exactly.
	 */
	public static int defen = 0;
	/**
	 * Stars earned in this level that had not been recorded before; only these are added to the
	 * saved total.
	 */
	static int starnum = 0;
	ActorImage winshangdian;
	ActorImage jixu;
	/**
	 * All stars shown in this run, new or not; it picks the gold column and so the reward.
	 */
	static int getxinxinnum = 0;
	ActorImage jixudianji;
	/**
	 * Set by a button handler only when the next level was still locked (value 0) and has just
	 * been unlocked.
	 */
	public static boolean iskaiqi =  false;
	/**
	 * Guards the save block at the end of drawwin, which clears it again after flushing.
	 */
	public static boolean isput = false;
	/**
	 * Cleared only by the shop button.
	 */
	public static boolean iswin = false;
	public static boolean isxiayiguan = false;
	/**
	 * Rotation in degrees for the large halo: +1 per frame. sprice2 gives -2 per frame for the
	 * hidden halo.
	 */
	static int sprice1 = 0;
	static int sprice2 = 0;
    static GameParticle winxingxing;
	ActorImage aixing;
	ActorImage jiahaoaixing;
	ActorImage jiahaojingbi;
	ActorImage jingbi;
	ActorNum aixingnum;
	ActorNum jingbinum;
	ActorNum fenshu;
	static GameParticle winxingxing1;
	static GameParticle winxingxing2;
	static GameParticle winxingxing3;
	//金币刷光动画帧
	public ActorImage[] winshuaguangjinbi;
	/**
	 * Frames since drawwin; the score roll lasts while this stays below 35.
	 */
	static int fenshutiaotime = 0;
	/**
	 * Index (0 to 4) of the next coin shimmer frame to show.
	 */
	static int shuaguangtime2 = 0;
	/**
	 * Counts frames between shimmer steps; the image advances when it reaches 3.
	 */
	static int shuaguangtime = 0;
	/**
	 * Frame counter for the shimmer; when it is a multiple of 50, a new shimmer pass starts.
	 * Because it is static and never reset, the phase carries over between wins.
	 */
	static int shauguangstop = 0;
	/**
	 * True while a shimmer pass is running.
	 */
	static boolean istrue = false;
	/**
	 * Score value currently shown while the roll is in progress.
	 */
	static int fenshutiaodong = 0;
	public void drawwin()
	{
		//标记需要保存数据
		isput = true;
		//本次新获得的星星数目
		starnum = 0;
		//初始化获得星星的数量
		getxinxinnum = 0;
		//分数跳动效果的初始化参数
		fenshutiaodong = 0;
		fenshutiaotime = 0;
		isAddWinUi = true;
		//光环旋转角度归零
		sprice1 = 0;
		sprice2 = 0;
		iswin = true;
		//初始化粒子
		GameStage.removeMoreActor(winxingxing,winxingxing1,winxingxing2,winxingxing3);
		initParticleEff();
		//移除可能的UI
		GameStage.removeMoreActor(menban,guanghuano,windiban,guanghuant,hengfu,shibai,win,jiahaojingbi,jingbinum,aixing,jiahaoaixing,aixingnum,score,fenshu,winshangdian,jixu,jixudianji);
		GameStage.removeActorArray(xinxinhui,xinxin,winshuaguangjinbi);
		menban = new ActorImage(IMG_MENGBAN,0,0,1000, GameLayer.ui);
		// Keeps the overlay's own RGB and sets alpha to 0.7, so the game behind stays dimly
		// visible.
		menban.setColor(menban.getColor().r,menban.getColor().g,menban.getColor().b,0.7f);
		guanghuano = new ActorImage(IMG_WINQUANT);
		guanghuano.setScale(2);
		guanghuano.setPosition(20, 205);
		GameStage.addActorByLayIndex(guanghuano, 1000,GameLayer.ui);
		// Centre origin so the rotation applied in running spins the halo in place rather than
		// around its corner.
		guanghuano.setOrigin(guanghuano.getWidth()/2, guanghuano.getHeight()/2);
		guanghuano.setColor(guanghuano.getColor().r,guanghuano.getColor().g,guanghuano.getColor().b,0.4f);
		windiban = new ActorImage(IMG_WINDIBAN,61,150,1000, GameLayer.ui);
		guanghuant = new ActorImage(IMG_WINQUANT);
		guanghuant.setPosition(10,101);
		GameStage.addActorByLayIndex(guanghuant, 1000,GameLayer.ui);
		// The second halo is hidden, but running still rotates it.
		guanghuant.setVisible(false);
		guanghuant.setOrigin(guanghuant.getWidth()/2,guanghuant.getHeight()/2);
		hengfu = new ActorImage(IMG_WINHENGFU);
		hengfu.setPosition(23,261);
		GameStage.addActorByLayIndex(hengfu, 1000,GameLayer.ui);
		shibai = new ActorImage(IMG_WINWENZI);
		shibai.setPosition(160,252);
		GameStage.addActorByLayIndex(shibai, 1000,GameLayer.ui);
		win = new ActorImage(IMG_WIN);
		win.setPosition(95,180);
		GameStage.addActorByLayIndex(win, 1000,GameLayer.ui);
		//记录本关获得的星星
		for(int i=0;i<MyGameCanvas.myGameCanvas.playST.starIsShowData.length;i++)
		{
			// A star counts as new only if it showed this run and its saved flag for this level is
			// not 1. This blocks repeat wins from adding the same star twice.
			if(MyGameCanvas.myGameCanvas.playST.starIsShowData[i]==1&&MyGameCanvas.guankaxinxin[GameBigmap.xuanzeguanka2][i]!=1)
			{
				MyGameCanvas.guankaxinxin[GameBigmap.xuanzeguanka2][i] = 1;
				// Key is the concatenation of the prefix, the level and the star index, e.g. level
				// 12, star 0 gives "guankaxinxin120".
				MyGameCanvas.saveData.putInteger("guankaxinxin"+GameBigmap.xuanzeguanka2+i, MyGameCanvas.guankaxinxin[GameBigmap.xuanzeguanka2][i]);
				MyGameCanvas.saveData.flush();
				starnum++;
			}
			if(MyGameCanvas.myGameCanvas.playST.starIsShowData[i]==1)
			{
				getxinxinnum++;
			}
		}
		//累计星星数目
		MyGameCanvas.xingxingnum = MyGameCanvas.xingxingnum + starnum + MyGameCanvas.myGameCanvas.getBigMap().gameBegin.chosenum;
		xinxinhui = new ActorImage[3];
		int[] xinxinhuiID = new int[]{IMG_WINOHUI,IMG_WINTHUI,IMG_WINTHHUI};
		for(int i=0;i<xinxinhui.length;i++)
		{
			xinxinhui[i] = new ActorImage(xinxinhuiID[i]);
			GameStage.addActorByLayIndex(xinxinhui[i],1000, GameLayer.ui);
		}
		xinxinhui[0].setPosition(56,144);
		xinxinhui[1].setPosition(165,56);
		xinxinhui[2].setPosition(309,147);
		xinxin = new ActorImage[3];
		int[] xinxinID = new int[]{IMG_WINO,IMG_WINT,IMG_WINTH};
		for(int i=0;i<xinxin.length;i++)
		{
			xinxin[i] = new ActorImage(xinxinID[i]);
			GameStage.addActorByLayIndex(xinxin[i], 1000,GameLayer.ui);
			xinxin[i].setOrigin(xinxin[i].getWidth()/2,xinxin[i].getHeight()/2);
			xinxin[i].setVisible(false);
		}
		// All three stars start stacked at one point. Their actions move them to the slot
		// positions used by the grey placeholders above.
		xinxin[0].setPosition(221,289);
		xinxin[1].setPosition(221,289);
		xinxin[2].setPosition(221,289);
		if(MyGameCanvas.myGameCanvas.playST.starIsShowData[0]==1)
		{
			xinxin[0].setVisible(true);
			// GameAction builds one sequence at a time, so it is cleaned before each star's chain.
			// Otherwise an earlier star's steps would be replayed.
			GameAction.clean();
			Action addEff = Actions.run(new Runnable() {
				public void run() {
					winxingxingEff(116,199);
					winxingxing1Eff(116,199);
				}
			});
			GameAction.addAction(addEff);
			GameAction.moveTo(56,144,0.1f);
			GameAction.scaleTo(1,1,0.1f);
			GameAction.startAction(xinxin[0], true, 1);
		}
		if(MyGameCanvas.myGameCanvas.playST.starIsShowData[1]==1)
		{
			xinxin[1].setVisible(true);
			GameAction.clean();
			// Delays of 0, 0.2 and 0.4 s make the stars land one after another. Each fires its
			// particle burst as its move starts.
			GameAction.delay(0.2f);
			Action addEff = Actions.run(new Runnable() {
				public void run() {
					winxingxingEff(236,136);
					winxingxing2Eff(236,136);
				}
			});
			GameAction.addAction(addEff);
			GameAction.moveTo(165,56,0.1f);
			GameAction.scaleTo(1,1,0.1f);
			GameAction.startAction(xinxin[1], true, 1);
		}
		if(MyGameCanvas.myGameCanvas.playST.starIsShowData[2]==1)
		{
			xinxin[2].setVisible(true);
			GameAction.clean();
			GameAction.delay(0.4f);
			Action addEff = Actions.run(new Runnable() {
				public void run() {
					winxingxingEff(365,207);
					winxingxing3Eff(365,207);
				}
			});
			GameAction.addAction(addEff);
			GameAction.moveTo(309,147,0.1f);
			GameAction.scaleTo(1,1,0.1f);
			GameAction.startAction(xinxin[2], true, 1);
		}
		jiahaojingbi = new ActorImage(IMG_WINJIA);
		jiahaojingbi.setPosition(149,466);
		GameStage.addActorByLayIndex(jiahaojingbi, 1000,GameLayer.ui);
		// With no stars the reward falls back to column 0. Otherwise column stars-1 is used, e.g.
		// 3 stars uses column 2.
		if(getxinxinnum==0)
		{
			jingbinum = new ActorNum(NUMBER_STYLE_12,Data.getGold[GameBigmap.xuanzeguanka2][0],171,461,10000,GameLayer.top);
		}
		else
		{
			jingbinum = new ActorNum(NUMBER_STYLE_12,Data.getGold[GameBigmap.xuanzeguanka2][getxinxinnum-1],171,461,10000,GameLayer.top);
		}
		// The same column rule as the displayed number, so the gold added matches what the screen
		// shows.
		int goldColumn = Math.max(0, getxinxinnum-1);
		MyGameCanvas.money = MyGameCanvas.money + Data.getGold[GameBigmap.xuanzeguanka2][goldColumn];
		GameTop.jinbinum.setNum(MyGameCanvas.money);
		aixing = new ActorImage(IMG_WINXING);
		aixing.setPosition(281,458);
		GameStage.addActorByLayIndex(aixing, 1000,GameLayer.ui);
		jiahaoaixing = new ActorImage(IMG_WINJIA);
		jiahaoaixing.setPosition(346,465);
		GameStage.addActorByLayIndex(jiahaoaixing, 1000,GameLayer.ui);
		// Shows +1, matching the single heart added by addAiXin(1) below.
		aixingnum = new ActorNum(NUMBER_STYLE_12,1,370,462,10000, GameLayer.ui);
		score = new ActorImage(IMG_SCORE);
		score.setPosition(96,409);
		GameStage.addActorByLayIndex(score, 1000,GameLayer.ui);
		defen = GamePlay.gameScore;
		fenshu = new ActorNum(NUMBER_STYLE_13,defen,219,389,10000, GameLayer.ui);
		winshangdian = new ActorImage(IMG_MAPSHOP);
		winshangdian.setPosition(113,507);
		GameStage.addActorByLayIndex(winshangdian, 1000,GameLayer.ui);
		winshangdian.setOrigin(winshangdian.getWidth()/2,winshangdian.getHeight()/2);
		jixu = new ActorImage(IMG_WINJIXUDIANJI);
		jixu.setPosition(290,514);
		GameStage.addActorByLayIndex(jixu, 1000,GameLayer.ui);
		jixudianji = new ActorImage(IMG_WINJIXU);
		jixudianji.setPosition(290,514);
		GameStage.addActorByLayIndex(jixudianji, 1000,GameLayer.ui);
		// The pressed-state image stays hidden until the continue button's touchDown swaps it in.
		jixudianji.setVisible(false);
		winbutton();
		int[] winshuaguangjinbiid = new int[]{IMG_JINBISHUAG1,IMG_JINBISHUAG2,IMG_JINBISHUAG3,IMG_JINBISHUAG4,IMG_JINGBI};
		winshuaguangjinbi = new ActorImage[winshuaguangjinbiid.length];
		for(int i=0;i<winshuaguangjinbi.length;i++)
		{
			winshuaguangjinbi[i] = new ActorImage(winshuaguangjinbiid[i]);
			// Shimmer frames: four shine images followed by the plain coin. running shows only one
			// of them at a time.
			GameStage.addActorByLayIndex(winshuaguangjinbi[i], 100,GameLayer.top);
			winshuaguangjinbi[i].setPosition(93,453);
			winshuaguangjinbi[i].setVisible(false);
		}
		//记录关卡新进度
		if(GameBigmap.isdianjiguanka)
		{
			GameBigmap.xuanzeguanka2 = GameBigmap.xuanzeguanka2;
		}
		else
		{
			GameBigmap.xuanzeguanka2 = GameBigmap.xuanzeguanka2+1;
		}
		//将胜利的爱心数目记录
		MyGameCanvas.addAiXin(1);
		GameTop.aixinnum.setNum(MyGameCanvas.aixin);
		//添加游戏排行榜信息
		RankListData.init(MyGameCanvas.zongfenshu,MyGameCanvas.rolenameString);
		//创建排行榜
		RankListData.createRankList();
		// isput was set true at the start of drawwin, so this block runs on every call.
		if(isput)
		{
			MyGameCanvas.saveData.putInteger("aixin", MyGameCanvas.aixin);
	        MyGameCanvas.saveData.putInteger("money", MyGameCanvas.money);
	        MyGameCanvas.saveData.putInteger("xingxingnum", MyGameCanvas.xingxingnum);
	        // Writes the unlock state for the index after the step above and for the one past it.
	        MyGameCanvas.saveData.putInteger("guanka"+(GameBigmap.xuanzeguanka2+1), MyGameCanvas.guanka[GameBigmap.xuanzeguanka2+1]);
	        MyGameCanvas.saveData.putInteger("guanka"+GameBigmap.xuanzeguanka2, MyGameCanvas.guanka[GameBigmap.xuanzeguanka2]);
	        MyGameCanvas.saveData.putInteger("ranktopscore"+GameBigmap.xuanzeguanka2, MyGameCanvas.ranktopscore[GameBigmap.xuanzeguanka2]);
	        //保存总分数
	        MyGameCanvas.saveData.putInteger("zongfenshu", MyGameCanvas.zongfenshu);
	        MyGameCanvas.saveData.flush();
	        isput = false;
		}
	}
	//过关界面按钮监听
	public void winbutton()
	{
		winshangdian.addListener(new ClickListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				// Enlarges the button while it is held; touchUp restores the scale.
				winshangdian.setScale(1.1f,1.1f);
				//添加按钮音效
	            GameOpen.sound.playSound(SOUND_CLOSE);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
			{
				winshangdian.setScale(1.0f,1.0f);
				// Tears the overlay down before switching state. The continue button below does
				// not call remove.
				remove();
				iswin = false;
				GameBigmap.isdianjiguanka =  false;
				// The score must strictly exceed the first star threshold to count as a pass.
				if(GamePlay.gameScore >  MyGameCanvas.myGameCanvas.getGamePlay().starScore[0])
				{
					isxiayiguan = true;//通关了默认也出现下一关的按钮
					// Above level 82 the handler goes straight to the big map and returns. It
					// unlocks nothing and does not open the shop.
					if(GameBigmap.xuanzeguanka2>82)
					{
						MyGameCanvas.myGameCanvas.setST(ST_BIGMAP);
						return;
					}
					// Marks the next level as unlocked (1) and the current one as passed (2), but
					// only if the next level was still locked. Levels already unlocked keep their
					// values.
					if(MyGameCanvas.guanka[GameBigmap.xuanzeguanka2+1]==0)
					{
						iskaiqi =  true;//解锁下一关卡
						MyGameCanvas.guanka[GameBigmap.xuanzeguanka2+1] = 1;
						MyGameCanvas.guanka[GameBigmap.xuanzeguanka2] = 2;
					}
					MyGameCanvas.saveData.putInteger("guanka"+(GameBigmap.xuanzeguanka2+1), MyGameCanvas.guanka[GameBigmap.xuanzeguanka2+1]);
					MyGameCanvas.saveData.putInteger("guanka"+GameBigmap.xuanzeguanka2, MyGameCanvas.guanka[GameBigmap.xuanzeguanka2]);
					MyGameCanvas.saveData.flush();
				}
				MyGameCanvas.myGameCanvas.setST(ST_BIGMAP);
				// The shop is drawn after the state switch, so it appears on top of the big map.
				GameShop.drawshop();
				super.touchUp(event, x, y, pointer, button);
			}
		});

		jixu.addListener(new ClickListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				//添加按钮音效
				jixudianji.setVisible(true);
				// Swaps the normal image for the pressed image while the button is held.
				jixu.setVisible(false);
	            GameOpen.sound.playSound(SOUND_OPENORCLOSE);
				return super.touchDown(event, x, y, pointer, button);
			}
			
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				GameBigmap.isdianjiguanka =  false;
				jixudianji.setVisible(false);
				if(GamePlay.gameScore >  MyGameCanvas.myGameCanvas.getGamePlay().starScore[0])
				{
					isxiayiguan = true;//通关了默认也出现下一关的按钮
					if(GameBigmap.xuanzeguanka2>82)
					{
						MyGameCanvas.myGameCanvas.setST(ST_BIGMAP);
						return;
					}
					if(MyGameCanvas.guanka[GameBigmap.xuanzeguanka2+1]==0)
					{
						iskaiqi =  true;//解锁下一关卡
						MyGameCanvas.guanka[GameBigmap.xuanzeguanka2+1] = 1;
						MyGameCanvas.guanka[GameBigmap.xuanzeguanka2] = 2;
					}
					MyGameCanvas.saveData.putInteger("guanka"+(GameBigmap.xuanzeguanka2+1), MyGameCanvas.guanka[GameBigmap.xuanzeguanka2+1]);
					MyGameCanvas.saveData.putInteger("guanka"+GameBigmap.xuanzeguanka2, MyGameCanvas.guanka[GameBigmap.xuanzeguanka2]);
					MyGameCanvas.saveData.flush();
				}
				MyGameCanvas.myGameCanvas.setST(ST_BIGMAP);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	// 运行状态下调用的函数
	public void running()
	{
		// At 0, 50, 100 and so on, a shimmer pass starts. Each pass shows 5 frames, 3 frames
		// apart, so it lasts 15 frames.
		if(shauguangstop%50==0)
		{
			istrue = true;
		}
		shauguangstop++;
		if(istrue)
		{
			if(winshuaguangjinbi!=null)
			{
				shuaguangtime++;
				if(shuaguangtime==3)
				{
					shuaguangtime = 0;
					for(int i=0;i<winshuaguangjinbi.length;i++)
					{
						winshuaguangjinbi[i].setVisible(false);
					}
					winshuaguangjinbi[shuaguangtime2].setVisible(true);
					shuaguangtime2++;
					// After the fifth image (the plain coin) the index wraps and the pass stops,
					// leaving the coin visible.
					if(shuaguangtime2>4)
					{
						shuaguangtime2 = 0;
						istrue = false;
					}
				}
			}
		}
		// Score roll, e.g. defen 5000: frames 1 to 5 show 1111, 2222, 3333, 4444 and 5555. From
		// frame 6 the value is at or above the target, so random values in the 7125 to 9532 range
		// flicker. From frame 36 on, exactly 5000 is shown.
		if(fenshutiaotime<35)
		{
			fenshutiaotime++;
			if(fenshutiaodong<defen)
			{
				fenshutiaodong+=1000;
				fenshutiaodong+=100;
				fenshutiaodong+=10;
				fenshutiaodong+=1;
				// Values past 10000 are replaced by a random one from the same range.
				if(fenshutiaodong>10000)
				{
					fenshutiaodong = GameRandom.result(7125, 9532);
				}
	            if(fenshu!=null)
	            {
	            	fenshu.setNum(fenshutiaodong);
	            }
			}
			else
			{
				fenshutiaodong = GameRandom.result(7125, 9532);
				if(fenshu!=null)
				{
	            	fenshu.setNum(fenshutiaodong);
	            }
			}
		}
		else
		{
			// Null checks let running keep being called after remove has cleared the number actor.
			if(fenshu!=null)
			{
            	fenshu.setNum(defen);
            } 
		}
		if(guanghuano!=null)
		{
			// The halos keep turning every frame, in opposite directions and at different speeds.
			sprice1++;
			guanghuano.setRotation(sprice1);
		}
		if(guanghuant!=null)
		{
			sprice2-=2;
			guanghuant.setRotation(sprice2);
		}
	}
	// 移除函数
	public void remove()
	{
	    // Each actor is removed from the layer it was added to and its field is nulled. This way a
	    // second call, and running, skip it.
	    if(winxingxing!=null)
	    {
	    	GameStage.removeActor(GameLayer.top, winxingxing);
	    	winxingxing = null;
	    }
	    if(winxingxing1!=null)
	    {
	    	GameStage.removeActor(GameLayer.top, winxingxing1);
	    	winxingxing1 = null;
	    }
	    if(winxingxing2!=null)
	    {
	    	GameStage.removeActor(GameLayer.top, winxingxing2);
	    	winxingxing2 = null;
	    }
	    if(winxingxing3!=null)
	    {
	    	GameStage.removeActor(GameLayer.top, winxingxing3);
	    	winxingxing3 = null;
	    }
		if(menban!=null)
		{
			GameStage.removeActor(GameLayer.ui, menban);
			menban = null;
		}
		if(windiban!=null)
		{
			GameStage.removeActor(GameLayer.ui, windiban);
			windiban = null;
		}
		if(guanghuano!=null)
		{
			GameStage.removeActor(GameLayer.ui, guanghuano);
			guanghuano = null;
		}
		if(guanghuant!=null)
		{
			GameStage.removeActor(GameLayer.ui, guanghuant);
			guanghuant = null;
		}
		if(hengfu!=null)
		{
			GameStage.removeActor(GameLayer.ui, hengfu);
			hengfu = null;
		}
		if(shibai!=null)
		{
			GameStage.removeActor(GameLayer.ui, shibai);
			shibai = null;
		}
		if(win!=null)
		{
			GameStage.removeActor(GameLayer.ui, win);
			win = null;
		}
		// xinxin and xinxinhui are indexed without a null check on the arrays themselves, so
		// drawwin must have run before remove.
		for(int i=0;i<3;i++)
		{
			if(xinxin[i]!=null)
			{
				GameStage.removeActor(GameLayer.ui, xinxin[i]);
				xinxin[i] = null;
			}
		}
		for(int i=0;i<3;i++)
		{
			// score is null after the first pass, so the check makes it removed only once.
			if(score!=null)
			{
				GameStage.removeActor(GameLayer.ui, score);
				score = null;
			}
			if(xinxinhui[i]!=null)
			{
				GameStage.removeActor(GameLayer.ui, xinxinhui[i]);
				xinxinhui[i] = null;
			}
		}
		if(winshangdian!=null)
		{
			GameStage.removeActor(GameLayer.ui, winshangdian);
			winshangdian = null;
		}
		if(aixing!=null)
		{
			GameStage.removeActor(GameLayer.ui, aixing);
			aixing = null;
		}
		if(jixu!=null)
		{
			GameStage.removeActor(GameLayer.ui, jixu);
			jixu = null;
		}
		if(jixudianji!=null)
		{
			GameStage.removeActor(GameLayer.ui, jixudianji);
			jixudianji = null;
		}
		if(jiahaoaixing!=null)
		{
			GameStage.removeActor(GameLayer.ui, jiahaoaixing);
			jiahaoaixing = null;
		}
		if(jiahaojingbi!=null)
		{
			GameStage.removeActor(GameLayer.ui, jiahaojingbi);
			jiahaojingbi = null;
		}
		if(jingbinum!=null)
		{
			GameStage.removeActor(GameLayer.ui, jingbinum);
			jingbinum = null;
		}
		if(aixingnum!=null)
		{
			GameStage.removeActor(GameLayer.ui, aixingnum);
			aixingnum = null;
		}
		if(fenshu!=null)
		{
			GameStage.removeActor(GameLayer.ui, fenshu);
			fenshu = null;
		}
		if(winshuaguangjinbi!=null)
		{
			// Nulling the array stops running's shimmer branch, which checks for null.
			GameStage.removeActorArray(winshuaguangjinbi);
			winshuaguangjinbi = null;
		}
	}
	//初始化过关界面粒子动画
	public static void initParticleEff()
	{
		// All four emitters use z-index 99 on the top layer. They must exist before any star
		// action's Runnable calls the start methods below.
		winxingxing = new GameParticle(DATAPARTICAL_SHENGLI1);
		GameStage.addActorByLayIndex(winxingxing, 99, GameLayer.top);
		winxingxing1 = new GameParticle(DATAPARTICAL_PARTICLESHENGLIXINGIXNG1);
		GameStage.addActorByLayIndex(winxingxing1, 99, GameLayer.top);
		
		winxingxing2 = new GameParticle(DATAPARTICAL_PARTICLESHENGLIXINGIXNG2);
		GameStage.addActorByLayIndex(winxingxing2, 99, GameLayer.top);
		winxingxing3 = new GameParticle(DATAPARTICAL_PARTICLESHENGLIXINGIXNG3);
		GameStage.addActorByLayIndex(winxingxing3, 99, GameLayer.top);
	}
	//对应的粒子效果开始
	public static void winxingxingEff(float x, float y)
	{
	    // Starts a burst at the given stage position; requires initParticleEff to have set the
	    // emitter.
	    winxingxing.start(x, y);
	}
	public static void winxingxing1Eff(float x, float y)
	{
		winxingxing1.start(x, y);
	}
	public static void winxingxing2Eff(float x, float y)
	{
		winxingxing2.start(x, y);
	}
	public static void winxingxing3Eff(float x, float y)
	{
		winxingxing3.start(x, y);
	}
}
