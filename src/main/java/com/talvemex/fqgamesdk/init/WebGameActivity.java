/*
 * A full-screen WebView activity for the H5 game. start launches it from
 * SdkDispatcher.currentActivity, and onCreate sets up the WebView and begins a login. Only a
 * successful login loads the game URL.
 */
package com.talvemex.fqgamesdk.init;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.talvemex.fqgamesdk.base.BaseActivity;
import com.talvemex.fqgamesdk.bean.cp.LoginInfo;
import com.talvemex.fqgamesdk.common.FqGame;
import com.talvemex.fqgamesdk.common.SdkDispatcher;
import com.talvemex.fqgamesdk.result.IResult;
import com.talvemex.fqgamesdk.utils.DebugLog;

/**
 * The H5 game screen: logs in, then shows the h5 game URL.
 */
public class WebGameActivity extends BaseActivity implements IResult<LoginInfo> {

    private WebView webView;

    public static void start() {
        Activity activity = SdkDispatcher.currentActivity;
        // SdkDispatcher.currentActivity must be set before start is called, or this line throws a
        // NullPointerException.
        activity.startActivity(new Intent(activity, WebGameActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        FqGame.login(this, this);
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {
        webView.loadUrl(FqGame.getH5GameUrl());
    }

    @Override
    public void onFail(String msg) {
        // On failure the page stays blank, and the message goes only to the debug log.
        DebugLog.log("FQSDK_LOG", "login failed: " + msg);
    }
}
