// Stand-in for the UC game SDK (a sign-in and billing service, not available here): thrown when a
// listener is null.
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends Exception {
	public UCCallbackListenerNullException() {
		super("callback listener is null");
	}
}
