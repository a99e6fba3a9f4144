/*
 * Sends a login request built from a token and routes the answer back through
 * SdkDispatcher.ucLoginCallback. Each request gets a new LoginHelper as its callback.
 */
package com.talvemex.fqgamesdk.login;

import com.talvemex.fqgamesdk.bean.cp.LoginInfo;
import com.talvemex.fqgamesdk.common.SdkDispatcher;
import com.talvemex.fqgamesdk.config.GameConfig;
import com.talvemex.fqgamesdk.result.ICallBack;
import com.talvemex.fqgamesdk.utils.RequestFactory;
import com.talvemex.fqgamesdk.utils.ResultObserver;
import com.talvemex.fqgamesdk.utils.RetrofitUtils;

/**
 * Logs in to the SDK server with the UC token, keeps the session and reports through
 * SdkDispatcher.ucLoginCallback.
 */
public class LoginHelper implements ICallBack<LoginInfo> {

    public static void login(String token) {
        RetrofitUtils.getInstance().login(RequestFactory.getInstance().buildLogin(token), new ResultObserver<>(new LoginHelper()));
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {
        // The token is saved before the callback, so requests built afterwards carry it in their
        // head.
        GameConfig.sessionToken = loginInfo.getSessionToken();
        SdkDispatcher.ucLoginCallback.onSuccess(loginInfo);
    }

    @Override
    public void onFail(String msg) {
        // A failure leaves any earlier session token in GameConfig unchanged.
        SdkDispatcher.ucLoginCallback.onFail(msg);
    }
}
