package cn.cmgame.billing.api;

import android.content.Context;

/**
 * Stand-in for the China Mobile game billing SDK's GameInterface, which is not served. It has only
 * the members the project calls. Every purchase answers unpaid (only a test's own call to setPaid
 * may make it answer paid); exit asks nothing and confirms at once; more games shows nothing.
 */
public class GameInterface {

	public static final int BILLING_SUCCESS = 1;
	public static final int BILLING_FAILED = 2;

	private static boolean paid;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	/** For tests only. */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static void doBilling(Context context, boolean isUseSim, boolean isRepeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(paid ? BILLING_SUCCESS : BILLING_FAILED, billingIndex, null);
	}

	public static void exit(Context context, GameExitCallback callback) {
		callback.onConfirmExit();
	}

	public static void viewMoreGames(Context context) {
	}

	public static boolean isMusicEnabled() {
		return true;
	}
}
