/*
 * A listener with one no-argument method, onExit, for the exit event.
 */
package com.talvemex.fqgamesdk.result;

public interface OnExitListener {

    void onExit();
}
