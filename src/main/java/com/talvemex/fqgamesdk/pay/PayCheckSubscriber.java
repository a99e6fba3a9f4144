/*
 * Turns the pay check's answer into exactly one call on the presenter's view: SDK pay, web pay or
 * error. Only onNext and onError do any work.
 */
package com.talvemex.fqgamesdk.pay;

import android.text.TextUtils;

import com.talvemex.fqgamesdk.bean.result.ResultContent;
import com.talvemex.fqgamesdk.bean.result.ResultPayCheckBody;
import com.talvemex.fqgamesdk.utils.ResUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the pay check's answer and hands it to handleCheckResult.
 */
class PayCheckSubscriber implements Observer<ResultContent<ResultPayCheckBody>> {

    final PayPresenterImpl presenter;

    PayCheckSubscriber(PayPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResultContent<ResultPayCheckBody> resultContent) {
        handleCheckResult(resultContent);
    }

    @Override
    public void onError(Throwable e) {
        // Request errors show the same pay_request_fail text as a non-success response code.
        presenter.view.showError(ResUtils.getString(ResUtils.getResId("pay_request_fail", "string")));
    }

    @Override
    public void onComplete() {

    }

    // An empty change-pay URL means the payment goes through the UC SDK
    public void handleCheckResult(ResultContent<ResultPayCheckBody> resultContent) {
        // Only response code "00000" counts as success, and any other code, such as "10001", goes
        // to showError. The head, and on success the body, are read without null checks, so both
        // must be present.
        if ("00000".equals(resultContent.getHead().getResponseCode())) {
            String changePayUrl = resultContent.getBody().getChangePayUrl();
            // TextUtils.isEmpty treats a null URL and an empty URL alike, and both lead to SDK
            // pay.
            if (TextUtils.isEmpty(changePayUrl)) {
                presenter.view.startSdkPay();
            } else {
                presenter.view.showWebPay(changePayUrl);
            }
        } else {
            presenter.view.showError(ResUtils.getString(ResUtils.getResId("pay_request_fail", "string")));
        }
    }
}
