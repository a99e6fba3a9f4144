/*
 * The callback the game receives: success with data, or a failure message.
 */
package com.talvemex.fqgamesdk.result;

/**
 * 游戏方收到的SDK回调
 */
public interface IResult<T> {

    void onSuccess(T data);

    void onFail(String msg);
}
