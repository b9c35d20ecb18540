// Stand-in for the Appark analytics service (not available here): a payment to track.
package org.cocos2dx;

public class PBPaymentInfo {
	public final String id, name;
	public final float price;
	public final int num;

	public PBPaymentInfo(String id, String name, float price, int num) {
		this.id = id;
		this.name = name;
		this.price = price;
		this.num = num;
	}

	@Override
	public String toString() {
		return id + " " + name + " " + price + " x" + num;
	}
}
