/*
 * The stand-in API server's profile area (see ApiServer): profiles, follows, gift walls, sending gifts,
 * moments, starting a chat, seeing a WeChat and the gift-button switch. Each user's extra data comes from
 * users.json.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelsalio.moyuapp.base.constants.ApiUrls;

import io.rong.imlib.ImService;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

class ProfileApi {
    static final int WECHAT_COST = 50;
    static final int PAGE_SIZE = 10;
    /** The gifts to give: name, picture and price in coins. */
    static final List<Map<String, Object>> GIFTS = List.of(
            map("gift_id", 1, "gift_name", "玫瑰", "gift_image", "https://img.moyu.test/gift/rose.png", "gift_coin", 10),
            map("gift_id", 2, "gift_name", "跑车", "gift_image", "https://img.moyu.test/gift/car.png", "gift_coin", 100));

    /** A user's extra data in users.json. */
    static class Profile {
        int user_id;
        int level;
        /** Passed the selfie check. */
        int real_avatar;
        /** Coins a message to this user costs. */
        int chat_price;
        /** Calls to this user are locked until the caller follows them. */
        int call_lock;
        String wechat_account;
        String wechat_qrcode;
        String video_link;
        Map<String, Object> voice;
        List<String> big_poster;
        List<String> love_tags;
        List<Map<String, Object>> social_profile;
        List<Map<String, Object>> gifts;
    }

    private final ApiServer server;
    private final Map<Integer, Profile> profiles = new HashMap<>();
    /** "viewer>owner" pairs of WeChats paid for. */
    private final Set<String> wechatsPaid = new HashSet<>();
    /** Viewers the recharge offer was shown to. */
    private final Set<Integer> offered = new HashSet<>();

    ProfileApi(ApiServer server) {
        this.server = server;
        List<Profile> list = new Gson().fromJson(new InputStreamReader(ProfileApi.class.getResourceAsStream("users.json"),
                StandardCharsets.UTF_8), new TypeToken<List<Profile>>() {}.getType());
        for (Profile profile : list) {
            profiles.put(profile.user_id, profile);
        }
        server.route(ApiUrls.USER_DETAIL, this::detail);
        server.route(ApiUrls.USER_DETAIL_EXTRA, this::extra);
        server.route(ApiUrls.USER_ATTENTION, this::follow);
        server.route(ApiUrls.FOLLOW_USER, this::follow);
        server.route(ApiUrls.USER_GIFT_WALL, this::giftWall);
        server.route(ApiUrls.GIFT_LIST, call -> map("list", GIFTS, "total_coin", call.user.coins));
        server.route(ApiUrls.SEND_GIFT, this::sendGift);
        server.route(ApiUrls.USER_DYNAMIC_LIST, this::moments);
        server.route(ApiUrls.START_CHAT, this::startChat);
        server.route(ApiUrls.WECHAT_LOOK, this::wechat);
        // the gift button is off for a user who hasn't passed the real-name check
        server.route(ApiUrls.GIFT_SWITCH, call -> map("gift_kg", call.user.is_normal));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private ApiServer.User user(ApiServer.Call call, String param) {
        ApiServer.User user = server.users.get(call.intParam(param));
        if (user == null) {
            throw new ApiServer.Failure(400, "用户不存在", null);
        }
        return user;
    }

    private Profile profile(ApiServer.User user) {
        return profiles.getOrDefault(user.user_id, new Profile());
    }

    /** Calls from caller to user are locked: user has call_lock and caller doesn't follow them. */
    boolean callLocked(ApiServer.User caller, ApiServer.User user) {
        return profile(user).call_lock == 1 && !caller.follows.contains(user.user_id);
    }

    private static String pair(ApiServer.User from, ApiServer.User to) {
        return from.user_id + ">" + to.user_id;
    }

    private static int complete(ApiServer.User user) {
        return user.sign == null || user.sign.isEmpty() ? 0 : 1;
    }

    /**
     * A profile: is_liked when the viewer follows the user; calls locked while a user with
     * call_lock isn't followed by the viewer; chat only between different genders; complete with a
     * signature; prices are the user's call and message prices.
     */
    private Object detail(ApiServer.Call call) {
        ApiServer.User user = user(call, "profile_user_id");
        Profile profile = profile(user);
        boolean liked = call.user.follows.contains(user.user_id);
        int locked = callLocked(call.user, user) ? 1 : 0;
        Map<String, Object> video = map("type", "video_call", "locked", locked, "tip", "关注Ta后即可发起通话");
        Map<String, Object> voice = map("type", "voice_call", "locked", locked, "tip", "关注Ta后即可发起通话");
        return map("user_id", user.user_id, "user_profile_id", String.valueOf(user.user_id), "nick_name", user.nick_name,
                "gender", user.gender, "age", user.age, "city", user.city, "im_account", user.im_account,
                "level", profile.level, "real_avatar", profile.real_avatar, "voice", profile.voice,
                "video_link", profile.video_link, "big_poster", profile.big_poster, "social_profile", profile.social_profile,
                "coin_setting", user.voice_price, "video_coin_setting", user.video_price, "chat_coin_setting", profile.chat_price,
                "is_liked", liked ? 1 : 0, "can_chat", user.gender != call.user.gender ? 1 : 0,
                "profile_complete", complete(user), "functions", List.of(video, voice));
    }

    /**
     * A profile's extra part: gifts, love tags, verifications (real name, selfie, WeChat) and the
     * signature; the viewer's free call coupons; on another's profile, the recharge offer once to a
     * viewer with no coins and the prompt to complete the viewer's own incomplete profile; WeChat
     * shown on female profiles; the accost button for a male viewer on a female profile.
     */
    private Object extra(ApiServer.Call call) {
        ApiServer.User user = user(call, "profile_user_id");
        Profile profile = profile(user);
        boolean other = user != call.user;
        List<Map<String, Object>> verifications = List.of(
                map("type", "real", "show", 1, "text", "实名认证", "verfied", user.is_normal == 0 ? 1 : 0),
                map("type", "avatar", "show", 1, "text", "真人认证", "verfied", profile.real_avatar),
                map("type", "wechat", "show", 1, "text", "微信", "verfied", profile.wechat_account != null ? 1 : 0));
        return map("gift_info", profile.gifts == null ? null : map("list", profile.gifts),
                "love_tag_info", map("list", profile.love_tags), "verfy_info", map("list", verifications),
                "text_intro", user.sign, "free_call_coupon", call.user.free_call_coupon,
                "pop_recharge", map("show", other && call.user.coins == 0 && offered.add(call.user.user_id) ? 1 : 0,
                        "text", "首次充值享额外金币奖励"),
                "pop_fixprofile", other && complete(call.user) == 0 ? map("text", "完善资料后更容易被喜欢哦~") : null,
                "show_wechat", user.gender == 0 ? 1 : 0, "fix_wechat_account", profile.wechat_account != null ? 1 : 0,
                "show_dashan", call.user.gender == 1 && user.gender == 0 ? 1 : 0);
    }

    /**
     * Follows (op 1) or unfollows (any other op) profile_user_id, telling a newly followed user in a
     * system notice; nobody follows themselves.
     */
    private Object follow(ApiServer.Call call) {
        ApiServer.User user = user(call, "profile_user_id");
        if (user == call.user) {
            throw new ApiServer.Failure(400, "不能关注自己", null);
        }
        if (call.intParam("op") != 1) {
            call.user.follows.remove(user.user_id);
        } else if (call.user.follows.add(user.user_id)) {
            MessageApi.notice(ApiUrls.SYSTEM_MSG_ID, user, call.user.nick_name + " 关注了你");
        }
        return Map.of();
    }

    /** The gifts a user received and how many in all. */
    private Object giftWall(ApiServer.Call call) {
        ApiServer.User user = user(call, "profile_user_id");
        List<Map<String, Object>> gifts = profile(user).gifts == null ? List.of() : profile(user).gifts;
        int count = gifts.stream().mapToInt(gift -> ((Number) gift.get("gift_num")).intValue()).sum();
        return map("list", gifts, "nick_name", user.nick_name, "avatar", user.avatar, "gift_num", count);
    }

    /**
     * Sends gift_id to to_user_id: the sender pays its price (100009 without the coins), it goes on the
     * user's gift wall, and the user is told in their chat with the sender. Answers the coins left.
     */
    private Object sendGift(ApiServer.Call call) {
        ApiServer.User user = user(call, "to_user_id");
        int giftId = call.intParam("gift_id");
        Map<String, Object> gift = GIFTS.stream().filter(g -> g.get("gift_id").equals(giftId)).findFirst()
                .orElseThrow(() -> new ApiServer.Failure(400, "礼物不存在", null));
        if (call.user.coins < (int) gift.get("gift_coin")) {
            throw new ApiServer.Failure(100009, "金币不足", null);
        }
        call.user.coins -= (int) gift.get("gift_coin");
        Profile profile = profiles.computeIfAbsent(user.user_id, id -> new Profile());
        if (profile.gifts == null) {
            profile.gifts = new ArrayList<>();
        }
        Map<String, Object> wall = profile.gifts.stream().filter(g -> gift.get("gift_name").equals(g.get("gift_name")))
                .findFirst().orElse(null);
        if (wall == null) {
            profile.gifts.add(map("gift_name", gift.get("gift_name"), "gift_image", gift.get("gift_image"), "gift_num", 1));
        } else {
            wall.put("gift_num", ((Number) wall.get("gift_num")).intValue() + 1);
        }
        ImService.get().send(call.user.im_account, user.im_account, Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("送给你一个" + gift.get("gift_name")));
        return map("total_coin", call.user.coins);
    }

    /** A user's moments, newest first, PAGE_SIZE a page from page 1; a page past the end is empty. */
    private Object moments(ApiServer.Call call) {
        ApiServer.User user = user(call, "profile_user_id");
        List<ChatApi.Moment> all = server.chat.moments.values().stream().filter(moment -> moment.user_id == user.user_id)
                .sorted((a, b) -> b.moment_id - a.moment_id).collect(Collectors.toList());
        int from = Math.min(all.size(), (call.intParam("page") - 1) * PAGE_SIZE);
        return map("list", all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /**
     * Starts a chat with chat_user_id: a caller who hasn't passed the real-name check fails 400005;
     * a female caller without the selfie check 400011, and without a text greeting set 3000003; a male
     * caller with fewer coins than the user's price for a message 300001. The caller's text greetings
     * go to the user as the chat's auto messages.
     */
    private Object startChat(ApiServer.Call call) {
        ApiServer.User user = user(call, "chat_user_id");
        Profile mine = profile(call.user);
        if (call.user.is_normal == 1) {
            throw new ApiServer.Failure(400005, "请先完成实名认证", null);
        }
        if (call.user.gender == 0 && mine.real_avatar != 1) {
            throw new ApiServer.Failure(400011, "请先完成真人认证", null);
        }
        if (call.user.gender == 0 && call.user.hello_texts.isEmpty()) {
            throw new ApiServer.Failure(3000003, "请先设置招呼语", null);
        }
        if (call.user.gender == 1 && call.user.coins < profile(user).chat_price) {
            throw new ApiServer.Failure(300001, "金币不足，充值后才能私聊哦~", null);
        }
        call.user.chats.add(user.user_id);
        return map("im_account", user.im_account, "autoMsgs", MessageApi.sendAutoMessages(call.user, user));
    }

    /**
     * A user's WeChat (profile_user_id): 400014 when they set none; free once the viewer paid for
     * it; else its cost, which confirm=1 pays (the user is told in a WeChat notice), or fails 100009
     * without the coins.
     */
    private Object wechat(ApiServer.Call call) {
        ApiServer.User user = user(call, "profile_user_id");
        Profile profile = profile(user);
        if (profile.wechat_account == null) {
            throw new ApiServer.Failure(400014, "对方还没有设置微信哦~", map("cost_coin", WECHAT_COST));
        }
        if (!wechatsPaid.contains(pair(call.user, user))) {
            if (!"1".equals(call.params.get("confirm"))) {
                return map("cost_coin", WECHAT_COST);
            }
            if (call.user.coins < WECHAT_COST) {
                throw new ApiServer.Failure(100009, "金币不足", null);
            }
            call.user.coins -= WECHAT_COST;
            wechatsPaid.add(pair(call.user, user));
            MessageApi.notice(ApiUrls.WECHAT_MSG_ID, user, call.user.nick_name + " 查看了你的微信");
        }
        return map("wechat_account", profile.wechat_account, "wechat_qrcode", profile.wechat_qrcode, "cost_coin", WECHAT_COST);
    }
}
