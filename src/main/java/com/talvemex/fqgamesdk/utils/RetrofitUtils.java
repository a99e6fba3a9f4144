/*
 * Wraps a Retrofit ApiService, built once against the server URL from ConfigUtils, behind a lazily
 * created singleton. Each public request method passes its RequestContent to the matching
 * ApiService call and hands the resulting Observable to subscribe. subscribe runs the network work
 * on RxJava's IO scheduler and delivers the Observer's callbacks on the Android main thread. Gson
 * parses each response into a ResultContent whose body type depends on the call.
 */
package com.talvemex.fqgamesdk.utils;

import com.talvemex.fqgamesdk.bean.cp.LoginInfo;
import com.talvemex.fqgamesdk.bean.cp.PayInfo;
import com.talvemex.fqgamesdk.bean.req.RequestContent;
import com.talvemex.fqgamesdk.bean.result.ResultContent;
import com.talvemex.fqgamesdk.bean.result.ResultInitBody;
import com.talvemex.fqgamesdk.bean.result.ResultPayCheckBody;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends requests to the SDK server on an IO thread; results come back on the main thread.
 */
public class RetrofitUtils {

    /**
     * Created on the first getInstance call, and the server URL is read only then. A later change
     * in ConfigUtils does not reach the Retrofit base URL.
     */
    private static RetrofitUtils instance;
    private final ApiService api;

    private RetrofitUtils() {
        api = new Retrofit.Builder()
                .baseUrl(ConfigUtils.getInstance().getServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * The method is synchronized so two threads calling at once cannot each build an instance.
     */
    public static synchronized RetrofitUtils getInstance() {
        if (instance == null) {
            instance = new RetrofitUtils();
        }
        return instance;
    }

    /**
     * This observer takes the raw ResultContent, so any body is accepted. The other methods fix
     * the body type that Gson fills.
     */
    public void sendServer(RequestContent<?> request, Observer<ResultContent> observer) {
        subscribe(api.sendServer(request), observer);
    }

    public void init(RequestContent<?> request, Observer<ResultContent<ResultInitBody>> observer) {
        subscribe(api.init(request), observer);
    }

    public void login(RequestContent<?> request, Observer<ResultContent<LoginInfo>> observer) {
        subscribe(api.login(request), observer);
    }

    public void payCheck(RequestContent<?> request, Observer<ResultContent<ResultPayCheckBody>> observer) {
        subscribe(api.payCheck(request), observer);
    }

    public void payInit(RequestContent<?> request, Observer<ResultContent<PayInfo>> observer) {
        subscribe(api.payInit(request), observer);
    }

    /**
     * No request is sent until subscribe is called here. subscribeOn moves the request to IO, and
     * observeOn brings onNext, onError and onComplete back to the main thread, where observers may
     * touch views.
     */
    private static <T> void subscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
