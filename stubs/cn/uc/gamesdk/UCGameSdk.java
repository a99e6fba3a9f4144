// Stand-in for the UC channel SDK's facade, a sign-in and billing service that cannot be had here.
// It answers by publishing events on the SDK's own event bus, posted to the main looper.
// Billing answers unpaid: the order is created and the pay screen closes without payment.
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.uc.gamesdk.even.BaseReceiver;
import cn.uc.gamesdk.even.EventPublisher;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.open.OrderInfo;
import cn.uc.gamesdk.param.SDKParams;

import java.util.UUID;

public class UCGameSdk {

    private static final UCGameSdk sdk = new UCGameSdk();

    private boolean initialised = false;
    /** The role data that submitRoleData was given last. */
    public SDKParams roleData;

    public static UCGameSdk defaultSdk() {
        return sdk;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        BaseReceiver.register(receiver);
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        BaseReceiver.unregister(receiver);
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        check(activity);
        initialised = true;
        publish(1);
    }

    public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkReady(activity);
        publish(4, "sid-" + UUID.randomUUID());
    }

    public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkReady(activity);
        OrderInfo order = new OrderInfo(String.valueOf(params.get("cpOrderId")), String.valueOf(params.get("amount")));
        publish(7, order);
        publish(8, order);
    }

    public void submitRoleData(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        checkReady(activity);
        roleData = params;
    }

    public void exit(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        checkReady(activity);
        publish(15, "游戏已退出");
    }

    private void check(Activity activity) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
    }

    private void checkReady(Activity activity) throws AliLackActivityException, AliNotInitException {
        check(activity);
        if (!initialised) {
            throw new AliNotInitException();
        }
    }

    private static void publish(final int event, final Object... params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                EventPublisher.instance().publish(event, params);
            }
        });
    }
}
