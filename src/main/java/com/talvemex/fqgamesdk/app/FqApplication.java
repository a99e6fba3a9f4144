/*
 * Application class built on MultiDexApplication that hands itself to ResUtils at startup, so
 * ResUtils.getContext, which AccountDao relies on, has a context.
 */
package com.talvemex.fqgamesdk.app;

import android.support.multidex.MultiDexApplication;

import com.talvemex.fqgamesdk.utils.ResUtils;

public class FqApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        ResUtils.init(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

}
