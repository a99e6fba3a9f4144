/*
 * Wraps the game's order fields in a ReqUCSdkpayInitBody and sends it as a ucPayInit request. The
 * server's answer goes to SdkDispatcher.ucPayInitCallback.
 */
package com.talvemex.fqgamesdk.pay.helper;

import com.talvemex.fqgamesdk.bean.req.ReqUCSdkpayInitBody;
import com.talvemex.fqgamesdk.common.SdkDispatcher;
import com.talvemex.fqgamesdk.utils.RequestFactory;
import com.talvemex.fqgamesdk.utils.ResultObserver;
import com.talvemex.fqgamesdk.utils.RetrofitUtils;

/**
 * Asks the SDK server for the UC pay parameters; the PayInfo goes to SdkDispatcher.ucPayInitCallback.
 */
public class PayHelper {

    public static void payInit(String cpBillNo, String extraInfo, String orderAmount, String orderType, String roleName, String remark,
                               String uid, String isTest, String subject, String serverId, String orderPlatform) {
        // The fields go into the body positionally, in the same order payInit receives them.
        ReqUCSdkpayInitBody body = new ReqUCSdkpayInitBody(cpBillNo, extraInfo, orderAmount, orderType, roleName, remark,
                uid, isTest, subject, serverId, orderPlatform);
        RetrofitUtils.getInstance().payInit(RequestFactory.getInstance().buildPayInit(body), new ResultObserver<>(SdkDispatcher.ucPayInitCallback));
    }
}
