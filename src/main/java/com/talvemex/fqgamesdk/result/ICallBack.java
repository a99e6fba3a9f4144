/*
 * The SDK's internal callback: success with data, or failure with a message.
 */
package com.talvemex.fqgamesdk.result;

/**
 * SDK内部的回调
 */
public interface ICallBack<T> {

    void onSuccess(T data);

    void onFail(String msg);
}
