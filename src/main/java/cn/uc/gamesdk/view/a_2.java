package cn.uc.gamesdk.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers for views built without a layout: dp to pixels, and images loaded by name from the class
 * path (this package's folder), since no Context is at hand.
 */
public class a_2 {
	public static int a(int dp) {
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}

	public static Drawable a(String name) {
		try (InputStream in = a_2.class.getResourceAsStream(name)) {
			return Drawable.createFromStream(in, name);
		} catch (IOException e) {
			return null;
		}
	}
}
