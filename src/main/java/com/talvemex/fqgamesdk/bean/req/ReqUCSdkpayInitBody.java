/*
 * Request body for starting a payment, holding eleven string fields: merchant order number,
 * pass-through data, amount, order type, role name, remark, user id, test flag, product name,
 * server id and platform type. Values are set together through the constructor and can be changed
 * later through setters; no field is checked or converted.
 */
package com.talvemex.fqgamesdk.bean.req;

public class ReqUCSdkpayInitBody {

    private String cpBillNo;//商户订单号
    private String extraInfo;//透传参数
    /**
     * The amount is text too; no numeric parsing or range check happens in this class.
     */
    private String orderAmount;//订单金额
    private String orderType;//订单类型
    private String roleName;//角色名称
    private String remark;//备注
    private String uid;//用户id
    /**
     * The test flag is a string rather than a boolean, so whatever text the caller passes is
     * stored as is.
     */
    private String isTest;//是否内测订单
    private String subject;//商品名称
    private String serverId;//服务器区号
    private String orderPlatform;//扩展类型
    public String getCpBillNo() {
        return cpBillNo;
    }

    public void setCpBillNo(String cpBillNo) {
        this.cpBillNo = cpBillNo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIsTest() {
        return isTest;
    }

    public void setIsTest(String isTest) {
        this.isTest = isTest;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getOrderPlatform() {
        return orderPlatform;
    }

    public void setOrderPlatform(String orderPlatform) {
        this.orderPlatform = orderPlatform;
    }

    /**
     * Arguments follow field declaration order; since all eleven are strings, two swapped
     * arguments still compile and are stored in the wrong fields.
     */
    public ReqUCSdkpayInitBody(String cpBillNo, String extraInfo, String orderAmount, String orderType, String roleName, String remark, String uid, String isTest, String subject, String serverId, String orderPlatform) {
        this.cpBillNo = cpBillNo;
        this.extraInfo = extraInfo;
        this.orderAmount = orderAmount;
        this.orderType = orderType;
        this.roleName = roleName;
        this.remark = remark;
        this.uid = uid;
        this.isTest = isTest;
        this.subject = subject;
        this.serverId = serverId;
        this.orderPlatform = orderPlatform;
    }
}
