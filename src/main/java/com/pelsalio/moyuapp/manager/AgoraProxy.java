/*
 * Coordinates one-to-one voice and video calls. Agora RTM invitations handle the ringing and
 * signalling, an Agora RtcEngine carries the media, and OkGo requests report hang-ups, keep-alives
 * and call ends to the app server. A caller goes from sendVideoCall or sendSoundCall through
 * sendInvitationToPeer and PeerQueryCallback to sendInvitation. A callee enters through
 * onRemoteInvitationReceived and answerCall; both sides then join the RTC channel named by
 * channelId and end through handUpAllCall or userLeaveChannel, which reset the shared per-call
 * fields. SDK callbacks arrive off the main thread and are relayed to UI listeners through
 * mainHandler, while the per-second call clock and the countdown started by content-inspection
 * results run on java.util.Timer threads. initAgoraProxy must run before the invitation methods
 * and createEngine before the media methods, since methods such as sendInvitation, joinChannel and
 * enableSpeaker skip their work while the client or engine is null.
 */
package com.pelsalio.moyuapp.manager;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.JhConfigBean;
import com.pelsalio.moyuapp.bean.base.CallStateBean;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.call.EndCallBean;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.message.CustomTellHintBean;
import com.pelsalio.moyuapp.bean.message.CustomTellHintMessage;
import com.pelsalio.moyuapp.bean.message.CustomVideoHintBean;
import com.pelsalio.moyuapp.bean.message.CustomVideoHintMessage;
import com.pelsalio.moyuapp.bean.message.Message;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.event.CallEvaluateEvent;
import com.pelsalio.moyuapp.event.LeakCallEvent;
import com.pelsalio.moyuapp.listener.CallActionCallback;
import com.pelsalio.moyuapp.listener.CallStateCallback;
import com.pelsalio.moyuapp.manager.video.CustomVideoSource;
import com.pelsalio.moyuapp.ui.fastMatch.FastFloatBoxView;
import com.pelsalio.moyuapp.ui.fastMatch.FastMatchActivity;
import com.pelsalio.moyuapp.ui.fllowCall.FllowHeartBoxView;
import com.pelsalio.moyuapp.ui.fllowCall.FllowHeartCallActivity;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.ui.video.VideoFloatBoxView;
import com.pelsalio.moyuapp.ui.voice.SoundCallActivity;
import com.pelsalio.moyuapp.ui.voice.SoundFloatBoxView;
import com.pelsalio.moyuapp.utils.LogFileUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SoundUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.Utils;

import com.lzy.okgo.model.Response;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;
import io.agora.rtc.models.ContentInspectConfig;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The single shared instance registers itself in initAgoraProxy as the RTM call event listener, so
 * caller-side and callee-side invitation events both arrive here; its fields hold the state of one
 * call at a time.
 */
public class AgoraProxy implements RtmCallEventListener {
    /**
     * Created lazily by getInstance; all the call state below lives on this one object.
     */
    private static AgoraProxy        instance;
    private        TimeListener      yellowListener;
    private        TimeCallback      timeCallback;
    private        Timer             yellowTimer;
    private        TimerTask         yellowTimerTask;
    private        boolean           showFloatBox;
    private        int               formSystem;
    private        JhConfigBean      jhConfig;
    /**
     * Time of the last resetData, used to skip onFacePause for resets that follow each other
     * within 300 ms.
     */
    private        long              lastResetTime    = 0L;
    private        boolean           checkBreak       = true;
    private        String            toImAccount;
    private        String            toNick;
    private        String            toAvatar;
    private        int               toUserId;
    /**
     * Compared only against CallConstants values; resetData leaves it unchanged, so it still names
     * the last call's type after a reset.
     */
    private        int               callType;                                                                                    //100 视频通话  0 语音通话
    private        int               callFrom;
    /**
     * Sent in the invitation payload; the receiving side copies it from there and falls back to
     * false when the key is absent.
     */
    private        boolean           supportFace      = true;                                                                     // 是否开启了美颜功能
    private        RemoteInvitation  remoteInvitation;
    private        LocalInvitation   localInvitation;
    private        String            channelId;
    private        int               uid;
    private        int               callState        = -1;                                                                       //-1 空闲，0 呼叫中  1 通话中
    /**
     * Return code of the last rtcEngine.leaveChannel. resetData does not clear it, so
     * userLeaveChannel returns and reports the code of the most recent leave (0 before any leave).
     */
    private        int               leaveChannelStatus;
    /**
     * Last clock text built by the call timer, such as "01:05", pushed to timeCallback on the main
     * thread.
     */
    private        String            formattedTime    = " ";
    private        RtcEngine         rtcEngine;
    /**
     * Screen-side handler that receives the engine events relayed from rtcEventHandler; null when
     * no screen listens.
     */
    private        IRtcEngineEventHandler rtcListener;
    private        Timer             timer;
    private        TimerTask         timerTask;
    /**
     * Seconds of connected call counted by startDownTime; resetData sets it back to 0.
     */
    private        long              callTime;
    private        boolean           openLocalAudio   = true;
    private        boolean           openSpeaker      = true;
    private        int               connectionState;
    /**
     * Last audio route reported by onAudioRouteChanged; -1 means none has been reported since the
     * last reset.
     */
    private        int               routing          = -1;
    /**
     * True when the current call was started from this device. userLeaveChannel copies it into
     * wasFromLocal before resetData clears it, so the end-of-call report still knows who called.
     */
    private        boolean           fromLocal;
    private        boolean           wasFromLocal;
    /**
     * Sent as isYellowHangup by stopHttpConnectCall and set back to 0 right after, so it applies
     * to one hang-up only.
     */
    private        int               leaveYellow      = 0;                                                                        // 黄线挂断
    /**
     * Seconds left in the countdown started by startYellowTime; while it is above 0, further
     * startYellowTime calls return at once.
     */
    private static int               yellowRemaining;
    /**
     * Set only when joinChannel returns 0 and cleared on leave, so leaveChannelIfJoined leaves at
     * most once per join.
     */
    private        boolean           joined;
    /**
     * Screen-side listener to which the RTM invitation callbacks below are relayed on the main
     * thread.
     */
    private        RtmCallEventListener rtmCallListener;
    /**
     * Package-private so PeerQueryCallback can log in again through it; null until initAgoraProxy
     * succeeds.
     */
    RtmClient rtmClient;
    RtcEngineConfig rtcEngineConfig;
    
    /**
     * Synchronized so two threads calling it first cannot create two instances.
     */
    public static synchronized AgoraProxy getInstance() {
        if (instance == null) {
            instance = new AgoraProxy();
        }
        return instance;
    }
    
    
    /**
     * Called just before an incoming call screen opens. It closes the two match screens and hides
     * their floating boxes on the UI thread of the current top activity; any exception is printed
     * and ignored.
     */
    private void dismissMatchActivities() {
        try {
            ActivityUtils.finishActivity(FastMatchActivity.class);
            ActivityUtils.finishActivity(FllowHeartCallActivity.class);
            ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FastFloatBoxView.getInstance().hideBoxFloatView();
                    FllowHeartBoxView.getInstance().hideBoxFloatView();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Checks the peer and the local profile, builds the channel id and the JSON payload, stores
     * the call fields and sets callState to 0. It then starts the send through an online-status
     * query, handing callback on to PeerQueryCallback. Each early return shows a toast and never
     * calls callback.
     */
    private void sendInvitationToPeer(ConversationBean item, ResultCallback<Void> callback) {
        if (item == null) {
            ToastUtil.showToast("获取对方信息失败");
            return;
        }
        if (Shareds.getInstance().getMyInfo() == null) {
            ToastUtil.showToast("获取您的信息失败,请稍后再试");
            return;
        }
        
        if (TextUtils.isEmpty(item.getIm_account())) {
            ToastUtil.showToast("获取不到对方的聊天id");
            return;
        }
        
        String identify = item.getIm_account();
        LogUtils.d(" AgoraProxy -->> "," identify = " + identify);
        // Set before the client check below, so it stays true even when the method returns early
        // for a null client.
        fromLocal = true;
        
        if (rtmClient == null) {
            ToastUtil.showToast("登录 Agora 失败");
            return;
        }
        
        String mChannelId;
        // Example: user 12 calling user 34 gives "12|34|<timestamp>" for voice and
        // "12|34|<timestamp>|1" for video. Both sides later join the RTC channel with this same
        // string.
        if (callType == CallConstants.SOUND_CALL_TYPE) {
            mChannelId = Shareds.getInstance().getUserId() + "|" + item.getUser_id() + "|" + Utils.currentTimeStamp();
        } else {
            mChannelId = Shareds.getInstance().getUserId() + "|" + item.getUser_id() + "|" + Utils.currentTimeStamp() + "|" + 1;
        }
        LogUtils.d(" AgoraProxy -->> "," channelId = " + mChannelId);
        
        // The invitation is addressed to the peer's IM account, which serves as its RTM user id.
        LocalInvitation localInvitation = rtmClient.getRtmCallManager().createLocalInvitation(item.getIm_account());
        localInvitation.setChannelId(mChannelId);
        
        // onRemoteInvitationReceived on the receiving side reads these keys back into its
        // toImAccount, toNick, toAvatar, toUserId, callType, callFrom and supportFace.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(CallConstants.KEY_IM_ACCOUNT, RongIMClient.getInstance().getCurrentUserId());
            jsonObject.put(CallConstants.KEY_NICK_NAME, Shareds.getInstance().getMyInfo() != null ? Shareds.getInstance().getMyInfo().getNick_name() : "");
            jsonObject.put(CallConstants.KEY_AVATAR, Shareds.getInstance().getMyInfo() != null ? Shareds.getInstance().getMyInfo().getAvatar() : "");
            jsonObject.put(CallConstants.KEY_USER_ID, Shareds.getInstance().getUserId());
            jsonObject.put(CallConstants.KEY_CALL_TYPE, callType);
            jsonObject.put(CallConstants.KEY_CALL_FROM, callFrom);
            jsonObject.put(CallConstants.KEY_SUPPORT_FACE, supportFace);
            LogUtils.d(" AgoraProxy -->> "," jsonObject = " + jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(" AgoraProxy -->> "," Exception = " + e.toString());
        }
        localInvitation.setContent(jsonObject.toString());
        
        // Stored before sending so handUpAllCall can cancel it while callState is 0.
        setLocalInvitation(localInvitation);
        
        // resetData does not clear channelId, toImAccount or toUserId, so they are still readable
        // when the call ends and is reported.
        setChannelId(mChannelId);
        setToImAccount(identify);
        setToNick(item.getNick_name());
        setToAvatar(item.getAvatar());
        setToUserId(item.getUser_id());
        
        setCallState(0);
        
        // The query is for this user's own IM account, not the peer's. PeerQueryCallback sends the
        // invitation on any success, so the result map does not decide whether the call goes out;
        // a failure with code 102 leads to a fresh login first.
        Set<String> elementToBeQueried = new HashSet<>();
        elementToBeQueried.add(Shareds.getInstance().getImAccount());
        if (rtmClient != null) {
            rtmClient.queryPeersOnlineStatus(elementToBeQueried, new PeerQueryCallback(this, localInvitation, callback));
        } else {
            LogUtils.d(" AgoraProxy -->> "," mRtmClient = null");
        }
    }
    
    /**
     * Does nothing unless a config was set by sendVideoCall or setJhConfigBean and the engine
     * exists. Otherwise one inspection module of type 1 runs at the interval jhConfig.frequency,
     * and jhConfig.enable switches inspection on or off.
     */
    private void setupContentInspect() {
        LogUtils.json(" AgoraProxy -->> ",jhConfig);
        if (jhConfig != null) {
            ContentInspectConfig config = new ContentInspectConfig();
            config.extraInfo = "额外的扩展信息";
            config.moduleCount = 1;
            config.modules[0].type = 1;
            config.modules[0].interval = jhConfig.frequency;
            if (rtcEngine != null) {
                boolean isInspect = rtcEngine.enableContentInspect(jhConfig.enable, config);
                LogUtils.d(" AgoraProxy -->> "," 开启视频鉴黄  isInspect = " + isInspect + "---RtcEngine-vesion--" + RtcEngine.getSdkVersion()+"---RtmClient-vesion--" + RtmClient.getSdkVersion());
            }
        }
    }
    
    /**
     * Guarded by joined so repeated resetData calls leave only once. It stops the local preview
     * first (openPerView skips voice calls) and keeps the leave return code for the server report.
     */
    private void leaveChannelIfJoined() {
        if (joined && rtcEngine != null) {
            openPerView(false);
            int leave = rtcEngine.leaveChannel();
            leaveChannelStatus = leave;
            joined = false;
            LogUtils.d(" leaveChannelStatus =  " + leave);
        }
    }
    
    
    private void postLeakEvent() {
        EventBus.getDefault().post(new LeakCallEvent());
    }
    
    
    /**
     * Package-private entry used by PeerQueryCallback and LoginCallback; with no client the
     * invitation is dropped and callback is never called.
     */
    final void sendInvitation(LocalInvitation localInvitation, ResultCallback<Void> callback) {
        if (rtmClient != null) {
            rtmClient.getRtmCallManager().sendLocalInvitation(localInvitation, callback);
        }
    }
    
    /**
     * A result of 0 or less is shown as one minute: 0 gives "聊天时长1分钟" and 3 gives "聊天时长3分钟".
     */
    private void setChatDurationMessage(String chatAccount, int minutes) {
        if (minutes > 0) {
            setMessage(chatAccount, 0, "聊天时长" + minutes + "分钟");
        } else {
            setMessage(chatAccount, 0, "聊天时长1分钟");
        }
    }
    
    /**
     * Runs on the engine callback thread. Results 2 and 3 show a warning, 3 also starts a
     * ten-second countdown, and every other result, including 2, stops it. A second 3 while the
     * countdown runs does not restart it, because startYellowTime returns while yellowRemaining is
     * above 0.
     */
    private void handleContentInspect(int result) {
        LogUtils.d(" AgoraProxy -->> ","  onContentInspectResult = " + result);
        if (result == 2 || result == 3) {
            ToastUtil.showToast("违规警告！");
        }
        if (result == 3) {
            AgoraProxy.getInstance().startYellowTime(10, new TimeListener() {
                @Override
                public void getTime(int time) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.d("  onInspectEvent  ","  getTime =  " + time);
                            if (yellowListener != null) {
                                yellowListener.getTime(time);
                            }
                            if (time == 0) {
                                // Hangs up here only while a floating box is shown; otherwise
                                // reaching 0 is just passed on to yellowListener. The countdown
                                // reports 0 twice (see startYellowTime), so handUpAllCall may run
                                // twice. The second run takes the reset-only branch once the first
                                // has set callState back to -1.
                                if (showFloatBox) {
                                    handUpAllCall(null);
                                }
                            }
                        }
                    });
                }
            });
        } else {
            AgoraProxy.getInstance().stopYellowTime();
        }
    }
    
    /**
     * Used only by handUpAllCall while ringing. It posts the peer user id and call_type "1" for
     * video or "0" for voice, and only logs the reply.
     */
    private void stopHttpCall() {
        String call_type;
        if (callType == CallConstants.VIDEO_CALL_TYPE) {
            call_type = "1";
        } else {
            call_type = "0";
        }
        LogUtils.d(" AgoraProxy -->> "," stopHttpCall -->> toUserId = " + toUserId);
        com.lzy.okgo.OkGo.<LzyResponse<CommonBean>>post(ApiUrls.STOP_CALL_STATUS_URL)
                .params("chat_user_id", toUserId + "")
                .params("call_type", call_type)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                        LogUtils.d("stopHttpCall -->> ","onError");
                    }
                    
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        LogUtils.d("stopHttpCall -->> ","onSuccess");
                    }
                });
    }
    
    
    private void putLogFile() {
        LogFileUtils.putLogFile();
    }
    
    /**
     * Lights the screen for an incoming call when it is off. ACQUIRE_CAUSES_WAKEUP turns the
     * screen on at acquire, and ON_AFTER_RELEASE keeps it on for a while after the immediate
     * release.
     */
    private void wakeUpScreen(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (!powerManager.isInteractive()) {
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "bright");
            wakeLock.acquire(10 * 60 * 1000L); // 持续 10 分钟
            wakeLock.release();
        }
    }
    
    /**
     * Picks the voice or video box from callType, which resetData leaves untouched, so this still
     * works after the call state has been reset.
     */
    private void hideFloatBox() {
        if (showFloatBox) {
            if (callType == CallConstants.SOUND_CALL_TYPE) {
                SoundFloatBoxView.getInstance().hideBoxFloatView();
            } else {
                VideoFloatBoxView.getInstance().hideBoxFloatView();
            }
        }
    }
    
    /**
     * Creates the engine only once, with rtcEventHandler as its event handler, and enables video,
     * audio and the local microphone. If creation throws, the error is logged and rtcEngine stays
     * null, so later media calls skip their work.
     */
    public void createEngine() {
        LogUtils.d(" AgoraProxy -->> ","  createEngine-->>>  ");
        try {
            if (rtcEngine == null) {
                RtcEngineConfig config = new RtcEngineConfig();
                config.mContext = MyApplication.getInstance();
                config.mAppId = ApiUrls.AGORA_APP_ID;
                config.mEventHandler = rtcEventHandler;
                rtcEngine = RtcEngine.create(config);
                rtcEngine.enableVideo();
                rtcEngine.enableAudio();
                rtcEngine.enableLocalAudio(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(" AgoraProxy -->> ","  createEngine-->>>  Exception = " + e.getMessage());
        }
    }
    
    /**
     * Queries the server call status with caching off. A non-zero call_status shows the server's
     * tip and reports busy. A network error reports not busy, so a failed check does not block the
     * caller.
     */
    public void checkCallState(CallStateCallback callback) {
        LogUtils.d(" 通话状态检测 checkCallState -->> ");
        com.lzy.okgo.OkGo.<LzyResponse<CallStateBean>>post(ApiUrls.CALL_STATE_URL)
                .cacheMode(com.lzy.okgo.cache.CacheMode.NO_CACHE)
                .tag(MyApplication.getInstance())
                .execute(new JsonCallback<LzyResponse<CallStateBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CallStateBean>> response) {
                        super.onError(response);
                        LogUtils.d(" 通话状态检测 onError ");
                        if (callback != null) {
                            callback.onState(false);
                        }
                    }
                    
                    @Override
                    public void onSuccess(Response<LzyResponse<CallStateBean>> response) {
                        LogUtils.d(" 通话状态检测 onSuccess -->> ");
                        boolean isBusy = false;
                        if (response != null && response.body().data != null) {
                            if (response.body().data.getCall_status() != 0) {
                                isBusy = true;
                                ToastUtil.showToast(response.body().data.getTip());
                            }
                        }
                        if (callback != null) {
                            callback.onState(isBusy);
                        }
                    }
                });
    }
    
    public boolean getCheck_break() {
        return checkBreak;
    }
    
    public void setCheck_break(boolean checkBreak) {
        this.checkBreak = checkBreak;
    }
    
    public void setCallState(int state) {
        callState = state;
    }
    
    public boolean isShowFloatBox() {
        return showFloatBox;
    }
    
    public void setShowFloatBox(boolean showFloatBox) {
        this.showFloatBox = showFloatBox;
    }
    
    
    /**
     * Sets channel profile 1 and client role 1; joinVideoCall calls it before the supportFace
     * local setup.
     */
    public void setChannelProfile() {
        if (rtcEngine != null) {
            rtcEngine.setChannelProfile(1);
            rtcEngine.setClientRole(1);
        }
    }
    
    /**
     * Joins channelId, which must already hold the invitation's channel id (set when the
     * invitation is created, delivered or received).
     */
    public void joinSoundCall() {
        createEngine();
        joinChannel(channelId);
    }
    
    /**
     * The engine is created first because setupContentInspect and setChannelProfile skip their
     * work while rtcEngine is null. Local video is set up before joining.
     */
    public void joinVideoCall() {
        createEngine();
        setupContentInspect();
        if (supportFace) {
            getInstance().setChannelProfile();
            AgoraVideoHelper.getInstance().setFaceLocal();
        } else {
            AgoraVideoHelper.getInstance().setAgoraLocal();
        }
        joinChannel(channelId);
    }
    
    /**
     * Joins with no token, the shared channel id and this user's numeric id as the uid. joined is
     * set only on return code 0, and with no engine the method returns false.
     */
    public boolean joinChannel(String channelId) {
        if (rtcEngine != null) {
            LogUtils.d(" AgoraProxy -->> ","  joinChannel -->> channelId = " + channelId + " userId = " + Shareds.getInstance().getUserId());
            int joinStatus = rtcEngine.joinChannel(null, channelId, "Extra Optional Data", Shareds.getInstance().getUserId());
            LogUtils.d(" AgoraProxy -->> "," joinChannel -->> joinStatus = " + joinStatus);
            if (joinStatus == 0) {
                joined = true;
            }
            return joinStatus == 0;
        }
        return false;
    }
    
    public void openPerView(boolean isOpen) {
        if (rtcEngine == null) {
            LogUtils.d(" AgoraProxy -->> ", " mRtcEngine = null ");
            return;
        }
        // 语音通话没有预览
        if (callType == CallConstants.SOUND_CALL_TYPE) {
            // Voice calls return here, so leaveChannelIfJoined can call this for either call type.
            return;
        }
        // The start or stop call is made inside the log expression, so removing this log line
        // would also remove the preview change.
        LogUtils.d(" AgoraProxy -->> ", " 是否 成功开启/关闭预览 = isOpen = " + isOpen + " status = " + (isOpen ? rtcEngine.startPreview() : rtcEngine.stopPreview()));
    }
    
    /**
     * The flag changes only when an engine exists; resetData sets it back to true.
     */
    public void enableLocalAudio(boolean enabled) {
        if (rtcEngine != null) {
            boolean audioStatus = rtcEngine.enableLocalAudio(enabled);
            LogUtils.d(" audioStatus = " + audioStatus);
            openLocalAudio = enabled;
        }
    }
    
    /**
     * Also records the choice in openSpeaker, which onAudioRouteChanged may overwrite later.
     */
    public void enableSpeaker(boolean enabled) {
        if (rtcEngine == null) return;
        setOpenSpeaker(enabled);
        rtcEngine.setEnableSpeakerphone(enabled);
    }
    
    public void setOpenSpeaker(boolean openSpeaker) {
        this.openSpeaker = openSpeaker;
    }
    
    
    /**
     * Only one handler is held, so setting a new one drops the previous screen's handler.
     */
    public void setIRtcListener(IRtcEngineEventHandler handler) {
        rtcListener = handler;
        if (handler == null) {
            LogUtils.d(" setIRtcListener null ");
        } else {
            LogUtils.d(" setIRtcListener 不为空 ");
        }
    }
    
    /**
     * Gives the engine a new CustomVideoSource as its video input on each call.
     */
    public void setVideoSource() {
        if (rtcEngine != null) {
            LogUtils.d(" AgoraProxy -->> ","  setVideoSource -->>" + channelId);
            rtcEngine.setVideoSource(new CustomVideoSource());
        }
    }
    
    /**
     * Clears the per-call fields, stops the call clock and leaves the RTC channel. callType,
     * channelId, toImAccount, toUserId, supportFace, jhConfig and leaveYellow are left as they
     * are. That lets userLeaveChannel reset first and still send the end-of-call report for the
     * same peer and call type.
     */
    public void resetData() {
        LogUtils.d(" resetData-->> ");
        callTime = 0;
        callFrom = 0;
        uid = 0;
        toNick = "";
        toAvatar = "";
        formSystem = 0;
        remoteInvitation = null;
        localInvitation = null;
        callState = -1;
        routing = -1;
        openSpeaker = true;
        fromLocal = false;
        openLocalAudio = true;
        // Cancelling the Timer ends its thread; the task is cancelled separately below.
        if (timer != null) {
            timer.cancel();
            callTime = 0;
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // Runs here so leaveChannelStatus is updated before userLeaveChannel returns it.
        this.leaveChannelIfJoined();
        // onFacePause runs only when more than 300 ms have passed since the previous reset, and
        // the timestamp is refreshed either way. Resets at 1000, 1100 and 1300 ms pause only once,
        // since each later one comes within 300 ms of the one before.
        if (System.currentTimeMillis() - lastResetTime > 300L) {
            lastResetTime = System.currentTimeMillis();
            AgoraVideoHelper.getInstance().onFacePause();
        } else {
            lastResetTime = System.currentTimeMillis();
        }
    }
    
    /**
     * Logs in with no token; the result is only logged.
     */
    public void login(String userId) {
        if (rtmClient == null) return;
        LogUtils.d(" AgoraProxy -->> "," login -->> ");
        rtmClient.login(null, userId, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                LogUtils.d(" AgoraProxy -->> ", "mRtmClient -->>", "login success!");
            }
            
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LogUtils.e(" AgoraProxy -->> ", "mRtmClient -->> ", "login failure! errorInfo=" + errorInfo.getErrorDescription());
            }
        });
    }
    
    /**
     * Logs out of RTM and resets the call; userLeaveChannel(false) skips the server report.
     */
    public void logout() {
        LogUtils.d(" logout -->> ");
        if (rtmClient != null) {
            rtmClient.logout(null);
        }
        this.userLeaveChannel(false);
    }
    
    /**
     * Must run before any invitation method. It creates the RTM client, keeps only the connection
     * state from its listener, and registers this object for call events. Any failure is rethrown
     * as a RuntimeException.
     */
    public void initAgoraProxy() {
        try {
            rtmClient = RtmClient.createInstance(MyApplication.getInstance(), ApiUrls.AGORA_APP_ID, new RtmClientListener() {
                @Override
                public void onTokenExpired() {
                
                }
                
                @Override
                public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
                
                }
                
                @Override
                public void onMessageReceived(RtmMessage rtmMessage, String s) {
                
                }
                
                @Override
                public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String s) {
                
                }
                
                @Override
                public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String s) {
                
                }
                
                @Override
                public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {
                
                }
                
                @Override
                public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {
                
                }
                
                @Override
                public void onConnectionStateChanged(int state, int errorCode) {
                    LogUtils.d("initAgora -->> 初始化 连接状态回调 onConnectionStateChanged   state = ", state + " reason = " + errorCode);
                    connectionState = state;
                }
            });
            rtmClient.getRtmCallManager().setEventListener(this);
        } catch (Exception e) {
            throw new RuntimeException("You need to check the RTM init process.");
        }
    }
    
    /**
     * Engine callbacks arrive on the SDK's thread. Most are relayed to rtcListener through
     * mainHandler, while onWarning calls it directly on that thread.
     */
    private IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onWarning(int warn) {
            super.onWarning(warn);
            LogUtils.d(" AgoraProxy -->> ","onWarning -->> " + warn);
            if (rtcListener != null) {
                rtcListener.onWarning(warn);
            }
        }
        
        @Override
        public void onAudioRouteChanged(int routing) {
            super.onAudioRouteChanged(routing);
            // The parameter hides the field, so the field is written through AgoraProxy.this.
            AgoraProxy.this.routing = routing;
            LogUtils.d(tag, " routing = " + routing);
            // Route 1 clears openSpeaker and routes 3 and 4 set it; any other route leaves the
            // flag unchanged.
            if (routing == 1) {
                openSpeaker = false;
            } else if (routing == 3 || routing == 4) {
                openSpeaker = true;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        rtcListener.onAudioRouteChanged(routing);
                    }
                }
            });
        }
        
        @Override
        public void onContentInspectResult(int result) {
            super.onContentInspectResult(result);
            LogUtils.i(tag, "onContentInspectResult = " + result);
            handleContentInspect(result);
            if (rtcListener != null && mainHandler != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d(" onContentInspectResult -->>   handler.post  ");
                        rtcListener.onContentInspectResult(result);
                    }
                });
            }
        }
        
        @Override
        public void onSnapshotTaken(String s, int i, String s1, int i1, int i2, int i3) {
            super.onSnapshotTaken(s, i, s1, i1, i2, i3);
            LogUtils.i(tag, "视频截图结果回调:" + s, i, s1, i1, i2, i3);
        }
        
        @Override
        public void onJoinChannelSuccess(String s, final int i, int i1) {
            LogUtils.d(tag, " onJoinChannelSuccess -->>  uid = " + i);
        }
        
        @Override
        public void onUserOffline(final int uid, final int reason) {
            // 当远端用户离开该频道或掉线时，会收到该回调。
            LogUtils.d(tag, " onUserOffline  -->>  uid =  " + uid + " reason = " + reason);
            // Only reasons 0 and 1 end the call; other reasons just record the uid.
            AgoraProxy.this.uid = uid;
            if (reason == 0 || reason == 1) {
                mainHandler.post(() -> {
                    ToastUtil.showToast("对方已挂断通话");
                    if (rtcListener != null) {
                        rtcListener.onUserOffline(uid, reason);
                    }
                });
                // Runs at once on the callback thread and reports the end to the server, while the
                // toast and listener call are posted and run later.
                userLeaveChannel();
            }
        }
        
        @Override
        public void onUserJoined(final int uid, final int elapsed) {
            // 表示对方接听成功
            LogUtils.d(tag, " 对方接听成功 onUserJoined  uid = " + uid);
            // The remote user joining sets callState to 1 (on the caller side it was already set
            // by onLocalInvitationAccepted). It also turns the speaker on and sets the stream
            // volume.
            setCallState(1);
            AgoraProxy.this.uid = uid;
            AgoraProxy.this.enableSpeaker(true);
            SoundUtils.getInstance().setSteamVolume();
            mainHandler.post(() -> {
                if (rtcListener != null) {
                    // The call clock starts only if a screen listener is set when this runs on the
                    // main thread; without one it does not start.
                    startDownTime();
                    rtcListener.onUserJoined(uid, elapsed);
                }
            });
        }
        
        @Override
        public void onRemoteVideoStateChanged(final int uid, final int state, final int reason, final int elapsed) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            LogUtils.d(tag, "远端视频状态 onRemoteVideoStateChanged -->> state = " + state + " ,reason = " + reason + ",uid = " + uid);
            // State 2 is relayed to the screen, state 4 shows a playback-failure toast, and other
            // states are only logged.
            if (state == 2) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (rtcListener != null) {
                            rtcListener.onRemoteVideoStateChanged(uid, state, reason, elapsed);
                        }
                    }
                });
            } else if (state == 4) {
                ToastUtil.showToast("远端视频流播放失败");
            }
        }
        
    };
    
    
    /**
     * callType is set before resetData, which leaves it alone, and jhConfig after it. On a
     * successful RTM send the call screen is opened here only for calls started from chat.
     */
    public void sendVideoCall(ConversationBean item, int from, JhConfigBean jhConfigBean) {
        callType = CallConstants.VIDEO_CALL_TYPE;
        resetData();
        jhConfig = jhConfigBean;
        callFrom = from;
        sendInvitationToPeer(item, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                if (from == CallConstants.FROM_CHAT) {
                    VideoCallActivity.toActivity();
                }
            }
            
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                ToastUtil.showToast(CallConstants.CALL_FAILED_TIP);
            }
        });
    }
    
    /**
     * Same flow as sendVideoCall but keeps the current jhConfig; the success check reads callFrom
     * back from the instance.
     */
    public void sendSoundCall(ConversationBean item, int from) {
        callType = CallConstants.SOUND_CALL_TYPE;
        resetData();
        callFrom = from;
        sendInvitationToPeer(item, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                if (AgoraProxy.getInstance().getCallFrom() == CallConstants.FROM_CHAT) {
                    SoundCallActivity.toActivity();
                }
            }
            
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                ToastUtil.showToast(CallConstants.CALL_FAILED_TIP);
            }
        });
    }
    
    //----------------------  呼叫回调 callBack ------------------------
    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String extra) {
        // 返回给主叫, 被叫已接受
        LogUtils.d(tag, "onLocalInvitationAccepted -->>  (返回给主叫) 邀请被叫,被叫已接受 ");
        // Only logs the stored and new channel ids side by side.
        if (this.localInvitation != null) {
            LogUtils.d(tag, "  getChannelId = " + channelId);
            LogUtils.d(tag, "getChannelId old = " + this.localInvitation.getChannelId());
            LogUtils.d(tag, " getChannelId new = " + localInvitation.getChannelId());
        }
        // The caller sets up content inspection once the callee accepts; the callee does it in
        // onRemoteInvitationReceived.
        if (callType == CallConstants.VIDEO_CALL_TYPE) {
            setupContentInspect();
        }
        // Acceptance alone moves the caller to callState 1, before the peer has joined the RTC
        // channel.
        setCallState(1);
        this.localInvitation = localInvitation;
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onLocalInvitationAccepted(localInvitation, extra);
            } else {
                LogUtils.d("  mRtmCallListener == null");
            }
        });
    }
    
    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        // 返回给主叫, 呼叫邀请已取消
        LogUtils.d(tag, "onLocalInvitationCanceled -->> " + "(返回给主叫) 呼叫邀请已取消 ");
        // Only calls started from chat leave a record in the conversation. The statuses used here
        // are 2 for cancelled or unanswered and 3 for refused; the duration message uses 0.
        this.localInvitation = localInvitation;
        if (callFrom == CallConstants.FROM_CHAT) {
            setMessage(toImAccount, 2, "已取消");
        }
        // The posted listener call may run after resetData below has cleared the fields, so a
        // listener may see reset state and has the invitation argument to go by.
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onLocalInvitationCanceled(localInvitation);
            }
        });
        this.resetData();
    }
    
    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
        LogUtils.d("onLocalInvitationFailure -->>(返回给主叫) 呼叫邀请失败 i = " + errorCode);
        if (callFrom == CallConstants.FROM_CHAT) {
            setMessage(toImAccount, 2, "未接听");
        }
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onLocalInvitationFailure(localInvitation, errorCode);
            }
        });
        this.resetData();
    }
    
    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
        // The caller takes channelId from the delivered invitation, so a later joinSoundCall or
        // joinVideoCall uses the id that was sent.
        channelId = localInvitation.getChannelId();
        LogUtils.d(tag, "onLocalInvitationReceivedByPeer -->> " + "返回给主叫) 被叫已收到呼叫邀请 ");
        setCallState(0);
        this.localInvitation = localInvitation;
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onLocalInvitationReceivedByPeer(localInvitation);
            }
        });
    }
    
    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String response) {
        LogUtils.d(tag, "onLocalInvitationRefused -->>" + "(返回给主叫) 对方拒接");
        this.localInvitation = localInvitation;
        if (callFrom == CallConstants.FROM_CHAT) {
            setMessage(toImAccount, 3, "对方已拒绝");
        }
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onLocalInvitationRefused(localInvitation, response);
            }
        });
        this.resetData();
    }
    
    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
        LogUtils.d(tag, " onRemoteInvitationAccepted -->> (告诉被叫) 接受呼叫邀请成功");
        // On the callee side the accept went through, so callState becomes 1.
        setCallState(1);
        this.remoteInvitation = remoteInvitation;
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onRemoteInvitationAccepted(remoteInvitation);
            }
        });
    }
    
    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        LogUtils.d(tag, " onRemoteInvitationCanceled -->  (告诉被叫) 主叫已取消呼叫邀请");
        // Posted before the caller check below, so a cancel from any caller fires it.
        postLeakEvent();
        // Events for another caller's invitation, or arriving when none is held, are ignored so
        // they cannot reset the current call.
        if (this.remoteInvitation == null || !remoteInvitation.getCallerId().equals(this.remoteInvitation.getCallerId())) {
            return;
        }
        this.remoteInvitation = remoteInvitation;
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onRemoteInvitationCanceled(remoteInvitation);
            }
        });
        this.resetData();
    }
    
    
    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
        LogUtils.d(tag, " onRemoteInvitationFailure -->  (告诉被叫) 来自主叫的呼叫邀请失败");
        // As with a cancel, the event fires for any caller, but only the held caller's failure
        // resets the call.
        postLeakEvent();
        if (this.remoteInvitation == null || !remoteInvitation.getCallerId().equals(this.remoteInvitation.getCallerId())) {
            return;
        }
        this.remoteInvitation = remoteInvitation;
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onRemoteInvitationFailure(remoteInvitation, errorCode);
            }
        });
        this.resetData();
    }
    
    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {
        LogUtils.d(tag, "onRemoteInvitationReceived -->> " + "(返回给被叫)收到一个呼叫邀请 ");
        // Only logs the state of a previous invitation still held.
        if (this.remoteInvitation != null) {
            LogUtils.d(tag, " mRemoteInvitation = " + this.remoteInvitation.getState());
        }
        // 通话中: the new invitation is refused and the call goes on
        if (callState == 1) {
            // During a connected call the new invitation is refused with no result callback. When
            // callState is 0 the ringing call is replaced: resetData below drops its invitation
            // without a refuse call, and the new one takes over.
            rtmClient.getRtmCallManager().refuseRemoteInvitation(remoteInvitation, null);
            return;
        }
        // Clears the old call before parsing. toImAccount, toUserId and callType survive
        // resetData, so a payload lacking one of these keys keeps the previous call's value.
        this.resetData();
        
        channelId = remoteInvitation.getChannelId();
        LogUtils.d(tag, " channelId = " + channelId);
        setCallState(0);
        
        this.remoteInvitation = remoteInvitation;
        // supportFace falls back to false when its key is absent. A JSON error stops parsing and
        // keeps the fields read so far.
        if (!TextUtils.isEmpty(remoteInvitation.getContent())) {
            try {
                JSONObject jsonObject = new JSONObject(this.remoteInvitation.getContent());
                if (jsonObject.has(CallConstants.KEY_IM_ACCOUNT)) {
                    toImAccount = jsonObject.getString(CallConstants.KEY_IM_ACCOUNT);
                }
                if (jsonObject.has(CallConstants.KEY_NICK_NAME)) {
                    toNick = jsonObject.getString(CallConstants.KEY_NICK_NAME);
                }
                if (jsonObject.has(CallConstants.KEY_AVATAR)) {
                    toAvatar = jsonObject.getString(CallConstants.KEY_AVATAR);
                }
                if (jsonObject.has(CallConstants.KEY_USER_ID)) {
                    toUserId = jsonObject.getInt(CallConstants.KEY_USER_ID);
                }
                if (jsonObject.has(CallConstants.KEY_CALL_TYPE)) {
                    callType = jsonObject.getInt(CallConstants.KEY_CALL_TYPE);
                }
                if (jsonObject.has(CallConstants.KEY_CALL_FROM)) {
                    callFrom = jsonObject.getInt(CallConstants.KEY_CALL_FROM);
                }
                if (jsonObject.has(CallConstants.KEY_SUPPORT_FACE)) {
                    supportFace = jsonObject.getBoolean(CallConstants.KEY_SUPPORT_FACE);
                } else {
                    supportFace = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.d(tag, "onRemoteInvitationReceived:  " + e.getMessage());
            }
        }
        // Wakes the screen, brings the app forward on M and later, and closes the match screens
        // before opening the call screen for the parsed callType.
        wakeUpScreen(MyApplication.getInstance());
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Utils.setTopApp(MyApplication.getInstance());
        }
        dismissMatchActivities();
        if (callType == CallConstants.VIDEO_CALL_TYPE) {
            // With no engine yet this configures nothing; joinVideoCall sets inspection up again
            // after createEngine.
            setupContentInspect();
            VideoCallActivity.toActivity();
        } else {
            SoundCallActivity.toActivity();
        }
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onRemoteInvitationReceived(remoteInvitation);
            }
        });
    }
    
    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
        LogUtils.d(tag, " onRemoteInvitationRefused-->> (告诉被叫)拒绝呼叫邀请成功");
        if (this.remoteInvitation == null || !remoteInvitation.getCallerId().equals(this.remoteInvitation.getCallerId())) {
            return;
        }
        this.remoteInvitation = remoteInvitation;
        mainHandler.post(() -> {
            if (rtmCallListener != null) {
                rtmCallListener.onRemoteInvitationRefused(remoteInvitation);
            }
        });
        this.resetData();
    }
    
    /**
     * Declared after rtcEventHandler but read only inside callbacks, which run after the instance
     * is fully built.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final String tag = " AgoraProxy -->> ";
    
    /**
     * Accepts the held invitation. With no client or no invitation it shows a toast and calls
     * onFailure with null, so callers must handle a null ErrorInfo.
     */
    public void answerCall(ResultCallback callback) {
        if (rtmClient != null && remoteInvitation != null) {
            rtmClient.getRtmCallManager().acceptRemoteInvitation(remoteInvitation, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    LogUtils.d(tag, " 接受邀请 onSuccess ");
                    if (callback != null) {
                        callback.onSuccess(responseInfo);
                    }
                }
    
                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    ToastUtil.showToast(CallConstants.ANSWER_FAILED_TIP);
                    LogUtils.d(tag, " 接受邀请  onFailure = " + errorInfo.getErrorCode());
                    if (callback != null) {
                        callback.onFailure(errorInfo);
                    }
                }
            });
        } else {
            ToastUtil.showToast("对方已挂断哦~");
            if (callback != null) {
                callback.onFailure(null);
            }
        }
    }
    
    
    /**
     * Ends whatever is in progress according to callState. While ringing it cancels an outgoing
     * invitation or refuses an incoming one; either RTM outcome reports through stopHttpCall and
     * resets, and onError is called only when the RTM call failed. In a connected call it leaves
     * through userLeaveChannel, and otherwise it only resets. callback may be null.
     */
    public void handUpAllCall(CallActionCallback callback) {
        LogUtils.d(tag, "  handUpAllCall -->> mCallState = " + callState);
        if (callState == 0) {
            // An outgoing invitation is checked first; with neither held, the ringing state is
            // just reset and reported as success.
            if (rtmClient != null && localInvitation != null) {
                rtmClient.getRtmCallManager().cancelLocalInvitation(localInvitation, new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void responseInfo) {
                        LogUtils.d(" 主叫取消邀请  onSuccess ");
                        stopHttpCall();
                        resetData();
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                    
                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        LogUtils.d(" 主叫取消邀请 onFailure ");
                        stopHttpCall();
                        resetData();
                        if (callback != null) {
                            callback.onError();
                        }
                    }
                });
            } else if (rtmClient != null && remoteInvitation != null) {
                rtmClient.getRtmCallManager().refuseRemoteInvitation(remoteInvitation, new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void responseInfo) {
                        LogUtils.d(tag, " 被叫拒接 onSuccess ");
                        stopHttpCall();
                        resetData();
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                    
                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        LogUtils.d(tag, " 被叫拒接 onFailure ");
                        stopHttpCall();
                        resetData();
                        if (callback != null) {
                            callback.onError();
                        }
                    }
                });
            } else {
                resetData();
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        } else if (callState == 1) {
            // userLeaveChannel returns the leave code, so 0 counts as success. If the channel was
            // never joined, the code is the one kept from the last leave (0 before any leave).
            if (userLeaveChannel() == 0) {
                ToastUtil.showToast("已挂断通话");
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                ToastUtil.showToast("挂断通话失败,请重试");
                if (callback != null) {
                    callback.onError();
                }
            }
            // callType survives the reset, so the matching floating box is hidden.
            hideFloatBox();
        } else {
            this.resetData();
            if (callback != null) {
                callback.onSuccess();
            }
            hideFloatBox();
        }
    }
    
    /**
     * Copies the call's peer, type, direction and channel into CallRecord, then resets, which
     * leaves the channel. It then reports the end to the server with the current leaveYellow and
     * clears leaveYellow. Returns the leave code set during the reset.
     */
    public int userLeaveChannel() {
        LogUtils.d(" userLeaveChannel -->> ");
        wasFromLocal = fromLocal;
        CallRecord.getInstance().setUserId(toUserId);
        CallRecord.getInstance().setCallType(callType);
        CallRecord.getInstance().setFormLocal(fromLocal);
        CallRecord.getInstance().setChannel_id(channelId);
        resetData();
        LogUtils.d(tag, " stopHttpConnectCall -->> ");
        stopHttpConnectCall(toImAccount, wasFromLocal, leaveYellow);
        setLeaveYellow(0);
        LogUtils.d(" END_ALL_CALL ");
        return leaveChannelStatus;
    }
    
    /**
     * Same reset as userLeaveChannel() but does not update CallRecord, and reports to the server
     * only when isSender is true.
     */
    public void userLeaveChannel(boolean isSender) {
        LogUtils.d(tag, " isFromLocal =  " + isFromLocal());
        wasFromLocal = fromLocal;
        resetData();
        if (isSender) {
            this.stopHttpConnectCall(toImAccount, wasFromLocal, leaveYellow);
            setLeaveYellow(0);
        }
    }
    
    /**
     * Chooses the voice or video end URL from callType and posts the peer id, the last leave code
     * and isYellow. On success the sender posts the duration message, calls longer than one minute
     * raise CallEvaluateEvent, and putLogFile runs. A reply without data returns before any of
     * these.
     */
    public void stopHttpConnectCall(String chatAccount, boolean isSender, int isYellow) {
        String URL_TYPE;
        if (callType == CallConstants.SOUND_CALL_TYPE) {
            URL_TYPE = ApiUrls.STOP_SOUND_CALL_URL;
        } else {
            URL_TYPE = ApiUrls.STOP_VIDEO_CALL_URL;
        }
        LogUtils.d(" AgoraProxy -->> "," stopHttpConnectCall toUserId = " + toUserId + ", channelId = " + channelId + ", leaveChannelStatus = " + leaveChannelStatus + " isSender = " + isSender + ", callType = " + callType);
        com.lzy.okgo.OkGo.<LzyResponse<EndCallBean>>post(URL_TYPE)
                .params("chat_user_id", toUserId)
                .params("agora_status", leaveChannelStatus)
                .params("isYellowHangup", isYellow)
                .tag(MyApplication.getInstance())
                .execute(new JsonCallback<LzyResponse<EndCallBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<EndCallBean>> response) {
                        super.onError(response);
                        LogUtils.d(tag, " stopHttpConnectCall onError -->> ");
                    }
                    
                    @Override
                    public void onSuccess(Response<LzyResponse<EndCallBean>> response) {
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        LogUtils.d(tag, " stopHttpConnectCall onSuccess -->> " + "isSend = " + wasFromLocal + "  data = " + new Gson().toJson(response.body().data));
                        if (isSender) {
                            setChatDurationMessage(chatAccount, response.body().data.getCall_minutes());
                        }
                        // Example: call_minutes 1 gives the sender a one-minute message but no
                        // evaluation event; 3 gives both, with 3 in the event.
                        if (response.body().data.getCall_minutes() > 1) {
                            EventBus.getDefault().post(new CallEvaluateEvent(response.body().data.getCall_minutes()));
                        }
                        AgoraProxy.this.putLogFile();
                        
                    }
                });
    }
    
    /**
     * Builds a voice or video hint message according to callType, with connectStatus and content
     * in ext_info, and sends it to targetAccount through RongIMClient. A sent message is passed to
     * MessageEvent.onNewMessage; failures are only logged.
     */
    public void setMessage(String targetAccount, int connectStatus, String content) {
        LogUtils.d(tag, "  setMessage -->  content = " + content);
        Message message;
        if (callType == CallConstants.SOUND_CALL_TYPE) {
            CustomTellHintBean hintBean = new CustomTellHintBean();
            hintBean.setMsg_type(7);
            CustomTellHintBean.ExtInfoBean extInfo = new CustomTellHintBean.ExtInfoBean();
            extInfo.setMedia_type(0);
            extInfo.setConnect_status(connectStatus);
            extInfo.setContent(content);
            hintBean.setExt_info(extInfo);
            message = new CustomTellHintMessage(hintBean, targetAccount);
        } else {
            CustomVideoHintBean hintBean = new CustomVideoHintBean();
            hintBean.setMsg_type(7);
            CustomVideoHintBean.ExtInfoBean extInfo = new CustomVideoHintBean.ExtInfoBean();
            extInfo.setMedia_type(0);
            extInfo.setConnect_status(connectStatus);
            extInfo.setContent(content);
            hintBean.setExt_info(extInfo);
            message = new CustomVideoHintMessage(hintBean, targetAccount);
        }
        RongIMClient.getInstance().sendMessage(message.getMessage(), null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onError(io.rong.imlib.model.Message sentMessage, RongIMClient.ErrorCode errorCode) {
                LogUtils.d(tag, " 消息发送  onError -->> errorCode = " + errorCode.getMessage());
            }
            
            @Override
            public void onSuccess(io.rong.imlib.model.Message sentMessage) {
                LogUtils.d(tag, " 消息发送  onSuccess ");
                MessageEvent.getInstance().onNewMessage(sentMessage);
            }
            
            @Override
            public void onAttached(io.rong.imlib.model.Message sentMessage) {
            
            }
        });
    }
    
    public void setJhConfigBean(JhConfigBean item) {
        jhConfig = item;
    }
    
    public int getCallType() {
        return callType;
    }
    
    public long getTime() {
        return callTime;
    }
    
    /**
     * Restarts the call clock from 0 with one tick per second on a new Timer thread. Each tick
     * checks for a refresh before counting, so refreshCall runs when callTime is 10, 20, 30 and so
     * on; the check for at least 5 keeps it from running at 0.
     */
    public void startDownTime() {
        if (timer != null) {
            timer.cancel();
        }
        callTime = 0;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (callTime >= 5 && callTime % 10 == 0) {
                    refreshCall();
                }
                callTime++;
                LogUtils.d("startDownTime", " mTime =  " + callTime);
                // Example: 65 seconds shows "01:05" and 3725 seconds shows "1:02:05". The first
                // tick runs at once, so "00:01" appears right away.
                if (callTime >= 3600) {
                    formattedTime = String.format("%d:%02d:%02d", callTime / 3600, (callTime % 3600) / 60, callTime % 60);
                } else {
                    formattedTime = String.format("%02d:%02d", (callTime % 3600) / 60, callTime % 60);
                }
                mainHandler.post(() -> {
                    if (timeCallback != null) {
                        timeCallback.getTime(formattedTime);
                    }
                });
            }
        };
        timer = new Timer();
        if (timerTask != null) {
            timer.schedule(timerTask, 0, 1000);  // Start after 0 ms delay, repeat every 1000 ms
        }
    }
    
    /**
     * Sent only while connected; posts the peer id and call_type 1 for video or 0 for voice, and
     * ignores the reply.
     */
    public void refreshCall() {
        if (callState != 1) {
            LogUtils.d("刷新通话状态 refreshCall --> 非通话中" + " callState = " + callState);
            return;
        }
        LogUtils.d(tag, " 刷新通话状态 refreshCall --> chat_user_id = " + getInstance().getToUserId() + " ,call_type =" + callType);
        com.lzy.okgo.OkGo.<LzyResponse>post(ApiUrls.REFRESH_CALL_URL)
                .params("chat_user_id", getInstance().getToUserId())
                .params("call_type", getInstance().getCallType() == CallConstants.VIDEO_CALL_TYPE ? 1 : 0)
                .tag(MyApplication.getInstance())
                .execute(new JsonCallback<LzyResponse>() {
                    @Override
                    public void onError(Response<LzyResponse> response) {
                        super.onError(response);
                        LogUtils.d(tag, " refreshCall -->> onError");
                    }
                    
                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        LogUtils.d(tag, " refreshCall -->> onSuccess");
                    }
                });
    }
    
    public void setTimeCallBack(TimeCallback callBack) {
        this.timeCallback = callBack;
    }
    
    public LocalInvitation getLocalInvitation() {
        return localInvitation;
    }
    
    public void setLocalInvitation(LocalInvitation localInvitation) {
        this.localInvitation = localInvitation;
    }
    
    public RemoteInvitation getRemoteInvitation() {
        return remoteInvitation;
    }
    
    public int getmRouting() {
        return routing;
    }
    
    public String getToImAccount() {
        return toImAccount;
    }
    
    public void setToImAccount(String toImAccount) {
        this.toImAccount = toImAccount;
    }
    
    /**
     * Null becomes an empty string, the same value resetData sets.
     */
    public String getToNick() {
        return toNick == null ? "" : toNick;
    }
    
    public void setToNick(String toNick) {
        this.toNick = toNick;
    }
    
    public String getToAvatar() {
        return toAvatar == null ? "" : toAvatar;
    }
    
    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }
    
    public int getToUserId() {
        return toUserId;
    }
    
    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }
    
    public boolean isSupportFace() {
        return supportFace;
    }
    
    public void setSupportFace(boolean supportFace) {
        this.supportFace = supportFace;
    }
    
    public boolean isOpenLocalAudio() {
        return openLocalAudio;
    }
    
    public boolean isOpenSpeaker() {
        return openSpeaker;
    }
    
    public int getUid() {
        return uid;
    }
    
    public void setUid(int uid) {
        this.uid = uid;
    }
    
    public String getChannelId() {
        return channelId;
    }
    
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
    
    public int getCallState() {
        return callState;
    }
    
    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }
    
    public int getFormSystem() {
        return formSystem;
    }
    
    public void setFormSystem(int formSystem) {
        this.formSystem = formSystem;
    }
    
    public int getCallFrom() {
        return callFrom;
    }
    
    
    /**
     * Setting yellowRemaining to 0 lets the next startYellowTime run; because the Timer is
     * cancelled, the next start creates a new one.
     */
    public void stopYellowTime() {
        yellowRemaining = 0;
        if (yellowTimerTask != null) {
            yellowTimerTask.cancel();
            yellowTimerTask = null;
        }
        if (yellowTimer != null) {
            yellowTimer.cancel();
            yellowTimer = null;
        }
    }
    
    /**
     * Ignored while a countdown is running. With time 10 the first tick runs at once and reports
     * 9, the tenth tick reports 0, and the eleventh finds 0, cancels the task and reports 0 once
     * more. The Timer is kept after the task ends and reused by the next start.
     */
    public void startYellowTime(int time, TimeListener timeListener) {
        if (yellowRemaining > 0) {
            return;
        }
        yellowRemaining = time;
        if (yellowTimerTask != null) {
            yellowTimerTask.cancel();
        }
        yellowTimerTask = new TimerTask() {
            @Override
            public void run() {
                LogUtils.i(tag, " yellowTime =  " + yellowRemaining);
                if (yellowRemaining > 0) {
                    yellowRemaining--;
                } else {
                    yellowTimerTask.cancel();
                }
                if (timeListener != null) {
                    timeListener.getTime(yellowRemaining);
                }
            }
        };
        
        if (yellowTimer == null) {
            yellowTimer = new Timer();
        }
        yellowTimer.schedule(yellowTimerTask, 0, 1000);
    }
    
    public void setYellowListener(TimeListener yellowListener) {
        this.yellowListener = yellowListener;
    }
    
    public void setLeaveYellow(int leaveYellow) {
        this.leaveYellow = leaveYellow;
    }
    
    public boolean isFromLocal() {
        return fromLocal;
    }
    
    public void setFromLocal(boolean fromLocal) {
        this.fromLocal = fromLocal;
    }
    
    /**
     * Only one listener is held; a new screen replaces the previous one, and null stops the
     * relaying.
     */
    public void setRtmCallListener(RtmCallEventListener listener) {
        if (listener == null) {
            LogUtils.d(tag, " setCallListener -->> null ");
        } else {
            LogUtils.d(tag, " setCallListener -->> 不为空 ");
        }
        this.rtmCallListener = listener;
    }
    
}
