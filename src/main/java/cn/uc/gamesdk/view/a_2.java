package cn.uc.gamesdk.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Helpers for views built without a layout: dp to pixels, and images loaded by name from the class
 * path (this package's folder), since no Context is at hand.
 */
public class a_2 {
	public static int a(int dp) {
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}

	public static Drawable a(String name) {
		return Drawable.createFromStream(a_2.class.getResourceAsStream(name), name);
	}
}
