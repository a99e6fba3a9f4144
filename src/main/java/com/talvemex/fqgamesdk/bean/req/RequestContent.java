/*
 * Wraps any body with a head that names the service and copies game settings from GameConfig.
 */
package com.talvemex.fqgamesdk.bean.req;

import com.talvemex.fqgamesdk.config.GameConfig;

/**
 * 发给服务器的请求: head carries the game info and names the service, body its data.
 */
public class RequestContent<T> {

    private Head head;
    private T body;

    public RequestContent(String service, T body) {
        this.head = new Head(service);
        this.body = body;
    }

    public static class Head {
        private String service;//接口名
        /**
         * Each field reads GameConfig when the Head is built. A sessionToken set after login
         * therefore appears only in requests built later.
         */
        private String appId = GameConfig.appId;
        private String appVersion = GameConfig.appVersion;
        private String sdkVersion = GameConfig.sdkVersion;
        private String channelCode = GameConfig.channelCode;
        private String clientKey = GameConfig.clientKey;
        private String extraParam = GameConfig.extraParam;
        private String sessionToken = GameConfig.sessionToken;

        Head(String service) {
            this.service = service;
        }
    }
}
