package com.pelsalio.moyuapp.manager;

public class CallConstants {
    public static final int SOUND_CALL_TYPE = 0;
    public static final int VIDEO_CALL_TYPE = 100;

    /** Keys of the call invitation's content. */
    public static final String KEY_IM_ACCOUNT = "im_account";
    public static final String KEY_NICK_NAME = "nick_name";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_CALL_TYPE = "call_type";
    public static final String KEY_CALL_FROM = "call_from";
    public static final String KEY_SUPPORT_FACE = "support_face";

    /** A call placed by the user (chat or profile): the caller's call screen opens. */
    public static final int FROM_CHAT = 1;
    /** The source a profile passes for its calls. */
    public static final int CALL_SOURCE = FROM_CHAT;

    public static final String CALL_FAILED_TIP = "呼叫失败,请稍后再试";
    public static final String ANSWER_FAILED_TIP = "接听失败,请稍后再试";
    public static final String SOUND_PERMISSION_TIP = "语音通话需要录音权限";
    public static final String VIDEO_PERMISSION_TIP = "视频通话需要相机和录音权限";
}
