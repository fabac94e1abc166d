/*
 * Runs the libGDX game: create() records the real screen size, sets up the shared GameStage at the
 * constant logical size and shows MyGameCanvas. Each render() draws the active screen, then the
 * stage, then swaps in any pending nextScreen, and finally sleeps away the rest of a 25 ms frame
 * budget. The static fields are shared game-wide.
 */
package com.belreno.GameEntry;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.MyBox2D.Box2DMange;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameStage;
import com.belreno.util.MyMessage;
import com.kbz.tools.PolygonHit;

public class GameMain extends Game implements GameConstant {

	MyGameCanvas myGameCanvas = new MyGameCanvas();

	public static MyMessage myMessage;
	public static Box2DMange box2dMange;
	public static Screen lastScreen;
	private static Screen nextScreen;

	Long beginTime;
	Long timeDiff;
	int sleepTime = 25; // ms

	public static void toScreen(Screen screen, Screen last) {

		if (screen == null) {
			System.out.println("screen==null");
			return;
		}
		lastScreen = last;
	}

	public static float sceenWidth;
	public static float sceenHeight;

	@Override
	public void create() {

		// The real pixel size is kept here, while GameStage below is built from the constant
		// logical size.
		sceenWidth = Gdx.graphics.getWidth();
		sceenHeight = Gdx.graphics.getHeight();

		GameStage.init(SCREEN_WIDTH, SCREEN_HEIGHT);

		this.setScreen(myGameCanvas);

		PolygonHit.setShowRect(true);

	}

	@Override
	public void render() {

		beginTime = System.currentTimeMillis();

		super.render();

		GameStage.render();

		// The swap happens only after both renders, so a screen change takes effect between frames
		// rather than partway through drawing one.
		if (nextScreen != null) {
			setScreen(nextScreen);
			nextScreen = null;
		}

		try {

			timeDiff = System.currentTimeMillis() - beginTime;
			// With sleepTime 25 and a 10 ms frame, sleepTime2 is 15, so the thread sleeps 15 ms; a
			// frame of 25 ms or more skips the sleep, so no negative value reaches Thread.sleep.
			int sleepTime2 = (int) (sleepTime - timeDiff);

			// cap the frame rate by sleeping away the rest of the frame
			if (timeDiff < sleepTime) {
				Thread.sleep(sleepTime2);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void toScreen(Screen screen) {

		GameStage.getStage().getRoot();
	}

}
