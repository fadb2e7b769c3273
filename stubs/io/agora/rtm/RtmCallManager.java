/*
 * Stand-in for Agora RTM's call manager: invitations go from one logged-in RtmClient of the process to
 * another by user id; sending, accepting, refusing, cancelling (and the logout of either side) reach
 * both sides' RtmCallEventListener, posted to the main looper.
 */
package io.agora.rtm;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class RtmCallManager {

    /** Invitations received by the callee and not yet answered, cancelled or failed, of all clients. */
    private static final Set<LocalInvitation> pending = ConcurrentHashMap.newKeySet();
    private static final int PEER_OFFLINE = 1;

    private final RtmClient client;
    private RtmCallEventListener listener;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(calleeId);
    }

    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        if (client.userId == null) {
            RtmClient.fail(callback, 3, "not logged in");
            return;
        }
        RtmClient callee = RtmClient.online.get(invitation.getCalleeId());
        if (callee == null) {
            invitation.state = RemoteInvitation.FAILED;
            RtmClient.fail(callback, PEER_OFFLINE, "peer offline");
            event(this, l -> l.onLocalInvitationFailure(invitation, PEER_OFFLINE));
            return;
        }
        RemoteInvitation remote = new RemoteInvitation(invitation, client.userId, callee.getRtmCallManager());
        invitation.caller = this;
        invitation.remote = remote;
        invitation.state = RemoteInvitation.PENDING;
        pending.add(invitation);
        RtmClient.ok(callback, null);
        event(remote.callee, l -> l.onRemoteInvitationReceived(remote));
        event(this, l -> l.onLocalInvitationReceivedByPeer(invitation));
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        if (end(invitation.local, RemoteInvitation.ACCEPTED, callback)) {
            RtmClient.ok(callback, null);
            event(this, l -> l.onRemoteInvitationAccepted(invitation));
            event(invitation.local.caller, l -> l.onLocalInvitationAccepted(invitation.local, ""));
        }
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        if (end(invitation.local, RemoteInvitation.REFUSED, callback)) {
            RtmClient.ok(callback, null);
            event(this, l -> l.onRemoteInvitationRefused(invitation));
            event(invitation.local.caller, l -> l.onLocalInvitationRefused(invitation.local, ""));
        }
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        // the caller hears of the cancel before the cancel's result
        if (end(invitation, RemoteInvitation.CANCELED, callback)) {
            event(this, l -> l.onLocalInvitationCanceled(invitation));
            RtmClient.ok(callback, null);
            event(invitation.remote.callee, l -> l.onRemoteInvitationCanceled(invitation.remote));
        }
    }

    /** On logout: the other side of each pending invitation of this client learns that it failed. */
    void failPending() {
        for (LocalInvitation invitation : pending) {
            RemoteInvitation remote = invitation.remote;
            if ((invitation.caller == this || remote.callee == this) && pending.remove(invitation)) {
                invitation.state = RemoteInvitation.FAILED;
                if (invitation.caller == this) {
                    event(remote.callee, l -> l.onRemoteInvitationFailure(remote, PEER_OFFLINE));
                } else {
                    event(invitation.caller, l -> l.onLocalInvitationFailure(invitation, PEER_OFFLINE));
                }
            }
        }
    }

    /** Ends a pending invitation in the given state; false (and the callback's failure) when it was not pending. */
    private boolean end(LocalInvitation invitation, int state, ResultCallback<Void> callback) {
        if (client.userId == null) {
            RtmClient.fail(callback, 3, "not logged in");
            return false;
        }
        if (!pending.remove(invitation)) {
            RtmClient.fail(callback, 4, "invitation not pending");
            return false;
        }
        invitation.state = state;
        return true;
    }

    private static void event(RtmCallManager manager, Consumer<RtmCallEventListener> event) {
        RtmClient.post(() -> {
            if (manager.listener != null) {
                event.accept(manager.listener);
            }
        });
    }
}
