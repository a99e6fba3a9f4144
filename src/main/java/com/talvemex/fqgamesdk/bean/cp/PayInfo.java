/*
 * Mutable holder for an order's payment fields as given by the game: order id, notify address,
 * paying account, signature, signature type and amount, all kept as strings.
 */
package com.talvemex.fqgamesdk.bean.cp;

public class PayInfo {

    private String cpOrderId;//CP订单id
    private String notifyUrl;//通知地址
    private String accountId;//要支付的用户Id
    private String sign;//校验码
    private String signType;//签名类型
    /**
     * Kept as text, so no numeric format or range is checked here.
     */
    private String amount;//金额

    public PayInfo(String cpOrderId, String notifyUrl, String accountId, String sign, String signType, String amount) {
        this.cpOrderId = cpOrderId;
        this.notifyUrl = notifyUrl;
        this.accountId = accountId;
        this.sign = sign;
        this.signType = signType;
        this.amount = amount;
    }

    /**
     * getOrderId and setOrderId read and write the same cpOrderId field as getCpOrderId and
     * setCpOrderId, so either pair can be used.
     */
    public String getOrderId() {
        return cpOrderId;
    }

    public void setOrderId(String orderId) {
        this.cpOrderId = orderId;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        // The output includes the sign value, so logging this object writes the signature in full.
        return "PayInfo{" +
                "cpOrderId='" + cpOrderId + '\'' +
                "notifyUrl='" + notifyUrl + '\'' +
                "accountId='" + accountId + '\'' +
                "sign='" + sign + '\'' +
                "signType='" + signType + '\'' +
                "amount='" + amount + '\'' +
                '}';
    }
}
