package com.talvemex.fqgamesdk.utils;

import android.content.Context;

/**
 * Looks resources up by name, so the SDK needs no R class of the game that hosts it.
 */
public class ResUtils {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static int getId(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getResId(String name, String type) {
        return getId(name, type);
    }

    public static String getString(int id) {
        return context.getString(id);
    }

    public static String getString(int id, Object[] args) {
        return context.getString(id, args);
    }
}
