/* Stand-in for Agora RTM's incoming call invitation: the caller's invitation as the callee got it (see RtmCallManager). */
package io.agora.rtm;

public class RemoteInvitation {

    /** States of an invitation, as getState() gives them (0 before it is sent). */
    static final int PENDING = 1, ACCEPTED = 2, REFUSED = 3, CANCELED = 4, FAILED = 5;

    final LocalInvitation local;
    final RtmCallManager callee;
    private final String callerId;
    private final String channelId;
    private final String content;

    RemoteInvitation(LocalInvitation local, String callerId, RtmCallManager callee) {
        this.local = local;
        this.callerId = callerId;
        this.callee = callee;
        channelId = local.getChannelId();
        content = local.getContent();
    }

    public String getCallerId() {
        return callerId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    public int getState() {
        return local.state;
    }
}
