/*
 * Drives the call screen from the call kept in the shared AgoraProxy. showState recomputes which
 * buttons show from the proxy's call state and whether a remote invitation exists, and it runs
 * again after most call events. onCreate registers this screen for invitation events, an RTC
 * handler and the timer callback, and onDestroy drops them. An outgoing call joins when the peer
 * accepts and an incoming one joins after answerCall succeeds. Refusal, cancel, failure, the peer
 * going offline and hang-up each finish the screen. Subclasses override join, onPeerJoined,
 * inviteText, floatBox and askOverlayPermission to add video.
 */
package com.pelsalio.moyuapp.ui.voice;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.dialog.VoiceWindowDialog;
import com.pelsalio.moyuapp.listener.CallActionCallback;
import com.pelsalio.moyuapp.manager.AgoraProxy;
import com.pelsalio.moyuapp.manager.TimeCallback;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.widget.FloatBoxView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallEventListener;

/** The voice call screen, for AgoraProxy's call: incoming, outgoing or in progress. */
public class SoundCallActivity extends AppCompatActivity implements RtmCallEventListener, TimeCallback {
    /**
     * The call lives in this singleton rather than in the activity, so the screen can close and
     * reopen while the call continues.
     */
    protected final AgoraProxy proxy = AgoraProxy.getInstance();
    protected TextView tvState;
    private View tvAnswer, tvRefuse, tvCancel, tvHangup, llInCall;

    public static void toActivity() {
        start(SoundCallActivity.class);
    }

    /**
     * Starts from the application context, which has no task of its own, so FLAG_ACTIVITY_NEW_TASK
     * is required; callers need no activity.
     */
    protected static void start(Class<? extends Activity> screen) {
        MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(), screen)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        ((TextView) findViewById(R.id.tv_nick)).setText(proxy.getToNick());
        ImageLoadeUtils.loadImage(proxy.getToAvatar(), (ImageView) findViewById(R.id.iv_avatar));
        tvState = findViewById(R.id.tv_state);
        tvAnswer = findViewById(R.id.tv_answer);
        tvRefuse = findViewById(R.id.tv_refuse);
        tvCancel = findViewById(R.id.tv_cancel);
        tvHangup = findViewById(R.id.tv_hangup);
        llInCall = findViewById(R.id.ll_in_call);
        // Answering is asynchronous. Both outcomes move to the UI thread because join and finish
        // work on this screen's views and lifecycle.
        tvAnswer.setOnClickListener(v -> proxy.answerCall(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                runOnUiThread(() -> join());
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                runOnUiThread(() -> finish());
            }
        }));
        // Refuse, cancel and hang-up all end the call the same way, through handUpAllCall.
        View.OnClickListener hangUp = v -> hangUp();
        tvRefuse.setOnClickListener(hangUp);
        tvCancel.setOnClickListener(hangUp);
        tvHangup.setOnClickListener(hangUp);
        // The mic button is selected while local audio is off, the reverse of the speaker button,
        // which is selected while the speaker is on.
        findViewById(R.id.tv_mic).setOnClickListener(v -> {
            proxy.enableLocalAudio(!proxy.isOpenLocalAudio());
            v.setSelected(!proxy.isOpenLocalAudio());
        });
        findViewById(R.id.tv_speaker).setOnClickListener(v -> {
            proxy.enableSpeaker(!proxy.isOpenSpeaker());
            v.setSelected(proxy.isOpenSpeaker());
        });
        findViewById(R.id.tv_minimize).setOnClickListener(v -> minimize());
        // Each registration is undone in onDestroy; the timer callback is kept only while the
        // float box shows.
        proxy.setRtmCallListener(this);
        proxy.setIRtcListener(rtcListener);
        proxy.setTimeCallBack(this);
        // The full screen is now showing, so any float box for this call type is hidden.
        floatBox().hideBoxFloatView();
        showState();
    }

    /**
     * Example: state 0 with a remote invitation shows answer and refuse with the invite text.
     * State 0 without one shows only cancel and the waiting text. State 1 shows hang-up and the
     * in-call controls and leaves the text to getTime. Any other state shows only hang-up.
     */
    protected void showState() {
        boolean calling = proxy.getCallState() == 0;
        boolean incoming = proxy.getRemoteInvitation() != null;
        tvAnswer.setVisibility(calling && incoming ? View.VISIBLE : View.GONE);
        tvRefuse.setVisibility(calling && incoming ? View.VISIBLE : View.GONE);
        tvCancel.setVisibility(calling && !incoming ? View.VISIBLE : View.GONE);
        tvHangup.setVisibility(calling ? View.GONE : View.VISIBLE);
        llInCall.setVisibility(proxy.getCallState() == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_speaker).setSelected(proxy.isOpenSpeaker());
        findViewById(R.id.tv_mic).setSelected(!proxy.isOpenLocalAudio());
        if (calling) {
            tvState.setText(incoming ? inviteText() : "等待对方接听...");
        }
    }

    /**
     * Overridden by the video screen to change the incoming-call text.
     */
    protected String inviteText() {
        return "邀请你语音通话";
    }

    /** Joins the call's channel once both sides agreed. */
    protected void join() {
        // The base joins audio only; the video screen replaces this whole method.
        proxy.joinSoundCall();
        showState();
    }

    protected void hangUp() {
        // The screen finishes on both success and error, so a hang-up press always closes it.
        proxy.handUpAllCall(new CallActionCallback() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onError() {
                finish();
            }
        });
    }

    protected FloatBoxView floatBox() {
        return SoundFloatBoxView.getInstance();
    }

    /**
     * Shows the dialog; clicking its item runs openSettings.
     */
    protected void askOverlayPermission(Runnable openSettings) {
        VoiceWindowDialog dialog = new VoiceWindowDialog(this);
        dialog.setItemClickListener(openSettings::run);
        dialog.show();
    }

    /**
     * With overlay permission, the float box remembers getClass(), so a video call reopens the
     * video screen. This screen then finishes while the proxy keeps the call. Without permission,
     * the dialog leads to the system overlay settings page for this package.
     */
    private void minimize() {
        if (Settings.canDrawOverlays(this)) {
            floatBox().showBoxFloatView(getClass());
            finish();
        } else {
            askOverlayPermission(() -> startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()))));
        }
    }

    /**
     * Hook for a peer joining the channel; the video screen binds the remote view here.
     */
    protected void onPeerJoined(int uid) {
        showState();
    }

    /**
     * Engine events: a peer joining goes to onPeerJoined, a peer going offline closes the screen,
     * and an audio route change refreshes the speaker button.
     */
    private final IRtcEngineEventHandler rtcListener = new IRtcEngineEventHandler() {
        @Override
        public void onUserJoined(int uid, int elapsed) {
            onPeerJoined(uid);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            finish();
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            showState();
        }
    };

    @Override
    public void getTime(String formattedTime) {
        // Elapsed time from the proxy's timer. showState sets text only while state is 0, so it
        // does not overwrite this.
        tvState.setText(formattedTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After minimizing, the float box is showing and the timer callback is left alone;
        // otherwise it is cleared so the proxy stops calling this closed screen.
        if (!floatBox().isShowing()) {
            proxy.setTimeCallBack(null);
        }
        proxy.setRtmCallListener(null);
        proxy.setIRtcListener(null);
    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
        showState();
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String response) {
        // The peer accepted this side's invitation, so this side joins the channel too.
        join();
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String response) {
        // A refused, canceled or failed outgoing invitation ends the screen, as do the matching
        // remote-invitation events below.
        finish();
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        finish();
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
        finish();
    }

    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {
        // A new incoming invitation or its acceptance changes which buttons apply, so the screen
        // is refreshed.
        showState();
    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
        showState();
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
        finish();
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        finish();
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
        finish();
    }
}
