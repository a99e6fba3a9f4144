/*
 * Exit listener that MainActivity's back-key handler passes to FqGame.exit, keeping a reference to
 * that activity.
 */
package com.talvemex.fqgamesdk;

import com.talvemex.fqgamesdk.result.OnExitListener;

class ExitCallback implements OnExitListener {

    final MainActivity activity;

    ExitCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
    }
}
