/*
 * Checks FqGame.pay after login. The SDK pay path opens PayActivity and hands the order to the
 * channel. A web pay URL from the server shows a page with a back button. An order without a uid
 * fails, a failed server check reaches onFail, and pay before login is refused.
 */
package com.talvemex.fqgamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.fengqi.wkkp.aligames.R;
import com.talvemex.fqgamesdk.bean.cp.PaymentInfo;
import com.talvemex.fqgamesdk.common.FqGame;
import com.talvemex.fqgamesdk.config.GameConfig;
import com.talvemex.fqgamesdk.pay.PayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.SdkServer;

public class PayTest extends AppCase {

    /**
     * JUnit builds a new PayTest for each test, so this callback always starts empty.
     */
    private final Result<String> result = new Result<>();

    /**
     * Every order field is filled, so only the uid decides whether the order is complete.
     */
    private PaymentInfo order(String uid) {
        return new PaymentInfo("B1", "extra", "6", "剑客", "remark", uid, "60元宝", "s3");
    }

    private Activity last() {
        return runner.activities.get(runner.activities.size() - 1);
    }

    @Test
    public void sdkPayHandsTheServersOrderToTheChannel() throws Exception {
        startLoggedIn();
        FqGame.pay(main, order(GameConfig.userId), result);
        // Waiting for the pay-screen-closed toast means the whole SDK pay flow has run.
        run(() -> ShadowToast.showedToast("支付界面关闭"));
        assertTrue(last() instanceof PayActivity);
        assertTrue(ShadowToast.showedToast("订单已生成"));
        // The logged order quotes each field in single quotes, with no separator between fields.
        assertTrue(logged("'orderId':'B1''orderAmount':'6'"));
    }

    @Test
    public void webPayShowsThePageAndBackLeaves() throws Exception {
        // A non-empty web pay URL on the server switches payment to the web page.
        SdkServer.webPayUrl = "http://127.0.0.1:18760/webpay";
        startLoggedIn();
        FqGame.pay(main, order(GameConfig.userId), result);
        // The web view lookup tells the web pay layout apart from the SDK pay path, which opens
        // PayActivity too.
        run(() -> last() instanceof PayActivity && last().findViewById(R.id.web_pay_wv) != null);
        Activity pay = last();
        assertEquals(SdkServer.webPayUrl, shadowOf((WebView) pay.findViewById(R.id.web_pay_wv)).getLastLoadedUrl());
        assertEquals("客服电话：400-10086", ((TextView) pay.findViewById(R.id.customer_service_phone_tv)).getText().toString());
        pay.findViewById(R.id.back_iv).performClick();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void incompleteOrderFails() throws Exception {
        startLoggedIn();
        // An empty uid makes the order incomplete, and PayActivity finishes with the failure.
        FqGame.pay(main, order(""), result);
        run(() -> result.fail != null);
        assertEquals("请填写完整的支付信息", result.fail);
        assertTrue(last().isFinishing());
    }

    @Test
    public void failedCheckReachesOnFail() throws Exception {
        startLoggedIn();
        // The server is stopped after login, so only the pay-check request fails.
        SdkServer.stop();
        FqGame.pay(main, order(GameConfig.userId), result);
        run(() -> result.fail != null);
        assertEquals("支付请求失败", result.fail);
        assertTrue(ShadowToast.showedToast("支付请求失败"));
    }

    @Test
    public void payBeforeLoginAsksToLogIn() {
        main = runner.launch();
        FqGame.pay(main, order("u1"), result);
        // The refusal is toasted during the call, since no login has happened after launch.
        assertTrue(ShadowToast.showedToast("请先登录"));
    }
}
