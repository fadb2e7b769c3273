/*
 * Stand-in for Agora RTM's client (io.agora.rtm), the signalling service between the app's users,
 * working inside the process: a client that logs in is entered under its user id in a registry all
 * clients of the process share, so invitations reach a second client (e.g. one a test creates as the
 * peer). Every callback, result and event alike, is posted to the main looper.
 */
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RtmClient {

    /** Logged-in clients by user id. */
    static final Map<String, RtmClient> online = new ConcurrentHashMap<>();

    private final RtmClientListener listener;
    private final RtmCallManager callManager = new RtmCallManager(this);
    String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        return new RtmClient(listener);
    }

    public static String getSdkVersion() {
        return "in-process stand-in";
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (userId == null || userId.trim().isEmpty()) {
            fail(callback, 3, "invalid user id");
            return;
        }
        if (this.userId != null) {
            online.remove(this.userId, this);
        }
        this.userId = userId;
        online.put(userId, this);
        connectionState(3, 2); // connected, login success
        ok(callback, null);
    }

    public void logout(ResultCallback<Void> callback) {
        if (userId != null) {
            online.remove(userId, this);
            userId = null;
            callManager.failPending();
            connectionState(1, 6); // disconnected, logout
        }
        ok(callback, null);
    }

    public void queryPeersOnlineStatus(Set<String> peerIds, ResultCallback<Map<String, Boolean>> callback) {
        if (userId == null) {
            fail(callback, 102, "not logged in");
            return;
        }
        Map<String, Boolean> status = new HashMap<>();
        for (String id : peerIds) {
            status.put(id, online.containsKey(id));
        }
        ok(callback, status);
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    private void connectionState(int state, int reason) {
        if (listener != null) {
            post(() -> listener.onConnectionStateChanged(state, reason));
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static <T> void ok(ResultCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void fail(ResultCallback<?> callback, int code, String description) {
        if (callback != null) {
            post(() -> callback.onFailure(new ErrorInfo(code, description)));
        }
    }
}
