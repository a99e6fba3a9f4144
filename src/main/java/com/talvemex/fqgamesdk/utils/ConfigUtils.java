/*
 * A lazily loaded singleton over the fqgame.properties classpath resource. Each setting has a
 * getter that returns null when its key is absent. The file is read once, on the first getInstance
 * call. A missing or unreadable file makes that call throw IllegalStateException, which leaves
 * instance null, so the next call tries again.
 */
package com.talvemex.fqgamesdk.utils;

import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the game's settings from fqgame.properties, shipped with the SDK.
 */
public class ConfigUtils {

    private static ConfigUtils instance;
    private final Properties properties = new Properties();

    private ConfigUtils() {
        try (InputStream in = ConfigUtils.class.getClassLoader().getResourceAsStream("fqgame.properties")) {
            properties.load(in);
        } catch (Exception e) {
            throw new IllegalStateException("fqgame.properties not readable", e);
        }
    }

    /**
     * Synchronized so that two threads cannot both build and load an instance at the same time.
     */
    public static synchronized ConfigUtils getInstance() {
        if (instance == null) {
            instance = new ConfigUtils();
        }
        return instance;
    }

    public String getAppId() {
        return properties.getProperty("appId");
    }

    public String getAppSecret() {
        return properties.getProperty("appSecret");
    }

    public String getAppVersion() {
        return properties.getProperty("appVersion");
    }

    public String getSdkVersion() {
        return properties.getProperty("sdkVersion");
    }

    public String getChannelCode() {
        return properties.getProperty("channelCode");
    }

    public String getClientKeyPrefix() {
        return properties.getProperty("clientKeyPrefix");
    }

    public String getClientKeySuffix() {
        return properties.getProperty("clientKeySuffix");
    }

    public String getExtraParam() {
        return properties.getProperty("extraParam");
    }

    public String getServerUrl() {
        return properties.getProperty("serverUrl");
    }
}
