/* Stand-in for the type of ShanYan's custom-view click callback (see com.chuanglan.shanyan_sdk.OneKeyLoginManager); the app passes none. */
package com.chuanglan.shanyan_sdk.tool;

public interface ShanYanCustomInterface {
}
