/*
 * Stand-in for RongCloud IMLib's Conversation: a snapshot of one conversation of the connected user,
 * as ImService answers it.
 */
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType { PRIVATE, SYSTEM }

    private final ConversationType conversationType;
    private final String targetId;
    private final boolean top;
    private final int unreadMessageCount;
    private final Message latest;

    public Conversation(ConversationType type, String targetId, boolean top, int unread, Message latest) {
        this.conversationType = type;
        this.targetId = targetId;
        this.top = top;
        this.unreadMessageCount = unread;
        this.latest = latest;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public boolean isTop() {
        return top;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /** The latest message's content, null when the conversation holds none. */
    public MessageContent getLatestMessage() {
        return latest == null ? null : latest.getContent();
    }

    public String getObjectName() {
        return latest == null ? null : latest.getObjectName();
    }

    /** The latest message's time, 0 when the conversation holds none. */
    public long getSentTime() {
        return latest == null ? 0 : latest.getSentTime();
    }
}
