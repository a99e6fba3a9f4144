package cn.uc.gamesdk.log;

import android.os.Environment;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Formats the parts of a log line; fields are separated by "`".
 */
public class LogFormatter {
	private static final String SEPARATOR = "`";

	public static boolean isSdcardAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * A SimpleDateFormat pattern of the current time, where "fff" stands for milliseconds.
	 */
	public static String formatTime(String pattern) {
		return new SimpleDateFormat(pattern.replace("fff", "SSS"), Locale.US).format(new Date());
	}

	public static String appendException(String methodName, Exception e) {
		if (e == null) {
			return methodName;
		}
		StringWriter trace = new StringWriter();
		e.printStackTrace(new PrintWriter(trace));
		return methodName + ": " + trace;
	}

	public static String join(String... fields) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < fields.length; i++) {
			if (i > 0) {
				sb.append(SEPARATOR);
			}
			sb.append(fields[i] == null ? "" : fields[i]);
		}
		return sb.toString();
	}

	/**
	 * key=value pairs of the fields, then of the extras, joined by "`".
	 */
	public static String formatFields(Map<String, String> fields, Map<String, String> extras) {
		StringBuilder sb = new StringBuilder();
		for (Map<String, String> map : new Map[]{fields, extras}) {
			if (map == null) {
				continue;
			}
			for (Map.Entry<String, String> entry : map.entrySet()) {
				if (sb.length() > 0) {
					sb.append(SEPARATOR);
				}
				sb.append(entry.getKey()).append('=').append(entry.getValue());
			}
		}
		return sb.toString();
	}
}
