/*
 * Checks the app's start. MainActivity starts InitActivity, and a successful init and login load
 * the H5 game URL into the game screen. A game closed on the server fails init with a toast and no
 * game screen. A relaunch brought to front finishes at once.
 */
package com.talvemex.fqgamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvemex.fqgamesdk.common.FqGame;
import com.talvemex.fqgamesdk.common.SdkDispatcher;
import com.talvemex.fqgamesdk.init.InitActivity;
import com.talvemex.fqgamesdk.init.WebGameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.SdkServer;

public class StartTest extends AppCase {

    @Test
    public void mainActivityStartsInit() {
        // Built directly rather than through AppRunner, so the started InitActivity is read from
        // the queue and never built.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InitActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void initOpensTheH5GameAfterLogin() throws Exception {
        startLoggedIn();
        assertTrue(logged("初始化成功"));
        assertTrue(InitActivity.initSuccess && SdkDispatcher.initSuccess);
        // The expected URL names the channel uc as a query parameter, and FqGame reports the same
        // URL.
        assertEquals("http://127.0.0.1:18760/h5/10086?channel=uc", runner.gameUrl());
        assertEquals(runner.gameUrl(), FqGame.getH5GameUrl());
    }

    @Test
    public void refusedInitReachesOnFail() throws Exception {
        // A closed game makes the server refuse init. The maintenance toast is the condition to
        // wait for.
        SdkServer.gameClosed = true;
        runner.launch();
        run(() -> ShadowToast.showedToast("游戏维护中"));
        assertTrue(logged("初始化失败"));
        assertFalse(SdkDispatcher.initSuccess);
        for (Object activity : runner.activities) {
            assertFalse(activity instanceof WebGameActivity);
        }
    }

    @Test
    public void relaunchBroughtToFrontFinishesAtOnce() {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT marks a repeated launch. MainActivity finishes during
        // setup and logs that it repeated.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        MainActivity again = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(again.isFinishing());
        assertTrue(logged("onStart is repeat activity!"));
    }
}
