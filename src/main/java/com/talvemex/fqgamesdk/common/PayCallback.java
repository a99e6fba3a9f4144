package com.talvemex.fqgamesdk.common;

import android.util.Log;

import com.talvemex.fqgamesdk.result.ICallBack;

/**
 * Forwards payment results to the callback stored by FqGame.pay. With no callback stored, only the
 * log line remains.
 */
final class PayCallback implements ICallBack<String> {
    @Override
    public void onSuccess(String resultJson) {
        onPaySuccess(resultJson);
    }

    public void onPaySuccess(String resultJson) {
        Log.d("FQSDK_LOG", "支付回调onSuccess11: ");
        if (FqGame.sIResultPay != null) {
            Log.d("FQSDK_LOG", "支付回调onSuccess22: ");
            FqGame.sIResultPay.onSuccess(resultJson);
        }
    }

    @Override
    public void onFail(String fail) {
        if (FqGame.sIResultPay != null) {
            FqGame.sIResultPay.onFail(fail);
        }
    }
}
