/*
 * Collects activities in a static list, in the order addActivity receives them. Duplicates are
 * kept.
 */
package com.talvemex.fqgamesdk.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the SDK's open activities.
 */
public class ActivityUtils {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }
}
