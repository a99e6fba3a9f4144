/*
 * Sends the pay check for a uid through the shared Retrofit client, with the request built by
 * RequestFactory. The answer goes to the given observer, which for PayActivity is
 * PayCheckSubscriber.
 */
package com.talvemex.fqgamesdk.pay;

import android.support.annotation.NonNull;

import com.talvemex.fqgamesdk.bean.result.ResultContent;
import com.talvemex.fqgamesdk.bean.result.ResultPayCheckBody;
import com.talvemex.fqgamesdk.utils.RequestFactory;
import com.talvemex.fqgamesdk.utils.RetrofitUtils;

import io.reactivex.Observer;

public class PayCheckApiImpl implements PayContract.PayCheckApi {

    @Override
    public void payCheck(@NonNull String uid, Observer<ResultContent<ResultPayCheckBody>> subscriber) {
        RetrofitUtils.getInstance().payCheck(RequestFactory.getInstance().buildPayCheck(uid), subscriber);
    }
}
