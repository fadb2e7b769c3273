/* The stand-in API server's Me tab, recharge, account and profile-edit calls (see ApiServer). */
package apiserver;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.utils.Utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class MeApi {
    /** The recharge amounts on sale: subject id, coins, price in yuan. */
    private static final Object[][] SUBJECTS = {{1, 60, "6"}, {2, 300, "30"}, {3, 980, "98"}};
    /** The profile questions; question_id n is the n-th. */
    private static final String[] QUESTIONS = {"理想的周末怎么过？", "最近在听什么歌？", "最想去哪里旅行？"};

    private final ApiServer server;
    /** Recharge orders: trade number to the user who made it. */
    private final Map<String, Integer> orders = new HashMap<>();
    /** Users who applied to cancel their account. */
    private final Set<Integer> cancelRequests = new HashSet<>();
    /** Each user's answers by question id. */
    private final Map<Integer, Map<Integer, String>> answers = new HashMap<>();

    MeApi(ApiServer server) {
        this.server = server;
        server.route(ApiUrls.ME_INFO, this::meInfo);
        // the user's own invite poster, and the welfare rules (the same for all)
        server.route(ApiUrls.INVITE_POSTER, call -> "https://img.moyu.test/poster/invite_" + call.user.user_id + ".png");
        server.route(ApiUrls.WELFARE_INFO, call -> Map.of("desc_info", "每日签到、完善资料、邀请好友都可领取金币，奖励当日到账。"));
        server.route(ApiUrls.COIN_BALANCE, call -> Map.of("total_coin", call.user.coins));
        server.route(ApiUrls.COIN_SUBJECTS, this::subjects);
        server.route(ApiUrls.CREATE_RECHARGE_ORDER, this::createOrder);
        server.route(ApiUrls.QUERY_PAY_RESULT, this::payResult);
        server.route(ApiUrls.CANCEL_ACCOUNT, this::cancel);
        server.route(ApiUrls.UNBIND_ACCOUNT, this::unbind);
        server.route(ApiUrls.QUESTION_LIST, this::questions);
        server.route(ApiUrls.ANSWER_QUESTION, this::answer);
        server.route(ApiUrls.USER_OTHER_INFO, this::otherInfo);
        server.route(ApiUrls.UPDATE_USER_INFO, this::updateInfo);
        server.route(ApiUrls.UPDATE_USER_EXTRA_INFO, this::updateExtra);
    }

    /** The user and the counts: whom they follow, who follows them, both ways (friends), visitors. */
    private Object meInfo(ApiServer.Call call) {
        ApiServer.User me = call.user;
        int fans = 0;
        int friends = 0;
        for (ApiServer.User other : server.users.values()) {
            if (other.follows.contains(me.user_id)) {
                fans++;
                friends += me.follows.contains(other.user_id) ? 1 : 0;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", me.user_id);
        data.put("nick_name", me.nick_name);
        data.put("avatar", me.avatar);
        data.put("gender", me.gender);
        data.put("is_normal", me.is_normal);
        data.put("attention_num", me.follows.size());
        data.put("fans_num", fans);
        data.put("friend_num", friends);
        data.put("visitor_num", me.visitors.size());
        return data;
    }

    private Object subjects(ApiServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] subject : SUBJECTS) {
            list.add(Map.of("subject_id", subject[0], "coin", subject[1], "rmb", subject[2]));
        }
        return Map.of("list", list, "tip", "1元=10金币，充值后即时到账", "pay_channel", List.of(
                Map.of("channel", "wechat", "name", "微信支付", "selected", 1),
                Map.of("channel", "alipay", "name", "支付宝", "selected", 0)));
    }

    /**
     * An unpaid order for a subject on sale, its coins and price as sold, by "alipay" (a signed order
     * string whose biz_content holds the trade number) or "wechat" (WeChat's pay fields).
     */
    private Object createOrder(ApiServer.Call call) {
        int id = call.intParam("subject_id");
        if (id < 1 || id > SUBJECTS.length || (int) SUBJECTS[id - 1][1] != call.intParam("recharge_coin")
                || !SUBJECTS[id - 1][2].equals(call.param("pay_money"))) {
            throw new ApiServer.Failure(400, "充值项不存在", null);
        }
        String channel = call.param("pay_channel");
        if (!channel.equals("alipay") && !channel.equals("wechat")) {
            throw new ApiServer.Failure(400, "不支持的支付方式", null);
        }
        String tradeNo = "MY" + System.currentTimeMillis() + orders.size();
        orders.put(tradeNo, call.user.user_id);
        if (channel.equals("alipay")) {
            String biz = new Gson().toJson(Map.of("out_trade_no", tradeNo, "total_amount", SUBJECTS[id - 1][2],
                    "subject", SUBJECTS[id - 1][1] + "金币"));
            return Map.of("alipayInfo", "app_id=moyu-alipay&method=alipay.trade.app.pay&biz_content="
                    + URLEncoder.encode(biz, StandardCharsets.UTF_8));
        }
        Map<String, Object> wx = new LinkedHashMap<>();
        wx.put("appid", "moyu-wechat-app");
        wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        wx.put("package", "Sign=WXPay");
        wx.put("partnerid", "moyu-mch");
        wx.put("prepayid", tradeNo);
        wx.put("timestamp", System.currentTimeMillis() / 1000);
        StringBuilder signed = new StringBuilder();
        wx.forEach((key, value) -> signed.append(key).append('=').append(value).append('&'));
        wx.put("sign", Utils.md5(signed + "key=moyu-mch-key").toUpperCase());
        return Map.of("wechatInfo", wx);
    }

    /** The caller's order: billing here never reports a payment, so an order stays unpaid (status 0) and adds no coins. */
    private Object payResult(ApiServer.Call call) {
        Integer owner = orders.get(call.param("out_trade_no"));
        if (owner == null || owner != call.user.user_id) {
            throw new ApiServer.Failure(400, "订单不存在", null);
        }
        return Map.of("status", 0, "status_desc", "订单未支付");
    }

    /** Option 1 files a cancellation request; option 2 deletes the account and its sessions at once. */
    private Object cancel(ApiServer.Call call) {
        int option = call.intParam("option");
        if (option == 1) {
            cancelRequests.add(call.user.user_id);
        } else if (option == 2) {
            server.users.remove(call.user.user_id);
            server.users.values().forEach(user -> user.follows.remove(call.user.user_id));
            server.sessions.values().removeIf(id -> id == call.user.user_id);
        } else {
            throw new ApiServer.Failure(400, "未知的注销方式", null);
        }
        return Map.of("result", 1);
    }

    /** Removes the user's third-party sign-in (provider and openid); fails when there is none. */
    private Object unbind(ApiServer.Call call) {
        if (call.user.provider == null) {
            throw new ApiServer.Failure(400, "没有可解绑的账号", null);
        }
        call.user.provider = null;
        call.user.openid = null;
        return null;
    }

    private Object questions(ApiServer.Call call) {
        Map<Integer, String> mine = answers.getOrDefault(call.user.user_id, Map.of());
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < QUESTIONS.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("question_id", i + 1);
            item.put("question", QUESTIONS[i]);
            item.put("answer", mine.get(i + 1));
            list.add(item);
        }
        return Map.of("list", list);
    }

    /** Saves the answer to a question: 1 to 30 characters. */
    private Object answer(ApiServer.Call call) {
        int id = call.intParam("question_id");
        String answer = call.param("answer").trim();
        if (id < 1 || id > QUESTIONS.length) {
            throw new ApiServer.Failure(400, "问题不存在", null);
        }
        if (answer.isEmpty() || answer.length() > 30) {
            throw new ApiServer.Failure(400, "回答需为1到30个字", null);
        }
        answers.computeIfAbsent(call.user.user_id, k -> new HashMap<>()).put(id, answer);
        return null;
    }

    private Object otherInfo(ApiServer.Call call) {
        ApiServer.User user = server.users.get(call.intParam("profile_user_id"));
        if (user == null) {
            throw new ApiServer.Failure(400, "用户不存在", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("nick_name", user.nick_name);
        data.put("city", user.city);
        data.put("age", user.age);
        return data;
    }

    /** Sets the given nick_name (1 to 12 characters) and sign; fails when neither is given. */
    private Object updateInfo(ApiServer.Call call) {
        String nick = call.params.get("nick_name");
        String sign = call.params.get("sign");
        if (nick == null && sign == null) {
            throw new ApiServer.Failure(400, "没有可修改的资料", null);
        }
        if (nick != null && (nick.trim().isEmpty() || nick.trim().length() > 12)) {
            throw new ApiServer.Failure(400, "昵称需为1到12个字", null);
        }
        if (nick != null) {
            call.user.nick_name = nick.trim();
        }
        if (sign != null) {
            call.user.sign = sign;
        }
        return null;
    }

    /** Sets the given city (not empty) and age (a whole number from 18 to 99); fails when neither is given. */
    private Object updateExtra(ApiServer.Call call) {
        String city = call.params.get("city");
        String age = call.params.get("age");
        if (city == null && age == null || "".equals(city) || age != null && !age.matches("1[89]|[2-9]\\d")) {
            throw new ApiServer.Failure(400, "资料填写有误", null);
        }
        if (city != null) {
            call.user.city = city;
        }
        if (age != null) {
            call.user.age = Integer.parseInt(age);
        }
        return null;
    }
}
