/*
 * Stand-in for the app's API server, which can't be had here: the JDK's HttpServer on this machine,
 * serving the paths in ApiUrls as ../shared/ENDPOINTS.md describes them. Users come from users.json
 * beside this file; all state is kept in memory, and each reply is computed from the request and that
 * state. The current user is the one that the "Authorization: Bearer <token>" header names.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.rong.imlib.ImService;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ApiServer {

    /** A failing reply: the code the app handles, its text and its data. */
    public static class Failure extends RuntimeException {
        final int code;
        final Object data;

        public Failure(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    /** One request: its form fields and the user its token names. */
    public static class Call {
        public final Map<String, String> params;
        public final User user;

        Call(Map<String, String> params, User user) {
            this.params = params;
            this.user = user;
        }

        public String param(String name) {
            String value = params.get(name);
            if (value == null) {
                throw new Failure(400, "缺少参数 " + name, null);
            }
            return value;
        }

        public int intParam(String name) {
            return Integer.parseInt(param(name));
        }
    }

    /** A user of users.json, with what the server keeps of them. */
    public static class User {
        public int user_id;
        public String nick_name;
        public String avatar;
        public int gender;
        public int age;
        public String city;
        public String sign;
        public String im_account;
        public String provider;
        public String openid;
        public int fix_profile;
        public int is_normal;
        /** Coins a minute that a call to this user costs the caller. */
        public int video_price;
        public int voice_price;
        /** Free call coupons: each pays one call. */
        public int free_call_coupon;
        /** Greetings: texts the user saves; voices, pictures and videos only from this file. */
        public List<String> hello_texts = new ArrayList<>();
        public List<String> hello_voices = new ArrayList<>();
        public List<String> hello_images = new ArrayList<>();
        public List<String> hello_videos = new ArrayList<>();
        /** Bought coins: none at the start. */
        public transient int coins;
        /** Ids of the users this one follows, and of those who visited this one's profile. */
        public transient Set<Integer> follows = new HashSet<>();
        public transient Set<Integer> visitors = new HashSet<>();
        /** Ids of the users this one accosted or started a chat with. */
        public transient Set<Integer> chats = new HashSet<>();
        transient LocalDate lastFreeAccost;
    }

    private static ApiServer instance;

    public final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    /** Tokens replaced by a later sign-in of the same user elsewhere. */
    private final Map<String, Integer> kicked = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    /** "caller>user" pairs offered a paid accost. */
    private final Set<String> accostOffers = new HashSet<>();
    private final Gson gson = new Gson();
    ChatApi chat;
    ProfileApi profiles;
    public CallApi callApi;
    /** The last request's form fields, for tests to read. */
    public volatile Map<String, String> lastParams;

    /**
     * Starts the server once in this process, on the port of the setting moyu.api, or on a free one
     * that the setting then names.
     */
    public static synchronized ApiServer start() throws IOException {
        if (instance == null) {
            String host = System.getProperty("moyu.api");
            int port = host == null ? 0 : URI.create(host).getPort();
            HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
            // before ApiUrls is first read
            System.setProperty("moyu.api", "http://localhost:" + server.getAddress().getPort());
            instance = new ApiServer();
            server.createContext("/", instance::serve);
            server.start();
        }
        return instance;
    }

    private ApiServer() {
        List<User> list = gson.fromJson(new InputStreamReader(ApiServer.class.getResourceAsStream("users.json"),
                StandardCharsets.UTF_8), new TypeToken<List<User>>() {}.getType());
        for (User user : list) {
            users.put(user.user_id, user);
        }
        route(ApiUrls.LOGIN_THIRD_PARTY, this::login);
        route(ApiUrls.CHAT_ACCOST, this::accost);
        route(ApiUrls.ACCOST_GIFT, this::accost);
        callApi = new CallApi(this);
        chat = new ChatApi(this);
        new MeApi(this);
        new MessageApi(this);
        profiles = new ProfileApi(this);
        new HomeApi(this);
    }

    /** Routes url to handler; the handler it had before is returned. */
    public Handler route(String url, Handler handler) {
        return routes.put(URI.create(url).getPath(), handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        int status = 200;
        try {
            Handler handler = routes.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                throw new Failure(404, "接口不存在", null);
            }
            Call call = new Call(form(exchange), userOf(exchange.getRequestHeaders().getFirst("Authorization")));
            lastParams = call.params;
            if (call.user == null && handler != routes.get(URI.create(ApiUrls.LOGIN_THIRD_PARTY).getPath())) {
                String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
                if (kicked.containsKey(authorization.substring(authorization.indexOf(' ') + 1))) {
                    throw new Failure(99999, "您的账号已在其他设备登录", null);
                }
                throw new Failure(100020, "登录已过期，请重新登录", null);
            }
            Object data;
            synchronized (this) {
                data = handler.handle(call);
            }
            reply.put("code", 0);
            reply.put("res_info", "ok");
            reply.put("data", data);
        } catch (Failure failure) {
            reply.put("code", failure.code);
            reply.put("res_info", failure.getMessage());
            reply.put("data", failure.data);
        } catch (RuntimeException e) {
            status = 500;
        }
        byte[] body = status == 200 ? gson.toJson(reply).getBytes(StandardCharsets.UTF_8)
                : "Internal Server Error".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private synchronized User userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        Integer userId = sessions.get(authorization.substring("Bearer ".length()));
        return userId == null ? null : users.get(userId);
    }

    /**
     * Signs in as the user bound to that provider and openid; a new one (profile to fill, the default
     * avatar) if none.
     */
    private Object login(Call call) {
        String provider = call.param("provider");
        String openid = call.param("openid");
        User user = users.values().stream()
                .filter(u -> provider.equals(u.provider) && openid.equals(u.openid)).findFirst().orElse(null);
        if (user == null) {
            user = new User();
            user.user_id = users.keySet().stream().max(Integer::compare).orElse(1000) + 1;
            user.nick_name = "用户" + user.user_id;
            user.avatar = "https://img.moyu.test/avatar/default.png";
            user.im_account = "im" + user.user_id;
            user.provider = provider;
            user.openid = openid;
            user.fix_profile = 1;
            users.put(user.user_id, user);
            MessageApi.notice(ApiUrls.SECRETARY_CHAT_ID, user, "欢迎来到MoYu，有问题随时找小秘书");
        }
        // one session a user: a sign-in elsewhere ends the earlier ones (99999)
        int userId = user.user_id;
        sessions.entrySet().removeIf(session -> session.getValue() == userId && kicked.put(session.getKey(), userId) == null);
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.user_id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("show_invitecode", 0);
        data.put("fix_profile", user.fix_profile);
        data.put("im_info", Map.of("im_account", user.im_account, "im_token", ImService.get().tokenFor(user.im_account)));
        data.put("user_info", user);
        if (user.gender == 1) {
            MessageApi.maleOnline(user, users.values());
        }
        return data;
    }

    /**
     * Accost (CHAT_ACCOST, ACCOST_GIFT): the first of a day is free; a later one answers 400015 with
     * the gift it would cost (asked again for the same user while short of its coins, 100009), and
     * confirm=1 pays that gift's coins, or fails 100009 without them.
     */
    private Object accost(Call call) {
        User target = users.get(call.intParam("chat_user_id"));
        if (target == null) {
            throw new Failure(400, "用户不存在", null);
        }
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("gift_show_image", "https://img.moyu.test/gift/rose.png");
        gift.put("gift_name", "玫瑰");
        gift.put("gift_coin", 10);
        LocalDate today = LocalDate.now();
        if (!today.equals(call.user.lastFreeAccost)) {
            call.user.lastFreeAccost = today;
        } else if (!"1".equals(call.params.get("confirm"))) {
            if (call.user.coins < 10 && !accostOffers.add(call.user.user_id + ">" + target.user_id)) {
                throw new Failure(100009, "金币不足", null);
            }
            throw new Failure(400015, "今日免费搭讪已用完", gift);
        } else if (call.user.coins < 10) {
            throw new Failure(100009, "金币不足", null);
        } else {
            call.user.coins -= 10;
        }
        call.user.chats.add(target.user_id);
        return gift;
    }
}
