// Stand-in for the Appark analytics service (not available here): the app and channel a session
// is for.
package org.cocos2dx;

import android.app.Activity;

public class PBAppInfo {
	public final String appId, channelId;

	public PBAppInfo(Activity activity, String appId, String channelId) {
		this.appId = appId;
		this.channelId = channelId;
	}
}
