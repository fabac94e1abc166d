package com.belreno.mhkdpplYD.android;

import android.os.Bundle;

import cn.cmgame.billing.api.GameInterface;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.belreno.GameEntry.GameMain;

/**
 * The phone's start: the game in this activity, billing, exit and more games through the China
 * Mobile billing SDK.
 */
public class AndroidLauncher extends AndroidApplication {

	public static AndroidLauncher me;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;
		GameMain.myMessage = new MyAndiroMessage();
		GameMain.myMessage.smsInit();
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new GameMain(), config);
	}

	public static void setBilling(final int id, boolean repeat, boolean big) {
		GameInterface.doBilling(me, true, repeat, "" + id, null, new GameInterface.IPayCallback() {

			@Override
			public void onResult(final int resultCode, String billingIndex, Object obj) {
				// the answer comes on the SDK's thread; the game state is touched on the GL thread
				Gdx.app.postRunnable(new Runnable() {

					@Override
					public void run() {
						if (resultCode == GameInterface.BILLING_SUCCESS) {
							GameMain.myMessage.sendSucess(id);
						} else {
							GameMain.myMessage.sendFailue(id);
						}
					}
				});
			}
		});
	}

	public static void MoreGame() {
		GameInterface.viewMoreGames(me);
	}

	public static void SmsExit() {
		GameInterface.exit(me, new GameInterface.GameExitCallback() {

			@Override
			public void onConfirmExit() {
				me.exit();
			}

			@Override
			public void onCancelExit() {
			}
		});
	}
}
