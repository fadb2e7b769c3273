/*
 * Stand-in for RongCloud IMLib's RongIMClient: the connected user's side of the RongIM stand-in, whose
 * service side is ImService. One connected user per process. Each call does its work on ImService at
 * once; callbacks and listeners are delivered through a Handler on the main looper.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static volatile OnReceiveMessageListener receiveListener;
    private static volatile ConnectionStatusListener statusListener;
    private final ImService service = ImService.get();
    private volatile String currentUserId;

    public enum ErrorCode {
        TOKEN_INCORRECT("token incorrect"), NOT_CONNECTED("not connected");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback extends ResultCallback<Boolean> {
        public abstract void onSuccess();

        @Override
        public final void onSuccess(Boolean done) {
            onSuccess();
        }
    }

    /** onSuccess gets the connected IM account. */
    public abstract static class ConnectCallback extends ResultCallback<String> {
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus { CONNECTED, CONNECTING, NETWORK_UNAVAILABLE, UNCONNECTED, TOKEN_INCORRECT }
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    /** Connects as the IM account that token names (ImService.tokenFor); any other token: TOKEN_INCORRECT. */
    public static void connect(String token, ConnectCallback callback) {
        String account = INSTANCE.currentUserId = ImService.get().accountOf(token);
        status(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        if (account == null) {
            status(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
        } else {
            status(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        }
        if (callback != null) {
            post(() -> {
                if (account == null) {
                    callback.onError(ErrorCode.TOKEN_INCORRECT);
                } else {
                    callback.onSuccess(account);
                }
            });
        }
    }

    public void logout() {
        currentUserId = null;
        status(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void status(ConnectionStatusListener.ConnectionStatus status) {
        post(() -> {
            if (statusListener != null) statusListener.onChanged(status);
        });
    }

    /** From ImService: a message account received. */
    void received(String account, Message message) {
        if (account.equals(currentUserId)) {
            post(() -> {
                if (receiveListener != null) receiveListener.onReceived(message, 0);
            });
        }
    }

    /** Answers callback with what op gives for the connected user, or NOT_CONNECTED. */
    private <T> void run(ResultCallback<T> callback, Function<String, T> op) {
        String user = currentUserId;
        if (user == null) {
            post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
            return;
        }
        T result;
        synchronized (service) {
            result = op.apply(user);
        }
        post(() -> callback.onSuccess(result));
    }

    /** Stores the message in both sides' conversations; message gets its id, sender and sent time. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        String user = currentUserId;
        if (user == null) {
            post(() -> callback.onError(message, ErrorCode.NOT_CONNECTED));
            return;
        }
        service.send(user, message);
        post(() -> {
            callback.onAttached(message);
            callback.onSuccess(message);
        });
    }

    /** The listed conversations of these types, pinned first, then the newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        run(callback, user -> {
            List<Conversation> list = new ArrayList<>();
            for (ImService.Box box : service.boxes(user)) {
                if (box.listed && Arrays.asList(types).contains(box.type)) list.add(box.snapshot());
            }
            list.sort(Comparator.comparing(Conversation::isTop).thenComparing(Conversation::getSentTime).reversed());
            return list;
        });
    }

    /** null when there is no such conversation in the list. */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        run(callback, user -> {
            ImService.Box box = service.box(user, type, targetId);
            return box.listed ? box.snapshot() : null;
        });
    }

    /** Up to count of the messages that pass keep, the newest first. */
    private static List<Message> page(List<Message> messages, Predicate<Message> keep, int count) {
        List<Message> page = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && page.size() < count; i--) {
            if (keep.test(messages.get(i))) page.add(messages.get(i));
        }
        return page;
    }

    /** Messages on the device older than oldestMessageId (-1: from the newest), the newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        run(callback, user -> page(service.box(user, type, targetId).local,
                m -> oldestMessageId < 0 || m.getMessageId() < oldestMessageId, count));
    }

    /** Messages on the server sent before dateTime (0: from the newest), the newest first. */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long dateTime, int count,
                                         ResultCallback<List<Message>> callback) {
        run(callback, user -> page(service.box(user, type, targetId).remote,
                m -> dateTime == 0 || m.getSentTime() < dateTime, count));
    }

    /** Takes the conversation off the list; its messages stay, and a new message lists it again. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        run(callback, user -> {
            ImService.Box box = service.box(user, type, targetId);
            box.unread = 0;
            box.listed = false;
            return true;
        });
    }

    /** Deletes the conversation's messages on the device. */
    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        run(callback, user -> {
            service.box(user, type, targetId).local.clear();
            return true;
        });
    }

    private static void clean(List<Message> messages, long recordTime) {
        messages.removeIf(m -> recordTime == 0 || m.getSentTime() <= recordTime);
    }

    /** Deletes the messages sent up to recordTime (0: all) on the device, and on the server if cleanRemote. */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, boolean cleanRemote,
                                     OperationCallback callback) {
        run(callback, user -> {
            ImService.Box box = service.box(user, type, targetId);
            clean(box.local, recordTime);
            if (cleanRemote) clean(box.remote, recordTime);
            return true;
        });
    }

    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                           OperationCallback callback) {
        run(callback, user -> {
            clean(service.box(user, type, targetId).remote, recordTime);
            return true;
        });
    }

    /** Takes every conversation of these types off the list, with its messages on the device. */
    public void clearConversations(ResultCallback<Boolean> callback, Conversation.ConversationType... types) {
        run(callback, user -> {
            for (ImService.Box box : service.boxes(user)) {
                if (Arrays.asList(types).contains(box.type)) {
                    box.local.clear();
                    box.unread = 0;
                    box.listed = false;
                }
            }
            return true;
        });
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     ResultCallback<Boolean> callback) {
        run(callback, user -> {
            service.box(user, type, targetId).top = isTop;
            return true;
        });
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        run(callback, user -> {
            service.box(user, type, targetId).unread = 0;
            return true;
        });
    }
}
