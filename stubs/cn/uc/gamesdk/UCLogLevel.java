// Stand-in for the UC game SDK (a sign-in and billing service, not available here).
package cn.uc.gamesdk;

public enum UCLogLevel {
	DEBUG
}
