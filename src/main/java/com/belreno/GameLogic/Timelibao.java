/*
 * Runs the countdown gift: a panel that grants a reward each time MyGameCanvas.daojishitime
 * reaches 0, with the reward chosen by the claim count MyGameCanvas.lingqucishu. timelibaoinit
 * builds the actors once, and Drawtimelibao and timelibaobutton use them without null checks, so
 * it must run first. Drawtimelibao places everything hidden, then reveals the slot for the current
 * count and either the claim or the close button. The static TimeLiBaoCDTimeRun, ticked from
 * Time.timeRun, lowers the countdown and updates the readout that xianshitime creates. Claiming
 * grants the reward, raises the count and starts the next, longer countdown.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.pak.GameConstant;
import com.belreno.util.ActorImageShear;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;

//倒计时礼包
public class Timelibao implements GameConstant {
	// 礼包的时间

	static int shour;
	/**
	 * Minutes within the hour and seconds within the minute, as of the last tick; xianshitime uses
	 * them to seed its readout.
	 */
	static int sminute;
	static int smiao;
	/**
	 * These stay null until xianshitime runs, which is why TimeLiBaoCDTimeRun checks them before
	 * each update.
	 */
	static ActorNum shousenum;
	static ActorNum sminutenum;
	static ActorNum smiaonum;
	static int    	   minute;
	static int    	   miao;

	/**
	 * Each slot shows an amount of 1, which matches the single item per slot that dedaojiangli
	 * grants.
	 */
	int daojushuid[] = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };

	/**
	 * Ten items forming five pairs, indexed in step with daojumingid. Pair k (indices 2k-2 and
	 * 2k-1) is the reward for claim count k, from 1 to 5. Even indices sit in the left column and
	 * odd ones in the right.
	 */
	int daojuid[] = { IMG_5KONGQIU, IMG_JINQUEMIAOZHUN, IMG_LEIDIANQIU, IMG_QICAIQIU, IMG_CHEXIAO, IMG_MOFABANG, IMG_5KONGQIU, IMG_MAICHONGBALL, IMG_CHEXIAO, IMG_JINQUEMIAOZHUN };
	int daojumingid[] = { IMG_XSJXEWAIPAOPAO, IMG_XSJXJINGQUEMIAOZHUN, IMG_XSJXZHADANQIU, IMG_XSJXCAIHONGQIU, IMG_XSJXSHENQICHEXIAO, IMG_XSJXMOFABANG, IMG_XSJXEWAIPAOPAO, IMG_XSJXMAICHONGQIU, IMG_XSJXSHENQICHEXIAO, IMG_XSJXJINGQUEMIAOZHUN };

	ActorImage menban;
	ActorImage diban;
	ActorImage oneguang;
	ActorImage onedaoju;
	ActorImageShear onepaopao;
	ActorImage onedaojuming;
	ActorImage onechenghao;
	ActorNum onedaojushu;
	/**
	 * Every array is sized by the item table, and timelibaoinit loops over guang.length, so the
	 * name and amount tables must be at least that long.
	 */
	ActorImage[] guang = new ActorImage[daojuid.length];
	ActorImage[] daoju = new ActorImage[daojuid.length];
	ActorImageShear[] paopao = new ActorImageShear[daojuid.length];
	ActorImage[] daojuming = new ActorImage[daojumingid.length];
	ActorImage[] chenghao = new ActorImage[daojumingid.length];
	ActorNum[] daojushu = new ActorNum[daojushuid.length];

	ActorImageShear liquanniu;
	ActorImage timelibaoquxiao;

	Group timetiliGroup = new Group();// 礼包的界面容器

	Group timeGroup = new Group();
	public ActorImage timeBgActorImage;

	public void timelibaoinit() {
		menban = new ActorImage(IMG_MENGBAN);
		diban = new ActorImage(IMG_XINSHOUJIAOXUE10);
		oneguang = new ActorImage(IMG_QIANDAODIGUANG);
		onedaoju = new ActorImage(IMG_JINGBI);
		onepaopao = new ActorImageShear(IMG_TOUMINGPAOPAO, 1);
		onedaojuming = new ActorImage(IMG_XSJXYIWANPAOPAO);
		onechenghao = new ActorImage(IMG_SHOPX);
		// The single slot for claim count 0 shows 100, the number of coins that dedaojiangli
		// grants for that count.
		onedaojushu = new ActorNum(NUMBER_STYLE_24, 100, 286, 368, 100, GameLayer.top, false);
		for (int i = 0; i < guang.length; i++) {
			guang[i] = new ActorImage(IMG_QIANDAODIGUANG);
			daoju[i] = new ActorImage(daojuid[i]);
			paopao[i] = new ActorImageShear(IMG_TOUMINGPAOPAO, 1);
			daojuming[i] = new ActorImage(daojumingid[i]);
			chenghao[i] = new ActorImage(IMG_SHOPX);
			if (i % 2 == 0) {
				daojushu[i] = new ActorNum(NUMBER_STYLE_24, daojushuid[i], 203, 370, 100, GameLayer.top, false);
			} else {
				daojushu[i] = new ActorNum(NUMBER_STYLE_24, daojushuid[i], 339, 370, 100, GameLayer.top, false);
			}
		}

		liquanniu = new ActorImageShear(IMG_LINGQU2, 1);

		timelibaoquxiao = new ActorImage(IMG_QUXIAO);
	}

	public void Drawtimelibao() {
		// Clearing first lets the panel be opened again without adding its children twice. The dim
		// overlay goes straight onto the stage rather than into the group.
		timetiliGroup.clear();
		menban.setPosition(0, 0);
		menban.setAlpha(0.7f);
		GameStage.addActorByLayIndex(menban, 100, GameLayer.top);

		diban.setPosition(80, 161);
		timetiliGroup.addActor(diban);

		// Without clearing, each opening would stack another endless rotation and the glow would
		// spin faster. The rotation here is 5 degrees per 0.1 s, or 50 degrees a second.
		oneguang.clearActions();
		oneguang.setPosition(182, 281);
		oneguang.setOrigin(oneguang.getWidth() / 2, oneguang.getHeight() / 2);
		oneguang.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.rotateBy(5, 0.10f)));
		timetiliGroup.addActor(oneguang);

		// The bubble is centred on the item and drawn under it, as in the pairs below.
		onepaopao.setPosition(219 + (onedaoju.getWidth() - onepaopao.getWidth()) / 2,
				317 + (onedaoju.getHeight() - onepaopao.getHeight()) / 2);
		timetiliGroup.addActor(onepaopao);
		onedaoju.setPosition(219, 317);
		timetiliGroup.addActor(onedaoju);

		onedaojuming.setPosition(221, 267);
		timetiliGroup.addActor(onedaojuming);

		onechenghao.setPosition(257, 370);
		timetiliGroup.addActor(onechenghao);

		timetiliGroup.addActor(onedaojushu);
		// Every slot starts hidden; timelibaoxianshidaoju then reveals only the one set that
		// matches the claim count.
		oneguang.setVisible(false);
		onedaoju.setVisible(false);
		onepaopao.setVisible(false);
		onedaojuming.setVisible(false);
		onechenghao.setVisible(false);
		onedaojushu.setVisible(false);

		for (int i = 0; i < guang.length; i++) {
			if (i % 2 == 0) {
				guang[i].setPosition(110, 285);
				paopao[i].setPosition(130, 297);
				// The item is offset by half the size difference so that it is centred on its
				// bubble; the odd column below does the same.
				daoju[i].setPosition(130 + (paopao[i].getWidth() - daoju[i].getWidth()) / 2,
						297 + (paopao[i].getHeight() - daoju[i].getHeight()) / 2);
				daojuming[i].setPosition(131, 267);
				chenghao[i].setPosition(189, 374);
			} else {
				guang[i].setPosition(244, 286);
				paopao[i].setPosition(266, 298);
				daoju[i].setPosition(266 + (paopao[i].getWidth() - daoju[i].getWidth()) / 2,
						298 + (paopao[i].getHeight() - daoju[i].getHeight()) / 2);
				daojuming[i].setPosition(274, 267);
				chenghao[i].setPosition(324, 373);
			}

			guang[i].clearActions();
			guang[i].setOrigin(guang[i].getWidth() / 2, guang[i].getHeight() / 2);
			// The pair glows turn 2 degrees every 0.03 s, about 67 degrees a second, faster than
			// the single-slot glow.
			guang[i].addAction(Actions.repeat(RepeatAction.FOREVER, Actions.rotateBy(2, 0.03f)));
			guang[i].setVisible(false);
			daoju[i].setVisible(false);
			paopao[i].setVisible(false);
			daojuming[i].setVisible(false);
			chenghao[i].setVisible(false);
			daojushu[i].setVisible(false);

			// The order of adding sets the drawing order: glow at the back, then bubble and item,
			// with the mark, amount and name on top.
			timetiliGroup.addActor(guang[i]);
			timetiliGroup.addActor(paopao[i]);
			timetiliGroup.addActor(daoju[i]);
			timetiliGroup.addActor(chenghao[i]);
			timetiliGroup.addActor(daojushu[i]);
			timetiliGroup.addActor(daojuming[i]);
		}
		liquanniu.setPosition(193, 420);
		liquanniu.addShear();

		// The close button shares the claim button's position, so exactly one of the two is made
		// visible.
		timelibaoquxiao.setPosition(193, 420);
		// 倒计时结束时显示领取按钮，否则显示关闭按钮
		if (MyGameCanvas.daojishitime == 0) {
			liquanniu.setVisible(true);
			timelibaoquxiao.setVisible(false);
		} else {
			liquanniu.setVisible(false);
			timelibaoquxiao.setVisible(true);
		}

		timetiliGroup.addActor(liquanniu);
		timetiliGroup.addActor(timelibaoquxiao);
		timelibaoxianshidaoju();
		// The origin is set to the centre of the backing image so that any scaling or rotation of
		// the group pivots there.
		timetiliGroup.setOrigin(diban.getWidth() / 2, diban.getHeight() / 2);
		GameStage.addActorByLayIndex(timetiliGroup, 100, GameLayer.top);
		Libaojiemian.tanchufangshi(timetiliGroup);
        // Listeners are attached on every opening; timelibaobutton first removes the ones from the
        // previous opening.
        timelibaobutton();
	}
	
	/**
	 * 倒计时显示gourp
	 */
	public void xianshitime(){
		timeGroup.clear();
		float posx=10;
		float posy=4;
		timeBgActorImage = new ActorImage(IMG_DAOJISHIDI);
		timeBgActorImage.setPosition(3+posx, 440+posy);
	
		// Hours start at 0, while minutes and seconds start from the last tick's values; the next
		// tick corrects all three. The 25-pixel shift and posx/posy move the whole readout
		// together.
		shousenum = new ActorNum(NUMBER_STYLE_31, 0, NUMBER_CENTER);
		shousenum.setPosition(46+posx-25, 446+posy);
		sminutenum = new ActorNum(NUMBER_STYLE_31, sminute, NUMBER_CENTER);
		sminutenum.setPosition(77+posx-25, 446+posy);
		smiaonum = new ActorNum(NUMBER_STYLE_31, smiao, NUMBER_CENTER);
		smiaonum.setPosition(107+posx-25, 446+posy);
		
		
		
		timeGroup.addActor(timeBgActorImage);
		timeGroup.addActor(shousenum);
		timeGroup.addActor(sminutenum);
		timeGroup.addActor(smiaonum);
		
		GameStage.addActorByLayIndex(timeGroup, 100, GameLayer.bottom);
		// The readout is added to the bottom layer hidden, and nothing in this class makes it
		// visible.
		timeGroup.setVisible(false);
	}
	
	public void xianshitimeremove()
	{
		if(timeGroup != null)
			Libaojiemian.removeGroup(GameLayer.bottom, timeGroup);
	}
	
	public  void timelibaorun(){

		// The ready notice stays hidden while the countdown runs. It appears only once the
		// countdown is over and the countdown tutorial (teach_bigMap_倒计时) is complete.
		if(MyGameCanvas.daojishitime > 0){
			MyGameCanvas.myGameCanvas.getBigMap().timeEndInfoActorImage.setVisible(false);
		}
		else if (Teach.teachIsComplete[Teach.teach_bigMap_倒计时] == 1) {
			MyGameCanvas.myGameCanvas.getBigMap().timeEndInfoActorImage.setVisible(true);
		}
		
	}

	/**
	 * 倒计时 每秒运行
	 */
	public static void TimeLiBaoCDTimeRun(){
		
		// This runs once per tick. Clamping at 0 keeps the equality checks on daojishitime == 0
		// valid after the countdown ends.
		MyGameCanvas.daojishitime--;
	
		if (MyGameCanvas.daojishitime < 0){
			MyGameCanvas.daojishitime = 0;
		}
		
		// Example: 3725 s gives shour 1, sminute 62 % 60 = 2 and smiao 5. Hours are not wrapped.
		shour = MyGameCanvas.daojishitime/3600;
		sminute = (MyGameCanvas.daojishitime/60)%60;
		smiao = MyGameCanvas.daojishitime%60;
		
		if (sminutenum != null) {
			sminutenum.setNum(sminute);
		}
		
		if (smiaonum != null) {
			smiaonum.setNum(smiao);
		}
		
		if (shousenum != null) {
			shousenum.setNum(shour);
		}
	}
	

	public void timelibaobutton() {
		// The buttons outlive the panel, so the listeners of an earlier opening go first.
		liquanniu.clearListeners();
		timelibaoquxiao.clearListeners();
		liquanniu.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			};

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameBigmap.ishuadong = true;
				timelibaoremove();
				// The reward is granted only once the countdown is over. The count is raised
				// afterwards, so dedaojiangli sees the count from before this claim.
				if (MyGameCanvas.daojishitime == 0) {
					dedaojiangli();
					MyGameCanvas.lingqucishu ++;
					GamePlay.updataSave("lingqucishu", MyGameCanvas.lingqucishu);
				}
				
				// The next wait depends on the new count; after the first claim the count is 1 and
				// the wait is 450 s. For counts above 5 no case matches, so daojishitime keeps its
				// value.
				switch (MyGameCanvas.lingqucishu) {
				case 0:
					MyGameCanvas.daojishitime = 300;
					break;
				case 1:
					MyGameCanvas.daojishitime = 450;
					break;
				case 2:
					MyGameCanvas.daojishitime = 600;
					break;
				case 3:
					MyGameCanvas.daojishitime = 1800;
					break;
				case 4:
					MyGameCanvas.daojishitime = 3600;
					break;
				case 5:
					MyGameCanvas.daojishitime = 7200;
					break;
				default:
					break;
				}
				// The new countdown is saved under "daojishitime" whether or not a reward was
				// granted.
				GamePlay.updataSave("daojishitime", MyGameCanvas.daojishitime);
				System.out.println("领取倒计时礼包   存档");
				System.out.println(" MyGameCanvas.daojishitime:" + MyGameCanvas.daojishitime);
				
				super.touchUp(event, x, y, pointer, button);
			};
		});

		timelibaoquxiao.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			};

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Closing only removes the panel and leaves the countdown and the count as they
				// are.
				GameBigmap.ishuadong = true;
				timelibaoremove();
				super.touchUp(event, x, y, pointer, button);
			};
		});
	}

	// 移除领取道具界面
	public void timelibaoremove() {

		if (menban != null) {
			Libaojiemian.removeActor(GameLayer.top, menban);
		}
		if (timetiliGroup != null) {
			Libaojiemian.removeGroup(GameLayer.top, timetiliGroup);
		}

	}

	// 根据领取次数发放奖励
	public void dedaojiangli() {
		// Each count from 1 to 5 adds one to each of two alldaojunum entries. Each entry is saved
		// under "alldaojunum" plus its index, and addGetItemInfo receives the same index and
		// amount pairs. Count 0 grants 100 coins and refreshes the top-bar coin display instead;
		// counts above 5 grant nothing.
		switch (MyGameCanvas.lingqucishu) {
		case 0:
			MyGameCanvas.money += 100;
			MyGameCanvas.saveData.putInteger("money", MyGameCanvas.money);
			MyGameCanvas.saveData.flush();
			GameTop.jinbinum.setNum(MyGameCanvas.money);
			GamePlay.addGetItemInfo(13, 100);
			break;
		case 1:
			MyGameCanvas.alldaojunum[10]++;
			MyGameCanvas.saveData.putInteger("alldaojunum10", MyGameCanvas.alldaojunum[10]);
			MyGameCanvas.alldaojunum[6]++;
			MyGameCanvas.saveData.putInteger("alldaojunum6", MyGameCanvas.alldaojunum[6]);
			MyGameCanvas.saveData.flush();
			GamePlay.addGetItemInfo(10, 1, 6, 1);
			break;
		case 2:
			MyGameCanvas.alldaojunum[5]++;
			MyGameCanvas.saveData.putInteger("alldaojunum5", MyGameCanvas.alldaojunum[5]);
			MyGameCanvas.alldaojunum[11]++;
			MyGameCanvas.saveData.putInteger("alldaojunum11", MyGameCanvas.alldaojunum[11]);
			MyGameCanvas.saveData.flush();
			GamePlay.addGetItemInfo(5, 1, 11, 1);
			break;
		case 3:
			MyGameCanvas.alldaojunum[3]++;
			MyGameCanvas.saveData.putInteger("alldaojunum3", MyGameCanvas.alldaojunum[3]);
			MyGameCanvas.alldaojunum[1]++;
			MyGameCanvas.saveData.putInteger("alldaojunum1", MyGameCanvas.alldaojunum[1]);
			MyGameCanvas.saveData.flush();
			GamePlay.addGetItemInfo(3, 1, 1, 1);
			break;
		case 4:
			MyGameCanvas.alldaojunum[10]++;
			MyGameCanvas.saveData.putInteger("alldaojunum10", MyGameCanvas.alldaojunum[10]);
			MyGameCanvas.alldaojunum[4]++;
			MyGameCanvas.saveData.putInteger("alldaojunum4", MyGameCanvas.alldaojunum[4]);
			MyGameCanvas.saveData.flush();
			GamePlay.addGetItemInfo(10, 1, 4, 1);
			break;
		case 5:
			MyGameCanvas.alldaojunum[3]++;
			MyGameCanvas.saveData.putInteger("alldaojunum3", MyGameCanvas.alldaojunum[3]);
			MyGameCanvas.alldaojunum[6]++;
			MyGameCanvas.saveData.putInteger("alldaojunum6", MyGameCanvas.alldaojunum[6]);
			MyGameCanvas.saveData.flush();
			GamePlay.addGetItemInfo(3, 1, 6, 1);
			break;
		default:
			break;
		}
	}

	// 根据领取次数初始化 道具类型
	public void timelibaoxianshidaoju() {
		// Count 0 reveals the single coin slot, and count k from 1 to 5 reveals pair indices 2k-2
		// and 2k-1, e.g. count 3 shows 4 and 5. Any other count leaves every slot hidden.
		switch (MyGameCanvas.lingqucishu) {
		case 0:
			oneguang.setVisible(true);
			onedaoju.setVisible(true);
			onepaopao.setVisible(true);
			onedaojuming.setVisible(true);
			onechenghao.setVisible(true);
			onedaojushu.setVisible(true);
			break;
		case 1:
			for (int i = 0; i < 2; i++) {
				guang[i].setVisible(true);
				daoju[i].setVisible(true);
				paopao[i].setVisible(true);
				daojuming[i].setVisible(true);
				chenghao[i].setVisible(true);
				daojushu[i].setVisible(true);
			}
			break;
		case 2:
			for (int i  = 2; i < 4;i ++) {
				guang[i].setVisible(true);
				daoju[i].setVisible(true);
				paopao[i].setVisible(true);
				daojuming[i].setVisible(true);
				chenghao[i].setVisible(true);
				daojushu[i].setVisible(true);
			}
			break;
		case 3:
			for (int i = 4; i < 6; i ++) {
				guang[i].setVisible(true);
				daoju[i].setVisible(true);
				paopao[i].setVisible(true);
				daojuming[i].setVisible(true);
				chenghao[i].setVisible(true);
				daojushu[i].setVisible(true);
			}
			break;
		case 4:
			for (int i = 6;i < 8;i ++){
				guang[i].setVisible(true); 
				daoju[i].setVisible(true);
				paopao[i].setVisible(true);
				daojuming[i].setVisible(true);
				chenghao[i].setVisible(true);
				daojushu[i].setVisible(true);
			}
			break;
		case 5:
			for (int i = 8;i < 10;i ++){
				guang[i].setVisible(true);
				daoju[i].setVisible(true);
				paopao[i].setVisible(true);
				daojuming[i].setVisible(true);
				chenghao[i].setVisible(true); 
				daojushu[i].setVisible(true);
			}
			break;
		}
	}

}
