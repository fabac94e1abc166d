/*
 * Builds three static scene2d popups on the top layer: an eleven-row leaderboard centred on the
 * player's row, a name picker, and a rank-change panel shown after a score gain. Each popup's init
 * method creates its images and must run before its draw method. The draw method lays out a Group
 * over a 0.7-alpha dim overlay at layer index 100 and then attaches touch listeners. Those
 * listeners call the remove methods to close it. All state is static and reused across openings,
 * and index 5 of MyGameCanvas.role and roleName holds the player's own entry.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.belreno.pak.GameConstant;
import com.belreno.util.ActorImageShear;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Particle.GameParticle;
import com.kbz.tools.GameRandom;
import com.kbz.tools.Tools;

public class paihang implements GameConstant {
	static Group paihanGroup=new Group();
	static ActorImage menban;
	static ActorImage paihangbeijing;
	static ActorImage[]paihangkuang;
	static ActorImage chacha;
	static ActorImage chacha2;
	static ActorImage paihangkuangrole;
	public static void initpaihang(){
		menban=new ActorImage(IMG_MENGBAN);
		paihangbeijing=new ActorImage(IMG_PAIHANGBANGKUANG);
		// One frame per leaderboard row; drawpaihang places row i at y = i*43+191.
		paihangkuang=new ActorImage[11];
		for(int i=0;i<paihangkuang.length;i++){
			paihangkuang[i]=new ActorImage(IMG_PAIHANGBANGKUANG1);
		}
		chacha=new ActorImage(IMG_RETUN1);
		chacha2=new ActorImage(IMG_RETUN2);
		paihangkuangrole=new ActorImage(IMG_PAIHANGBANGKUANG2);
		
	}
	public static void drawpaihang() {
		// Cleared while the leaderboard is open; paihangremove sets it back to true.
		GameBigmap.ishuadong=false;
		// The group is static and reused, so this drops every actor from the previous opening,
		// including the per-row actors that addRankListPer creates.
		paihanGroup.clear();
		menban.setPosition(0,0);
		// Keeps the image's own RGB and changes only alpha, so the overlay dims what lies beneath
		// it.
		menban.setColor(menban.getColor().r, menban.getColor().g, menban.getColor().b,0.7f);
		GameStage.addActorByLayIndex(menban, 100, GameLayer.top);
		paihangbeijing.setPosition(2, -62);
		paihanGroup.addActor(paihangbeijing);
		for(int i=0;i<paihangkuang.length;i++){
			paihangkuang[i].setPosition(48,i*43+191);
			paihanGroup.addActor(paihangkuang[i]);
		}
		// Row 5 lands at 5*43+191 = 406, so this highlight frame at y 403 sits behind the player's
		// row.
		paihangkuangrole.setPosition(45, 403);
		paihanGroup.addActor(paihangkuangrole);
		// Both close images share one spot; chacha2 is the pressed look and stays hidden until
		// touchDown swaps them.
		chacha.setPosition(390, 102);
        chacha.setVisible(true);
		paihanGroup.addActor(chacha2);
		chacha2.setPosition(390, 102);
		paihanGroup.addActor(chacha);
		chacha2.setVisible(false);
		for(int i=0;i<paihangkuang.length;i++){
			// Row text sits 10 units below the top of its frame.
			addRankListPer(48, i*43+191+10, i);
		}
		// The origin is the panel's middle, so any scale or rotation applied to the group pivots
		// there.
		paihanGroup.setOrigin(paihangbeijing.getWidth()/2.0f, paihangbeijing.getHeight()/2.0f);
		GameStage.addActorByLayIndex(paihanGroup,100,GameLayer.top);
		Libaojiemian.tanchufangshi(paihanGroup);
		paihangbutton();
	}
	public static void paihangbutton(){
		chacha.addListener(new ClickListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				paihangremove();
				super.touchUp(event, x, y, pointer, button);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				chacha.setVisible(false);
				chacha2.setVisible(true);
				return super.touchDown(event, x, y, pointer, button);
			}
			
		});
	}
	/**
	 * Null checks let this run even if initpaihang never created the actors.
	 */
	public static void paihangremove(){
		if(paihanGroup!=null){
			Libaojiemian.removeGroup(GameLayer.top, paihanGroup);
		}
		if(menban!=null){ 
			Libaojiemian.removeActor(GameLayer.top, menban);
		}
		if(chacha2!=null){
			Libaojiemian.removeActor(GameLayer.top, chacha2);
		}
		// Undoes the false set at the start of drawpaihang.
		GameBigmap.ishuadong=true;
	}

	static Group nameGroup=new Group();
	static ActorImage namediban;
	static ActorImage namemenban;
	static ActorImageShear quedinganniu;
	static ActorImageShear suijianniu;
	static ActorImage quedingwenzi;
	static ActorImage suijiwenzi;

	public static void nameinit(){
		namemenban=new ActorImage(IMG_MENGBAN);
		namediban=new ActorImage(IMG_QUMINGKUANG);
		quedinganniu=new ActorImageShear(IMG_PAIHANGANNIU,1);
		suijianniu=new ActorImageShear(IMG_PAIHANGANNIU,1);
		quedingwenzi=new ActorImage(IMG_PAIHANGQUEDING);
		suijiwenzi=new ActorImage(IMG_PAIHANGSUIJI);	
	}
	public static void drawname(){
		namemenban.setPosition(0,0);
		namemenban.setColor(namemenban.getColor().r, namemenban.getColor().g, namemenban.getColor().b, 0.7f);
		GameStage.addActorByLayIndex(namemenban, 100, GameLayer.top);
		namediban.setPosition(63, 566);
		nameGroup.addActor(namediban);
		quedinganniu.setPosition(275, 685);
		quedinganniu.addShear();
		nameGroup.addActor(quedinganniu);
		suijianniu.setPosition(109, 685);
		suijianniu.addShear();
		nameGroup.addActor(suijianniu);
		quedingwenzi.setPosition(295, 695);
		// The text images ignore touches, so taps on them reach the button underneath.
		quedingwenzi.setTouchable(Touchable.disabled);
		nameGroup.addActor(quedingwenzi);
		suijiwenzi.setPosition(114,697);
		suijiwenzi.setTouchable(Touchable.disabled);
		nameGroup.addActor(suijiwenzi);
		nameGroup.setOrigin(namediban.getWidth()/2.0f, namediban.getHeight()/2.0f);
		GameStage.addActorByLayIndex(nameGroup, 100, GameLayer.top);
		Libaojiemian.tanchufangshi(nameGroup);
		namebutton();
	}
	public static void namebutton(){
		quedinganniu.addListener(new ClickListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			    // roleString holds the last name that addname picked, so confirming saves whatever
			    // the random button last showed.
			    MyGameCanvas.rolenameString =roleString;
			    MyGameCanvas.saveData.putString("rolenameString",MyGameCanvas.rolenameString);
			    MyGameCanvas.saveData.flush();
			    // Each saveData change is flushed at once, so the chosen name and istop survive a
			    // restart.
			    GameOpen.kaishiyouxi.setVisible(true);
			    nameremove();
			    MyGameCanvas.istop=true;
			    MyGameCanvas.saveData.putBoolean("istop",MyGameCanvas.istop);
			    MyGameCanvas.saveData.flush();
				super.touchUp(event, x, y, pointer, button);
			}
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			}
			
		});
		suijianniu.addListener(new ClickListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			    // Clears the letters of the previous pick first so that the new name does not draw
			    // over them.
			    for(int i=0;i<roleName1.length;i++){
			    	if(roleName1[i]!=null){
			    		roleName1[i].remove();
			    		roleName1[i]=null;
			    	}
			    }
			    addname(240, 650);
				super.touchUp(event, x, y, pointer, button);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			}
			
		});
	}
	public static void nameremove( ){
		if(nameGroup!=null){
			Libaojiemian.removeGroup(GameLayer.top, nameGroup);
		}
		if(namemenban!=null){
			Libaojiemian.removeActor(GameLayer.top, namemenban);
		}
		// Letter actors are removed and their slots nulled, so the next addname starts from an
		// empty array.
		for (int i = 0; i < roleName1.length; i++) {
			if (roleName1[i] != null) {
				roleName1[i].remove();
				roleName1[i] = null;
			}
		}
		removeName();
	}

 static boolean isrokename=false;
  static Group zhujueGroup = new Group();
	static Group tihuanGroup = new Group();
	static ActorNum tihuanpaiming;
	static ActorNum zhujuepaiming;
	static ActorNum tihuanscore;
	static ActorNum zhujiaoscore;
	static GameParticle lightParticle;
	static boolean isPlayPartical = false;
	// 主角 普
	static ActorImage head1;
	// 提換 普
	static ActorImage head2;
	static ActorImage changemenban;
	static ActorImage jiantou0;
	static ActorImage jiantou1;
	static ActorImage paihangkuang0;
	static ActorImage paihangkuang1;
	static ActorImage[] zhujuename;
	static ActorImage[] tihuanname;
	static ActorImage paimingStrActorImage;
 
 public static void initpaimingchange() {

		changemenban = new ActorImage(IMG_MENGBAN);
		jiantou0 = new ActorImage(IMG_PAIHANGJIANTOU0);
		jiantou1 = new ActorImage(IMG_PAIHANGJIANTOU1);
		paihangkuang0 = new ActorImage(IMG_PAIHANGKUANGLAN);
		paihangkuang1 = new ActorImage(IMG_PAIHANGKUANGHONG);
		zhujuename = new ActorImage[11];
		tihuanname = new ActorImage[11];
     paimingStrActorImage = new ActorImage(IMG_MSSSS);
	}

	public static void addpaimingchange(int addScore, int newScore) {
		System.out.println("添加排行变化 粒子效果");
		// Ranks are computed before the score changes. Example: if the current total gives rank 20
		// and the new total gives rank 17, centRanking is 20 - 17 = 3.
		int tempRanking = GameRankList.computeScore(MyGameCanvas.zongfenshu + addScore);
		int nowRanking = GameRankList.computeScore(MyGameCanvas.zongfenshu);
		int centRanking = nowRanking - tempRanking;

		GameRankList.checkChangeRanking(centRanking);
		// The total is increased only after nowRanking has been taken from the old value.
		MyGameCanvas.zongfenshu += addScore;
		MyGameCanvas.saveData.putInteger("zongfenshu",MyGameCanvas.zongfenshu);
		MyGameCanvas.saveData.flush();
		isrokename = true;
		changemenban.setPosition(0, 0);
		changemenban.setColor(changemenban.getColor().r, changemenban
				.getColor().g, changemenban.getColor().b, 0.7f);
		GameStage.addActorByLayIndex(changemenban, 100,
				GameLayer.top);
		// 排行变化

		lightParticle = new GameParticle(DATAPARTICAL_PARTICLEPHBSSH);
		GameOpen.sound.playSound(SOUND_PLANEBIGTOSMALL);
		changemenban.setVisible(true);
		GameStage
				.addActorByLayIndex(lightParticle, 101, GameLayer.top);
			lightParticle.start(240, 400);
			GameStage.addActorByLayIndex(paimingStrActorImage, 100, GameLayer.top);
			// Centres the title image horizontally and shifts it 33 units off the vertical centre.
			paimingStrActorImage.setPosition((SCREEN_WIDTH - paimingStrActorImage.getWidth()) / 2.0f, (SCREEN_HEIGHT - paimingStrActorImage.getHeight()) / 2.0f - 33.0f);
		// The groups outlive the popup, so an earlier rank change's panels are emptied first.
		tihuanGroup.clear();
		zhujueGroup.clear();
		paihangkuang0.setPosition(65, 111);
		tihuanGroup.addActor(paihangkuang0);
		jiantou0.setPosition(361, 240);
		tihuanGroup.addActor(jiantou0);
		paihangkuang1.setPosition(65, 502);
		zhujueGroup.addActor(paihangkuang1);
		jiantou1.setPosition(88, 441);
		zhujueGroup.addActor(jiantou1);
		paihangkuang0.setTouchable(Touchable.disabled);
		paihangkuang1.setTouchable(Touchable.disabled);
		jiantou0.setTouchable(Touchable.disabled);
		jiantou1.setTouchable(Touchable.disabled);
		// role[5] is the player's head for the lower panel, and role[6] is the head of the entry
		// shown in the upper panel.
		head1 = new ActorImage(GameRankList.headID[MyGameCanvas.role[5]]);
		head2 = new ActorImage(GameRankList.headID[MyGameCanvas.role[6]]);
		head1.setOrigin(head1.getWidth()/2.0f, head1.getHeight()/2.0f);
		head2.setOrigin(head2.getWidth()/2.0f, head2.getHeight()/2.0f);
		head1.setScale(0.8f);
		head2.setScale(0.8f);
		head1.setCenterPosition(130, 563);
		head2.setCenterPosition(394, 172);
		zhujueGroup.addActor(head1);
		tihuanGroup.addActor(head2);
		tihuanpaiming = new ActorNum(NUMBER_STYLE_35,
				tempRanking + 1);
		tihuanpaiming.setPosition(351, 205);
		tihuanGroup.addActor(tihuanpaiming);
		zhujuepaiming=new ActorNum(NUMBER_STYLE_35,
				tempRanking);
		zhujuepaiming.setPosition(87, 597);
		zhujueGroup.addActor(zhujuepaiming);
		tihuanscore = new ActorNum(NUMBER_STYLE_33,
				GameRankList.computeRanking(tempRanking + 1));
		tihuanscore.setPosition(226, 169);
		tihuanGroup.addActor(tihuanscore);
		zhujiaoscore = new ActorNum(NUMBER_STYLE_33, MyGameCanvas.zongfenshu);
		zhujiaoscore.setPosition(338, 560);
		zhujueGroup.addActor(zhujiaoscore);
		zhujuename=null;
		// Each name array is rebuilt to the length of its name string before setName fills it.
		zhujuename=new ActorImage[MyGameCanvas.roleName[5].length()];
		tihuanname=null;
		tihuanname=new ActorImage[MyGameCanvas.roleName[6].length()];
		RankListData.setName(zhujuename, 324,  531, true, MyGameCanvas.roleName[5], true,
				GameLayer.top);
		// setName may leave slots null, and addArrActorToGroup skips those.
		addArrActorToGroup(zhujuename, zhujueGroup);
		RankListData.setName(tihuanname, 225, 136,
				true, MyGameCanvas.roleName[6], true, GameLayer.top);
		addArrActorToGroup(tihuanname, tihuanGroup);
		tihuanGroup.setPosition(0, 0);
		zhujueGroup.setPosition(0, 0);
		GameStage.addActorByLayIndex(tihuanGroup, 100, GameLayer.top);
		GameStage.addActorByLayIndex(zhujueGroup, 100, GameLayer.top);	
		// Both groups were just placed at (0,0), so the star paths start at (-Tools.setOffX,
		// -Tools.setOffY). They end at (0,300) for the upper group and (0,-300) for the lower one.
		initStarEff_排行版(tihuanGroup.getX(), tihuanGroup.getY(), 0,
				300, 0);
		initStarEff_排行版(zhujueGroup.getX(), zhujueGroup.getY(), 0,
				-300, 1);
		// Touching the overlay closes this panel, plays the victory sound and opens the win
		// screen.
		chengbutton();
	}

	// 排行变化Actor 添加到 group
	public static void addArrActorToGroup(Actor[] actor, Group group) {
		// Null entries are skipped, so arrays that are only partly filled can be passed.
		for (int i = 0; i < actor.length; i++) {
			if (actor[i] != null) {
				group.addActor(actor[i]);
			}
		}
	}

	/**
	 * Removes the actors through GameStage without any layer argument, unlike the other popups'
	 * remove methods.
	 */
	public static void changeremove() {
		GameStage.removeActor(tihuanGroup);
		GameStage.removeActor(zhujueGroup);
		GameStage.removeActor(changemenban);
		GameStage.removeActor(lightParticle);
		GameStage.removeActor(paimingStrActorImage);

	}

	public static void chengbutton() {
		changemenban.addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				changeremove();
				GameOpen.sound.playSound(SOUND_VICTORY);
				MyGameCanvas.myGameCanvas.getBigMap().gamewin.drawwin();
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			}

		});
	}
		 
		
	static String roleString;
	/**
	 * Only the length of this list is read here, as the bound for namenum.
	 */
	static String[] nameChar = { "Baer", "Bagley", "Dorsey", "Douglas",
			"Bagshaw", "Aaron", "Abbott", "Addson", "Cameron", "Campbell",
			"Carlson", "Dalton", "Daniels", "Dickson", "Frank", "field", "Elvis",
			"Glendon", "Emma", "Harri", "Howard", "Henry", "Igtivs", "Jerome",
			"Joseph", "Justin", "Lance", "Yarcus", "Nholas", "Peter", "Robinson",
			"Richard", "Samson", "Stuart", "Tyler", "Yesley", "Gillian",
			"Helena", "Jennife", "Kather", "Lucia", "Natasha", "Rose", "Vtoria",
			"Yilliam", "Shawn", "Solom", "Spencer" };
	/**
	 * Picked at random in addname from 0 to nameChar.length; the name itself comes from
	 * RankListData.getRandomName.
	 */
	static int namenum;
	/**
	 * Shared by every leaderboard row. setName overwrites it on each call, so each row's actors
	 * are added to the group before the next row reuses the array.
	 */
	static ActorImage[] roleName = new ActorImage[11];
	static ActorImage[] roleName1 = new ActorImage[11];


	public static void addRankListPer(int x, int y, int index) {
		// Row ranks run from five above to five below the player's rank. If computeScore gives 20,
		// rows 0..10 show 15..25 and row 5 shows 20.
		ActorNum rankLevel = new ActorNum(NUMBER_STYLE_35, GameRankList.computeScore(MyGameCanvas.zongfenshu) - 5 + index, NUMBER_CENTER);
		rankLevel.setPosition(x + 18 - 5 + 39, y - 6);
		// The player's row (index 5) is nudged 3 units lower on the y axis to line up with its
		// highlight frame.
		if (index == 5) {
			rankLevel.setY(rankLevel.getY() - 3);
		}
		paihanGroup.addActor(rankLevel);
		RankListData.setName(roleName, x + 160, y, false, MyGameCanvas.roleName[index], true,
				GameLayer.top);
		for (int i = 0; i < roleName.length; i++) {
			if (roleName[i] != null) {
				if (index == 5) {
					roleName[i].setY(roleName[i].getY() - 3);
				}
				paihanGroup.addActor(roleName[i]);
			}
		}
	// Only the player's row shows the real total; every other row shows the score that
	// computeRanking gives for that row's rank.
	ActorNum gameScore = new ActorNum(NUMBER_STYLE_33, (index == 5) ? MyGameCanvas.zongfenshu : GameRankList.computeRanking(GameRankList.computeScore(MyGameCanvas.zongfenshu) - 5 + index),
					7, x + 276, y, 100000, GameLayer.top,
					false);
			if (index == 5) {
				gameScore.setY(gameScore.getY() - 3);
			}
		paihanGroup.addActor(gameScore);

		// The head image is centred beside the name and scaled to 0.35 about its own centre.
		ActorImage role = new ActorImage(GameRankList.headID[MyGameCanvas.role[index]]);
		role.setCenterPosition(x + 130 + 4, y + 10);
		role.setOrigin(role.getWidth()/2.0f, role.getHeight()/2.0f);
		role.setScale(0.35f);
		if (index == 5) {
			role.setY(role.getY() - 1);
		}
		paihanGroup.addActor(role);
	}
  
	public static void addname(int x, int y) {
		// namenum is only stored; the displayed name comes from getRandomName and is kept in
		// roleString for the confirm button.
		namenum = GameRandom.result(0, nameChar.length);
		roleString=RankListData.getRandomName();
		RankListData.setName(roleName1, x, y, true,
				roleString, false, GameLayer.top);
	}
	public static void removeName() {
		for (int i = 0; i < roleName1.length; i++) {
			GameStage.removeActor(GameLayer.top, roleName1[i]);
		}
	}
	static int starMoveindex1 = 0;
	static int starMoveindex2 = 0;
	static Array<MyPoint> tempArray1 = null;
	static Array<MyPoint> tempArray2 = null;
	/* 处理 排行版　星　路线 */
	public static void initStarEff_排行版(float x, float y, float endx,
			float endy, int type) {
		// Type 0 bends the path through the control point (700,240) and stores it in tempArray1;
		// any other type uses (-400,-50) and tempArray2.
		if (type == 0) {
			MyPoint pointBegin1 = new MyPoint((int) (x - Tools.setOffX),
					(int) (y - Tools.setOffY));
			MyPoint pointEnd1 = new MyPoint((int) endx, (int) endy);
			MyPoint point1 = new MyPoint(700, 240);
			tempArray1 = GamePlay.calculatePointsConic(pointBegin1, point1,
					pointEnd1);
		} else {
			MyPoint pointBegin2 = new MyPoint((int) (x - Tools.setOffX),
					(int) (y - Tools.setOffY));
			MyPoint pointEnd2 = new MyPoint((int) endx, (int) endy);
			MyPoint point2 = new MyPoint(-400, -50);
			tempArray2 = GamePlay.calculatePointsConic(pointBegin2, point2,
					pointEnd2);
		}
	}

	public static void starEffRun_排行版(Actor actor,
			Array<MyPoint> tempArray, int type) {
		// After a path finishes it is cleared, so later calls return here and leave the actor
		// where it was snapped.
		if (tempArray == null || tempArray.size <= 0){
			return;
		}
		// Each type keeps its own static index, so the two stars advance independently.
		MyPoint tempPoint = tempArray.get((type == 0) ? starMoveindex1
				: starMoveindex2);
		actor.setPosition(tempPoint.x, tempPoint.y);
		if (type == 0) {
			starMoveindex1 += 3;
			// The index advances 3 points per call. With 31 points, the star shows points 0, 3, …,
			// 27. When the index reaches 30 (size - 1), the path is cleared and the actor's centre
			// snaps to the path's end point.
			if (starMoveindex1 >= tempArray.size - 1) {
				tempArray.clear();
				starMoveindex1 = 0;
				actor.setPosition(0, 300, Align.center);
			}
		} else {
			starMoveindex2 += 3;
			if (starMoveindex2 >= tempArray.size - 1) {
				tempArray.clear();
				starMoveindex2 = 0;
				actor.setPosition(0, -300, Align.center);
			}
		}
	}
	
}
