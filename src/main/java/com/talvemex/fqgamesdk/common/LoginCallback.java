/*
 * Handles the login outcome. On success it sets the dispatcher's loggedIn flag, stores the uid in
 * GameConfig, reports the account to TalkingData when init is done, tells the game and raises the
 * success counter. On failure it only clears loggedIn and forwards the message.
 */
package com.talvemex.fqgamesdk.common;

import android.util.Log;

import com.talvemex.fqgamesdk.bean.cp.LoginInfo;
import com.talvemex.fqgamesdk.config.GameConfig;
import com.talvemex.fqgamesdk.init.InitActivity;
import com.talvemex.fqgamesdk.result.ICallBack;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.tendcloud.tenddata.TDGAAccount;

final class LoginCallback implements ICallBack<LoginInfo> {
    @Override
    public void onSuccess(LoginInfo loginInfo) {
        onLoginSuccess(loginInfo);
    }

    public void onLoginSuccess(LoginInfo loginInfo) {
        //标记已登录
        SdkDispatcher.loggedIn = true;

        //保存一些登陆之后的信息
        GameConfig.userId = loginInfo.getUid();

        //只有初始化完成了才调用TD的方法
        if (InitActivity.initSuccess) {
            // The gate is InitActivity.initSuccess, a separate flag from
            // SdkDispatcher.initSuccess, so the two can differ.
            TalkingDataAppCpa.onLogin(loginInfo.getUid());
            TDGAAccount.setAccount(loginInfo.getUid());
        }

        if (FqGame.sIResultLoginInfo != null) {
            FqGame.sIResultLoginInfo.onSuccess(loginInfo);
        }
        // Raised after the game's callback, so if that callback throws, this login is not counted.
        FqGame.sLoginSuccessTimes++;
        Log.i("FqGameTimes", "登录成功次数: " + FqGame.sLoginSuccessTimes + "uid:" + loginInfo.getUid());
    }

    @Override
    public void onFail(String fail) {
        // Clearing the flag makes the next pay or role report call refuse until a later login
        // succeeds.
        SdkDispatcher.loggedIn = false;
        if (FqGame.sIResultLoginInfo != null) {
            FqGame.sIResultLoginInfo.onFail(fail);
        }
    }
}
