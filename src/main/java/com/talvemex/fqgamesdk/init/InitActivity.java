/*
 * An activity that sends the init request as soon as it is created. The answer arrives through its
 * ICallBack methods, which set initSuccess, pass the outcome to SdkDispatcher.initCallback and
 * close the screen.
 */
package com.talvemex.fqgamesdk.init;

import android.os.Bundle;

import com.talvemex.fqgamesdk.base.BaseActivity;
import com.talvemex.fqgamesdk.bean.result.ResultInitBody;
import com.talvemex.fqgamesdk.common.SdkDispatcher;
import com.talvemex.fqgamesdk.config.GameConfig;
import com.talvemex.fqgamesdk.result.ICallBack;
import com.talvemex.fqgamesdk.utils.RequestFactory;
import com.talvemex.fqgamesdk.utils.ResultObserver;
import com.talvemex.fqgamesdk.utils.RetrofitUtils;

/**
 * Asks the server for the game's init info, reports it through SdkDispatcher.initCallback and
 * finishes.
 */
public class InitActivity extends BaseActivity implements ICallBack<ResultInitBody> {

    /**
     * This is static, so other code can check whether the last init succeeded. It stays false
     * until a success arrives.
     */
    public static boolean initSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RetrofitUtils.getInstance().init(RequestFactory.getInstance().buildInit(), new ResultObserver<>(this));
    }

    @Override
    public void onSuccess(ResultInitBody body) {
        // Stores the support phone and the h5 game URL in GameConfig before the callback runs, so
        // both values are already set inside it.
        GameConfig.customerServicePhone = body.getLinkTel();
        GameConfig.h5GameUrl = body.getH5GameUrl();
        initSuccess = true;
        SdkDispatcher.initCallback.onSuccess(body.getH5GameUrl());
        finish();
    }

    @Override
    public void onFail(String msg) {
        initSuccess = false;
        SdkDispatcher.initCallback.onFail(msg);
        finish();
    }
}
