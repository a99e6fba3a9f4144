/*
 * Receives the result of FqGame.init started by MainActivity: success only writes a log line,
 * while failure logs under the same tag and shows the error text as a toast.
 */
package com.talvemex.fqgamesdk;

import android.util.Log;

import com.talvemex.fqgamesdk.result.IResult;
import com.talvemex.fqgamesdk.utils.ToastUtils;

class InitCallback implements IResult<String> {
    final MainActivity activity;
    InitCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        logInitSuccess(data);
    }

    public void logInitSuccess(String msg){
        Log.i("FQSDK_LOG", "初始化成功");
    }

    @Override
    public void onFail(String error) {
        Log.i("FQSDK_LOG", "初始化失败");
        ToastUtils.show(error);
    }
}
