/*
 * Process-wide static settings: the final fields are read once from the ConfigUtils singleton when
 * the class is first loaded, while the mutable ones hold user and session state written at run
 * time.
 */
package com.talvemex.fqgamesdk.config;

import com.talvemex.fqgamesdk.utils.ConfigUtils;

import java.util.List;

public class GameConfig {

    //游戏信息
    public static final String appId = ConfigUtils.getInstance().getAppId();
    public static final String appSecret = ConfigUtils.getInstance().getAppSecret();
    public static final String appVersion = ConfigUtils.getInstance().getAppVersion();
    public static final String sdkVersion = ConfigUtils.getInstance().getSdkVersion();
    public static final String channelCode = ConfigUtils.getInstance().getChannelCode();
    /**
     * Joined from two configured parts, e.g. prefix ab and suffix cd give ab_cd.
     */
    public static final String clientKey = ConfigUtils.getInstance().getClientKeyPrefix() + "_" + ConfigUtils.getInstance().getClientKeySuffix();
    /**
     * An empty value makes BaseFragment clear its phone label.
     */
    public static String customerServicePhone = "";

    public static String supportInfo = "";
    public static boolean isDebug = false;
    public static List<String> permissionList = null;
    public static String gameName;
    public static String gameVersion;
    public static String h5GameUrl = "";

    //用户信息
    public static String userName = "";
    public static String userToken = "";
    public static String loginType = "";

    public static String sessionId = "";
    public static String orderNo = "";
    /**
     * Unlike the fields above, these start as null rather than empty strings.
     */
    public static String sessionToken;
    public static String userId;

    public static final String extraParam = ConfigUtils.getInstance().getExtraParam();

}
