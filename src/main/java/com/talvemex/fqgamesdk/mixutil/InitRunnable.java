/*
 * Runnable that the UC SDK's init-success handler posts to the main thread, holding the receiver
 * that posted it.
 */
package com.talvemex.fqgamesdk.mixutil;

class InitRunnable implements Runnable {

    final UcEventReceiver receiver;

    InitRunnable(UcEventReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {

    }

}
