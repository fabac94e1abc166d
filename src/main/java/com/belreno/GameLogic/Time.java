/*
 * Converts millisecond spans into day, hour, minute and second counts, formats timestamps and
 * drives the game's per-second timers, with all state kept in public static fields. timeRun adds
 * up frame deltas and, once more than a second has built up, advances the game-time counter and
 * ticks the lottery, countdown-gift and heart timers. initTime reads the last sign-in time and the
 * saved counter from saveData, takes offline seconds as wall-clock seconds since that sign-in
 * minus the counter, resets the counter and stores the new sign-in time. It then passes the
 * offline seconds to downLineTimeRun, which applies them to timenum and to heart recovery.
 */
package com.belreno.GameLogic;

import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * 关于 时间的转换 运用和使用
 */
public class Time {

	public final static int timeReturnType_Day = 0;// 返回时间天为单位
	public final static int timeReturnType_hour = 1;// 返回时间小时为单位
	public final static int timeReturnType_min = 2;// 返回时间分钟为单位
	public final static int timeReturnType_sen = 3;// 返回时间秒数为单位

	public static long lastSignTime;// 上次登录游戏的时间，用来计算掉线时间
	public static long downLineTime;// 掉线时间
	public static long lastGameTime;// 最后一次存档的游戏时间
	public static long curSignTime;// 这次登录的时间。
	public static float gameTime;// 游戏时间，逻辑记录用的时间
	
	/**
	 * Splits the span into whole days plus leftover hours, minutes and seconds, then rebuilds the
	 * requested unit. For example, 90061000 ms gives 1 d 1 h 1 min 1 s, so the minute type returns
	 * 1501 and the second type returns 90061. Any other type returns 0.
	 */
	public static int getSignNum(long p_curSignTime,long p_lastSignTime,int timeReturnType) {

		int SignNum = 0;
		long day = 0, hour = 0, min = 0, sen = 0;
		day = (p_curSignTime - p_lastSignTime) / (24 * 60 * 60 * 1000);
		hour = (p_curSignTime - p_lastSignTime) / (60 * 60 * 1000) - day * 24;
		min = ((p_curSignTime - p_lastSignTime) / (60 * 1000) - day * 24 * 60 - hour * 60);
		sen = (p_curSignTime - p_lastSignTime) / (1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
		switch (timeReturnType) {
		case timeReturnType_Day:
			SignNum = (int) day;
			break;
		case timeReturnType_hour:
			SignNum = (int) (day * 24 + hour);
			break;
		case timeReturnType_min:
			SignNum = (int) (day * 24 * 60 + hour * 60 + min);
			break;
		case timeReturnType_sen:
			SignNum = (int) (day * 24 * 60 * 60 + hour * 60 * 60 + min * 60 + sen);
			break;
		default:
			SignNum = 0;
			break;
		}
		return SignNum;
	}

	/**
	 * 获得天数
	 * 
	 * @param sign_timeInMillis
	 * @return
	 */
	public static long getDay(long sign_timeInMillis) {
		return sign_timeInMillis / (24 * 60 * 60 * 1000);
	}

	/**
	 * 获得小时
	 * 
	 * @param sign_timeInMillis
	 * @return
	 */
	public static long getHour(long sign_timeInMillis) {
		// This is the hour within the day: 90061000 ms is 25 whole hours, minus 24 for the day,
		// giving 1. getMinte and getSen subtract the larger units the same way.
		return sign_timeInMillis / (60 * 60 * 1000) - getDay(sign_timeInMillis) * 24;
	}

	/**
	 * 获得分钟
	 * 
	 * @param sign_timeInMillis
	 * @return
	 */
	public static long getMinte(long sign_timeInMillis) {

		return sign_timeInMillis / (60 * 1000) - getDay(sign_timeInMillis) * 24 * 60
				- getHour(sign_timeInMillis) * 60;
	}

	/**
	 * 获得秒
	 * 
	 * @param sign_timeInMillis
	 * @return
	 */
	public static long getSen(long sign_timeInMillis) {

		return sign_timeInMillis / (1000) - getDay(sign_timeInMillis) * 24 * 60 * 60
				- getHour(sign_timeInMillis) * 60 * 60 - getMinte(sign_timeInMillis) * 60;
	}

	/**
	 * 长型的时间字符串转化为 普通的时间字符串
	 * 
	 * @param timeMillis
	 *            长型的时间
	 * @return 普通型的时间字符串
	 **/
	public static String longToStrng(long timeMillis) {
		Date date = new Date(timeMillis);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String str = formatter.format(date);
		System.out.println("TIME:::" + str);
		return str;
	}

	// 获取现在的时间，用来对比掉线时间
	public static void getcurSignTime() {
		curSignTime = System.currentTimeMillis();
	}

	// 保存游戏时间
	public static void updataGameTime() {
		MyGameCanvas.saveData.putLong("lastGameTime", lastGameTime);
		MyGameCanvas.saveData.flush();
	}

	// 此时间为游戏时间，随着游戏 运行一直循环 存在
	public static void gameTimeRun() {
		lastGameTime++;
		// timeRun calls this about once a second, so the counter is written to saveData every 100
		// ticks and the saved value can be up to 99 behind.
		if (lastGameTime % 100 == 0) {
			updataGameTime();
		}
	}

	/**
	 * 游戏时间运行函数 用来计算 所有需要处理的时间片段
	 * 
	 * @param dt
	 *            帧间隔时间
	 */
	public static void timeRun(float dt) {
		gameTime += dt;
		// The reset drops whatever is above one second, so with 0.4 s frames the sum goes 0.4,
		// 0.8, 1.2 and a tick fires every 1.2 s rather than every second.
		if (gameTime > 1.0f) {
			gameTime = 0.0f;
			gameTimeRun();
			choujiangTimeRun();
			daojishilibaoTimeRun();
			aixinTimeRun();

		}
	}

	// 初始化 计算离线时间 和 距离上次运行时间
	public static void initTime() {
		lastSignTime = MyGameCanvas.saveData.getLong("lastSignTime");
		lastGameTime = MyGameCanvas.saveData.getLong("lastGameTime");
        getcurSignTime();
		// Example: 3600 s since the last sign-in, with 1200 game seconds counted, gives 2400
		// offline seconds.
		downLineTime = getSignNum(curSignTime, lastSignTime, timeReturnType_sen) - lastGameTime;

		// The counter restarts so that the next sign-in measures only this session's game seconds.
		lastGameTime = 0;
		updataGameTime();
		GamePlay.updataSave("lastSignTime", curSignTime);
		downLineTimeRun();
	}
	
	public static void choujiangTimeRun(){
		GameChoujiang.choujiangCDTimeRun();
	}
	
	public static void daojishilibaoTimeRun(){
		Timelibao.TimeLiBaoCDTimeRun();
	}
	
	public static void aixinTimeRun(){
		shoptili.TiliTimeRun();
	}

	// 离线时间体力回复 函数
	public static void downLineTimeRun() {
		if (downLineTime > 0) {
			// 回复选关免费次数
			MyGameCanvas.timenum -= downLineTime;
			if (MyGameCanvas.timenum < 0)
				MyGameCanvas.timenum = 0;
			// 回复体力
			int remaining = (int) downLineTime;
			// Each pass spends one full interval on a heart and then reloads the interval. With
			// 1000 s and a 300 s interval, 3 hearts leave 100 s, which the next step takes off the
			// wait. A remainder exactly equal to the interval earns no heart here; it only brings
			// the wait down to 0.
			while (remaining > 0 && remaining > MyGameCanvas.huifutilitime
					&& MyGameCanvas.aixin < (MyGameCanvas.isUPAiXinMax ? 10 : 5)) {
				remaining -= MyGameCanvas.huifutilitime;
				MyGameCanvas.addAiXin(1);
				MyGameCanvas.huifutilitime = shoptili.getRestoryTime();
			}
			// Any leftover offline time shortens the wait for the next heart; at the cap no heart
			// is due, so it is dropped.
			if (remaining > 0 && MyGameCanvas.aixin < (MyGameCanvas.isUPAiXinMax ? 10 : 5)) {
				MyGameCanvas.huifutilitime -= remaining;
			}
			// 更新 数据
			MyGameCanvas.saveData.putInteger("huifutilitime", MyGameCanvas.huifutilitime);
			MyGameCanvas.saveData.putInteger("timenum", MyGameCanvas.timenum);
			MyGameCanvas.saveData.putInteger("daojishitime", MyGameCanvas.daojishitime);
			MyGameCanvas.saveData.flush();
		}

	}
}
