/*
 * Builds one tab-bar item: a vertical container holding a 30 dp icon above a one-line label,
 * placed inside this LinearLayout. Every look value comes from the d object passed at
 * construction. initViews keeps the normal and selected colours and drawables in fields so that
 * a(boolean) can switch states later. a(int) can then resize the item to a share of the screen's
 * short side, once the item has layout params. The getters expose the container, icon and label
 * for later changes.
 */
package cn.uc.gamesdk.view.c;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.uc.gamesdk.f.a.a.d;
import cn.uc.gamesdk.view.ViewHelper;

import com.SOLTATIA.jl.UC.R;

public class e extends LinearLayout {// 垂直显示
	private LinearLayout container;// 最外层的容器
	private ImageView icon;// 上面的图标
	private TextView label;// 下面的文字
	private Context context;
	private Drawable normalIcon;// 没有被选中的图标
	private Drawable selectedBackground;// 被选中状态背景图
	private int normalTextColor; // 没有被选中 文字颜色
	private int selectedTextColor;// 被选中文字颜色
	/**
	 * Only initViews reads this, so it must be set before initViews runs; a positive value fixes
	 * the container width at 60 dp instead of matching the parent.
	 */
	private int totalItems;// 大于0时使用固定宽度
	public LinearLayout a() {
		return container;
	}

	public e(Context context, d params) {
		this(context, params, 0);
	}

	/**
	 * The String argument is not used, and totalItems stays 0 here, so the container keeps the
	 * matched width.
	 */
	public e(Context context, d params, String catrgory) {
		super(context);
		this.context = context;
		initViews(params);
		this.totalItems = 0;
	}

	public e(Context context, d params, int totalItems) {
		super(context);
		this.context = context;
		// Assigned before initViews because that method reads it to choose the fixed 60 dp width.
		this.totalItems = totalItems;
		initViews(params);
	}

	public e(Context context) {
		this(context, new d());
	}

	public static final int a = R.string.app_name;
	public static final int b = R.string.action_settings;

	private void initViews(d params) {
		container = new LinearLayout(context);
		LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Left and right padding come from params in dp, with a fixed 3 dp top and 1 dp bottom;
		// all four go through dpToPx.
		container.setPadding(ViewHelper.dpToPx(params.a()), ViewHelper.dpToPx(3),
				ViewHelper.dpToPx(params.b()), ViewHelper.dpToPx(1));
		containerParams.gravity = Gravity.CENTER_HORIZONTAL;
		containerParams.weight = 1;
		if (this.totalItems > 0) {
			containerParams.width = ViewHelper.dpToPx(60);
		}
		container.setLayoutParams(containerParams);
		container.setOrientation(LinearLayout.VERTICAL);
		icon = new ImageView(context);
		LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		iconParams.setMargins(0, ViewHelper.dpToPx(1), 0, 0);
		iconParams.width = ViewHelper.dpToPx(30);
		iconParams.height = ViewHelper.dpToPx(30);
		iconParams.gravity = Gravity.CENTER_HORIZONTAL;
		icon.setLayoutParams(iconParams);
		// The icon and label get the ids a and b, so callers can find them by id inside the item.
		icon.setId(a);
		normalIcon = ViewHelper.loadDrawable(params.c());
		selectedBackground = ViewHelper.loadDrawable(params.j());
		icon.setImageDrawable(normalIcon);
		container.addView(icon);
		label = new TextView(context);
		LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		labelParams.gravity = Gravity.CENTER;
		normalTextColor = params.f();
		selectedTextColor = params.g();
		label.setTextColor(normalTextColor);
		label.setSingleLine(true);
		label.setText(params.d());
		label.setLayoutParams(labelParams);
		label.setTextSize(params.e());
		label.setId(b);
		container.addView(label);
		addView(container);
	}

	public ImageView b() {
		return this.icon;
	}

	public TextView c() {
		return this.label;
	}

	/**
	 * Selecting changes only the label colour and the item background; unselecting restores the
	 * normal colour and icon and removes the background.
	 */
	public void a(boolean selected) {
		if (selected) {
			label.setTextColor(selectedTextColor);
			setBackgroundDrawable(selectedBackground);
		} else {
			label.setTextColor(normalTextColor);
			icon.setImageDrawable(normalIcon);
			setBackgroundDrawable(null);
		}
	}

	private int getScreenShortSide() {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// The smaller of the two screen dimensions is used, so the result is the same in portrait
		// and landscape.
		return (dm.widthPixels < dm.heightPixels ? dm.widthPixels : dm.heightPixels);
	}

	public void a(int pices) {
		if (pices > 0) {
			// Example: on a 720 x 1280 screen with pices 4, the width becomes 720 / 4 = 180 px;
			// zero or negative counts are ignored, and the view must already have layout params.
			getLayoutParams().width = this.getScreenShortSide() / pices;
		}
	}
}
