/*
 * The stand-in API server's messages area (see ApiServer): follows and friends, greetings and the
 * one-key greeting, and the moments of moments.json.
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
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class ChatApi {
    static final int FRIEND_PAGE = 10;

    static class Moment {
        int moment_id;
        int user_id;
        String content;
        List<String> images;
    }

    private final ApiServer server;
    final Map<Integer, Moment> moments = new HashMap<>();

    ChatApi(ApiServer server) {
        this.server = server;
        List<Moment> list = new Gson().fromJson(new InputStreamReader(ChatApi.class.getResourceAsStream("moments.json"),
                StandardCharsets.UTF_8), new TypeToken<List<Moment>>() {}.getType());
        list.forEach(moment -> moments.put(moment.moment_id, moment));
        server.route(ApiUrls.MSG_FRIEND_LIST, this::friends);
        server.route(ApiUrls.SAY_HELLO_SETTING, this::sayHello);
        server.route(ApiUrls.SAY_HELLO_TEXT_SAVE, this::saveText);
        server.route(ApiUrls.FOLLOW_HEART_INFO, call -> Map.of("heart_num",
                server.users.values().stream().filter(u -> u.follows.contains(call.user.user_id)).count()));
        server.route(ApiUrls.ACCOST_LIST, this::accostList);
        server.route(ApiUrls.ONE_ACCOST, this::oneAccost);
        server.route(ApiUrls.DYNAMIC_DETAIL, this::detail);
    }

    private ApiServer.User user(int userId) {
        ApiServer.User user = server.users.get(userId);
        if (user == null) {
            throw new ApiServer.Failure(400, "用户不存在", null);
        }
        return user;
    }

    /** Friends are mutual follows, FRIEND_PAGE a page (page from 1), in the data file's order. */
    private Object friends(ApiServer.Call call) {
        List<ApiServer.User> friends = server.users.values().stream()
                .filter(u -> call.user.follows.contains(u.user_id) && u.follows.contains(call.user.user_id))
                .skip((long) (call.intParam("page") - 1) * FRIEND_PAGE).limit(FRIEND_PAGE).collect(Collectors.toList());
        return Map.of("list", friends);
    }

    private static Map<String, Object> kind(List<String> greetings) {
        return Map.of("msg_num", greetings.size(), "list", greetings);
    }

    private Object sayHello(ApiServer.Call call) {
        ApiServer.User user = call.user;
        return Map.of("intro_title", "打招呼设置", "intro_desc", "设置好的招呼内容会在一键招呼时发给对方",
                "msg_text", kind(user.hello_texts), "msg_voice", kind(user.hello_voices),
                "msg_image", kind(user.hello_images), "msg_video", kind(user.hello_videos));
    }

    /** Adds a text greeting, told by a secretary notice; a blank one fails 400. */
    private Object saveText(ApiServer.Call call) {
        String content = call.param("content").trim();
        if (content.isEmpty()) {
            throw new ApiServer.Failure(400, "招呼内容不能为空", null);
        }
        call.user.hello_texts.add(content);
        MessageApi.notice(ApiUrls.SECRETARY_MSG_ID, call.user, "你的招呼「" + content + "」已保存");
        return Map.of();
    }

    /** Users of the other gender. */
    private Object accostList(ApiServer.Call call) {
        return Map.of("list", server.users.values().stream()
                .filter(u -> u.gender != call.user.gender).collect(Collectors.toList()));
    }

    /**
     * Sends each of chat_userids ("a,b") the caller's latest text greeting as an IM text message;
     * without a text greeting it fails 3000003, without a user 400.
     */
    private Object oneAccost(ApiServer.Call call) {
        if (call.user.hello_texts.isEmpty()) {
            throw new ApiServer.Failure(3000003, "请先设置招呼内容", null);
        }
        String ids = call.param("chat_userids");
        if (ids.isEmpty()) {
            throw new ApiServer.Failure(400, "请选择要打招呼的人", null);
        }
        List<ApiServer.User> targets = new ArrayList<>();
        for (String id : ids.split(",")) {
            targets.add(user(Integer.parseInt(id)));
        }
        String greeting = call.user.hello_texts.get(call.user.hello_texts.size() - 1);
        for (ApiServer.User target : targets) {
            ImService.get().send(call.user.im_account, target.im_account, Conversation.ConversationType.PRIVATE,
                    TextMessage.obtain(greeting));
        }
        return Map.of("num", targets.size());
    }

    /** A moment with its author; is_liked 1 when the caller follows the author. */
    private Object detail(ApiServer.Call call) {
        Moment moment = moments.get(call.intParam("moment_id"));
        if (moment == null) {
            throw new ApiServer.Failure(400, "动态不存在", null);
        }
        ApiServer.User author = user(moment.user_id);
        Map<String, Object> data = new HashMap<>();
        data.put("user_id", author.user_id);
        data.put("nick_name", author.nick_name);
        data.put("avatar", author.avatar);
        data.put("content", moment.content);
        data.put("images", moment.images);
        data.put("is_liked", call.user.follows.contains(author.user_id) ? 1 : 0);
        return data;
    }
}
