/*
 * A fragment that shows a web pay page in a WebView. Its URL comes from the arguments, under the
 * key named by the key_pay_url string resource.
 */
package com.talvemex.fqgamesdk.pay.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talvemex.fqgamesdk.base.BaseFragment;
import com.talvemex.fqgamesdk.utils.ResUtils;

/**
 * Shows the web pay page given under key_pay_url.
 */
public class WebPayFragment extends BaseFragment {

    public static WebPayFragment newInstance() {
        return new WebPayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout and view ids are looked up by name through ResUtils, so these resources must
        // exist in the host app under these names.
        View view = inflater.inflate(ResUtils.getResId("fq_fragment_web_pay", "layout"), container, false);
        WebView webView = (WebView) view.findViewById(ResUtils.getResId("web_pay_wv", "id"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getArguments().getString(ResUtils.getString(ResUtils.getResId("key_pay_url", "string"))));
        return view;
    }

    // 返回键离开支付界面
    @Override
    public void popBack() {
        activity.finish();
    }
}
