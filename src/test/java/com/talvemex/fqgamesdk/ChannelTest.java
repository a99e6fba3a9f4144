/*
 * Checks how the app reacts to the channel SDK's events and to the phone: no network, init
 * failure, logout and exit-cancel events, and the back key. Events are raised directly through
 * EventPublisher with numeric ids. Results are read from Robolectric's shadows of dialogs, toasts,
 * started activities and the process.
 */
package com.talvemex.fqgamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import cn.uc.gamesdk.even.EventPublisher;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class ChannelTest extends AppCase {

    /**
     * Clearing the active network makes the app's connectivity check see no connection.
     */
    private void networkDown() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void noNetworkOffersSettingsOrExit() {
        networkDown();
        main = runner.launch();
        // The no-network dialog appears during launch itself, with no background wait.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("网络未连接,请设置网络", shadowOf(dialog).getMessage());

        // The positive button opens the system settings for a result.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        // System.exit cannot be observed directly, so this SecurityManager turns exit into an
        // exception that carries the status. checkPermission is left empty so every other action,
        // including restoring the old manager in finally, stays allowed.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Reached only if the negative button returns without calling exit.
            fail("退出 must end the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void failedInitRetries() throws Exception {
        main = runner.launch();
        // The network drops after launch, so the handling that follows the init failure sees no
        // connection.
        networkDown();
        // Event 2 with a message plays the channel's init failure. The app shows the "init failed"
        // toast and then the no-network dialog.
        EventPublisher.instance().publish(2, "boom");
        run(() -> ShadowToast.showedToast("init failed"));
        assertEquals("网络未连接,请设置网络", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void logoutAndExitCancelEventsShowToasts() {
        main = runner.launch();
        // Events 13 and 14 carry no arguments. Event 16 carries the text that ends up in the
        // toast.
        EventPublisher.instance().publish(13);
        assertTrue(ShadowToast.showedToast("logout succ"));
        EventPublisher.instance().publish(14);
        assertTrue(ShadowToast.showedToast("logout failed"));
        EventPublisher.instance().publish(16, "继续游戏");
        assertTrue(ShadowToast.showedToast("继续游戏"));
    }

    @Test
    public void backKeyExitsThroughTheChannel() throws Exception {
        main = runner.launch();
        main.onBackPressed();
        // The exit finishes the activity and sends the home intent, which AppRunner collects as an
        // intent without a component. The process is then killed.
        run(() -> main.isFinishing() && !runner.otherIntents.isEmpty());
        assertTrue(ShadowToast.showedToast("游戏已退出"));
        assertTrue(runner.otherIntents.get(0).hasCategory(Intent.CATEGORY_HOME));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
