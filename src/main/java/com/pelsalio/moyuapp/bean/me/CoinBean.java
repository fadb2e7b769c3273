/*
 * Reply carrying the user's total coin count, readable through its getter only.
 */
package com.pelsalio.moyuapp.bean.me;

public class CoinBean {
    private int total_coin;

    public int getTotal_coin() {
        return total_coin;
    }
}
