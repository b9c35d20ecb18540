// Stand-in for the UC game SDK (a sign-in and billing service, not available here): the game's ids.
package cn.uc.gamesdk.info;

public class GameParamInfo {
	private int cpId, gameId;

	public void setCpId(int cpId) { this.cpId = cpId; }
	public void setGameId(int gameId) { this.gameId = gameId; }
	public void setServerId(int serverId) { }
	public int getCpId() { return cpId; }
	public int getGameId() { return gameId; }
}
