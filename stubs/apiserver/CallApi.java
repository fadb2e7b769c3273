/*
 * The stand-in API server's calls (see ApiServer): a call record between two users, billed by minute; a call
 * nobody refreshed for TIMEOUT since it started or was last refreshed is over.
 */
package apiserver;

import com.pelsalio.moyuapp.base.constants.ApiUrls;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CallApi {
    static final long TIMEOUT = 60_000;

    /** An open call. */
    public static class Call {
        ApiServer.User caller;
        ApiServer.User callee;
        boolean video;
        boolean free;
        long start = System.currentTimeMillis();
        public long lastRefresh = start;
    }

    private final ApiServer server;
    public final List<Call> calls = new ArrayList<>();

    CallApi(ApiServer server) {
        this.server = server;
        server.route(ApiUrls.CALL_STATE_URL, this::state);
        server.route(ApiUrls.START_VIDEO_CALL, call -> start(call, true));
        server.route(ApiUrls.START_SOUND_CALL, call -> start(call, false));
        server.route(ApiUrls.REFRESH_CALL_URL, this::refresh);
        server.route(ApiUrls.STOP_CALL_STATUS_URL, call -> stop(call, false));
        server.route(ApiUrls.STOP_SOUND_CALL_URL, call -> stop(call, true));
        server.route(ApiUrls.STOP_VIDEO_CALL_URL, call -> stop(call, true));
        server.route(ApiUrls.HAS_CALL_COUPON, call -> Map.of("free_call_coupon", call.user.free_call_coupon));
    }

    private Call openCall(ApiServer.User user, int peerId) {
        calls.removeIf(open -> System.currentTimeMillis() - open.lastRefresh > TIMEOUT);
        for (Call open : calls) {
            if ((open.caller == user || open.callee == user)
                    && (peerId == 0 || open.caller.user_id == peerId || open.callee.user_id == peerId)) {
                return open;
            }
        }
        return null;
    }

    /** Busy while the user has a call open. */
    private Object state(ApiServer.Call call) {
        boolean busy = openCall(call.user, 0) != null;
        return Map.of("call_status", busy ? 1 : 0, "tip", busy ? "您还有未结束的通话" : "");
    }

    /**
     * Opens a call to host_user_id, refused 100014 while locked (ProfileApi.callLocked). Its price a minute is
     * the callee's: a caller with less than a minute's worth of coins fails 100009, unless use_free=1 spends a
     * free coupon on it.
     */
    private Object start(ApiServer.Call call, boolean video) {
        ApiServer.User callee = server.users.get(call.intParam("host_user_id"));
        if (callee == null) {
            throw new ApiServer.Failure(400, "用户不存在", null);
        }
        if (server.profiles.callLocked(call.user, callee)) {
            throw new ApiServer.Failure(100014, "关注Ta后即可发起通话", null);
        }
        int price = video ? callee.video_price : callee.voice_price;
        boolean free = price == 0 || ("1".equals(call.params.get("use_free")) && call.user.free_call_coupon > 0);
        if (!free && call.user.coins < price) {
            throw new ApiServer.Failure(100009, "金币不足,请先充值", null);
        }
        if (price > 0 && free) {
            call.user.free_call_coupon--;
        }
        calls.removeIf(open -> open.caller == call.user || open.callee == call.user);
        Call open = new Call();
        open.caller = call.user;
        open.callee = callee;
        open.video = video;
        open.free = free;
        calls.add(open);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("support_face", 0);
        data.put("permit", 1);
        data.put("user_info", Map.of("im_account", callee.im_account, "user_id", callee.user_id,
                "nick_name", callee.nick_name, "avatar", callee.avatar));
        data.put("jHConfig", Map.of("enable", video, "frequency", 10));
        return data;
    }

    /** Keeps the call with chat_user_id alive. */
    private Object refresh(ApiServer.Call call) {
        Call open = openCall(call.user, call.intParam("chat_user_id"));
        if (open != null) {
            open.lastRefresh = System.currentTimeMillis();
        }
        return null;
    }

    /**
     * Closes the call with chat_user_id: a connected one bills its minutes (begun ones count), paid by the
     * caller unless free; one that never connected (cancelled, refused) costs nothing.
     */
    private Object stop(ApiServer.Call call, boolean connected) {
        Call open = openCall(call.user, call.intParam("chat_user_id"));
        int minutes = 0;
        if (open != null) {
            calls.remove(open);
            minutes = (int) ((System.currentTimeMillis() - open.start + 59_999) / 60_000);
            if (connected && !open.free) {
                int price = open.video ? open.callee.video_price : open.callee.voice_price;
                open.caller.coins = Math.max(0, open.caller.coins - minutes * price);
            }
        }
        return Map.of("call_minutes", minutes);
    }
}
