package com.talvemex.fqgamesdk;

import static org.junit.Assert.assertTrue;

import com.talvemex.fqgamesdk.common.SdkDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.SdkServer;

/**
 * Starts the app as a phone would (README: the start command), with the server stand-in, and
 * stops once init is done, the user is logged in and the H5 game screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        SdkServer.start();
        AppRunner runner = new AppRunner(true);
        runner.launch();
        assertTrue(runner.runUntil(() -> SdkDispatcher.loggedIn && runner.gameUrl() != null));
        System.out.println("H5 game screen shows " + runner.gameUrl());
        SdkServer.stop();
    }
}
