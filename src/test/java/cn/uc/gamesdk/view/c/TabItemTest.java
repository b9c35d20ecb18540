/*
 * Checks the tab item class e against the look values of d under Robolectric: the label text and
 * colours before and after a(true) and a(false), and the widths expected for a given share of the
 * screen.
 */
package cn.uc.gamesdk.view.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.uc.gamesdk.f.a.a.d;
import cn.uc.gamesdk.view.ViewHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TabItemTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final d look = new d();

	@Test
	public void buildsAndSwitchesLooks() {
		e item = new e(context);
		ImageView icon = item.findViewById(e.a);
		TextView label = item.findViewById(e.b);
		// The test expects b() to hand back the same ImageView that is found by id.
		assertSame(item.b(), icon);
		assertNotNull(icon.getDrawable());
		assertEquals(look.d(), label.getText().toString());
		assertEquals(look.f(), label.getCurrentTextColor());

		item.a(true);
		assertEquals(look.g(), label.getCurrentTextColor());
		assertNotNull(item.getBackground());

		// The icon is cleared first, so the check below shows that a(false) is expected to put a
		// drawable back, not just keep the old one.
		icon.setImageDrawable(null);
		item.a(false);
		assertEquals(look.f(), label.getCurrentTextColor());
		assertNotNull(icon.getDrawable());
		assertNull(item.getBackground());
	}

	@Test
	@Config(qualifiers = "w700dp-h400dp-hdpi")
	public void widthRules() {
		e item = new e(context, look, 3);
		new LinearLayout(context).addView(item);
		item.a(4); // short side 400 dp = 600 px
		// 600 px split four ways is 150 px.
		assertEquals(150, item.getLayoutParams().width);
		// A count of 0 is expected to leave the width at 150 rather than divide by zero.
		item.a(0);
		assertEquals(150, item.getLayoutParams().width);

		assertEquals(ViewHelper.dpToPx(60), item.a().getLayoutParams().width);
		// 60 × 1.5 + 0.5 = 90.5, and the int cast truncates that to 90.
		assertEquals(90, ViewHelper.dpToPx(60)); // hdpi: 1.5 px a dp
		assertEquals(LinearLayout.LayoutParams.MATCH_PARENT,
				new e(context, look, "cat").a().getLayoutParams().width);
	}
}
