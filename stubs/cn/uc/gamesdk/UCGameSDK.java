// Stand-in for the UC game SDK (a sign-in and billing service, not available here). Codes: 0 done,
// -10 not initialized, -11 not signed in, -100 init failed, -500 payment left unpaid, -600 the user
// backed out of sign-in. Billing answers unpaid unless a test's own call to testPays sets it to pay.
package cn.uc.gamesdk;

import android.content.Context;

import java.util.UUID;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

public class UCGameSDK {
	private static UCGameSDK sdk = new UCGameSDK();

	private boolean initialized;
	private String sid;
	private UCCallbackListener<String> logoutListener;
	private PaymentInfo lastPayment;
	private boolean pays;
	private boolean userBacksOut;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	/** For tests: a fresh SDK, not initialized and signed out. */
	public static void testReset() {
		sdk = new UCGameSDK();
	}

	/** For tests: payments are paid instead of left unpaid. */
	public void testPays(boolean paid) {
		pays = paid;
	}

	/** For tests: the user backs out of the next sign-ins. */
	public void testUserBacksOut(boolean backsOut) {
		userBacksOut = backsOut;
	}

	private static void check(Object listener) throws UCCallbackListenerNullException {
		if (listener == null)
			throw new UCCallbackListenerNullException();
	}

	public void setOrientation(UCOrientation orientation) {// no screens here to turn
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		logoutListener = listener;
	}

	public void initSDK(Context context, UCLogLevel level, boolean debug, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		initialized = info.getCpId() > 0 && info.getGameId() > 0;
		listener.callback(initialized ? 0 : -100, initialized ? "init ok" : "cp id or game id not set");
	}

	public void login(Context context, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		if (!initialized) {
			listener.callback(-10, "not initialized");
		} else if (userBacksOut) {
			listener.callback(-600, "user backed out");
		} else {
			sid = UUID.randomUUID().toString();
			listener.callback(0, sid);
		}
	}

	public String getSid() {
		return sid;
	}

	public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		if (!initialized) {
			listener.callback(-10, null);
			return;
		}
		lastPayment = info;
		if (pays)
			listener.callback(0, new OrderInfo(UUID.randomUUID().toString()));
		else
			listener.callback(-500, null);
	}

	public PaymentInfo getLastPayment() {
		return lastPayment;
	}

	public void enterUserCenter(Context context, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		listener.callback(!initialized ? -10 : sid == null ? -11 : 0, null);
	}

	public void exitSDK() {
		sid = null;
		if (logoutListener != null)
			logoutListener.callback(0, "signed out");
	}
}
