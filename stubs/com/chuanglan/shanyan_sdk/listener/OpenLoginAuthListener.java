/* Stand-in for ShanYan's auth-page opening listener (see com.chuanglan.shanyan_sdk.OneKeyLoginManager). */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
