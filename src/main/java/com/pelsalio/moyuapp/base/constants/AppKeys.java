/*
 * Holds the string keys and two global settings the app shares. Top-level constants name stored
 * preferences, event tags, message extras and media types. Each nested interface groups the values
 * for one area: pay channels, tabs, profile fields, activity and entrance entries, rewards, pages,
 * message tip types and a percent range. Interface fields are implicitly public, static and final.
 * TIMEOUT and IS_ENABLED are plain mutable statics that any code may read and write. Keys are
 * matched by exact string, so each value must stay equal to what its producers and consumers use.
 */
package com.pelsalio.moyuapp.base.constants;

public class AppKeys {
    /**
     * Not final, so any class can reassign it at run time and every later reader sees the new
     * value; it starts at 60.
     */
    public  static long TIMEOUT = 60;
    /**
     * Mutable global flag, false until some code sets it; like TIMEOUT it is one value shared by
     * the whole process.
     */
    public static boolean IS_ENABLED = false;
    //今日不再提示
    public static final String TODAY_NO_TIPS = "today_no_tips";
    //不再提醒
    public static final String NOTIFY_NO_REMIND = "notify_no_remind";

    public static final String AUTO_BEAN = "auto_bean";

    /**
     * Media type names; each value is the lower-case form of its constant name.
     */
    public static final String VIDEO = "video";
    public static final String IMAGE = "image";
    public static final String VOICE = "voice";
    public static final String TEXT = "text";

    public static final String MSG_EXTRA_INCOME = "msg_extra_income";
    /**
     * Unlike the other keys its value is upper case, and String equality is case sensitive, so the
     * lower-case spelling "msg_extra_free" would not match it.
     */
    public static final String MSG_EXTRA_FREE = "MSG_EXTRA_FREE";

    public static final String PROFILE_USER_ID = "profile_user_id";

    public static final String MALE_ONLINE = "male_online";

    public static final String REFRESH_MESSAGE = "refresh_message";
    public static final String REFRESH_OUT_TIME = "refresh_out_time";
    public static final String REFRESH_COIN =  "refresh_coin";
    public static final String REFRESH_CALL = "refresh_call";
    public static final String END_ALL_CALL = "end_all_call";

    public static final String TODAY_SIGN_DIALOG = "today_sign_dialog";

    public static final String MSG_UN_READ_SHOW_DIALOG = "msg_un_read_show_dialog";
    public static final String GUIDE_DYNAMIC_PUBLISH = "guide_dynamic_publish";
    public static final String GUIDE_VIDEO_CALL = "guide_video_call";
    public static final String GUIDE_AUCHOR_INVITE_DIALOG = "guide_auchor_invite_dialog";
    public static final String GUIDE_CHAT_VIDEO_CALL = "guide_chat_video_call";
    public static final String MAN_ACCOST_SHOW_DIALOG = "man_accost_show_dialog";
    public static final String GUIDE_DIALOG_PUT_HEAD = "guide_dialog_put_head";
    public static final String APP_CONFIG_INFO = "app_config_info";
    public static final String GUIDE_AUTHOR_VIDEO_CALL = "guide_author_video_call";
    public static final String GUIDE_CACHE_AUTHOR_TO_CHAT = "guide_cache_author_to_chat";
    public static final String GUIDE_AUTHOR_TO_COMPLETE_ALL_INFO = "guide_author_to_complete_all_info";

    /**
     * Interface fields need no modifiers here because Java makes them public, static and final.
     */
    public interface PayChannel {
        String WECHAT = "wechat";
        String ALIPAY = "alipay";
    }

    public interface TabKeys{
        String TAG = "tag";
        /**
         * Same value as PageKeys.MAIN, so a bare "main" does not tell which group it came from;
         * "invite" is likewise shared by ActivityKeys and PageKeys.
         */
        String MAIN = "main";
        String DYNAMIC = "dynamic";
        String PIPEI = "pipei";
        String ACCOST = "accost";
        String MSG = "msg";
        String ME = "me";
    }
    public interface ProfileKeys{
        String HEIGHT = "height";//个人信息返回的key
        String WEIGHT = "weight";
        String MARRIAGE = "marriage";
        String JOB = "job";
        String WANT = "want";
        String INCOME = "income";
    }

    public interface ActivityKeys{
        String VIDEO_MATCH = "video_match";
        String VOICE_MATCH = "voice_match";
        String DAILY_TASK = "daily_task";
        String INVITE = "invite";
        String RANK = "rank";
        String FREE_CALL = "free_call";
    }

    public interface EntranceKeys{
        String SIGN_IN = "sign_in";
        String NEW_CALL = "new_call";
        String CALL_VIDEO = "call_video";
        String NEW_RECHARGE = "new_recharge";
        String OLD_RECHARGE = "old_recharge";
        String HOST_NEW = "host_new";
        String HOST_INVITE = "host_invite";
        String PUB_MOMENT = "pub_moment";
        /**
         * These two entrance keys differ only in their trailing digit.
         */
        String HOST_FIX_PROFILE1 = "host_fix_profile1";
        String HOST_FIX_PROFILE2 = "host_fix_profile2";
        String USER_AVATAR = "user_avatar";

    }

    public interface RewardKeys{
        String WISH_TREE = "wish_tree";
        String DAILY_GIFT = "daily_gift";
    }
    public interface PageKeys{
        String MAIN = "main";
        String MOMENT = "moment";
        String INVITE = "invite";
        String RECHARGE = "recharge";
        String VERIFY = "verify";
        String PROFILE = "profile";
        String REAL_PERSON = "real_person";
        String REAL_AVATAR = "real_avatar";
        String FIX_PROFILE = "fix_profile";
        String MSG_BACK = "msg_back";
        String SAY_HI = "say_hi";
    }

    public interface MsgTipKeys{//消息传参 封装  消息类型
        String VIDEO_YELLOW_TIP = "video_yellow_tip";
        String DAILY_TASK_TIP = "daily_task_tip";
        String DAILY_TASK_FINISH_TIP = "daily_task_finish_tip";
        String USER_AUTO_MSG = "user_auto_msg";
        String IMPROVE_INFO = "improve_info";
        String IMPROVE_INFO_FINISH = "improve_info_finish";
        String WITHDRAW_CAN = "withdraw_can";
        String REAL_AVATAR_POP = "real_avatar_pop";
        String NEW_GIRL_REPLY = "new_girl_reply";

        String MSG_ONLINE_TIP = "msg_online_tip";
        String MSG_NEW_NOTICE = "msg_new_notice";
        String MSG_AUTO_RECEIVE_GIFT = "msg_auto_receive_gift";
        String MSG_AUTO_EXPIRE_GIFT = "msg_auto_expire_gift";
        String MSG_LACK_COIN = "msg_lack_coin";
        String MSG_NO_COIN = "msg_no_coin";
        String MSG_ENOUGH_COIN = "msg_enough_coin";
        String MSG_HANGUP_CALL = "msg_hangup_call";
        String MSG_HANGUP_CALLED = "msg_hangup_called";
        String MSG_CHANGE_FOR_HOST_MATCH = "msg_change_for_host_match";
        String MSG_CHANGE_HOST_FOR_NEW = "msg_change_host_for_new";
        String MSG_CHANGE_HOST_FOR_QUICK = "msg_change_host_for_quick";
        String MSG_CHAT_LIMIT = "msg_chat_limit";
        String MSG_CALL_OVER = "msg_call_over";
        String MSG_KEEP_WAITING = "msg_keep_waiting";
        String MSG_POP_RECHARGE_TIP = "msg_pop_recharge_tip";
        String MSG_USER_COIN_CHANGE = "msg_user_coin_change";
        String MSG_MOMENT_MSG = "msg_moment_msg";
        String MSG_CALL_VIDEO_TO_PAY = "msg_call_video_to_pay";
        String MSG_SEND_GIFT_TIP = "msg_send_gift_tip";

        String MSG_HOST_CALL_VIDEO_TIP = "msg_host_call_video_tip";
        String MSG_CLEAR_MSG_LIST = "msg_clear_msg_list";
        String MSG_HIT_LOOP = "msg_hit_loop";
        String MSG_VIDEO_GIFT_TIP = "msg_video_gift_tip";
        String MSG_CALL_INVITATION_TIP = "msg_call_invitation_tip";
        String MSG_ACCOUNT_BALANCE_ISINSUFFICIENT_TIP = "msg_account_balance_isinsufficient_tip";

    }

/**
 * Lower and upper bounds for a percentage, 0 and 100. Although it is written at the outer
 * indentation, it sits inside AppKeys and is referenced as AppKeys.PercentRange.
 */
public interface PercentRange{
    int MIN = 0;
    int MAX = 100;
}


}
