/*
 * Checks login through the channel. A full start yields a server uid and session token. A login
 * event with an empty token, or a failure event, reaches the game's onFail, and login before init
 * is refused.
 */
package com.talvemex.fqgamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.talvemex.fqgamesdk.bean.cp.LoginInfo;
import com.talvemex.fqgamesdk.common.FqGame;
import com.talvemex.fqgamesdk.common.SdkDispatcher;
import com.talvemex.fqgamesdk.config.GameConfig;

import cn.uc.gamesdk.even.EventPublisher;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppCase {

    @Test
    public void channelLoginGivesTheServersUid() throws Exception {
        startLoggedIn();
        assertTrue(ShadowToast.showedToast("登录成功"));
        // The uid is "fq" followed by twelve hex digits.
        assertTrue(GameConfig.userId.matches("fq[0-9a-f]{12}"));
        assertFalse(GameConfig.sessionToken.isEmpty());
        assertNotEquals(GameConfig.userId, GameConfig.gameVersion);
        assertTrue(logged("onLogin " + GameConfig.userId));
    }

    @Test
    public void refusedLoginReachesOnFail() throws Exception {
        startLoggedIn();
        Result<LoginInfo> result = new Result<>();
        FqGame.login(main, result);
        // Event 4 with an empty token fails with the token-empty message and leaves the user
        // logged out.
        EventPublisher.instance().publish(4, "");
        run(() -> result.fail != null);
        assertEquals("token为空", result.fail);
        assertTrue(ShadowToast.showedToast("登录失败"));
        assertFalse(SdkDispatcher.loggedIn);

        // Event 5 with any message replaces the fail text with the generic login failure.
        EventPublisher.instance().publish(5, "cancelled");
        run(() -> "登录失败".equals(result.fail));
    }

    @Test
    public void loginBeforeInitFails() {
        main = runner.launch();
        FqGame.login(main, new Result<LoginInfo>());
        // The refusal is toasted during the call itself, because init has not finished right after
        // launch.
        assertTrue(ShadowToast.showedToast("初始化失败"));
    }
}
