/*
 * Gives the game one static entry point: lifecycle hooks, init, login, pay, account switching,
 * role reporting and exit. Each request call first stores the game's callback in a public static
 * field and then hands the work to SdkDispatcher. The package-level callback classes later read
 * those fields and forward the outcome, so a second call of the same kind replaces the earlier
 * callback. A duplicate launch activity is detected in onCreate, and from then on every other
 * lifecycle hook returns early.
 */
package com.talvemex.fqgamesdk.common;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.talvemex.fqgamesdk.bean.cp.LoginInfo;
import com.talvemex.fqgamesdk.bean.cp.PayInfo;
import com.talvemex.fqgamesdk.bean.cp.PaymentInfo;
import com.talvemex.fqgamesdk.bean.cp.RoleInfo;
import com.talvemex.fqgamesdk.config.GameConfig;
import com.talvemex.fqgamesdk.mixutil.UCSdkManager;
import com.talvemex.fqgamesdk.result.IResult;
import com.talvemex.fqgamesdk.result.OnExitListener;
import com.talvemex.fqgamesdk.result.SwitchAccountListener;
import com.talvemex.fqgamesdk.utils.DebugLog;
import com.talvemex.fqgamesdk.utils.ToastUtils;

/**
 * SDK的入口核心类
 * <p>
 * 这个类将SDK的所用功能做代理分发，使用SdkDispatcher的功能实现。
 * <p>
 * （SdkDispatcher会在init方法中启动InitActivity）
 */

public class FqGame {
    private static final String TAG = "FQSDK_LOG";
    /**
     * SDK内因初始化、支付、登录回调
     */
    public static IResult<String> sIResultInit;
    /**
     * These fields are written here and read by LoginCallback, UcLoginCallback, PayCallback and
     * UcPayInitCallback. A null field means that outcome is not passed on.
     */
    public static IResult<LoginInfo> sIResultLoginInfo;
    public static IResult<LoginInfo> sIResultUCSdkLogin;
    public static IResult<String> sIResultPay;
    public static IResult<PayInfo> sIResultUCSdkPayInit;

    public static SwitchAccountListener sSwitchAccountListener;
    public static OnExitListener sOnExitListener;

    //重复调用登陆/重新登陆接口
    private static int sInvokeLoginTimes = 0;

    //登陆成功次数
    public static int sLoginSuccessTimes = 0;
    /**
     * 重复创建的Activity
     */
    public static boolean mRepeatCreate = false;

    public static void onCreate(@NonNull Activity activity) {
        DebugLog.log(TAG, "onCreate: ");

        // The intent flags are a bit mask, so the AND isolates one bit. If the launcher brought an
        // existing task to the front, this activity is a duplicate: it finishes at once and skips
        // UC SDK init.
        if ((activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            Log.i(TAG, "onCreate with flag FLAG_ACTIVITY_BROUGHT_TO_FRONT");
            mRepeatCreate = true;
            activity.finish();
            return;
        }
        // Runs only for the first, non-duplicate creation, which is why the duplicate check has to
        // come first.
        UCSdkManager.init(activity);
    }

    public static void onStart(@NonNull Activity activity) {
        DebugLog.log(TAG, "onStart: ");

        if (mRepeatCreate) {
            Log.i(TAG, "onStart is repeat activity!");
            return;
        }
    }

    public static void onResume(@NonNull Activity activity) {
        DebugLog.log(TAG, "onResume: ");


        if (mRepeatCreate) {
            Log.i("onResume", "is repeat activity!");
            return;
        }

    }

    public static void onPause(@NonNull Activity activity) {
        DebugLog.log(TAG, "onPause: ");

        if (mRepeatCreate) {
            Log.i(TAG, "AppActivity:onPause is repeat activity!");
            return;
        }
    }

    public static void onStop(@NonNull Activity activity) {
        DebugLog.log(TAG, "onStop: ");

        if (mRepeatCreate) {
            Log.i(TAG, "onStop is repeat activity!");
            return;
        }
    }

    public static void onRestart(@NonNull Activity activity) {
        DebugLog.log(TAG, "onRestart: ");

        if (mRepeatCreate) {
            Log.i(TAG, "onRestart is repeat activity!");
            return;
        }
    }

    public static void onDestroy(@NonNull Activity activity) {
        DebugLog.log(TAG, "onDestroy: ");

        if (mRepeatCreate) {
            Log.i(TAG, "onDestroy is repeat activity!");
            return;
        }
        // Pairs with the init in onCreate, so a duplicate activity never unregisters a receiver it
        // did not register.
        UCSdkManager.unregisterReceiver();
    }

    public static void onNewIntent(@NonNull Activity activity, @NonNull Intent intent) {
        DebugLog.log(TAG, "onNewIntent: ");

        if (mRepeatCreate) {
            Log.i(TAG, "onNewIntent is repeat activity!");
            return;
        }
    }

    public static void onActivityResult(@NonNull Activity activity, @NonNull int requestCode, @NonNull int resultCode, @NonNull Intent data) {

        if (mRepeatCreate) {
            Log.i(TAG, "onActivityResult is repeat activity!");
            return;
        }
    }

    /**
     * 初始化SDK，启动InitActivity。
     */
    public static void init(@NonNull Activity activity, IResult<String> result) {
        // Stored before dispatch because InitCallback reads this field when the init result
        // arrives.
        sIResultInit = result;
        SdkDispatcher.init(activity);
    }

    /**
     * 调用登陆
     */
    public static void login(@NonNull Activity activity, IResult<LoginInfo> result) {
        // Counted on every call, even when the dispatcher then does nothing.
        sInvokeLoginTimes++;
        sIResultLoginInfo = result;
        // If init has not succeeded, only a toast is shown. If the user is already logged in and
        // not switching accounts, nothing happens, so this callback is not called for that
        // request.
        SdkDispatcher.login(activity);
    }

    /**
     * 调用UC SDK登陆
     *
     * @param token token
     * @param callback 回调
     */
    public static void ucSdkLogin(String token, IResult<LoginInfo> callback) {
        sIResultUCSdkLogin = callback;
        // UcLoginCallback forwards its success or failure to the callback stored just above.
        SdkDispatcher.ucSdkLogin(token);
    }


    /**
     * 支付
     *
     * @param activity
     * @param info     支付信息
     * @param resultPay  回调
     */
    public static void pay(@NonNull Activity activity, @NonNull PaymentInfo info, IResult<String> resultPay) {
        sIResultPay = resultPay;
        // The dispatcher opens the pay screen only when the user is logged in. Otherwise it shows
        // a toast, and resultPay is not called for this request.
        SdkDispatcher.pay(activity, info);
    }

    /**
     * UC SDK支付
     * @param cpBillNo 商户订单号
     * @param extraInfo 透传参数
     * @param orderAmount 订单金额
     * @param orderType 订单类型
     * @param roleName 角色名称
     * @param remark 备注
     * @param uid 用户id
     * @param isTest 是否内测订单
     * @param subject 商品名称
     * @param serverId 服务器区号
     * @param orderPlatform 扩展类型
     * @param callback 回调
     */
    public static void ucSdkPayInit(String cpBillNo, String extraInfo, String orderAmount, String orderType, String roleName, String remark,
           String uid, String isTest, String subject, String serverId, String orderPlatform, IResult<PayInfo> callback) {
        sIResultUCSdkPayInit = callback;
        // The eleven strings go on in the same order; UcPayInitCallback later forwards the outcome
        // to the stored callback.
        SdkDispatcher.ucSdkPayInit(cpBillNo, extraInfo, orderAmount, orderType, roleName, remark, uid, isTest, subject, serverId, orderPlatform);
    }

    /**
     * 设置切换账号监听
     */
    public static void setSwitchAccountListener(SwitchAccountListener listener) {
        sSwitchAccountListener = listener;
    }

    /**
     * 切换账号
     */
    public static void switchAccount() {
        // Set before dispatch so a later login call goes straight to relogin, even while loggedIn
        // is still true.
        SdkDispatcher.switchingAccount = true;
        SdkDispatcher.switchAccount();
    }

    /**
     * 退出账号
     */
    public static void logout() {
        SdkDispatcher.logout();
        // The toast appears even when nobody was logged in, because the dispatcher's check does
        // not reach here.
        ToastUtils.show("用户已退出，请重新登录");
    }

    /**
     * 上报角色信息
     */
    public static void commitRoleInfo(@NonNull RoleInfo roleInfo) {
        // Dropped without notice unless the dispatcher's loggedIn flag is true.
        SdkDispatcher.commitRoleInfo(roleInfo);
    }

    public static void exit(@NonNull Activity activity, OnExitListener cb) {
        sOnExitListener = cb;
        // The dispatcher acts only when cb is non-null, so passing null also skips the UC SDK
        // exit.
        SdkDispatcher.exit(activity);
    }

    /**
     * 获取h5游戏地址
     */
    public static String getH5GameUrl() {
        // Reads the shared GameConfig value directly, so it stays null or stale until something
        // sets it.
        return GameConfig.h5GameUrl;
    }

}
