/*
 * Groups the pay screen's MVP interfaces. The view receives its presenter through Consumer.accept,
 * the presenter runs through Action.execute, and PayCheckApi delivers its answer to an RxJava
 * observer.
 */
package com.talvemex.fqgamesdk.pay;

import android.support.annotation.NonNull;

import com.talvemex.fqgamesdk.base.Action;
import com.talvemex.fqgamesdk.base.Consumer;
import com.talvemex.fqgamesdk.bean.result.ResultContent;
import com.talvemex.fqgamesdk.bean.result.ResultPayCheckBody;

import io.reactivex.Observer;

public interface PayContract {

    interface PayView extends Consumer<PayPresenter> {

        void startSdkPay();

        void showWebPay(String url);

        /**
         * Supplies the uid that the presenter sends with the pay check.
         */
        String getUid();

        void showError(String msg);
    }

    interface PayCheckApi {

        void payCheck(@NonNull String uid, Observer<ResultContent<ResultPayCheckBody>> subscriber);
    }

    interface PayPresenter extends Action {

    }
}
