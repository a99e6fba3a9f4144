/*
 * The result of a successful login: the user id and the session token the server issued.
 */
package com.talvemex.fqgamesdk.bean.cp;

public class LoginInfo {

    private String uid;//用户id
    private String sessionToken;//服务器给的session

    public LoginInfo(String uid, String sessionToken) {
        this.uid = uid;
        this.sessionToken = sessionToken;
    }

    public String getUid() {
        return uid;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
