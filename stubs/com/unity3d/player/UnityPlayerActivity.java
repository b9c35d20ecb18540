// Stand-in for the Unity engine's player activity (the host program, not available here): a plain
// Activity for the game's main activity to extend.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
