/*
 * Screen that decides how a payment is made. It reads PaymentInfo from its intent and rejects it
 * when the bill number, amount or uid is empty. It then runs a pay check through PayPresenterImpl
 * and PayCheckApiImpl. The answer lands in startSdkPay, which hands off to UCSdkManager.pay and
 * closes, or in showWebPay, which shows a WebPayFragment for the returned URL. Errors go to
 * showError, which reports to payCallback and closes.
 */
package com.talvemex.fqgamesdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.talvemex.fqgamesdk.base.BaseActivity;
import com.talvemex.fqgamesdk.bean.cp.PaymentInfo;
import com.talvemex.fqgamesdk.common.SdkDispatcher;
import com.talvemex.fqgamesdk.mixutil.UCSdkManager;
import com.talvemex.fqgamesdk.pay.web.WebPayFragment;
import com.talvemex.fqgamesdk.utils.ActivityUtils;
import com.talvemex.fqgamesdk.utils.FragmentUtils;
import com.talvemex.fqgamesdk.utils.ResUtils;
import com.talvemex.fqgamesdk.utils.ToastUtils;

public class PayActivity extends BaseActivity implements PayContract.PayView {

    public static Intent createIntent(Activity activity, PaymentInfo paymentInfo) {
        Intent intent = new Intent(activity, PayActivity.class);
        // The key "paymentInfo" must match the one read in onCreate and the one passed on to
        // WebPayFragment.
        intent.putExtra("paymentInfo", paymentInfo);
        return intent;
    }

    private PayContract.PayPresenter presenter;
    private PaymentInfo paymentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(ResUtils.getResId("activity_pay", "layout"));

        paymentInfo = getIntent().getParcelableExtra("paymentInfo");
        checkRequiredFields();
        // checkRequiredFields may already have called finish, so return before starting the pay
        // check.
        if (isFinishing()) {
            return;
        }

        PayCheckApiImpl payCheckApi = new PayCheckApiImpl();
        // The constructor calls accept, so presenter is set before execute runs.
        PayPresenterImpl presenter = new PayPresenterImpl(this, payCheckApi);
        // Starts the pay check; PayCheckSubscriber later calls startSdkPay, showWebPay or
        // showError on this activity.
        presenter.execute();

        // Registered with ActivityUtils only after the field check has passed and the pay check
        // has started.
        ActivityUtils.addActivity(this);
    }

    private void checkRequiredFields() {
        if (TextUtils.isEmpty(paymentInfo.getCpBillNo()) ||
                TextUtils.isEmpty(paymentInfo.getOrderAmount()) ||
                TextUtils.isEmpty(paymentInfo.getUid())) {
            showToast(ResUtils.getString(ResUtils.getResId("fill_in_completely", "string")));
            // Besides the toast, showError reports the message to payCallback and calls finish.
            showError(ResUtils.getString(ResUtils.getResId("fill_in_completely", "string")));
            finish();
        }
    }

    @Override
    public void accept(PayContract.PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void startSdkPay() {
        UCSdkManager.pay(this, paymentInfo);
        // Closes right after sending the pay request; the result is handled by PayResultCallback.
        finish();
    }

    @Override
    public void showWebPay(String payUrl) {
        WebPayFragment fragment = WebPayFragment.newInstance();
        Bundle bundle = new Bundle();
        // Bundle keys come from string resources, so WebPayFragment has to read them through the
        // same resource names; the bank-card flag is always false here.
        bundle.putBoolean(ResUtils.getString(ResUtils.getResId("key_is_bank_card_web_pay", "string")), false);
        bundle.putString(ResUtils.getString(ResUtils.getResId("key_pay_url", "string")), payUrl);
        bundle.putParcelable("paymentInfo", paymentInfo);
        fragment.setArguments(bundle);

        // Replaces whatever is in the content_fl container of the activity_pay layout.
        FragmentUtils.replaceFragment(getSupportFragmentManager(), fragment, ResUtils.getResId("content_fl", "id"));
    }

    @Override
    public String getUid() {
        // Empty rather than null, since payCheck takes a @NonNull id.
        return paymentInfo != null ? paymentInfo.getUid() : "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
        // Reported only when a pay callback is registered; the activity finishes either way.
        if (SdkDispatcher.payCallback != null) {
            SdkDispatcher.payCallback.onFail(msg);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so it cannot close this screen; other keys behave as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
