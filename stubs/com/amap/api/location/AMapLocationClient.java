/*
 * Stand-in for AMap's location SDK (com.amap.api.location), a device service not rebuilt here: each
 * start reports one fix on the main thread, from the setting moyu.location (a system property,
 * "lng,lat,city"), or error code 12 when it is not set. The constructor throws nothing (as before
 * the SDK's privacy-compliance versions).
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable locate = () -> {
        String[] fix = System.getProperty("moyu.location", "").split(",", 3);
        AMapLocation location = new AMapLocation();
        if (fix.length == 3) {
            location.setLongitude(Double.parseDouble(fix[0]));
            location.setLatitude(Double.parseDouble(fix[1]));
            location.city = fix[2];
        } else {
            location.errorCode = 12;
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** One fix per start whatever the option asks. */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
