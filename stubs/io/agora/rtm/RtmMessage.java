/* Stand-in for Agora RTM's RtmMessage (type only). */
package io.agora.rtm;

public class RtmMessage {
}
