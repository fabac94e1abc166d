package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.belreno.pak.GameState;
import com.belreno.util.GameScreen;

/**
 * The game's one libGDX screen. It holds the player's data (loaded from saveData on start), the
 * game state and the screen that serves it. Drawing is left to GameStage.render in GameMain.
 */
public class MyGameCanvas implements Screen, GameState {

	public static MyGameCanvas myGameCanvas;
	public static Preferences saveData;
	public static int gameStatus;

	// skill ids, the order of SkilllUi (caps 3, 2, 2, 5)
	public static final int skill_id_addPaoPao = 0;
	public static final int skill_id_bomp = 1;
	public static final int skill_id_lifeRestory = 3;

	public static int aixin;// 爱心
	public static int money;// 金币
	public static int zuanshi;// 钻石
	public static int[] alldaojunum = new int[12];// 道具数量
	public static int[] guanka = new int[GameBigmap.RankMAX];// 0 未开 1 开启 2 通过
	public static int[][] guankaxinxin = new int[GameBigmap.RankMAX][3];// 关卡星星
	public static int[] ranktopscore = new int[GameBigmap.RankMAX];
	public static int[] lingqujiangli = new int[13];// 星星奖励领取
	public static int[] dazhecishu = new int[12];// 打折次数
	public static int[][] shengjinumber = new int[4][5];// 技能升级点
	public static int huifutilitime;// 体力回复倒计时
	static int lasthuifutilitime;// the countdown as the last frame saw it
	public static int timenum;// 免费抽奖倒计时
	public static int daojishitime;// 限时礼包倒计时
	public static int lingqucishu;// 限时礼包领取次数
	public static int choujiangcishu;// 抽奖次数
	public static int playdate, playhouse, playminute, playmonth;
	public static int qiandaotianshu;// 签到天数
	public static int xingxingnum;// 星星数
	public static int zongfenshu;// 总分
	public static boolean isPlayStory;
	public static boolean isUPAiXinMax;
	public static boolean isfirstbigmap = true;
	public static boolean isfirstdenglu;
	public static boolean isfirstplay;
	public static boolean isgoumaishenji;
	public static boolean iskeqiandao;
	public static boolean ismianfei;
	public static boolean istop;
	public static String rolenameString = "hehe";// "hehe" 还没有名字
	public static int[] role = new int[11];
	public static String[] roleName = new String[11];

	// GameBigmap and GamePlay live for the whole run
	public GamePlay playST;
	GameOpen openST;
	GameBigmap bigmapST;
	GameQiandao qiandaoST;
	Gameload loadST;

	public MyGameCanvas() {
		myGameCanvas = this;
	}

	@Override
	public void show() {
		gameStatus = ST_LOAD;
		saveData = Gdx.app.getPreferences("belreno");
		initGameData();
		GameOpen.gettime();
		Time.initTime();
		openST = new GameOpen();
		bigmapST = new GameBigmap();
		playST = new GamePlay();
		qiandaoST = new GameQiandao();
		loadST = new Gameload();
		setST(ST_OPEN);
	}

	// 读取存档, a new player is seeded first
	void initGameData() {
		if (!saveData.contains("guanka0")) {
			saveData.putInteger("guanka0", 1);
			saveData.putInteger("aixin", 5);// full hearts
			saveData.putLong("lastSignTime", System.currentTimeMillis());// no time away yet
			saveData.putBoolean("isfirstplay", true);
			saveData.putBoolean("isfirstdenglu", true);
			saveData.putString("rolenameString", "hehe");
			saveData.flush();
		}
		aixin = saveData.getInteger("aixin");
		money = saveData.getInteger("money");
		zuanshi = saveData.getInteger("zuanshi");
		huifutilitime = saveData.getInteger("huifutilitime");
		timenum = saveData.getInteger("timenum");
		daojishitime = saveData.getInteger("daojishitime");
		lingqucishu = saveData.getInteger("lingqucishu");
		choujiangcishu = saveData.getInteger("choujiangcishu");
		playdate = saveData.getInteger("playdate");
		playhouse = saveData.getInteger("playhouse");
		playminute = saveData.getInteger("playminute");
		playmonth = saveData.getInteger("playmonth");
		qiandaotianshu = saveData.getInteger("qiandaotianshu");
		xingxingnum = saveData.getInteger("xingxingnum");
		zongfenshu = saveData.getInteger("zongfenshu");
		isPlayStory = saveData.getBoolean("isPlayStory");
		isUPAiXinMax = saveData.getBoolean("isUPAiXinMax");
		isfirstdenglu = saveData.getBoolean("isfirstdenglu");
		isfirstplay = saveData.getBoolean("isfirstplay");
		isgoumaishenji = saveData.getBoolean("isgoumaishenji");
		iskeqiandao = saveData.getBoolean("iskeqiandao");
		ismianfei = saveData.getBoolean("ismianfei");
		istop = saveData.getBoolean("istop");
		rolenameString = saveData.getString("rolenameString");
		for (int i = 0; i < alldaojunum.length; i++) {
			alldaojunum[i] = saveData.getInteger("alldaojunum" + i);
		}
		for (int i = 0; i < guanka.length; i++) {
			guanka[i] = saveData.getInteger("guanka" + i);
			ranktopscore[i] = saveData.getInteger("ranktopscore" + i);
			for (int j = 0; j < guankaxinxin[i].length; j++) {
				guankaxinxin[i][j] = saveData.getInteger("guankaxinxin" + i + j);
			}
		}
		for (int i = 0; i < lingqujiangli.length; i++) {
			lingqujiangli[i] = saveData.getInteger("lingqujiangli" + i);
		}
		for (int i = 0; i < dazhecishu.length; i++) {
			dazhecishu[i] = saveData.getInteger("dazhecishu" + i);
		}
		for (int i = 0; i < shengjinumber.length; i++) {
			for (int j = 0; j < shengjinumber[i].length; j++) {
				shengjinumber[i][j] = saveData.getInteger("shengjinum" + i + j);
			}
		}
		for (int i = 0; i < Teach.teachIsComplete.length; i++) {
			Teach.teachIsComplete[i] = saveData.getInteger("teachIsComplete" + i);
		}
	}

	GameScreen getST(int st) {
		switch (st) {
		case ST_OPEN:
			return openST;
		case ST_PLAY:
			return playST;
		case ST_BIGMAP:
			return bigmapST;
		case ST_QIANDAO:
			return qiandaoST;
		case ST_LOADD:
			return loadST;
		default:
			return null;
		}
	}

	public void setST(int st) {
		// from a level back to the map through the loading screen, which leads to the map
		if (st == ST_BIGMAP && gameStatus == ST_PLAY) {
			st = ST_LOADD;
		}
		GameScreen last = getST(gameStatus);
		if (last != null) {
			last.dispose();
		}
		gameStatus = st;
		getST(st).init();
	}

	public GameBigmap getBigMap() {
		return bigmapST;
	}

	public GamePlay getGamePlay() {
		return playST;
	}

	public GameOpen getGameOpen() {
		return openST;
	}

	public static void addAiXin(int num) {
		setAiXin(aixin + num);
	}

	public static void setAiXin(int num) {
		aixin = num;
		saveData.putInteger("aixin", aixin);
		saveData.flush();
	}

	public static int getAiXinMax() {
		return isUPAiXinMax ? 10 : 5;
	}

	public static int getSkillLevel(int skillId) {
		int level = 0;
		for (int i = 0; i < shengjinumber[skillId].length; i++) {
			if (shengjinumber[skillId][i] == 1) {
				level++;
			}
		}
		return level;
	}

	/**
	 * 体力回复 while the game runs: below the cap the countdown (ticked by Time.timeRun) runs from
	 * shoptili.getRestoryTime(); when it runs out a heart comes back and, still below the cap, it
	 * starts again. Each change goes into the saves, which the map reads back.
	 */
	static void aixinRestoreRun() {
		if (aixin < getAiXinMax() && huifutilitime <= 0) {
			if (lasthuifutilitime > 0) {
				addAiXin(1);
				if (GameTop.aixinnum != null) {
					GameTop.aixinnum.setNum(aixin);
				}
			}
			if (aixin < getAiXinMax()) {
				huifutilitime = shoptili.getRestoryTime();
			}
		}
		if (huifutilitime != lasthuifutilitime) {
			lasthuifutilitime = huifutilitime;
			saveData.putInteger("huifutilitime", huifutilitime);
		}
	}

	@Override
	public void render(float delta) {
		aixinRestoreRun();
		GameScreen st = getST(gameStatus);
		if (st != null) {
			st.run();
		}
		// the win panel, the revive panel and the tutorials of a level run in the map's run()
		if (gameStatus == ST_PLAY) {
			bigmapST.run();
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		GameScreen st = getST(gameStatus);
		if (st != null) {
			st.dispose();
		}
	}

	@Override
	public void dispose() {
	}
}
