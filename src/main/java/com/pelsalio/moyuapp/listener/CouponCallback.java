/*
 * Reports a coupon count on success, or an error.
 */
package com.pelsalio.moyuapp.listener;

public interface CouponCallback {
    void onError();

    void onSuccess(int couponNum);
}
