// Stand-in for the Appark analytics service (not available here).
package org.cocos2dx;

public interface PBRedeemListener {
	void RedeemFailed(int code, String message);

	void RedeemSuccess(int amount);
}
