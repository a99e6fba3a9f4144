/*
 * Shows a short toast of the given text, using ResUtils' context.
 */
package com.talvemex.fqgamesdk.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(ResUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
