package cn.cmgame.billing.api;

/**
 * Stand-in for the carrier's billing SDK, which cannot be had here. Its billing call does no
 * payment: it answers unpaid, unless a test has called setPaid(true).
 */
public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex);
	}

	public static final int BILLING_RESULT_SUCCESS = 1;
	public static final int BILLING_RESULT_FAILED = 2;

	static boolean paid;

	/** For tests only. */
	public static void setPaid(boolean p) {
		paid = p;
	}

	/** The SDK's music setting. */
	public static boolean isMusicEnabled() {
		return true;
	}

	public static void doBilling(String billingIndex, IPayCallback callback) {
		callback.onResult(paid ? BILLING_RESULT_SUCCESS : BILLING_RESULT_FAILED, billingIndex);
	}
}
