/*
 * Static facade over the UC game SDK. init stores the activity, reads pull-up data from the intent
 * that launched it, initializes the SDK or shows a no-network dialog, and registers
 * UcEventReceiver. login and submitRoleData then call the SDK with the stored activity, while pay
 * and exit take an activity as an argument. The SDK's answers come back as events to the receiver,
 * which reads activity, handler and pullupData from here. init must therefore run before the other
 * calls.
 */
package com.talvemex.fqgamesdk.mixutil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.OrderInfo;
import cn.uc.gamesdk.open.UCOrientation;
import cn.uc.gamesdk.param.SDKParams;

import com.talvemex.fqgamesdk.bean.cp.PaymentInfo;
import com.talvemex.fqgamesdk.bean.cp.RoleInfo;
import com.talvemex.fqgamesdk.common.FqGame;
import com.talvemex.fqgamesdk.common.SdkDispatcher;

public class UCSdkManager {
    /**
     * Fixed string values that pay passes to FqGame.ucSdkPayInit in their positional slots.
     */
    private static String orderType = "15";
    private static String isTest = "0";
    private static String orderPlatform = "16";

    /**
     * Shared with UcEventReceiver and UcSettingsListener; these stay null until init sets them.
     */
    static Activity activity;
    static Handler handler;
    static String pullupData;
    /**
     * A single receiver instance, so unregisterReceiver removes the same object that init
     * registered.
     */
    static SDKEventReceiver eventReceiver = new UcEventReceiver();

    static void logOrderInfo(final OrderInfo orderInfo) {
        logOrderInfoImpl(orderInfo);
    }

    public static void init(Activity activity) {
        UCSdkManager.activity = activity;
        // Kept in a static field so that onInitFailed can retry init with the same pull-up data.
        pullupData = getPullupData(activity.getIntent());
        checkNetworkAndInitSdk(pullupData);
        UCGameSdk.defaultSdk().registerSDKEventReceiver(eventReceiver);
        // Main-looper handler that the init-success event uses to run InitRunnable on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper());
    }

    // Data URI of the launching intent, falling back to its "data" extra
    private static String getPullupData(final Intent intent) {
        String string;
        // A null intent yields null; an empty data string falls through to the extra, which may
        // also be null.
        if (intent == null) {
            string = null;
        } else {
            string = intent.getDataString();
            if (TextUtils.isEmpty(string)) {
                string = intent.getStringExtra("data");
            }
        }
        return string;
    }

    /**
     * Arguments are positional: orderType, isTest and orderPlatform fill slots 4, 8 and 11 of the twelve.
     */
    public static void pay(final Activity activity, final PaymentInfo paymentInfo) {
        // The server's answer goes to PayResultCallback, which opens the UC pay screen on the
        // activity passed here rather than the stored one.
        FqGame.ucSdkPayInit(paymentInfo.getCpBillNo(), paymentInfo.getExtraInfo()
                , paymentInfo.getOrderAmount(), orderType, paymentInfo.getRoleName(), paymentInfo.getRemark()
                , paymentInfo.getUid(), isTest, paymentInfo.getSubject(), paymentInfo.getServerId()
                , orderPlatform, new PayResultCallback(activity));
    }

    private static void logOrderInfoImpl(OrderInfo orderInfo) {
        if (orderInfo != null) {
            // Fields are appended without separators, for example
            // 'orderId':'A1''orderAmount':'6'...; null order info logs nothing.
            StringBuilder logInfo = new StringBuilder();
            logInfo.append(String.format("'orderId':'%s'", orderInfo.getOrderId()));
            logInfo.append(String.format("'orderAmount':'%s'", orderInfo.getOrderAmount()));
            logInfo.append(String.format("'payWay':'%s'", orderInfo.getPayWay()));
            logInfo.append(String.format("'payWayName':'%s'", orderInfo.getPayWayName()));

            Log.i("FQSDK_LOG", "callback orderInfo = " + logInfo);
        }
    }

    // Without a network connection, offer the system settings or exit
    public static void checkNetworkAndInitSdk(String pullupData) {
        // Also called from onInitFailed, so each failed init either retries or shows the dialog
        // again.
        if (NetworkUtils.isNetworkConnected(activity)) {
            initSdk(pullupData);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("网络未连接,请设置网络");
            builder.setPositiveButton("设置", new UcSettingsListener());
            builder.setNegativeButton("退出", new UcExitListener());
            builder.show();
        }
    }

    private static void initSdk(String pullupData) {
        GameParamInfo ucGameParamInfo = new GameParamInfo();
        ucGameParamInfo.setGameId(517379);
        ucGameParamInfo.setOrientation(UCOrientation.PORTRAIT);
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("gameParams", ucGameParamInfo);
        sdkParams.put("pullup_info", pullupData);
        // Only AliLackActivityException is caught, and it is just printed; success or failure of
        // init arrives through UcEventReceiver's events.
        try {
            UCGameSdk.defaultSdk().initSdk(activity, sdkParams);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        }
    }

    public static void login() {
        try {
            // Params are null. On success, the token arrives as an event to UcEventReceiver, while
            // either SDK exception reports failure directly to loginCallback.
            UCGameSdk.defaultSdk().login(activity, null);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
            SdkDispatcher.loginCallback.onFail("登录失败");
        } catch (AliNotInitException e) {
            e.printStackTrace();
            SdkDispatcher.loginCallback.onFail("登录失败");
        }
    }

    /**
     * Same as login, with no state cleared first.
     */
    public static void relogin() {
        login();
    }

    public static void submitRoleData(RoleInfo roleInfo) {
        SDKParams params = new SDKParams();
        params.put("roleId", roleInfo.getUid());
        params.put("roleName", roleInfo.getRoleName());
        params.put("roleLevel", Long.valueOf(roleInfo.getRoleLev()));
        // The current time in whole seconds; for example, 1700000000123 ms gives 1700000000.
        params.put("roleCTime", System.currentTimeMillis() / 1000L);
        // zoneId and zoneName both take the game server id.
        params.put("zoneId", roleInfo.getGameServerId());
        params.put("zoneName", roleInfo.getGameServerId());

        try {
            UCGameSdk.defaultSdk().submitRoleData(activity, params);
        } catch (AliNotInitException e) {
            e.printStackTrace();
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        }
    }

    public static void exit(Activity activity) {
        try {
            // Both SDK exceptions are swallowed; the SDK's exit or cancel answer comes back as an
            // event to UcEventReceiver.
            UCGameSdk.defaultSdk().exit(activity, null);
        } catch (AliNotInitException | AliLackActivityException ignored) {

        }
    }

    public static void unregisterReceiver() {
        // Pairs with the registration done in init.
        UCGameSdk.defaultSdk().unregisterSDKEventReceiver(eventReceiver);
    }
}
