/*
 * Holds request params in insertion order and renders them as a UTF-8 form-encoded query string.
 * Values are stored as given and become text only in toQuery.
 */
package cn.uc.gamesdk.network.params;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The key-value params of a request.
 */
public class Params {

	private final Map<String, Object> params = new LinkedHashMap<String, Object>();

	public void put(String key, Object value) {
		params.put(key, value);
	}

	public Object get(String key) {
		return params.get(key);
	}

	/**
	 * The params form-encoded: k1=v1&k2=v2.
	 */
	public String toQuery() {
		StringBuilder sb = new StringBuilder();
		try {
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				// String.valueOf turns a null value into the text "null", so a key a with a null
				// value encodes as a=null.
				sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
			}
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}
}
