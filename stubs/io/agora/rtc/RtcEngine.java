/*
 * Stand-in for Agora's RTC engine (io.agora.rtc), which needs Agora's servers and native media
 * libraries: a plain engine with no media. Engines of the process that join the same channel learn of
 * each other (onJoinChannelSuccess for the joiner, onUserJoined both ways, onUserOffline(uid, 0) on
 * leaveChannel), through their handlers on the main looper; the other calls succeed.
 */
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.models.ContentInspectConfig;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class RtcEngine {

    /** Engines in each channel. */
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static int lastAutoUid;

    private final IRtcEngineEventHandler handler;
    private IVideoSource videoSource;
    private boolean contentInspect;
    private String channel;
    private int uid;

    private RtcEngine(RtcEngineConfig config) {
        handler = config.mEventHandler;
    }

    /**
     * Never throws here, while Agora's create throws when the engine cannot be initialised.
     */
    public static RtcEngine create(RtcEngineConfig config) throws Exception {
        return new RtcEngine(config);
    }

    /**
     * Fixed text, unlike Agora's getSdkVersion, which gives the SDK's version.
     */
    public static String getSdkVersion() {
        return "in-process stand-in";
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        synchronized (channels) {
            if (channel != null) {
                return -17; // already in a channel
            }
            channel = channelName;
            // With uid 0, Agora's server picks the uid; here auto uids count from 1000001 across
            // all engines of the process.
            uid = optionalUid != 0 ? optionalUid : 1_000_000 + ++lastAutoUid;
            List<RtcEngine> members = channels.computeIfAbsent(channelName, k -> new ArrayList<>());
            event(h -> h.onJoinChannelSuccess(channelName, uid, 0));
            for (RtcEngine other : members) {
                other.event(h -> h.onUserJoined(uid, 0));
                event(h -> h.onUserJoined(other.uid, 0));
            }
            members.add(this);
        }
        if (videoSource != null) {
            videoSource.onStart();
        }
        return 0;
    }

    public int leaveChannel() {
        synchronized (channels) {
            if (channel == null) {
                return 0;
            }
            List<RtcEngine> members = channels.get(channel);
            members.remove(this);
            for (RtcEngine other : members) {
                other.event(h -> h.onUserOffline(uid, 0));
            }
            if (members.isEmpty()) {
                channels.remove(channel);
            }
            channel = null;
        }
        if (videoSource != null) {
            videoSource.onStop();
        }
        return 0;
    }

    public boolean setVideoSource(IVideoSource source) {
        videoSource = source;
        return source == null || source.onInitialize(new IVideoFrameConsumer() {
        });
    }

    /**
     * This call and the setters below only return success here, with no effect, where Agora's
     * engine changes its media state.
     */
    public int enableVideo() {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public boolean enableLocalAudio(boolean enabled) {
        return true;
    }

    public boolean enableContentInspect(boolean enabled, ContentInspectConfig config) {
        contentInspect = enabled;
        return true;
    }

    /**
     * The moderation service's verdict on a channel's video (2 sexy, 3 porn): it reaches the engines
     * there that turned the content check on.
     */
    public static void inspect(String channelName, int result) {
        synchronized (channels) {
            for (RtcEngine engine : channels.getOrDefault(channelName, new ArrayList<>())) {
                if (engine.contentInspect) {
                    engine.event(h -> h.onContentInspectResult(result));
                }
            }
        }
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    private void event(Consumer<IRtcEngineEventHandler> event) {
        if (handler != null) {
            new Handler(Looper.getMainLooper()).post(() -> event.accept(handler));
        }
    }
}
