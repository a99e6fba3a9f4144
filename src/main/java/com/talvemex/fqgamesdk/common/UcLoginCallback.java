/*
 * Passes the outcome of a UC SDK token login straight to the callback stored by FqGame.ucSdkLogin.
 * Unlike LoginCallback, it changes no login state.
 */
package com.talvemex.fqgamesdk.common;

import com.talvemex.fqgamesdk.bean.cp.LoginInfo;
import com.talvemex.fqgamesdk.result.ICallBack;

final class UcLoginCallback implements ICallBack<LoginInfo> {
    @Override
    public void onSuccess(LoginInfo loginInfo) {
        onUcLoginSuccess(loginInfo);
    }

    public void onUcLoginSuccess(LoginInfo loginInfo) {
        if (FqGame.sIResultUCSdkLogin != null) {
            FqGame.sIResultUCSdkLogin.onSuccess(loginInfo);
        }
    }

    @Override
    public void onFail(String fail) {
        if (FqGame.sIResultUCSdkLogin != null) {
            FqGame.sIResultUCSdkLogin.onFail(fail);
        }
    }
}
