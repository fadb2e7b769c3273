/* Stand-in for Agora RTM's RtmFileMessage (type only). */
package io.agora.rtm;

public class RtmFileMessage {
}
