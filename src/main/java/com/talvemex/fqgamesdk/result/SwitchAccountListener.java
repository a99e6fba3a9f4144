/*
 * A listener with one no-argument method, onLogout, for account switching.
 */
package com.talvemex.fqgamesdk.result;

public interface SwitchAccountListener {

    void onLogout();
}
