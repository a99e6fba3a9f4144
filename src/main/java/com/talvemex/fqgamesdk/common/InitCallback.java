/*
 * Receives the init outcome. On success it marks the dispatcher as initialised, opens
 * WebGameActivity from the activity saved by SdkDispatcher.init, and then tells the game. On
 * failure it clears the flag and passes the message on.
 */
package com.talvemex.fqgamesdk.common;

import android.content.Intent;

import com.talvemex.fqgamesdk.init.WebGameActivity;
import com.talvemex.fqgamesdk.result.ICallBack;

final class InitCallback implements ICallBack<String> {

    @Override
    public void onSuccess(String s) {
        onInitSuccess(s);
    }

    public void onInitSuccess(String success) {
        //标记初始化完成

        SdkDispatcher.initSuccess = true;
        // Depends on SdkDispatcher.init having stored currentActivity first; a null activity here
        // would throw.
        Intent intent = new Intent(SdkDispatcher.currentActivity, WebGameActivity.class);
        SdkDispatcher.currentActivity.startActivity(intent);
        if (FqGame.sIResultInit != null) {
            FqGame.sIResultInit.onSuccess(success);
        }
    }

    @Override
    public void onFail(String fail) {
        SdkDispatcher.initSuccess = false;
        if (FqGame.sIResultInit != null) {
            FqGame.sIResultInit.onFail(fail);
        }
    }
}
