/*
 * Order details that the game passes in for a payment, carried between Android components as a
 * Parcelable. All eight fields are strings set once in the constructor. writeToParcel packs them
 * into one string array, and CREATOR rebuilds the object from that array by position.
 */
package com.talvemex.fqgamesdk.bean.cp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 游戏方传入的支付信息
 */
public class PaymentInfo implements Parcelable {

    private String cpBillNo;//商户订单号
    private String extraInfo;//透传参数
    private String orderAmount;//订单金额
    private String roleName;//角色名称
    private String remark;//备注
    private String uid;//用户id
    private String subject;//商品名称
    private String serverId;//服务器区号

    public PaymentInfo(String cpBillNo, String extraInfo, String orderAmount, String roleName, String remark, String uid, String subject, String serverId) {
        this.cpBillNo = cpBillNo;
        this.extraInfo = extraInfo;
        this.orderAmount = orderAmount;
        this.roleName = roleName;
        this.remark = remark;
        this.uid = uid;
        this.subject = subject;
        this.serverId = serverId;
    }

    public String getCpBillNo() {
        return cpBillNo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRemark() {
        return remark;
    }

    public String getUid() {
        return uid;
    }

    public String getSubject() {
        return subject;
    }

    public String getServerId() {
        return serverId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The array order must match the constructor's parameter order, because createFromParcel
        // passes v[0] to v[7] straight back in. Reordering either side would silently swap fields
        // such as orderAmount and roleName.
        dest.writeStringArray(new String[]{cpBillNo, extraInfo, orderAmount, roleName, remark, uid, subject, serverId});
    }

    public static final Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {
        @Override
        public PaymentInfo createFromParcel(Parcel in) {
            String[] v = in.createStringArray();
            // A parcel written by writeToParcel holds eight entries, so indexes 0 to 7 exist. A
            // null field comes back as null.
            return new PaymentInfo(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7]);
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return new PaymentInfo[size];
        }
    };
}
