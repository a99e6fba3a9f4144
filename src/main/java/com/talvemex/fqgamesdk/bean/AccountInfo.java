/*
 * A value object for one login account saved on the device. It mirrors a row of the account table
 * in AccountDbHelper: uid, credentials, token, login type, phone and the time the row was stored.
 * Fields are set only in the constructor and are read through getters.
 */
package com.talvemex.fqgamesdk.bean;

/**
 * 保存在本机的登录账号
 */
public class AccountInfo {

    private String uid;//用户id
    private String account;//账号
    private String pwd;//密码
    private String token;//登录token
    private String loginType;//登录方式
    private String phone;//手机号
    private long timestamp;//存入数据库的时间

    /**
     * The arguments follow the table's column order.
     */
    public AccountInfo(String uid, String account, String pwd, String token, String loginType, String phone, long timestamp) {
        this.uid = uid;
        this.account = account;
        this.pwd = pwd;
        this.token = token;
        this.loginType = loginType;
        this.phone = phone;
        this.timestamp = timestamp;
    }

    public String getUid() {
        return uid;
    }

    public String getAccount() {
        return account;
    }

    public String getPwd() {
        return pwd;
    }

    public String getToken() {
        return token;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getPhone() {
        return phone;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
