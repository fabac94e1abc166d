package com.belreno.mhkdpplYD.android;

import com.badlogic.gdx.Gdx;

/**
 * The purchase statistics. The analytics service is not part of the game: a paid purchase is
 * written to the app's log (on the phone android.util.Log, through the libGDX logger).
 */
public class TalkIngData {

	public static void tokSendSucess(int id) {
		Gdx.app.log("TalkIngData", "billing " + id + " paid");
	}
}
