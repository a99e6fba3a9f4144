/*
 * Holds the SDK's shared state, made of the init and login flags, the switching flag, the launch
 * activity and one instance of each callback. It carries out the requests that FqGame forwards,
 * checking those flags to decide whether to start an activity, call the UC SDK manager or helpers,
 * or show a toast. The callback classes write the flags back, so every step depends on the flags
 * set by earlier calls.
 */
package com.talvemex.fqgamesdk.common;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.talvemex.fqgamesdk.bean.cp.LoginInfo;
import com.talvemex.fqgamesdk.bean.cp.PayInfo;
import com.talvemex.fqgamesdk.bean.cp.PaymentInfo;
import com.talvemex.fqgamesdk.bean.cp.RoleInfo;
import com.talvemex.fqgamesdk.config.GameConfig;
import com.talvemex.fqgamesdk.init.InitActivity;
import com.talvemex.fqgamesdk.init.WebGameActivity;
import com.talvemex.fqgamesdk.login.LoginHelper;
import com.talvemex.fqgamesdk.mixutil.UCSdkManager;
import com.talvemex.fqgamesdk.pay.PayActivity;
import com.talvemex.fqgamesdk.pay.helper.PayHelper;
import com.talvemex.fqgamesdk.result.ICallBack;
import com.talvemex.fqgamesdk.utils.DebugLog;
import com.talvemex.fqgamesdk.utils.RequestFactory;
import com.talvemex.fqgamesdk.utils.ResUtils;
import com.talvemex.fqgamesdk.utils.RetrofitUtils;
import com.talvemex.fqgamesdk.utils.ToastUtils;

/**
 * SDK的分发器，FqGame统一调用的内容都放到了这里。
 */

public final class SdkDispatcher {
    /**
     * Set only by InitCallback: true on success, false on failure.
     */
    public static boolean initSuccess = false;
    /**
     * Set true by LoginCallback on success; set false by login failure, switchAccount and logout.
     */
    public static boolean loggedIn = false;
    //切换账号标记
    public static boolean switchingAccount = false;

    /**
     * Saved by init and used by InitCallback to start WebGameActivity after init succeeds.
     */
    public static Activity currentActivity;

    /**
     * One shared instance per outcome type; each just forwards to the callback FqGame stored.
     */
    public static ICallBack<String> initCallback = new InitCallback();
    public static ICallBack<LoginInfo> loginCallback = new LoginCallback();
    public static ICallBack<LoginInfo> ucLoginCallback = new UcLoginCallback();
    public static ICallBack<String> payCallback = new PayCallback();
    public static ICallBack<PayInfo> ucPayInitCallback = new UcPayInitCallback();

    protected static void init(@NonNull Activity activity) {
        currentActivity = activity;
        activity.startActivity(new Intent(activity, InitActivity.class));
        DebugLog.log("FQSDK_LOG", "init: startActivity");
    }

    protected static void login(@NonNull Activity activity) {

        // With init done, relogin runs when switching, or when not logged in. If the user is
        // logged in and not switching, nothing runs and no callback fires.
        if (initSuccess) {
            if (switchingAccount) {
                UCSdkManager.relogin();
            } else if (initSuccess && !loggedIn) {
                UCSdkManager.relogin();
            }
        } else {
            Toast.makeText(activity, "初始化失败", Toast.LENGTH_SHORT).show();
        }
    }

    protected static void ucSdkLogin(String token) {
        LoginHelper.login(token);
    }

    protected static void pay(@NonNull Activity activity, @NonNull PaymentInfo info) {
        if (loggedIn) {
            activity.startActivity(PayActivity.createIntent(activity, info));
        } else {
            // The message is looked up by resource name, so the string "please_login_first" must
            // exist in the app's resources.
            ToastUtils.show(ResUtils.getString(ResUtils.getResId("please_login_first", "string")));
        }
    }

    protected static void ucSdkPayInit(String cpBillNo, String extraInfo, String orderAmount, String orderType, String roleName, String remark,
                                       String uid, String isTest, String subject, String serverId, String orderPlatform) {
        PayHelper.payInit(cpBillNo, extraInfo, orderAmount, orderType, roleName, remark, uid, isTest, subject, serverId, orderPlatform);
    }

    protected static void switchAccount() {
        // Does nothing unless logged in, so calling it twice in a row acts only once.
        if (loggedIn) {
            //将登陆状态至为false
            loggedIn = false;
            //清空session信息
            clearSession();
            if (FqGame.sSwitchAccountListener != null) {
                FqGame.sSwitchAccountListener.onLogout();
                // loggedIn is already false at this point, so the nested logout skips its own
                // clearing and only shows the toast.
                FqGame.logout();
            }
            // Runs whether or not a switch-account listener was set.
            WebGameActivity.start();
        }
    }

    protected static void logout() {
        if (loggedIn) {
            //将登陆状态至为false
            loggedIn = false;
            //清空session信息
            clearSession();
        }

    }

    protected static void commitRoleInfo(@NonNull RoleInfo roleInfo) {
        if (loggedIn) {
            // Each report gets its own RoleReportCallback holding this role, whose onNext then
            // does the analytics and UC submit.
            RetrofitUtils.getInstance().sendServer(RequestFactory.getInstance().roleReport(roleInfo), new RoleReportCallback(roleInfo));
        }
    }

    protected static void exit(@NonNull Activity activity) {
        // Both the game's onExit and the UC SDK exit depend on a listener having been stored by
        // FqGame.exit.
        if (FqGame.sOnExitListener != null) {
            FqGame.sOnExitListener.onExit();
            UCSdkManager.exit(activity);
        }
    }

    /**
     * Clears the fields to empty strings rather than null, so readers see "" after logout or
     * switch.
     */
    private static void clearSession() {
        GameConfig.sessionToken = "";
        GameConfig.userId = "";
        GameConfig.sessionId = "";
        GameConfig.userName = "";
        GameConfig.userToken = "";
    }
}
