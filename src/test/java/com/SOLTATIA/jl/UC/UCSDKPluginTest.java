/*
 * Drives UCSDKPlugin against UCGameSDK and reads the messages it sends to Unity through
 * UnityPlayer.messages. Each test starts from a fresh SDK and an empty message list, since both
 * are static. The SDK's callback code decides which message is sent, if any.
 */
package com.SOLTATIA.jl.UC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.info.PaymentInfo;

import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UCSDKPluginTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		UCGameSDK.testReset();
		UnityPlayer.messages.clear();
	}

	@After
	public void tearDown() {
		// sdkInitReportsSuccessAndFailure sets cpid to 0, and because the value is static every
		// later SDKInit would fail, so it is put back after each test.
		UCSDKPlugin.cpid = 26267;
	}

	/**
	 * Compares everything sent since the last clear and then clears, so each call is checked on
	 * its own output.
	 */
	private void assertSent(String... lines) {
		assertEquals(Arrays.asList(lines), UnityPlayer.messages);
		UnityPlayer.messages.clear();
	}

	@Test
	public void sdkInitReportsSuccessAndFailure() {
		assertEquals(1, UCSDKPlugin.SDKInit(context));
		assertEquals("UCSDK初始化成功!", UCSDKPlugin.errInfoList[UCSDKPlugin.GetUCSdkInitState()]);

		UCSDKPlugin.cpid = 0;
		// UCGameSDK only counts as initialized when the cp id and game id are both above 0, so
		// cpid 0 gets -100 and the plugin returns 2.
		assertEquals(2, UCSDKPlugin.SDKInit(context));
		assertEquals("SDK初始化失败!", UCSDKPlugin.errInfoList[UCSDKPlugin.GetUCSdkInitState()]);
	}

	@Test
	public void loginSendsSidOrBackOrFailure() {
		UCSDKPlugin.Login(context);
		assertSent("LoginUI.UCLoginFailCallback(SDK没有初始化)");

		UCSDKPlugin.SDKInit(context);
		UCSDKPlugin.Login(context);
		assertSent("LoginUI.UCLoginSuccessCallback(" + UCGameSDK.defaultSDK().getSid() + ")");

		// The SDK now answers -600, which is expected to produce the back callback.
		UCGameSDK.defaultSDK().testUserBacksOut(true);
		UCSDKPlugin.Login(context);
		assertSent("LoginUI.UCLoginBackCallback(登陆退出)");
	}

	@Test
	public void paySendsOrderIdOnlyWhenPaid() {
		UCSDKPlugin.Pay(context, "r1", "Hero", "conn7");
		assertSent("MainUIPanel.PayFailCallback(SDK没有初始化,请确认网络正常,请退出游戏重新开始)");

		UCSDKPlugin.SDKInit(context);
		UCSDKPlugin.Pay(context, "r1", "Hero", "conn7");
		// By default billing answers -500, but the SDK still records the PaymentInfo that was
		// passed in.
		assertSent(); // unpaid: the user left
		PaymentInfo payment = UCGameSDK.defaultSDK().getLastPayment();
		assertEquals("r1 Hero 1837 conn7", payment.getRoleId() + " " + payment.getRoleName() + " "
				+ payment.getServerId() + " " + payment.getCustomInfo());

		UCGameSDK.defaultSDK().testPays(true);
		UCSDKPlugin.Pay(context, "r1", "Hero", "conn7");
		assertEquals(1, UnityPlayer.messages.size());
		String sent = UnityPlayer.messages.get(0);
		assertTrue(sent.startsWith("MainUIPanel.PaySucessCallback("));
		// The order id is a random UUID, so the test checks only that one is present.
		assertNotEquals("MainUIPanel.PaySucessCallback(null)", sent);
	}

	@Test
	public void userCenterNeedsInitAndSignIn() {
		UCSDKPlugin.EnterUserCenter(context);
		assertSent("LoginUI.UCLoginFailCallback(SDK没有初始化)");

		UCSDKPlugin.SDKInit(context);
		UCSDKPlugin.EnterUserCenter(context);
		// This is code -11: the SDK is initialized but there is no sid yet.
		assertSent("LoginUI.UCLoginFailCallback(没有登录请先登录)");

		UCSDKPlugin.Login(context);
		// Login's success message is dropped so that only the user-centre call's output is
		// checked.
		UnityPlayer.messages.clear();
		UCSDKPlugin.EnterUserCenter(context);
		assertSent(); // opened
	}

	@Test
	public void exitSignsOut() {
		UCSDKPlugin.SDKInit(context);
		UCSDKPlugin.Login(context);
		UCSDKPlugin.ExitSDK();
		assertNull(UCGameSDK.defaultSDK().getSid());
	}
}
