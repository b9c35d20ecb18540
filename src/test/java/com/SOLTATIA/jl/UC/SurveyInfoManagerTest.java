/*
 * Checks what SurveyInfoManager reports to Flurry and Appark by reading the static lists and
 * fields those classes keep: one channel event per channel id, session start and end, payments
 * formatted by PBPaymentInfo, and redeem codes.
 */
package com.SOLTATIA.jl.UC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.flurry.android.FlurryAgent;

import java.io.File;
import java.util.Arrays;

import org.cocos2dx.PBInstance;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurveyInfoManagerTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Before
	public void setUp() {
		FlurryAgent.events.clear();
		PBInstance.payments.clear();
		PBInstance.redeemCodes.clear();
		for (String id : new String[] {"t1", "t2"})
			new File("sdcard/JuLongZhiNu/bw" + id + ".txt").delete();
	}

	@Test
	public void flurryLogsChannelOncePerChannel() {
		SurveyInfoManager.InitApplicationData("app1", "t1", "test");
		SurveyInfoManager.InitFlurry(activity);
		assertEquals("YOUR_FLURRY_API_KEY", FlurryAgent.sessionKey);
		// A second InitFlurry for t1 is expected to add no event; only the switch to t2 adds one.
		SurveyInfoManager.InitFlurry(activity);
		SurveyInfoManager.InitApplicationData("app1", "t2", "test");
		SurveyInfoManager.InitFlurry(activity);
		// Each entry is the event name, a space, and the parameter map's toString.
		assertEquals(Arrays.asList("Channel info {Game Channel ID=t1}", "Channel info {Game Channel ID=t2}"),
				FlurryAgent.events);

		SurveyInfoManager.OnFlurryEnd(activity);
		assertNull(FlurryAgent.sessionKey);
	}

	@Test
	public void apparkSessionUsesIdsSetAtCallTime() {
		SurveyInfoManager.InitApplicationData("app9", "c9", "test");
		SurveyInfoManager.InitAppark(activity);
		assertEquals("app9 c9", PBInstance.appInfo.appId + " " + PBInstance.appInfo.channelId);
		assertTrue(PBInstance.sessionOn);
		SurveyInfoManager.OnEndAppark();
		assertFalse(PBInstance.sessionOn);

		SurveyInfoManager.InitFlurry(activity);
		SurveyInfoManager.InitAppark(activity);
		// OnApplicationQuit is expected to end both sessions in one call.
		SurveyInfoManager.OnApplicationQuit(activity);
		assertFalse(PBInstance.sessionOn);
		assertNull(FlurryAgent.sessionKey);
	}

	@Test
	public void paymentsReachAppark() {
		SurveyInfoManager.praparePay("p1", "Gold", 6f, 2);
		SurveyInfoManager.confirmPay("p1", "Gold", "6.5", "3", "o1");
		// The float 6f prints as 6.0, while confirmPay's strings "6.5" and "3" are parsed to 6.5
		// and 3 before PBPaymentInfo formats them.
		assertEquals(Arrays.asList("prepare p1 Gold 6.0 x2", "confirm p1 Gold 6.5 x3 order o1"), PBInstance.payments);

		// "six" cannot be parsed, and the NumberFormatException reaches the caller.
		assertThrows(NumberFormatException.class, () -> SurveyInfoManager.confirmPay("p1", "Gold", "six", "3", "o2"));
	}

	@Test
	public void redeemCodeReachesAppark() {
		SurveyInfoManager.redeemWithCode("CODE42");
		assertEquals(Arrays.asList("CODE42"), PBInstance.redeemCodes);
	}
}
