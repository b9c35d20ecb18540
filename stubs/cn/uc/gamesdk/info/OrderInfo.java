// Stand-in for the UC game SDK (a sign-in and billing service, not available here): a paid order.
package cn.uc.gamesdk.info;

public class OrderInfo {
	private final String orderId;

	public OrderInfo(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderId() { return orderId; }
}
