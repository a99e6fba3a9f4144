/*
 * Checks FqGame's game-facing calls after a full start and login. Role reporting reaches the
 * channel SDK's role data and the log. Switching account logs out and back in with a new game
 * screen, and logout clears the session fields.
 */
package com.talvemex.fqgamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talvemex.fqgamesdk.bean.cp.RoleInfo;
import com.talvemex.fqgamesdk.common.FqGame;
import com.talvemex.fqgamesdk.common.SdkDispatcher;
import com.talvemex.fqgamesdk.config.GameConfig;
import com.talvemex.fqgamesdk.init.WebGameActivity;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.param.SDKParams;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Role report, switch account and logout, after the app's start. */
public class GameTest extends AppCase {

    @Test
    public void roleReportReachesAnalyticsAndChannel() throws Exception {
        startLoggedIn();
        // Cleared first so that the wait below sees data from this report and not from the start.
        UCGameSdk.defaultSdk().roleData = null;
        FqGame.commitRoleInfo(new RoleInfo("剑客", GameConfig.userId, "12", "s3"));
        run(() -> UCGameSdk.defaultSdk().roleData != null);
        SDKParams role = UCGameSdk.defaultSdk().roleData;
        assertEquals("剑客", role.get("roleName"));
        // The level, given as the string "12", reaches the channel as a long.
        assertEquals(12L, role.get("roleLevel"));
        assertEquals("s3", role.get("zoneId"));
        assertTrue(logged("onCreateRole 剑客"));
        assertTrue(logged(GameConfig.userId + " level 12"));
    }

    @Test
    public void switchAccountLogsInAgain() throws Exception {
        startLoggedIn();
        final boolean[] loggedOut = {false};
        FqGame.setSwitchAccountListener(() -> loggedOut[0] = true);
        // The listener call, the logout toast and the loggedIn reset all happen before
        // switchAccount returns. The new login needs the run loop.
        FqGame.switchAccount();
        assertTrue(loggedOut[0]);
        assertTrue(ShadowToast.showedToast("用户已退出，请重新登录"));
        assertFalse(SdkDispatcher.loggedIn);
        run(() -> SdkDispatcher.loggedIn);
        long games = runner.activities.stream().filter(a -> a instanceof WebGameActivity).count();
        // One game screen comes from the first login and one from the second.
        assertEquals(2, games);
    }

    @Test
    public void logoutEmptiesTheSession() throws Exception {
        startLoggedIn();
        FqGame.logout();
        assertFalse(SdkDispatcher.loggedIn);
        assertEquals("", GameConfig.sessionToken);
        assertEquals("", GameConfig.userId);
        // Logout leaves the game screen and its URL in place.
        assertEquals(runner.gameUrl(), FqGame.getH5GameUrl());
    }
}
