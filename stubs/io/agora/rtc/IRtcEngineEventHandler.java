/* Stand-in for Agora RTC's event handler: the events the app handles, each empty by default. */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public void onWarning(int warn) {
    }

    public void onAudioRouteChanged(int routing) {
    }

    public void onContentInspectResult(int result) {
    }

    public void onSnapshotTaken(String channel, int uid, String filePath, int width, int height, int errCode) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }
}
