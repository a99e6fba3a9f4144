package com.talvemex.fqgamesdk.common;

import com.talvemex.fqgamesdk.bean.cp.PayInfo;
import com.talvemex.fqgamesdk.result.ICallBack;

/**
 * Passes the result of a UC SDK pay init, a PayInfo or a failure message, to the callback stored
 * by FqGame.ucSdkPayInit. It holds no state and does nothing when no callback was stored.
 */
final class UcPayInitCallback implements ICallBack<PayInfo> {
    @Override
    public void onSuccess(PayInfo info) {
        onUcPayInitSuccess(info);
    }

    public void onUcPayInitSuccess(PayInfo info) {
        if (FqGame.sIResultUCSdkPayInit != null) {
            FqGame.sIResultUCSdkPayInit.onSuccess(info);
        }
    }

    @Override
    public void onFail(String fail) {
        if (FqGame.sIResultUCSdkPayInit != null) {
            FqGame.sIResultUCSdkPayInit.onFail(fail);
        }
    }
}
