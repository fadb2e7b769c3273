package com.pelsalio.moyuapp.base.constants;

public class ApiUrls {
    /** The API server: the setting moyu.api, by default this machine. */
    public static final String HOST = System.getProperty("moyu.api", "http://localhost:8190");

    /**
     * Not built from HOST, so it stays the same whichever server is set.
     */
    public static final String AGORA_APP_ID = "moyu-agora-app";

    /**
     * These are literal identifiers, not endpoints, so changing HOST leaves them as they are.
     */
    public static final String SYSTEM_MSG_ID = "moyu_system";
    public static final String WECHAT_MSG_ID = "moyu_wechat";
    public static final String SECRETARY_MSG_ID = "moyu_secretary";
    public static final String SECRETARY_CHAT_ID = "moyu_secretary_chat";

    /**
     * HOST comes from System.getProperty, so these strings are not compile-time constants. Other
     * classes read them from ApiUrls at run time rather than inlining them.
     */
    public static final String LOGIN_THIRD_PARTY = HOST + "/api/login/third_party";

    /**
     * Endpoints about any user sit under /api/user; those about the signed-in user sit under
     * /api/me.
     */
    public static final String USER_DETAIL = HOST + "/api/user/detail";
    public static final String USER_DETAIL_EXTRA = HOST + "/api/user/detail_extra";
    public static final String USER_ATTENTION = HOST + "/api/user/attention";
    public static final String FOLLOW_USER = HOST + "/api/user/follow";
    public static final String USER_GIFT_WALL = HOST + "/api/user/gift_wall";
    public static final String GIFT_LIST = HOST + "/api/user/gift_list";
    public static final String SEND_GIFT = HOST + "/api/user/send_gift";
    public static final String USER_OTHER_INFO = HOST + "/api/user/other_info";
    public static final String UPDATE_USER_INFO = HOST + "/api/user/update_info";
    public static final String UPDATE_USER_EXTRA_INFO = HOST + "/api/user/update_extra_info";
    public static final String CANCEL_ACCOUNT = HOST + "/api/user/cancel";
    public static final String UNBIND_ACCOUNT = HOST + "/api/user/unbind";
    public static final String ANSWER_QUESTION = HOST + "/api/user/answer_question";
    public static final String QUESTION_LIST = HOST + "/api/user/question_list";
    public static final String ME_INFO = HOST + "/api/me/info";
    public static final String INVITE_POSTER = HOST + "/api/me/invite_poster";
    public static final String WELFARE_INFO = HOST + "/api/me/welfare";

    public static final String USER_DYNAMIC_LIST = HOST + "/api/dynamic/user_list";
    public static final String DYNAMIC_DETAIL = HOST + "/api/dynamic/detail";

    public static final String HOME_LIST = HOST + "/api/home/list";
    public static final String CARD_LIST = HOST + "/api/home/cards";
    public static final String CARD_LIKE = HOST + "/api/home/card_like";

    public static final String START_CHAT = HOST + "/api/chat/start";
    public static final String CHAT_ACCOST = HOST + "/api/chat/accost";
    public static final String ACCOST_GIFT = HOST + "/api/chat/accost_gift";
    public static final String WECHAT_LOOK = HOST + "/api/chat/wechat_look";
    public static final String IM_USERS_INFO = HOST + "/api/chat/im_users_info";
    public static final String FILTER_CONVERSATIONS = HOST + "/api/chat/filter_conversations";
    public static final String MSG_FRIEND_LIST = HOST + "/api/chat/friend_list";
    public static final String SAY_HELLO_SETTING = HOST + "/api/chat/say_hello_setting";
    public static final String SAY_HELLO_TEXT_SAVE = HOST + "/api/chat/say_hello_text_save";
    public static final String FOLLOW_HEART_INFO = HOST + "/api/chat/follow_heart_info";
    public static final String ACCOST_LIST = HOST + "/api/chat/accost_list";
    public static final String ONE_ACCOST = HOST + "/api/chat/one_accost";

    /**
     * Call endpoints; voice and video calls have separate start and stop URLs.
     */
    public static final String HAS_CALL_COUPON = HOST + "/api/call/has_coupon";
    public static final String START_VIDEO_CALL = HOST + "/api/call/start_video";
    public static final String START_SOUND_CALL = HOST + "/api/call/start_sound";
    public static final String CALL_STATE_URL = HOST + "/api/call/state";
    public static final String STOP_CALL_STATUS_URL = HOST + "/api/call/stop_status";
    public static final String STOP_SOUND_CALL_URL = HOST + "/api/call/stop_sound";
    public static final String STOP_VIDEO_CALL_URL = HOST + "/api/call/stop_video";
    public static final String REFRESH_CALL_URL = HOST + "/api/call/refresh";

    /**
     * Coin balance, recharge products, order creation and payment result lookup.
     */
    public static final String COIN_BALANCE = HOST + "/api/pay/coin_balance";
    public static final String COIN_SUBJECTS = HOST + "/api/pay/coin_subjects";
    public static final String CREATE_RECHARGE_ORDER = HOST + "/api/pay/create_order";
    public static final String QUERY_PAY_RESULT = HOST + "/api/pay/query_result";

    public static final String GIFT_SWITCH = HOST + "/api/config/gift_switch";
}
