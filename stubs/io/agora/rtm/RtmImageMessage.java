/* Stand-in for Agora RTM's RtmImageMessage (type only). */
package io.agora.rtm;

public class RtmImageMessage {
}
