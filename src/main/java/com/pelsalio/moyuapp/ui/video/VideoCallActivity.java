/*
 * Adds video to the voice call screen: it shows the video action bar, wires camera switching and
 * beauty to the shared AgoraVideoHelper, and puts the helper's local and remote SurfaceViews into
 * their containers. The views are attached when this side joins, when the peer joins, or at
 * creation if the call is already in state 1. A countdown from the proxy's yellow listener is
 * shown on screen and hangs up at zero. The video float box and SuspensionDialog replace the voice
 * ones for minimizing.
 */
package com.pelsalio.moyuapp.ui.video;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.dialog.SuspensionDialog;
import com.pelsalio.moyuapp.manager.AgoraVideoHelper;
import com.pelsalio.moyuapp.ui.voice.SoundCallActivity;
import com.pelsalio.moyuapp.widget.FloatBoxView;

/** The video call screen: the voice call's controls, the local and remote video, camera and beauty. */
public class VideoCallActivity extends SoundCallActivity {
    /**
     * Shared singleton whose views outlive this screen, which is why showVideo detaches a view
     * before adding it.
     */
    private final AgoraVideoHelper videoHelper = AgoraVideoHelper.getInstance();

    public static void toActivity() {
        start(VideoCallActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.ll_video_actions).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_switch_camera).setOnClickListener(v -> videoHelper.switchCamera());
        findViewById(R.id.tv_beauty).setOnClickListener(v -> {
            // Flips the helper's current beauty state, then reads it back, so the button shows
            // what the helper actually holds.
            videoHelper.setBeautyOptions(proxy.getRtcEngine(), !videoHelper.isOpenBeauty());
            v.setSelected(videoHelper.isOpenBeauty());
        });
        TextView tvYellow = findViewById(R.id.tv_yellow);
        // Each tick shows the remaining seconds; at 0 the leave flag is set before hangUp starts
        // ending the call.
        proxy.setYellowListener(time -> {
            tvYellow.setVisibility(View.VISIBLE);
            tvYellow.setText("违规警告，" + time + "秒后挂断");
            if (time == 0) {
                proxy.setLeaveYellow(1);
                hangUp();
            }
        });
        // The screen opened onto a call already in progress, so the helper's existing views are
        // reattached rather than joining again.
        if (proxy.getCallState() == 1) {
            showVideo(R.id.fl_local, videoHelper.getLocalView());
            showVideo(R.id.fl_remote, videoHelper.getRemoteView());
        }
    }

    @Override
    protected String inviteText() {
        return "邀请你视频通话";
    }

    @Override
    protected void showState() {
        super.showState();
        // Runs after the base refresh, which knows nothing of beauty.
        findViewById(R.id.tv_beauty).setSelected(videoHelper.isOpenBeauty());
    }

    @Override
    protected void join() {
        // Joins as video instead of the base joinSoundCall, and shows the local preview before the
        // peer arrives.
        proxy.joinVideoCall();
        showVideo(R.id.fl_local, videoHelper.getLocalView());
        proxy.openPerView(true);
        showState();
    }

    @Override
    protected void onPeerJoined(int uid) {
        // The remote view is bound to this uid before it is fetched and shown.
        videoHelper.setRemoteVideo(uid);
        showVideo(R.id.fl_remote, videoHelper.getRemoteView());
        showState();
    }

    /**
     * A null view is skipped. A view can have only one parent and addView throws if it already has
     * one, so the view is first removed from any earlier container.
     */
    private void showVideo(int containerId, SurfaceView view) {
        if (view != null) {
            videoHelper.removeViewParent(view);
            ((ViewGroup) findViewById(containerId)).addView(view);
        }
    }

    @Override
    protected FloatBoxView floatBox() {
        return VideoFloatBoxView.getInstance();
    }

    @Override
    protected void askOverlayPermission(Runnable openSettings) {
        SuspensionDialog dialog = new SuspensionDialog(this);
        dialog.setOnItemClickLis(openSettings::run);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The base onDestroy does not clear this listener, so it is cleared here to stop the proxy
        // from updating this closed screen.
        proxy.setYellowListener(null);
    }
}
