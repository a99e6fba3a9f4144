// Stand-in for the UC channel SDK's order, made from the cpOrderId and amount that pay was given.
package cn.uc.gamesdk.open;

public class OrderInfo {

    private final String orderId;
    private final String orderAmount;

    public OrderInfo(String orderId, String orderAmount) {
        this.orderId = orderId;
        this.orderAmount = orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getPayWay() {
        return "";
    }

    public String getPayWayName() {
        return "";
    }
}
