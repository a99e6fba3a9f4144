package com.talvemex.fqgamesdk.bean.result;

/**
 * 服务器返回的内容: head holds the response code ("00000" is success) and message, body the data.
 */
public class ResultContent<T> {

    public static final String SUCCESS = "00000";

    private Head head;
    private T body;

    public Head getHead() {
        return head;
    }

    public T getBody() {
        return body;
    }

    public static class Head {
        private String responseCode;//返回码
        private String responseMsg;//返回信息

        public String getResponseCode() {
            return responseCode;
        }

        public String getResponseMsg() {
            return responseMsg;
        }
    }
}
