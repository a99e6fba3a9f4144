/*
 * Receives the UC SDK's callbacks, each routed to the private method whose @Subscribe event id
 * matches. Init results either post InitRunnable to the main handler or retry init. A login token
 * is stored in LoginSession and then sent through FqGame.ucSdkLogin, whose answer goes to
 * LoginResultCallback. Order and logout events only log, show toasts or reset the token, and the
 * exit event ends the process. All handlers rely on the activity and handler that
 * UCSdkManager.init stored.
 */
package com.talvemex.fqgamesdk.mixutil;

import android.content.Intent;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.open.OrderInfo;

import com.talvemex.fqgamesdk.common.FqGame;
import com.talvemex.fqgamesdk.common.SdkDispatcher;

final class UcEventReceiver extends SDKEventReceiver {
	@Subscribe(event = 1)
	private void onInitSucc() {
		// Posting through the main-looper handler runs the work on the UI thread.
		UCSdkManager.handler.post(new InitRunnable(this));
	}

	@Subscribe(event = 2)
	private void onInitFailed(String data) {
		Toast.makeText(UCSdkManager.activity, "init failed", Toast.LENGTH_SHORT)
				.show();

		// Retries init with the launch's pull-up data. If the network is still down, this shows the
		// settings-or-exit dialog instead.
		UCSdkManager.checkNetworkAndInitSdk(UCSdkManager.pullupData);
	}

	@Subscribe(event = 4)
	private void onLoginSucc(String data) {
		// The raw SDK string is stored as the token before the server round trip, so it stays set
		// even if that login later fails.
		LoginSession.getInstance().setToken(data);
		FqGame.ucSdkLogin(data, new LoginResultCallback(this));
	}

	@Subscribe(event = 5)
	private void onLoginFailed(String data) {
		// The SDK's data is dropped, and loginCallback gets a fixed message.
		SdkDispatcher.loginCallback.onFail("登录失败");
	}

	@Subscribe(event = 7)
	private void onCreateOrderSucc(OrderInfo data) {
		// Logging is attempted for null as well, and logOrderInfo skips it; the toast appears only
		// for non-null order data.
		UCSdkManager.logOrderInfo(data);
		if (data != null) {
			Toast.makeText(UCSdkManager.activity, "订单已生成", Toast.LENGTH_SHORT)
					.show();
		}

		Log.i("FQSDK_LOG", "pay create succ");
	}

	@Subscribe(event = 8)
	private void onPayUserExit(OrderInfo data) {
		UCSdkManager.logOrderInfo(data);
		if (data != null) {
			Toast.makeText(UCSdkManager.activity, "支付界面关闭",
					Toast.LENGTH_SHORT).show();
		}

		Log.i("FQSDK_LOG", "pay exit");
	}

	@Subscribe(event = 13)
	private void onLogoutSucc() {
		Toast.makeText(UCSdkManager.activity, "logout succ", Toast.LENGTH_SHORT)
				.show();
		// Reset to an empty string, not null.
		LoginSession.getInstance().setToken("");
	}

	@Subscribe(event = 14)
	private void onLogoutFailed() {
		Toast.makeText(UCSdkManager.activity, "logout failed",
				Toast.LENGTH_SHORT).show();
	}

	@Subscribe(event = 15)
	private void onExit(String data) {
		Toast.makeText(UCSdkManager.activity, data, Toast.LENGTH_SHORT).show();
		// Finishes the activity, brings up the home screen, then kills its own process.
		UCSdkManager.activity.finish();
		// Go back to the home screen and end the process
		Intent startMain = new Intent(Intent.ACTION_MAIN);
		startMain.addCategory(Intent.CATEGORY_HOME);
		startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		UCSdkManager.activity.startActivity(startMain);
		Process.killProcess(Process.myPid());
	}

	@Subscribe(event = 16)
	private void onExitCanceled(String data) {
		Toast.makeText(UCSdkManager.activity, data, Toast.LENGTH_SHORT).show();
	}
}
