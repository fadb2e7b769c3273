/* Stand-in for UMeng's sign-in platforms (see com.umeng.socialize.UMShareAPI). */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ
}
