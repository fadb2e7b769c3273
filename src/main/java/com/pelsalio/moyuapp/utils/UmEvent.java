/*
 * Holds analytics event ids next to their display names, plus page names, for onEventObject. Each
 * event goes to MobclickAgent with the page and name as attributes.
 */
package com.pelsalio.moyuapp.utils;

import com.pelsalio.moyuapp.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/** Analytics events (Umeng): an event id with its page and name. */
public class UmEvent {
    /**
     * Names with no matching id, such as this one and PUSH_DIALOG_NAME, are page values rather
     * than events.
     */
    public static final String USER_INFO_ACTIVITY_NAME = "用户主页";
    public static final String USER_HPAGE_VOICE_CALL = "user_hpage_voice_call";
    public static final String USER_HPAGE_VOICE_CALL_NAME = "主页-发起语音通话";
    public static final String USER_HPAGE_VIDEO_CALL = "user_hpage_video_call";
    public static final String USER_HPAGE_VIDEO_CALL_NAME = "主页-发起视频通话";
    public static final String PUSH_DIALOG_NAME = "在线提醒弹窗";
    public static final String PD_AUTO_SH_SEND = "pd_auto_sh_send";
    public static final String PD_AUTO_SH_SEND_NAME = "弹窗-私聊";
    public static final String PD_AUTO_SH_CLOSE = "pd_auto_sh_close";
    public static final String PD_AUTO_SH_CLOSE_NAME = "弹窗-关闭";

    public static void onEventObject(String id, String page, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("name", name);
        // The id becomes the event, and the map's "page" and "name" keys become its attributes.
        MobclickAgent.onEventObject(MyApplication.getInstance(), id, map);
    }
}
