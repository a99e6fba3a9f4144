/*
 * Holds two text values from a result body, a balance and a gift-currency amount, each read and
 * written only through its plain getter and setter, with no checks or number conversion.
 */
package com.talvemex.fqgamesdk.bean.result;

public class ResultGetPlatformBalanceBody {

    /**
     * balance：余额
     * giftCurrency 礼券
     * */
    private String balance;
    private String giftCurrency;

    public String getGiftCurrency() {
        return giftCurrency;
    }

    public void setGiftCurrency(String giftCurrency) {
        this.giftCurrency = giftCurrency;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

}
