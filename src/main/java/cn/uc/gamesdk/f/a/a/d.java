package cn.uc.gamesdk.f.a.a;

/**
 * Look of a tab item (cn.uc.gamesdk.view.c.e): paddings in dp, icon and selected background as
 * class-path image names (see cn.uc.gamesdk.view.ViewHelper), label text, text size and colours.
 */
public class d {
	public int a() {// 左内边距 dp
		return 4;
	}

	public int b() {// 右内边距 dp
		return 4;
	}

	public String c() {// 图标
		return "tab_icon.png";
	}

	public String d() {// 文字
		return "Tab";
	}

	public float e() {// 文字大小 sp
		return 12;
	}

	public int f() {// 没有被选中 文字颜色
		return 0xFF333333;
	}

	public int g() {// 被选中文字颜色
		return 0xFFFFFFFF;
	}

	public String j() {// 被选中状态背景图
		return "tab_selected_bg.png";
	}
}
