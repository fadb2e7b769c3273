/*
 * Service side of the RongIM stand-in: stands in for RongCloud's IM server, which can't be had here,
 * inside this process. It issues the IM tokens, keeps every account's conversations (PRIVATE and
 * SYSTEM) with their messages, pins and unread counts, and hands each message to its receiver;
 * RongIMClient is the connected user's side of it. The API server and tests send as another user or
 * as the system (an id such as ApiUrls.SYSTEM_MSG_ID) through send(). Callable from any thread.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ImService {
    private static final ImService INSTANCE = new ImService();

    /** One conversation of an account: its messages on the device and on the server, oldest first. */
    static class Box {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> local = new ArrayList<>();
        final List<Message> remote = new ArrayList<>();
        /** In the conversation list: from its first message until it is removed. */
        boolean listed;
        boolean top;
        int unread;

        Box(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        void add(Message message) {
            local.add(message);
            remote.add(message);
            listed = true;
        }

        Conversation snapshot() {
            return new Conversation(type, targetId, top, unread, local.isEmpty() ? null : local.get(local.size() - 1));
        }
    }

    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<String, Box>> accounts = new HashMap<>();
    private int lastId;
    private long lastTime;

    public static ImService get() {
        return INSTANCE;
    }

    /** A new token naming imAccount: the API server hands it out at sign-in, RongIMClient.connect takes it. */
    public synchronized String tokenFor(String imAccount) {
        String token = "im-" + UUID.randomUUID();
        tokens.put(token, imAccount);
        return token;
    }

    synchronized String accountOf(String token) {
        return tokens.get(token);
    }

    /** Sends content from one account to another in a conversation of that type; returns the receiver's copy. */
    public Message send(String from, String to, Conversation.ConversationType type, MessageContent content) {
        return send(from, Message.obtain(to, type, content));
    }

    /** Stores message in from's conversation with its target and delivers a copy to the target. */
    synchronized Message send(String from, Message message) {
        stamp(message, from);
        box(from, message.getConversationType(), message.getTargetId()).add(message);
        Message copy = Message.obtain(from, message.getConversationType(), message.getContent());
        stamp(copy, from);
        deliver(message.getTargetId(), copy);
        return copy;
    }

    /**
     * Gives account a received message (its target is the sender), as the server does, also when it
     * hands the same message over again: stored, counted unread, passed on when account is connected.
     */
    public synchronized void deliver(String account, Message message) {
        Box box = box(account, message.getConversationType(), message.getTargetId());
        box.add(message);
        box.unread++;
        RongIMClient.getInstance().received(account, message);
    }

    /** A status message (not stored or counted): passed on only while account `to` is connected. */
    public void push(String from, String to, MessageContent content) {
        Message message = Message.obtain(from, Conversation.ConversationType.PRIVATE, content);
        synchronized (this) {
            stamp(message, from);
        }
        RongIMClient.getInstance().received(to, message);
    }

    /** Whether peer wrote to account in their private conversation (as kept on the server). */
    public synchronized boolean heardFrom(String account, String peer) {
        return box(account, Conversation.ConversationType.PRIVATE, peer).remote.stream().anyMatch(m -> peer.equals(m.getSenderUserId()));
    }

    private void stamp(Message message, String from) {
        message.setSenderUserId(from);
        message.setMessageId(++lastId);
        // distinct times, so paging by time skips none
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        message.setSentTime(lastTime);
    }

    synchronized Collection<Box> boxes(String account) {
        return accounts.computeIfAbsent(account, a -> new HashMap<>()).values();
    }

    synchronized Box box(String account, Conversation.ConversationType type, String targetId) {
        return accounts.computeIfAbsent(account, a -> new HashMap<>())
                .computeIfAbsent(type + ":" + targetId, key -> new Box(type, targetId));
    }
}
