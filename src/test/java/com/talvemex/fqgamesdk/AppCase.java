package com.talvemex.fqgamesdk;

import static org.junit.Assert.assertTrue;

import com.talvemex.fqgamesdk.common.FqGame;
import com.talvemex.fqgamesdk.common.SdkDispatcher;
import com.talvemex.fqgamesdk.init.InitActivity;
import com.talvemex.fqgamesdk.result.IResult;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

import server.SdkServer;

/**
 * The app under Robolectric with the server stand-in; the SDK's process-wide state starts anew
 * for each test, as in a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected final AppRunner runner = new AppRunner(false);
    protected MainActivity main;

    @Before
    public void newProcess() throws Exception {
        SdkDispatcher.initSuccess = false;
        SdkDispatcher.loggedIn = false;
        SdkDispatcher.switchingAccount = false;
        InitActivity.initSuccess = false;
        FqGame.mRepeatCreate = false;
        FqGame.sSwitchAccountListener = null;
        SdkServer.webPayUrl = "";
        SdkServer.gameClosed = false;
        SdkServer.start();
    }

    /** Starts the app and runs it until the H5 game screen shows after login. */
    protected void startLoggedIn() throws InterruptedException {
        main = runner.launch();
        run(() -> SdkDispatcher.loggedIn && runner.gameUrl() != null);
    }

    protected void run(BooleanSupplier done) throws InterruptedException {
        assertTrue(runner.runUntil(done));
    }

    protected static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** A game callback that keeps what it got. */
    protected static class Result<T> implements IResult<T> {
        public T success;
        public String fail;

        @Override
        public void onSuccess(T data) {
            success = data;
        }

        @Override
        public void onFail(String msg) {
            fail = msg;
        }
    }
}
