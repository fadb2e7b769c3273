/*
 * Exercises AgoraProxy's calling flow under Robolectric, with the test acting as the far end.
 * setUp signs in user 1001 and opens MainActivity, then logs a second RtmClient in as im1002 whose
 * call listener is a dynamic proxy that records every callback name and keeps the latest
 * RemoteInvitation; tearDown reverses this and logs both sides out. Call hints posted through
 * MessageEvent are gathered by hintObserver, peerJoins puts a peer RtcEngine into the proxy's
 * channel, and openedScreen builds whichever call activity the app asked to start. Tests cover RTM
 * login tied to the session, the busy check, outgoing calls ending in refusal, cancel or no
 * answer, incoming and missed calls, an answered call's controls, and the content-check warning.
 */
package com.pelsalio.moyuapp.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.TestSession;
import com.pelsalio.moyuapp.Waits;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.message.CustomVideoHintBean;
import com.pelsalio.moyuapp.bean.message.CustomTellHintBean;
import com.pelsalio.moyuapp.bean.message.Message;
import com.pelsalio.moyuapp.event.LeakCallEvent;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.ui.voice.SoundCallActivity;
import com.pelsalio.moyuapp.utils.LoginOutUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmClient;

/** Calls between the app (user 1001, im1001) and a peer (im1002) that the test plays. */
@RunWith(RobolectricTestRunner.class)
public class AgoraProxyTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AgoraProxy proxy = AgoraProxy.getInstance();
    /**
     * Callback names in arrival order; tests wait for a given name such as
     * onRemoteInvitationCanceled or onLocalInvitationAccepted.
     */
    private final List<String> peerEvents = new ArrayList<>();
    private final List<Object> hints = new ArrayList<>();
    /**
     * Keeps only RongCloud messages whose content is a Message.BeanContent and stores the bean, so
     * tests can cast it to the hint type and read its text and status; any other notification is
     * ignored.
     */
    private final Observer hintObserver = (o, arg) -> {
        if (arg instanceof io.rong.imlib.model.Message
                && ((io.rong.imlib.model.Message) arg).getContent() instanceof Message.BeanContent) {
            hints.add(((Message.BeanContent) ((io.rong.imlib.model.Message) arg).getContent()).getBean());
        }
    };
    private RtmClient peer;
    /**
     * Set whenever a peer callback's first argument is a RemoteInvitation; a test resets it to
     * null before placing a new call so it can wait for the next one.
     */
    private RemoteInvitation peerIncoming;
    private RtcEngine peerEngine;

    @Before
    public void setUp() throws Exception {
        TestSession.signIn("weixin", "moyu-openid-1001");
        Robolectric.setupActivity(MainActivity.class);
        peer = RtmClient.createInstance(app, ApiUrls.AGORA_APP_ID, null);
        peer.login(null, "im1002", null);
        // A dynamic proxy answers every listener method without writing each one out; returning
        // null serves the void callbacks.
        peer.getRtmCallManager().setEventListener((RtmCallEventListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{RtmCallEventListener.class}, (p, method, args) -> {
                    peerEvents.add(method.getName());
                    if (args[0] instanceof RemoteInvitation) {
                        peerIncoming = (RemoteInvitation) args[0];
                    }
                    return null;
                }));
        MessageEvent.getInstance().addObserver(hintObserver);
        Waits.until(() -> true);
    }

    @After
    public void tearDown() {
        // MessageEvent is a shared instance, so the observer is removed here or later tests would
        // keep feeding this instance's hints list.
        MessageEvent.getInstance().deleteObserver(hintObserver);
        // Only tests that called peerJoins have a peer engine to leave.
        if (peerEngine != null) {
            peerEngine.leaveChannel();
        }
        peer.logout(null);
        proxy.logout();
        Waits.until(() -> true);
    }

    private static ConversationBean peerProfile() {
        // Gson's lenient parsing accepts the unquoted keys and single-quoted strings; the profile,
        // with an empty avatar, is the target of every outgoing call.
        return new Gson().fromJson("{im_account:'im1002',user_id:1002,nick_name:'小鹿',avatar:''}", ConversationBean.class);
    }

    private boolean online(RtmClient client, String account) {
        // The query answers through a callback, and the wait polls this reference until it is set;
        // onFailure leaves it null, so a failed query never gives the wait a result.
        AtomicReference<Map<String, Boolean>> status = new AtomicReference<>();
        client.queryPeersOnlineStatus(Set.of(account), new ResultCallback<Map<String, Boolean>>() {
            @Override
            public void onSuccess(Map<String, Boolean> result) {
                status.set(result);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
            }
        });
        Waits.until(() -> status.get() != null);
        return status.get().get(account);
    }

    private <T extends Activity> T openedScreen(Class<T> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Skips queued starts for other screens, such as those from MainActivity, until the wanted
        // one; draining the queue leaves null and fails the assertion.
        while (intent != null && !intent.getComponent().getClassName().equals(screen.getName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(screen.getSimpleName() + " not opened", intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void peerJoins() throws Exception {
        RtcEngineConfig config = new RtcEngineConfig();
        // An empty handler is enough, since the peer engine's own events are never checked.
        config.mEventHandler = new IRtcEngineEventHandler() {
        };
        peerEngine = RtcEngine.create(config);
        // Joins the proxy's current channel as uid 1002; the proxy reports call state 1 once it
        // sees the peer in the call.
        peerEngine.joinChannel(null, proxy.getChannelId(), null, 1002);
        Waits.until(() -> proxy.getCallState() == 1);
    }

    @Test
    public void rtmRunsWithTheSession() {
        // The app's RTM login follows the session: online after sign-in, offline after loginOut,
        // which also queues LoginActivity.
        assertTrue(online(peer, "im1001"));
        LoginOutUtils.getInstance().loginOut();
        Waits.until(() -> true);
        assertFalse(online(peer, "im1001"));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void busyCheckAsksTheServer() {
        AtomicReference<Boolean> busy = new AtomicReference<>();
        // The answer comes through a callback, and the reference stays null until it fires, so the
        // wait ends on the answer whichever way it goes.
        proxy.checkCallState(busy::set);
        Waits.until(() -> busy.get() != null);
        assertFalse(busy.get());
    }

    @Test
    public void outgoingCallRefusedCancelledOrUnansweredLeavesAHint() {
        // Calls without a content-check config; the peer listener catches the invitation and the
        // app queues VideoCallActivity.
        proxy.sendVideoCall(peerProfile(), CallConstants.FROM_CHAT, null);
        Waits.until(() -> peerIncoming != null);
        VideoCallActivity screen = openedScreen(VideoCallActivity.class);
        assertEquals("等待对方接听...", ((TextView) screen.findViewById(R.id.tv_state)).getText().toString());
        // A refusal closes the screen, posts a video hint with the expected text and connect
        // status 3, and sets the call state to -1.
        peer.getRtmCallManager().refuseRemoteInvitation(peerIncoming, null);
        Waits.until(screen::isFinishing);
        assertEquals("对方已拒绝", ((CustomVideoHintBean) hints.get(0)).getExt_info().getContent());
        assertEquals(3, ((CustomVideoHintBean) hints.get(0)).getExt_info().getConnect_status());
        assertEquals(-1, proxy.getCallState());

        peerIncoming = null;
        // This time the app side cancels through its own button; the wait covers all three
        // effects: the peer hears the cancel, the screen finishes, a second hint arrives.
        proxy.sendSoundCall(peerProfile(), CallConstants.FROM_CHAT);
        Waits.until(() -> peerIncoming != null);
        SoundCallActivity calling = openedScreen(SoundCallActivity.class);
        calling.findViewById(R.id.tv_cancel).performClick();
        Waits.until(() -> peerEvents.contains("onRemoteInvitationCanceled") && calling.isFinishing() && hints.size() == 2);
        assertEquals("已取消", ((CustomTellHintBean) hints.get(1)).getExt_info().getContent());

        // With the peer logged out the invitation cannot be delivered, so the call ends as
        // unanswered, adding a third hint and a toast with CALL_FAILED_TIP.
        peer.logout(null);
        proxy.sendSoundCall(peerProfile(), CallConstants.FROM_CHAT);
        Waits.until(() -> hints.size() == 3);
        assertEquals("未接听", ((CustomTellHintBean) hints.get(2)).getExt_info().getContent());
        assertEquals(CallConstants.CALL_FAILED_TIP, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Counts LeakCallEvent posts for as long as it stays registered with the default EventBus.
     */
    public static class Missed {
        int count;

        @Subscribe
        public void onLeak(LeakCallEvent event) {
            count++;
        }
    }

    private LocalInvitation peerCalls(int callType) {
        LocalInvitation invitation = peer.getRtmCallManager().createLocalInvitation("im1001");
        // The channel id joins caller, callee and call type with "|", and the content JSON uses
        // the CallConstants keys so the app can show the caller's nickname and pick the matching
        // screen.
        invitation.setChannelId("1002|1001|" + callType);
        invitation.setContent("{\"" + CallConstants.KEY_NICK_NAME + "\":\"小鹿\",\"" + CallConstants.KEY_USER_ID
                + "\":1002,\"" + CallConstants.KEY_IM_ACCOUNT + "\":\"im1002\",\"" + CallConstants.KEY_CALL_TYPE + "\":" + callType + "}");
        peer.getRtmCallManager().sendLocalInvitation(invitation, null);
        // The proxy reports state 0 once it has received the invitation, before anyone answers.
        Waits.until(() -> proxy.getCallState() == 0);
        return invitation;
    }

    @Test
    public void incomingCallOpensItsScreenAndAMissedOneIsTold() {
        Missed missed = new Missed();
        EventBus.getDefault().register(missed);
        LocalInvitation invitation = peerCalls(CallConstants.SOUND_CALL_TYPE);
        SoundCallActivity screen = openedScreen(SoundCallActivity.class);
        assertEquals("小鹿", ((TextView) screen.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("邀请你语音通话", ((TextView) screen.findViewById(R.id.tv_state)).getText().toString());
        // Cancelling before any answer closes the screen and posts exactly one LeakCallEvent.
        peer.getRtmCallManager().cancelLocalInvitation(invitation, null);
        Waits.until(screen::isFinishing);
        assertEquals(1, missed.count);
        // Unregistered before the video call so it is not counted; that call only has to open
        // VideoCallActivity.
        EventBus.getDefault().unregister(missed);

        peerCalls(CallConstants.VIDEO_CALL_TYPE);
        openedScreen(VideoCallActivity.class);
    }

    @Test
    public void answeredCallRunsUntilThePeerLeaves() throws Exception {
        peerCalls(CallConstants.SOUND_CALL_TYPE);
        SoundCallActivity screen = openedScreen(SoundCallActivity.class);
        // Answering sends the acceptance to the peer, which then joins the media channel through
        // peerJoins.
        screen.findViewById(R.id.tv_answer).performClick();
        Waits.until(() -> peerEvents.contains("onLocalInvitationAccepted"));
        peerJoins();
        TextView state = screen.findViewById(R.id.tv_state);
        // The state text turns into an mm:ss timer; any value from 00:01 to 00:09 shows the talk
        // time is running.
        Waits.until(() -> state.getText().toString().matches("00:0[1-9]"));
        // another caller's invitation during the call is refused, and the call goes on
        List<String> thirdEvents = new ArrayList<>();
        RtmClient third = RtmClient.createInstance(app, ApiUrls.AGORA_APP_ID, null);
        third.login(null, "im1003", null);
        third.getRtmCallManager().setEventListener((RtmCallEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{RtmCallEventListener.class}, (p, method, args) -> {
                    thirdEvents.add(method.getName());
                    return null;
                }));
        LocalInvitation second = third.getRtmCallManager().createLocalInvitation("im1001");
        // An invitation from a third account arrives while the state is 1; the app refuses it, and
        // the state stays 1.
        second.setChannelId("1003|1001|0");
        third.getRtmCallManager().sendLocalInvitation(second, null);
        Waits.until(() -> thirdEvents.contains("onLocalInvitationRefused"));
        third.logout(null);
        assertEquals(1, proxy.getCallState());
        // muted, minimised to the float box and back: the mic shows muted; an audio route change shows on the speaker
        screen.findViewById(R.id.tv_mic).performClick();
        // Overlay permission is granted so minimising can go ahead; a SoundCallActivity built
        // afterwards without an intent must restore the muted mic and the selected speaker.
        ShadowSettings.setCanDrawOverlays(true);
        screen.findViewById(R.id.tv_minimize).performClick();
        assertTrue(screen.isFinishing());
        SoundCallActivity back = Robolectric.buildActivity(SoundCallActivity.class).setup().get();
        assertTrue(back.findViewById(R.id.tv_mic).isSelected());
        assertTrue(back.findViewById(R.id.tv_speaker).isSelected());
        // rtcEventHandler is private, so reflection fetches it to fire SDK callbacks directly;
        // route 1 here deselects the speaker button.
        Field sdkEvents = AgoraProxy.class.getDeclaredField("rtcEventHandler");
        sdkEvents.setAccessible(true);
        ((IRtcEngineEventHandler) sdkEvents.get(proxy)).onAudioRouteChanged(1);
        Waits.until(() -> !back.findViewById(R.id.tv_speaker).isSelected());
        // the peer joins again (a reconnect): the call's time stops with the call all the same
        ((IRtcEngineEventHandler) sdkEvents.get(proxy)).onUserJoined(1002, 0);
        Waits.until(() -> true);
        peerEngine.leaveChannel();
        Waits.until(back::isFinishing);
        assertEquals("对方已挂断通话", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, proxy.getCallState());
        Thread.sleep(1100);
        assertEquals(0, proxy.getTime());
    }

    @Test
    public void callerHangsUpAfterTalkingAndTellsTheLength() throws Exception {
        proxy.sendVideoCall(peerProfile(), CallConstants.FROM_CHAT, null);
        Waits.until(() -> peerIncoming != null);
        VideoCallActivity screen = openedScreen(VideoCallActivity.class);
        peer.getRtmCallManager().acceptRemoteInvitation(peerIncoming, null);
        // Once the peer accepts, the local video view is attached as the single child of fl_local;
        // after the peer joins, fl_remote holds one remote view.
        Waits.until(() -> ((ViewGroup) screen.findViewById(R.id.fl_local)).getChildCount() == 1);
        peerJoins();
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.fl_remote)).getChildCount());

        // Each control flips proxy state: mic off, speaker off, beauty on; the camera switch is
        // only clicked, with no assertion.
        screen.findViewById(R.id.tv_mic).performClick();
        assertFalse(proxy.isOpenLocalAudio());
        screen.findViewById(R.id.tv_speaker).performClick();
        assertFalse(proxy.isOpenSpeaker());
        screen.findViewById(R.id.tv_beauty).performClick();
        assertTrue(AgoraVideoHelper.getInstance().isOpenBeauty());
        screen.findViewById(R.id.tv_switch_camera).performClick();

        // Hanging up posts a video hint whose text is checked against the expected call-length
        // wording, and finishes the screen.
        screen.findViewById(R.id.tv_hangup).performClick();
        Waits.until(() -> !hints.isEmpty());
        assertEquals("聊天时长1分钟", ((CustomVideoHintBean) hints.get(0)).getExt_info().getContent());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void contentCheckWarnsAndCountsDown() throws Exception {
        // Gson parses the content-check config with enable true and frequency 5, passed along with
        // the outgoing call.
        com.pelsalio.moyuapp.bean.JhConfigBean check = new Gson().fromJson("{enable:true,frequency:5}",
                com.pelsalio.moyuapp.bean.JhConfigBean.class);
        proxy.sendVideoCall(peerProfile(), CallConstants.FROM_CHAT, check);
        Waits.until(() -> peerIncoming != null);
        VideoCallActivity screen = openedScreen(VideoCallActivity.class);
        peer.getRtmCallManager().acceptRemoteInvitation(peerIncoming, null);
        peerJoins();
        // Passing 3 to RtcEngine.inspect for this channel makes the screen start a warning
        // countdown in tv_yellow and show a warning toast.
        RtcEngine.inspect(proxy.getChannelId(), 3);
        TextView countdown = screen.findViewById(R.id.tv_yellow);
        Waits.until(() -> countdown.getText().toString().startsWith("违规警告，"));
        assertEquals("违规警告！", ShadowToast.getTextOfLatestToast());
        RtcEngine.inspect(proxy.getChannelId(), 1);
        Waits.until(() -> true);
        // Hanging up every call ends the session; tearDown then logs both sides out.
        proxy.handUpAllCall(null);
    }
}
