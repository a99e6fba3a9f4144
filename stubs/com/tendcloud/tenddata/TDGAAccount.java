// Stand-in for the TalkingData analytics SDK's account: it logs what it is given.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {

    public enum AccountType {
        REGISTERED
    }

    private final String accountId;

    private TDGAAccount(String accountId) {
        this.accountId = accountId;
    }

    public static TDGAAccount setAccount(String accountId) {
        Log.i("TalkingData", "setAccount " + accountId);
        return new TDGAAccount(accountId);
    }

    public void setAccountType(AccountType type) {
        log("accountType", type);
    }

    public void setLevel(int level) {
        log("level", level);
    }

    public void setGameServer(String gameServer) {
        log("gameServer", gameServer);
    }

    public void setAccountName(String accountName) {
        log("accountName", accountName);
    }

    private void log(String key, Object value) {
        Log.i("TalkingData", accountId + " " + key + " " + value);
    }
}
