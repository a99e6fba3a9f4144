package com.talvemex.fqgamesdk.bean.result;

/**
 * 支付检查: an empty changePayUrl means the payment goes through the UC SDK.
 */
public class ResultPayCheckBody {

    private String changePayUrl;//网页支付地址

    public String getChangePayUrl() {
        return changePayUrl;
    }
}
