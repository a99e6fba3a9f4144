/*
 * Process-wide singleton for the current login token, set on login and reset to an empty string on
 * logout.
 */
package com.talvemex.fqgamesdk.mixutil;

public class LoginSession {

	private static final LoginSession instance = new LoginSession();

	private String token;

	public static final LoginSession getInstance() {
		return instance;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
