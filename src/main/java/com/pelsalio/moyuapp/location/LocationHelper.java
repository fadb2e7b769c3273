/*
 * Runs a single low-power AMap location request through one shared instance and, on a successful
 * fix with a city, adds "latlong" and "locate_city" as OkGo common parameters so that later
 * requests carry them. startLocaltion stops any earlier client, then builds a new client with a
 * one-shot, uncached option set; stopLocaltion stops and destroys the current client.
 */
package com.pelsalio.moyuapp.location;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.pelsalio.moyuapp.MyApplication;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

public class LocationHelper {

    //声明mLocationClient对象
    private AMapLocationClient locationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption clientOption = null;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile LocationHelper instance;

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    /*开始定位**/
    public void startLocaltion() {
        // An earlier client is released first.
        stopLocaltion();
        //声明mLocationClient对象
        locationClient = new AMapLocationClient(MyApplication.getInstance());
        //设置定位回调监听
        locationClient.setLocationListener(new AMapLocationListener() {
            // The callback comes from the one-shot request, so each startLocaltion call updates
            // the parameters at most once.
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result is ignored, and a non-zero error code is only logged, so the
                // earlier common parameters stay in place.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        double longitude = aMapLocation.getLongitude(); //经度
                        double latitude = aMapLocation.getLatitude(); //纬度
                        String city = aMapLocation.getCity();
                        LogUtils.i(" city = " + city + "  纬度 = " + latitude + "  经度 = " + longitude);
                        // An empty city skips the update even when the coordinates are valid.
                        if (!TextUtils.isEmpty(city)) {
                            //更新公共参数
                            HttpParams httpParams = new HttpParams();
                            // Longitude comes first, e.g. 116.4 and 39.9 give "116.4,39.9".
                            httpParams.put("latlong", longitude + "," + latitude);
                            httpParams.put("locate_city", city);
                            OkGo.getInstance().addCommonParams(httpParams);
                        }
                    } else {
                        LogUtils.i(" errorCode =  " + aMapLocation.getErrorCode());
                    }
                }
            }
        });
        clientOption = new AMapLocationClientOption();
//        AMapLocationMode.Hight_Accuracy：高精度定位模式：会同时使用网络定位和GPS定位，优先返回最高精度的定位结果；
//        AMapLocationMode.Battery_Saving：低功耗定位模式：不会使用GPS和其他传感器，只会使用网络定位（Wi-Fi和基站定位）；
//        AMapLocationMode.Device_Sensors：仅用设备定位模式：不需要连接网络，只使用GPS进行定位；
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //单次定位
        clientOption.setOnceLocation(true);
        //需要地址信息
        clientOption.setNeedAddress(true);
        // The cache is off so that the single fix is fresh rather than a stored one.
        clientOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(clientOption);
        //启动定位
        locationClient.startLocation();
    }

    /*关闭定位**/
    public void stopLocaltion() {
        // The field still points at the destroyed client afterwards; startLocaltion replaces it
        // with a new one.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }
}
