/*
 * Settings button of the no-network dialog. It opens the system settings screen from
 * UCSdkManager's stored activity with request code 0.
 */
package com.talvemex.fqgamesdk.mixutil;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class UcSettingsListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		final Intent settingIntent = new Intent(Settings.ACTION_SETTINGS);
		UCSdkManager.activity.startActivityForResult(settingIntent, 0);
	}
}
