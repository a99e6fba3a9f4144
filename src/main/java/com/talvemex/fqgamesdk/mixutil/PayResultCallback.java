/*
 * Receives the order data that FqGame.ucSdkPayInit returns and uses it to open the UC SDK payment
 * screen. On success, the PayInfo fields are copied into SDKParams and passed to UCGameSdk.pay. If
 * that call throws, the error is shown as a toast and reported through SdkDispatcher.payCallback.
 * The outcome of the payment itself comes back as order events in UcEventReceiver.
 */
package com.talvemex.fqgamesdk.mixutil;

import android.app.Activity;
import android.widget.Toast;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.param.SDKParams;

import com.talvemex.fqgamesdk.bean.cp.PayInfo;
import com.talvemex.fqgamesdk.common.SdkDispatcher;
import com.talvemex.fqgamesdk.result.IResult;

import java.util.HashMap;
import java.util.Map;

final class PayResultCallback implements IResult<PayInfo> {

    final Activity activity;

    PayResultCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PayInfo data) {
        // pay ignores null.
        pay(data);
    }

    public void pay(final PayInfo payInfo) {
        // A null PayInfo skips everything, so neither the SDK nor payCallback hears about the
        // request.
        if (payInfo != null) {
            final Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("notifyUrl", payInfo.getNotifyUrl());
            paramsMap.put("amount", payInfo.getAmount());
            paramsMap.put("cpOrderId", payInfo.getOrderId());
            paramsMap.put("accountId", payInfo.getAccountId());
            paramsMap.put("signType", payInfo.getSignType());

            final SDKParams sdkParams = new SDKParams();
            sdkParams.putAll(paramsMap);
            // The sign is added on its own after the other five fields have been copied in.
            sdkParams.put("sign", payInfo.getSign());

            System.out.println("sdkParams:" + sdkParams.toString());
            try {
                UCGameSdk.defaultSdk().pay(activity, sdkParams);
            } catch (Exception exception) {
                exception.printStackTrace();
                Toast.makeText(activity, "charge failed - Exception: " + exception.toString(), Toast.LENGTH_SHORT).show();
                // The toast and payCallback.onFail get the same text built from the exception.
                SdkDispatcher.payCallback.onFail("charge failed - Exception: " + exception.toString());
            }
        }
    }

    @Override
    public void onFail(String errCode) {

    }
}
