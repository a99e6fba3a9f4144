/*
 * Writes debug and error lines to the Android log. Content that a caller wants to retry is
 * appended to a per-type file in a directory on external storage, and listPendingLogFiles lists
 * that directory. A failed write is logged, not thrown.
 */
package cn.uc.gamesdk.log;

import android.os.Environment;
import android.util.Log;

import cn.uc.gamesdk.util.IoUtil;

import java.io.File;
import java.io.FileWriter;

/**
 * Logs to android.util.Log and keeps uploads that failed, one pending file per log type
 * (stat_64.log), for LogRemote.uploadLogFromFile.
 */
public class Logger {

	public static void debug(String tag, String method, String msg) {
		Log.d(tag, method + ": " + msg);
	}

	public static void error(String tag, String method, String msg, Exception e) {
		Log.e(tag, method + ": " + msg, e);
	}

	public static void saveForRetry(int logType, String content) {
		File dir = pendingDir();
		dir.mkdirs();
		FileWriter writer = null;
		try {
			// Opens the file in append mode, so each call adds one line and earlier pending
			// content stays. For example, logType 3 writes stat_3.log.
			writer = new FileWriter(new File(dir, "stat_" + logType + ".log"), true);
			writer.write(content + "\n");
		} catch (Exception e) {
			error("Logger", "saveForRetry", "", e);
		} finally {
			IoUtil.closeQuietly(writer);
		}
	}

	public static File[] listPendingLogFiles() {
		// Like File.listFiles, this returns null while the directory does not exist yet.
		return pendingDir().listFiles();
	}

	private static File pendingDir() {
		return new File(Environment.getExternalStorageDirectory(), "ucgamesdk/0/logs/pending");
	}
}
