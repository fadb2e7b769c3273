/*
 * The stand-in API server's home area (see ApiServer): the home list. Each user's tags (love_tags),
 * voice clip, selfie badge (real_avatar) and last activity (active_at, epoch ms) come from
 * users.json.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelsalio.moyuapp.base.constants.ApiUrls;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class HomeApi {
    static final int PAGE_SIZE = 10;

    static class Extra {
        int user_id;
        int real_avatar;
        long active_at;
        Map<String, Object> voice;
        List<String> love_tags;
    }

    private final ApiServer server;
    private final Map<Integer, Extra> extras = new HashMap<>();

    HomeApi(ApiServer server) {
        this.server = server;
        List<Extra> list = new Gson().fromJson(new InputStreamReader(HomeApi.class.getResourceAsStream("users.json"),
                StandardCharsets.UTF_8), new TypeToken<List<Extra>>() {}.getType());
        list.forEach(extra -> extras.put(extra.user_id, extra));
        server.route(ApiUrls.HOME_LIST, this::homeList);
    }

    private Extra extra(ApiServer.User user) {
        return extras.computeIfAbsent(user.user_id, id -> new Extra());
    }

    /**
     * The home list ("rec"): the users of the other gender, of the city and at most the max_age sent,
     * newest active first (asking for this list makes the caller active now), PAGE_SIZE a page from 1.
     * A row is online while its user has a session; its chat_type is 1 once the caller accosted the
     * user or started a chat with them.
     */
    private Object homeList(ApiServer.Call call) {
        extra(call.user).active_at = System.currentTimeMillis();
        String city = call.params.get("city");
        int maxAge = Integer.parseInt(call.params.getOrDefault("max_age", "200"));
        return server.users.values().stream()
                .filter(u -> u.gender != call.user.gender && (city == null || city.equals(u.city)) && u.age <= maxAge)
                .sorted(Comparator.comparingLong((ApiServer.User u) -> extra(u).active_at).reversed())
                .skip((long) (call.intParam("page") - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                .map(u -> ProfileApi.map("user_id", u.user_id, "nick_name", u.nick_name, "avatar", u.avatar,
                        "im_account", u.im_account, "real_avatar", extra(u).real_avatar,
                        "online_status", server.sessions.containsValue(u.user_id) ? 1 : 0,
                        "tags", extra(u).love_tags, "self_intro", u.sign, "voice", extra(u).voice,
                        "chat_type", call.user.chats.contains(u.user_id) ? 1 : 0))
                .collect(Collectors.toList());
    }
}
