// Stand-in for the Appark analytics, payment tracking and redeem service (not available here):
// keeps the session and the payments told to it, where a run or a test can read them. There is no
// redeem server, so every code is answered RedeemFailed.
package org.cocos2dx;

import java.util.ArrayList;
import java.util.List;

public class PBInstance {
	public static PBAppInfo appInfo;
	public static boolean sessionOn;
	public static final List<String> payments = new ArrayList<String>();
	public static final List<String> redeemCodes = new ArrayList<String>();

	public static void initialized(PBAppInfo info) {
		appInfo = info;
	}

	public static void AppSessionStart() {
		sessionOn = true;
	}

	public static void AppSessionEnd() {
		sessionOn = false;
	}

	public static void preparePay(PBPaymentInfo info) {
		payments.add("prepare " + info);
	}

	public static void confirmPay(PBPaymentInfo info, String order) {
		payments.add("confirm " + info + " order " + order);
	}

	public static void redeemWithCode(String code, PBRedeemListener listener) {
		redeemCodes.add(code);
		listener.RedeemFailed(-1, "no redeem server");
	}
}
