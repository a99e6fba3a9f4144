/*
 * Launch activity that hands each lifecycle step, activity result and new intent to FqGame right
 * after the matching super call, so the SDK sees events in the order the system delivers them. In
 * onCreate the layout is set and FqGame.onCreate runs, and only then is SDK initialization started
 * with an InitCallback.
 */
package com.talvemex.fqgamesdk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.fengqi.wkkp.aligames.R;
import com.talvemex.fqgamesdk.common.FqGame;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FqGame.onCreate(this);
        initSdk();
    }

    @Override
    protected void onStart() {
        super.onStart();
        FqGame.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FqGame.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        FqGame.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FqGame.onStop(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        FqGame.onRestart(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FqGame.onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FqGame.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        FqGame.onNewIntent(this, intent);
    }

    //SDK初始化
    private void initSdk() {
        // The outcome goes to InitCallback, which logs it and toasts the error text on failure.
        FqGame.init(this, new InitCallback(this));
    }

    //当返回键被按时发生的回调
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity is not finished here; closing is left
        // to FqGame.exit and its ExitCallback.
        FqGame.exit(this, new ExitCallback(this));
    }

}
