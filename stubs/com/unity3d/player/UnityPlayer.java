// Stand-in for the Unity engine's message bridge (the host program, not available here): each
// message is printed on a line and kept in messages, where a run or a test can read it.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
	public static final List<String> messages = new ArrayList<String>();

	public static void UnitySendMessage(String object, String method, String text) {
		String line = object + "." + method + "(" + text + ")";
		messages.add(line);
		System.out.println("UnitySendMessage " + line);
	}
}
