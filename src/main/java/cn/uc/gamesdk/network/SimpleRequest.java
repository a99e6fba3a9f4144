/*
 * Posts form-encoded params to a URL that is looked up by key in ucgamesdk.properties, a classpath
 * resource loaded once and shared by all instances. Callers build a request, call post and then
 * read isSucc. Post records success only for an HTTP 200 answer, and it logs any exception instead
 * of throwing it.
 */
package cn.uc.gamesdk.network;

import cn.uc.gamesdk.log.Logger;
import cn.uc.gamesdk.network.params.Params;
import cn.uc.gamesdk.util.IoUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

/**
 * A form POST to the URL that ucgamesdk.properties names under a key.
 */
public class SimpleRequest {

	private static Properties urls;

	private final String url;
	private boolean succ = false;

	private SimpleRequest(String url) {
		this.url = url;
	}

	public static SimpleRequest build(String key) {
		return new SimpleRequest(urls().getProperty(key));
	}

	/** ucgamesdk.properties, read once. */
	private static synchronized Properties urls() {
		// If loading fails, the empty Properties object stays cached. Later build calls then get a
		// null URL, and post fails with a logged error.
		if (urls == null) {
			urls = new Properties();
			InputStream in = SimpleRequest.class.getClassLoader().getResourceAsStream("ucgamesdk.properties");
			try {
				urls.load(in);
			} catch (Exception e) {
				Logger.error("SimpleRequest", "urls", "ucgamesdk.properties", e);
			} finally {
				IoUtil.closeQuietly(in);
			}
		}
		return urls;
	}

	public SimpleRequest post(Params params) {
		HttpURLConnection conn = null;
		OutputStream out = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			out = conn.getOutputStream();
			out.write(params.toQuery().getBytes("UTF-8"));
			out.close();
			// Any other status, including a redirect, counts as failure.
			succ = conn.getResponseCode() == HttpURLConnection.HTTP_OK;
		} catch (Exception e) {
			Logger.error("SimpleRequest", "post", url, e);
			succ = false;
		} finally {
			IoUtil.closeQuietly(out);
			if (conn != null) {
				conn.disconnect();
			}
		}
		return this;
	}

	public boolean isSucc() {
		return succ;
	}
}
