// Stand-in for the UC game SDK (a sign-in and billing service, not available here): what a payment
// is for.
package cn.uc.gamesdk.info;

public class PaymentInfo {
	private int serverId;
	private String roleId, roleName, customInfo;

	public void setAllowContinuousPay(boolean allow) { }
	public void setServerId(int serverId) { this.serverId = serverId; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setCustomInfo(String customInfo) { this.customInfo = customInfo; }
	public int getServerId() { return serverId; }
	public String getRoleId() { return roleId; }
	public String getRoleName() { return roleName; }
	public String getCustomInfo() { return customInfo; }
}
