package com.talvemex.fqgamesdk.utils;

import com.talvemex.fqgamesdk.bean.result.ResultContent;
import com.talvemex.fqgamesdk.result.ICallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a server result to a callback: the body on "00000", else the server's message; a failed
 * request gives its error's message.
 */
public class ResultObserver<T> implements Observer<ResultContent<T>> {

    private final ICallBack<T> callBack;

    public ResultObserver(ICallBack<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResultContent<T> content) {
        if (ResultContent.SUCCESS.equals(content.getHead().getResponseCode())) {
            callBack.onSuccess(content.getBody());
        } else {
            callBack.onFail(content.getHead().getResponseMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        callBack.onFail(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
