/*
 * Replaces a container's fragment in one transaction. commit schedules the change instead of
 * running it at once.
 */
package com.talvemex.fqgamesdk.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class FragmentUtils {

    public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().replace(containerId, fragment).commit();
    }
}
