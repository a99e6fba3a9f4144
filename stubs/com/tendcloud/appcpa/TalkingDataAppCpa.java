// Stand-in for the TalkingData analytics SDK: it logs what it is given.
package com.tendcloud.appcpa;

import android.util.Log;

public class TalkingDataAppCpa {

    public static void onLogin(String accountId) {
        Log.i("TalkingData", "onLogin " + accountId);
    }

    public static void onCreateRole(String roleName) {
        Log.i("TalkingData", "onCreateRole " + roleName);
    }
}
