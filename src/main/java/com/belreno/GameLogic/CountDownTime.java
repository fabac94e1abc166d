/*
 * Runs a minutes-and-seconds countdown. The constructor stores the start values in static fields
 * and builds a two-digit minute display, a colon image and a two-digit second display.
 * countDownRun adds up frame deltas and ticks one second each time more than a second has built
 * up, borrowing from the minutes and stopping at 0:00. initCountDownTimeData restores only the
 * counters from the stored start values.
 */
package com.belreno.GameLogic;

import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;

public class CountDownTime {

	static float delta = 0;
	public static int countDownSrcMin = 0;
	public static int countDownSrcSec = 0;
	public static int countDownMin = 0;
	public static int countDownSec = 0;
	static ActorNum timeMin;
	static ActorNum timeSec;

	public CountDownTime(int sec, int min, int NumberIndex_timeSec, int minNumWidth, int NumberIndex_timeMin, int imgID_maohao, int x, int y) {

		// 倒计时间初始值
		countDownMin = min;
		countDownSrcMin = min;

		countDownSec = sec;
		countDownSrcSec = sec;

		// 时间UI;

		// 分
		timeMin = new ActorNum(NumberIndex_timeMin, countDownMin, 2, x, y, 0,
				GameLayer.ui);

		// :
		ActorImage maohaoActorImage = new ActorImage(imgID_maohao);
		// The colon sits 5 px past the two minute digits and is centred vertically against the
		// minute number; the seconds are placed just past the colon.
		maohaoActorImage.setPosition(x + 5 + minNumWidth * 2,
				y + (timeMin.getHeight() - maohaoActorImage.getHeight()) / 2);
		GameStage.addActorByLayIndex(maohaoActorImage, 0, GameLayer.ui);

		// 秒
		timeSec = new ActorNum(NumberIndex_timeSec, countDownSec, 2,
				(int) (x + 5 + maohaoActorImage.getWidth() + minNumWidth * 2),
				y, 0, GameLayer.ui);

	}

	public static void countDownRun(float tempDelta) {

		// 倒计时间
		if (timeMin != null && timeSec != null) {

			delta = delta + tempDelta;

			// Resetting to 0 instead of subtracting 1 drops the leftover fraction, so an
			// accumulated 1.02 s counts as exactly one tick.
			if (delta > 1) {

				delta = 0;
				countDownSec--;
				System.out.println("countDownSec");

				// For example, 2:00 ticks to second -1, which becomes 1:59; at 0:00 the seconds
				// are held at 0 on every later tick.
				if (countDownSec < 0) {

					if (countDownMin > 0) {
						countDownSec = 59;
						countDownMin--;
						timeMin.setNum(countDownMin);
						timeSec.setNum(countDownSec);

					} else {

						countDownSec = 0;
						timeSec.setNum(countDownSec);

					}

				} else {
					System.out.println("countDownSec");
					timeSec.setNum(countDownSec);
				}

			}

		}

	}

	public static void initCountDownTimeData() {
		countDownMin = countDownSrcMin;
		countDownSec = countDownSrcSec;
	}

}
