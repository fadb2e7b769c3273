package com.pelsalio.moyuapp.bean.base.httpbean;

/** The gift-button switch: gift_kg 1 hides the button. */
public class GifButtionStateBean {
    public int gift_kg;
}
