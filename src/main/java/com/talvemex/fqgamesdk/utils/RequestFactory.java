/*
 * An eager singleton that builds one RequestContent per server service, each with the body that
 * service takes. Init gets no body, login and payCheck get a one-entry map, and roleReport and
 * ucPayInit get the given object.
 */
package com.talvemex.fqgamesdk.utils;

import com.talvemex.fqgamesdk.bean.cp.RoleInfo;
import com.talvemex.fqgamesdk.bean.req.ReqUCSdkpayInitBody;
import com.talvemex.fqgamesdk.bean.req.RequestContent;

import java.util.Collections;
import java.util.Map;

/**
 * Builds the SDK server's requests, each with GameConfig's game info in its head.
 */
public class RequestFactory {

    private static final RequestFactory instance = new RequestFactory();

    public static RequestFactory getInstance() {
        return instance;
    }

    public RequestContent<Object> buildInit() {
        // The body is null; only the head carries the game info.
        return new RequestContent<>("init", null);
    }

    public RequestContent<Map<String, String>> buildLogin(String token) {
        // singletonMap makes an immutable one-key body; for example, token "abc" gives
        // {token=abc}.
        return new RequestContent<>("login", Collections.singletonMap("token", token));
    }

    public RequestContent<RoleInfo> roleReport(RoleInfo roleInfo) {
        return new RequestContent<>("roleReport", roleInfo);
    }

    public RequestContent<Map<String, String>> buildPayCheck(String uid) {
        return new RequestContent<>("payCheck", Collections.singletonMap("uid", uid));
    }

    public RequestContent<ReqUCSdkpayInitBody> buildPayInit(ReqUCSdkpayInitBody body) {
        return new RequestContent<>("ucPayInit", body);
    }
}
