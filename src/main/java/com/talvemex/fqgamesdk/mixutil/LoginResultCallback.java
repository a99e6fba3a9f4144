/*
 * Adapts the answer of FqGame.ucSdkLogin to the SDK-wide login callback. Success and failure each
 * show a toast, then forward the login info or the message to SdkDispatcher.loginCallback.
 */
package com.talvemex.fqgamesdk.mixutil;

import com.talvemex.fqgamesdk.bean.cp.LoginInfo;
import com.talvemex.fqgamesdk.common.SdkDispatcher;
import com.talvemex.fqgamesdk.result.IResult;
import com.talvemex.fqgamesdk.utils.ToastUtils;

class LoginResultCallback implements IResult<LoginInfo> {

    final UcEventReceiver receiver;

    LoginResultCallback(UcEventReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onSuccess(LoginInfo data) {
        notifySuccess(data);
    }

    public void notifySuccess(LoginInfo loginInfo) {
        ToastUtils.show("登录成功");
        SdkDispatcher.loginCallback.onSuccess(loginInfo);
    }

    @Override
    public void onFail(String msg) {
        // Failure passes the server's message through unchanged, unlike onLoginFailed in
        // UcEventReceiver, which sends fixed text.
        ToastUtils.show("登录失败");
        SdkDispatcher.loginCallback.onFail(msg);
    }
}
