/* Stand-in for Agora RTM's outgoing call invitation (see RtmCallManager). */
package io.agora.rtm;

/**
 * No getState or getResponse here, unlike Agora's LocalInvitation, which has both.
 */
public class LocalInvitation {

    private final String calleeId;
    private String channelId;
    private String content;
    RtmCallManager caller;
    RemoteInvitation remote;
    int state;

    LocalInvitation(String calleeId) {
        this.calleeId = calleeId;
    }

    public String getCalleeId() {
        return calleeId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
