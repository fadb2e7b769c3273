/*
 * The stand-in API server's IM side (see ApiServer): profiles of IM accounts, the sweep of stale
 * conversations, and what the server itself sends through ImService (notices, START_CHAT's auto messages).
 */
package apiserver;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.base.constants.AppKeys;

import io.rong.imlib.ImService;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

class MessageApi {
    private final ApiServer server;

    MessageApi(ApiServer server) {
        this.server = server;
        server.route(ApiUrls.IM_USERS_INFO, this::usersInfo);
        server.route(ApiUrls.FILTER_CONVERSATIONS, this::filter);
    }

    private ApiServer.User byAccount(String imAccount) {
        return server.users.values().stream().filter(u -> imAccount.equals(u.im_account)).findFirst().orElse(null);
    }

    /** The users of im_accounts ("a,b"); accounts of no user are left out. */
    private Object usersInfo(ApiServer.Call call) {
        List<ApiServer.User> list = new ArrayList<>();
        for (String account : call.param("im_accounts").split(",")) {
            ApiServer.User user = byAccount(account);
            if (user != null) list.add(user);
        }
        return Map.of("list", list);
    }

    /**
     * Staleness rule: the app asks about its unpinned conversations idle for AppKeys.TIMEOUT minutes
     * (im_accounts "a,b"); stale, to be deleted, are those whose peer never wrote to the caller (a
     * greeting left unanswered) and those of an account no user has.
     */
    private Object filter(ApiServer.Call call) {
        List<String> stale = new ArrayList<>();
        for (String account : call.param("im_accounts").split(",")) {
            if (byAccount(account) == null || !ImService.get().heardFrom(call.user.im_account, account)) stale.add(account);
        }
        return Map.of("list", stale);
    }

    /** A notice to user from a service account (ApiUrls.SYSTEM_MSG_ID, WECHAT_MSG_ID, SECRETARY_*), a SYSTEM message. */
    static void notice(String from, ApiServer.User to, String text) {
        ImService.get().send(from, to.im_account, Conversation.ConversationType.SYSTEM, TextMessage.obtain(text));
    }

    /**
     * A male user signed in: each female user is told "male online" (AppKeys.MALE_ONLINE), a status
     * message naming him (user_id, nick_name, avatar).
     */
    static void maleOnline(ApiServer.User male, Collection<ApiServer.User> users) {
        byte[] json = new Gson().toJson(Map.of("user_id", male.user_id, "nick_name", male.nick_name,
                "avatar", String.valueOf(male.avatar))).getBytes(StandardCharsets.UTF_8);
        MessageContent content = new MessageContent() {
            @Override
            public String getObjectName() {
                return AppKeys.MALE_ONLINE;
            }

            @Override
            public byte[] encode() {
                return json;
            }
        };
        users.stream().filter(user -> user.gender == 0 && user.im_account != null).forEach(user -> ImService.get().push(male.im_account, user.im_account, content));
    }

    /**
     * START_CHAT's auto messages: from's text greetings, sent to `to` as from, as the server sends them;
     * the list (one entry a message) is StartChatBean's autoMsgs, which the chat screen then tells of.
     */
    static List<Map<String, String>> sendAutoMessages(ApiServer.User from, ApiServer.User to) {
        List<Map<String, String>> sent = new ArrayList<>();
        for (String text : from.hello_texts) {
            ImService.get().send(from.im_account, to.im_account, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text));
            sent.add(Map.of("content", text));
        }
        return sent;
    }
}
