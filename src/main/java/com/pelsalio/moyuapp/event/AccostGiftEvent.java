package com.pelsalio.moyuapp.event;

/** An accost's gift to animate: type 1 on the home list (from location), 2 on a profile. */
public class AccostGiftEvent {
    private final String giftUrl;
    private final int type;
    private final int[] location;

    public AccostGiftEvent(String giftUrl, int type, int[] location) {
        this.giftUrl = giftUrl;
        this.type = type;
        this.location = location;
    }

    public String getGiftUrl() { return giftUrl; }
    public int getType() { return type; }
    public int[] getLocation() { return location; }
}
