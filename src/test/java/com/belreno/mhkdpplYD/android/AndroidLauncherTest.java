package com.belreno.mhkdpplYD.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

import com.belreno.GameEntry.GameMain;
import com.belreno.GameLogic.MyGameCanvas;

/** The phone's start under Robolectric, where the game's GL side never runs. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

	@Test
	public void startsTheGameAndABillingAnswersUnpaid() {
		AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).create().get();
		assertSame(activity, AndroidLauncher.me);
		// the resource package that aapt made keeps the ids of R
		assertEquals("Bubble shooter", activity.getString(R.string.app_name));
		assertTrue(GameMain.myMessage instanceof MyAndiroMessage);
		assertSame(GameMain.myMessage, MyAndiroMessage.me);
		assertTrue(activity.getApplicationListener() instanceof GameMain);
		assertTrue(MyGameCanvas.myGameCanvas != null);

		// the game's answer to the purchase, which needs the running game, is only recorded
		final int[] failed = { -1 };
		GameMain.myMessage = new MyAndiroMessage() {
			@Override
			public void sendFailue(int id) {
				failed[0] = id;
			}

			@Override
			public void sendSucess(int id) {
				fail("answered paid");
			}
		};
		GameMain.myMessage.addSmsDialog(MyAndiroMessage.Billing_失败复活, true, true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("the answer waits for the game's GL thread", -1, failed[0]);
		for (Runnable r : activity.getRunnables())
			r.run();
		assertEquals(MyAndiroMessage.Billing_失败复活, failed[0]);
	}
}
