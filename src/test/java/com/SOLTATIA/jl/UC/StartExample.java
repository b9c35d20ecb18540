/*
 * Runs the whole start as one Robolectric test that prints its results instead of asserting them.
 * It mounts storage with room for the font, starts the main activity, then makes the calls a game
 * script makes to sign in, pay, open the user centre, vibrate and report to Flurry and Appark. It
 * ends with a row of three tab items.
 */
package com.SOLTATIA.jl.UC;

import android.app.Activity;
import android.os.Environment;
import android.widget.LinearLayout;

import cn.uc.gamesdk.f.a.a.d;
import cn.uc.gamesdk.view.c.e;

import com.flurry.android.FlurryAgent;

import org.cocos2dx.PBInstance;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The start: plays the device and Unity under Robolectric. Run it with
 * mvn test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void start() {
		// The device: external storage mounted with 40 MB free.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// These are the same stats as mount(10000) in AndroidPluginMainActivityTest, which leaves
		// enough free space for the font copy.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 10000, 10000);

		// Unity: start the main activity, then the calls the game's scripts make.
		ActivityController<AndroidPluginMainActivity> controller =
				Robolectric.buildActivity(AndroidPluginMainActivity.class).setup();
		AndroidPluginMainActivity activity = controller.get();
		System.out.println("GetFontInitState = " + activity.GetFontInitState());
		// errInfoList is indexed by the init state, so this line prints the state together with
		// its message.
		System.out.println("GetUCSdkInitState = " + UCSDKPlugin.GetUCSdkInitState() + " "
				+ UCSDKPlugin.errInfoList[UCSDKPlugin.GetUCSdkInitState()]);
		UCSDKPlugin.Login(activity);
		UCSDKPlugin.Pay(activity, "role1", "Hero", "conn1");
		UCSDKPlugin.EnterUserCenter(activity);
		activity.VibratorSmall();
		SurveyInfoManager.InitApplicationData("app1", "000215", "example");
		SurveyInfoManager.InitFlurry(activity);
		SurveyInfoManager.InitAppark(activity);
		// Price 6f and count 1 reach Appark as numbers; confirmPay below passes the same values as
		// strings, which must parse as numbers.
		SurveyInfoManager.praparePay("gold1", "Gold", 6f, 1);
		SurveyInfoManager.confirmPay("gold1", "Gold", "6", "1", "order1");
		SurveyInfoManager.redeemWithCode("CODE1");
		SurveyInfoManager.OnApplicationQuit(activity);
		System.out.println("Flurry events " + FlurryAgent.events + "; Appark " + PBInstance.payments
				+ ", redeem codes " + PBInstance.redeemCodes);
		// The activity is destroyed before the tab part starts.
		controller.destroy();

		// Another program: a row of tab items, the first one selected.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout row = new LinearLayout(host);
		for (int i = 0; i < 3; i++) {
			e item = new e(host, new d(), 3);
			row.addView(item);
			item.a(3);
			// Only the first item (i == 0) is selected, so only its label should print d's
			// selected colour, and the others print d's unselected one.
			item.a(i == 0);
			System.out.printf("tab %d: width %d px, label colour #%08X%n", i, item.getLayoutParams().width,
					item.c().getCurrentTextColor());
		}
	}
}
