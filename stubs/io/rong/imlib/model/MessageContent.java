/*
 * Stand-in for RongCloud IMLib's MessageContent: the body of a message, which names its type by its
 * object name (e.g. "RC:TxtMsg"; the app's own kinds carry their own).
 */
package io.rong.imlib.model;

public abstract class MessageContent {
    public abstract String getObjectName();

    /** The content as the service carries it (JSON); none for a content that carries only its kind. */
    public byte[] encode() {
        return new byte[0];
    }
}
