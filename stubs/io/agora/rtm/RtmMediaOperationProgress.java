/* Stand-in for Agora RTM's RtmMediaOperationProgress (type only). */
package io.agora.rtm;

public class RtmMediaOperationProgress {
}
