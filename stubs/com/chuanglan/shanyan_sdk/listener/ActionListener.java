/* Stand-in for ShanYan's auth-page event listener (see com.chuanglan.shanyan_sdk.OneKeyLoginManager); type 2 = privacy checkbox, code 1 checked. */
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int type, int code, String result);
}
