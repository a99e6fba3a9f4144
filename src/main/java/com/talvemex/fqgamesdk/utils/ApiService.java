/*
 * A Retrofit interface. Each method POSTs a RequestContent to the same sdk path and returns an
 * RxJava Observable of a ResultContent whose body type varies by call. Because the path is shared,
 * the service name in the request head is what tells the calls apart.
 */
package com.talvemex.fqgamesdk.utils;

import com.talvemex.fqgamesdk.bean.cp.LoginInfo;
import com.talvemex.fqgamesdk.bean.cp.PayInfo;
import com.talvemex.fqgamesdk.bean.req.RequestContent;
import com.talvemex.fqgamesdk.bean.result.ResultContent;
import com.talvemex.fqgamesdk.bean.result.ResultInitBody;
import com.talvemex.fqgamesdk.bean.result.ResultPayCheckBody;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The SDK server: one address, the service named in the request's head.
 */
interface ApiService {

    @POST("sdk")
    Observable<ResultContent> sendServer(@Body RequestContent request);

    @POST("sdk")
    Observable<ResultContent<ResultInitBody>> init(@Body RequestContent request);

    @POST("sdk")
    Observable<ResultContent<LoginInfo>> login(@Body RequestContent request);

    @POST("sdk")
    Observable<ResultContent<ResultPayCheckBody>> payCheck(@Body RequestContent request);

    @POST("sdk")
    Observable<ResultContent<PayInfo>> payInit(@Body RequestContent request);
}
