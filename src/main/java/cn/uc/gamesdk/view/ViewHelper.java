package cn.uc.gamesdk.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers for views built without a layout: dp to pixels, and images loaded by name from the class
 * path (this package's folder), since no Context is at hand.
 */
public class ViewHelper {
	public static int dpToPx(int dp) {
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}

	public static Drawable loadDrawable(String name) {
		try (InputStream in = ViewHelper.class.getResourceAsStream(name)) {
			return Drawable.createFromStream(in, name);
		} catch (IOException e) {
			return null;
		}
	}
}
