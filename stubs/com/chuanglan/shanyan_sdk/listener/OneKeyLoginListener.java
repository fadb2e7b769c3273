/* Stand-in for ShanYan's one-key result listener (see com.chuanglan.shanyan_sdk.OneKeyLoginManager); code 1000 = success. */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
