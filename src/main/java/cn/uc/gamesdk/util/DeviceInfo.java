package cn.uc.gamesdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * What Android gives an ordinary app about its device. IMEI and IMSI need a permission that the
 * SDK does not ask for, so they are empty.
 */
public class DeviceInfo {

	public static String getImei() {
		return "";
	}

	public static String getImsi() {
		return "";
	}

	public static String getMac() {
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				byte[] mac = ni.getHardwareAddress();
				if (mac != null && mac.length > 0) {
					StringBuilder sb = new StringBuilder();
					for (byte b : mac) {
						sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
					}
					return sb.toString();
				}
			}
		} catch (Exception e) {
		}
		return "";
	}

	public static String getAndroidId() {
		Context context = application();
		return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * A random id made on first use and kept for the install.
	 */
	public static synchronized String getInstallId() {
		Context context = application();
		if (context == null) {
			return "";
		}
		SharedPreferences prefs = context.getSharedPreferences("ucgamesdk", Context.MODE_PRIVATE);
		String id = prefs.getString("installId", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			prefs.edit().putString("installId", id).apply();
		}
		return id;
	}

	private static Context application() {
		try {
			return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
		} catch (Exception e) {
			return null;
		}
	}
}
