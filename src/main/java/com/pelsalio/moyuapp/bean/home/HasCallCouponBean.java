/*
 * Coupon-check reply holding a single int for the free call coupon.
 */
package com.pelsalio.moyuapp.bean.home;

public class HasCallCouponBean {
    private int free_call_coupon;

    public int getFree_call_coupon() { return free_call_coupon; }
}
