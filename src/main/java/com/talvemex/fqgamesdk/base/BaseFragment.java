/*
 * Base fragment that stores its host activity and wires an optional back button and
 * customer-service phone label, both found by resource name. While resumed it watches layout
 * passes, compares the bottom of the window's visible frame with the last one seen, and calls the
 * onKeyboardShown hook when that bottom moves up. Subclasses also get helpers to toast, pop the
 * back stack, and show or hide themselves.
 */
package com.talvemex.fqgamesdk.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvemex.fqgamesdk.config.GameConfig;
import com.talvemex.fqgamesdk.utils.ResUtils;
import com.talvemex.fqgamesdk.utils.ToastUtils;

/**
 * Fragment基类
 */
public class BaseFragment extends Fragment implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    public Activity activity;
    public ImageView backButton;
    public TextView phoneTextView;
    /**
     * Zero means no frame has been measured yet, so the first layout pass only records a baseline.
     */
    private int previousBottom = 0, currentBottom = 0;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment.
     */
    public Handler handler = new Handler();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Either view may be absent from a subclass layout, so both are null-checked before use.
        backButton = getView().findViewById(ResUtils.getId("back_iv", "id"));
        phoneTextView = getView().findViewById(ResUtils.getId("customer_service_phone_tv", "id"));
        if(backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popBack();
                }
            });
        }
        if(phoneTextView != null){
            if(TextUtils.isEmpty(GameConfig.customerServicePhone)){
                phoneTextView.setText("");
            }else{
                // The configured number fills the format argument of the customer_service_phone
                // string; an empty number clears the label instead.
                String phone = ResUtils.getString(ResUtils.getId("customer_service_phone", "string"), new Object[]{GameConfig.customerServicePhone});
                phoneTextView.setText(phone);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added on every resume and removed on pause, so keyboard detection only runs while the
        // fragment is in the foreground.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    public void popBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //用于拦截下层布局错误地获取到onTouch事件
        return true;
    }

    @Override
    public void onGlobalLayout() {
        //当前视图的可视区域
        Rect rect = new Rect();
        getView().getWindowVisibleDisplayFrame(rect);
        currentBottom = rect.bottom;
        if (previousBottom == 0) {
            previousBottom = currentBottom;
        } else {
            // Example: with a baseline of 1920, opening the keyboard ends the frame at 1100, and
            // 1100 < 1920 fires onKeyboardShown; closing it back to 1920 fires nothing, and in
            // both cases the new bottom becomes the baseline.
            if (currentBottom <= previousBottom) {
                //键盘弹起
                if (currentBottom < previousBottom) {
                    onKeyboardShown();
                }
            }
            previousBottom = currentBottom;
        }
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    protected void onKeyboardShown() {
    }

    public void showFragment() {
        if(isHidden()){
            getFragmentManager().beginTransaction().show(this).commit();
        }
    }

    public void hideFragment() {
        if(!isHidden()){
            getFragmentManager().beginTransaction().hide(this).commit();
        }
    }

}
