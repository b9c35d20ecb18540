/*
 * Starts the game's main activity under Robolectric with shadowed external storage and checks what
 * it does at start: joining the font pieces from assets into one file, the keep-screen-on flag,
 * the UC SDK start, and the error dialog for each failure code. SDK and plugin state is static and
 * outlives an activity, so it is reset before each test. The last two tests check the vibration
 * patterns and the SDK shutdown on destroy.
 */
package com.SOLTATIA.jl.UC;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.os.Vibrator;
import android.view.WindowManager;

import cn.uc.gamesdk.UCGameSDK;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class AndroidPluginMainActivityTest {
	private File font;

	@Before
	public void setUp() {
		UCGameSDK.testReset();
		UCSDKPlugin._ucSdkInitState = 0;
		// The expected font file, resolved against the shadowed external storage directory.
		font = new File(Environment.getExternalStorageDirectory(), "9hjlzn/msyh");
	}

	private void mount(int freeBlocks) {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// There are 100000 blocks in all, and freeBlocks counts as both free and available, so the
		// free space the activity sees depends on freeBlocks alone.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, freeBlocks, freeBlocks);
	}

	private ActivityController<AndroidPluginMainActivity> start() {
		return Robolectric.buildActivity(AndroidPluginMainActivity.class).setup();
	}

	/**
	 * Joins the assets msyh0 to msyh14 in order, giving the bytes a complete copy must match; the
	 * relative path needs the tests to run from the module root.
	 */
	private static byte[] wholeFont() throws Exception {
		ByteArrayOutputStream joined = new ByteArrayOutputStream();
		for (int i = 0; i < 15; i++)
			joined.write(Files.readAllBytes(Paths.get("src/main/assets/msyh" + i)));
		return joined.toByteArray();
	}

	@Test
	public void startInstallsFontKeepsScreenOnAndStartsSdk() throws Exception {
		mount(10000); // 40 MB
		AndroidPluginMainActivity activity = start().get();

		assertEquals(0, activity.GetFontInitState());
		assertArrayEquals(wholeFont(), Files.readAllBytes(font.toPath()));
		assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Init state 1 is the value that UCSDKPluginTest pairs with the success message.
		assertEquals(1, UCSDKPlugin.GetUCSdkInitState());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void wholeFontIsLeftAsItIsAndCutShortFontIsCopiedAgain() throws Exception {
		// With no free space, state 0 below means the complete file already there was kept and not
		// copied.
		mount(0); // a copy would fail with code 3
		font.getParentFile().mkdirs();
		Files.write(font.toPath(), wholeFont());
		assertEquals(0, start().get().GetFontInitState());

		// A copy cut short after the first piece.
		mount(10000);
		// Only the first piece is written, so the file is shorter than the whole font and the next
		// start must copy it again.
		Files.write(font.toPath(), Files.readAllBytes(Paths.get("src/main/assets/msyh0")));
		assertEquals(0, start().get().GetFontInitState());
		assertArrayEquals(wholeFont(), Files.readAllBytes(font.toPath()));
	}

	@Test
	public void startFailuresShowTheDialogAndStillStartSdk() {
		// Code 1: external storage is not mounted.
		AndroidPluginMainActivity activity = start().get();
		assertFailure(activity, 1);

		// Code 3: mounted with 4 MB free.
		setUp();
		mount(1000);
		assertFailure(start().get(), 3);
	}

	private void assertFailure(AndroidPluginMainActivity activity, int code) {
		assertEquals(code, activity.GetFontInitState());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("游戏初始化字体错误", shadowOf(dialog).getTitle());
		// The message comes from the activity's own errInfoList, looked up by the failure code.
		assertEquals(activity.errInfoList[code], shadowOf(dialog).getMessage());
		assertEquals(1, UCSDKPlugin.GetUCSdkInitState());
	}

	@Test
	public void vibratesSmallAndBig() {
		mount(10000);
		AndroidPluginMainActivity activity = start().get();
		Vibrator vibrator = (Vibrator) activity.getApplication().getSystemService(Vibrator.class);

		activity.VibratorSmall();
		assertArrayEquals(new long[] {0, 50}, shadowOf(vibrator).getPattern());
		// A repeat of -1 means the pattern plays once.
		assertEquals(-1, shadowOf(vibrator).getRepeat());
		activity.VibratorBig();
		assertArrayEquals(new long[] {0, 100}, shadowOf(vibrator).getPattern());
	}

	@Test
	public void destroyShutsTheSdkDown() {
		mount(10000);
		ActivityController<AndroidPluginMainActivity> controller = start();
		UCSDKPlugin.Login(controller.get());
		assertNotNull(UCGameSDK.defaultSDK().getSid());

		// Destroying the activity is expected to shut the SDK down, which clears the sid.
		controller.destroy();
		assertNull(UCGameSDK.defaultSDK().getSid());
	}
}
