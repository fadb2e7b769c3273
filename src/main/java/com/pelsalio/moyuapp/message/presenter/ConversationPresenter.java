/*
 * Keeps the private-chat list shown by ConversationView in step with RongIMClient and a local
 * user-info table. A refresh reads the SDK's conversations, pairs each with any cached
 * ConversationBean, and shows the list right away. It then fetches user info for the ids that had
 * no cache entry, stores it, and shows the list again. Refreshes come from MessageEvent observer
 * updates, EventBus events, and the end of deletions, pinning and mark-read. clearNotChatMsg
 * removes stale, unpinned conversations that the server names. Three flags and a one-second
 * throttle stop overlapping runs of each operation.
 */
package com.pelsalio.moyuapp.message.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.base.constants.AppKeys;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.message.ChatFillterBean;
import com.pelsalio.moyuapp.bean.message.ChatUserListBean;
import com.pelsalio.moyuapp.bean.message.NomalConversation;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.db.DbManager;
import com.pelsalio.moyuapp.event.MessageRefreshEvent;
import com.pelsalio.moyuapp.event.ReadMsgEvent;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.mvp.message.view.ConversationView;
import com.pelsalio.moyuapp.utils.httputils.NetWorkUtils;
import com.tencent.mm.opensdk.utils.Log;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements java.util.Observer so MessageEvent's observable can push IM messages, EventBeans and
 * connection states into update.
 */
public class ConversationPresenter implements Observer {

    private Context context;
    private ConversationView view;
    /**
     * Copy-on-write, so loops in async callbacks don't throw ConcurrentModificationException while
     * loadConversations clears and refills it. The view is handed this same instance.
     */
    private CopyOnWriteArrayList<NomalConversation> conversations;
    private Handler handler;
    /**
     * AppKeys.TIMEOUT read as minutes and turned into milliseconds. For example, 30 gives 30 × 60
     * × 1000 = 1,800,000 ms.
     */
    private long staleThresholdMs;
    /**
     * Counts returned removal callbacks, both successes and errors, within one sweep. It is reset
     * per sweep.
     */
    private int removedCount;

    private long lastRefreshTime;
    /**
     * True while a getConversationList call is in flight. It is cleared in both SDK callbacks.
     */
    private boolean isRefresh;

    /**
     * Guards fetchUsersInfo against a second concurrent request. It is reset in onFinish or when
     * offline.
     */
    private boolean fetchingUsers;
    /**
     * Guards clearNotChatMsg. Every exit path, including the last removal callback, must reset it,
     * or no sweep will run again.
     */
    private boolean clearingNotChat;

    public ConversationPresenter(Context context, ConversationView view) {
        conversations = new CopyOnWriteArrayList<>();
        // Bound to the main looper so the delayed refresh after a sweep runs on the UI thread.
        handler = new Handler(Looper.getMainLooper()); // 延迟任务在主线程执行
        removedCount = 0; // 每次进来都置为 0
        // The long literals make the product long, so a large TIMEOUT cannot overflow int.
        staleThresholdMs = AppKeys.TIMEOUT * 60L * 1000L;
        // Registers on both buses at construction, so events start triggering refreshes right
        // away.
        MessageEvent.getInstance().addObserver(this);
        EventBus.getDefault().register(this);
        this.view = view;
        this.context = context;
    }

    //刷新会话页面
    public void refreshConversationListSon() {
        // Calls within 1000 ms of the previous attempt are dropped, not queued. For example, a
        // call at t=0 runs, and a call at t=600 is ignored. A change arriving in that window shows
        // only on the next trigger.
        if (System.currentTimeMillis() - lastRefreshTime < 1000) {
            com.blankj.utilcode.util.LogUtils.d("refreshConversationListSon", "  -->>  refreshListTime = " + lastRefreshTime);
            return;
        }
        // The stamp is updated before the isRefresh check, so an attempt rejected for being in
        // flight still restarts the one-second window.
        lastRefreshTime = System.currentTimeMillis();
        if (isRefresh) {
            com.blankj.utilcode.util.LogUtils.d("refreshConversationListSon", "  -->>  isRefresh = " + isRefresh);
            return;
        }
        // Set before the async SDK call, so events arriving meanwhile are ignored instead of
        // starting parallel loads.
        isRefresh = true;
        com.blankj.utilcode.util.LogUtils.d(" refreshConversationListSon -->>  ");
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversationList) {
                com.blankj.utilcode.util.LogUtils.d(" refreshConversationList -->> ");
                if (conversationList != null) {
                    loadConversations(conversationList);
                } else {
                    // A null list from the SDK is shown as an empty list.
                    view.refreshData(new ArrayList<NomalConversation>());
                }
                // Cleared after loadConversations returns. The user-info request it may start is
                // guarded separately by fetchingUsers.
                isRefresh = false;
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                com.blankj.utilcode.util.LogUtils.d(" 获取 历史消息失败 errorCode = " + e);
                isRefresh = false;
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    //加载会话数据
    private void loadConversations(List<Conversation> conversationList) {
        // The view already holds this instance, so clearing it here empties what the view sees
        // until refreshData is called.
        conversations.clear();
        StringBuilder imUserIds = new StringBuilder();
        if (conversationList != null) {
            for (int i = 0; i < conversationList.size(); i++) {
                if (conversationList.get(i) == null) continue;
                // Looks up cached user info by the SDK target id, one database query per
                // conversation.
                ConversationBean bean = DbManager.getInstance().getConversationDataDao().queryOne(conversationList.get(i).getTargetId());
                NomalConversation conversation = new NomalConversation();
                // Ids without a cache entry are collected with a trailing comma each. For example,
                // "a" and "b" give "a,b,", and the last comma is cut later.
                if (bean == null) {
                    if (conversationList.get(i).getTargetId() != null) {
                        imUserIds.append(conversationList.get(i).getTargetId());
                        imUserIds.append(",");
                    }
                } else {
                    conversation.setConversationBean(bean);
                }
                // The entry is added even without cached info, so every non-null SDK conversation
                // appears on the first refresh.
                conversation.setConversation(conversationList.get(i));

                conversations.add(conversation);
            }
            // First refresh, with whatever info is cached. A second refresh follows once missing
            // info arrives.
            view.refreshData(conversations);

            if (imUserIds.length() > 0) {
                // Drops the final comma: "a,b," becomes "a,b". The request runs only when at least
                // one id was missing.
                fetchUsersInfo(imUserIds.substring(0, imUserIds.length() - 1));
            }
        } else {
            view.refreshData(new ArrayList<NomalConversation>());
        }
    }

    /**
     * 查询用户信息，用 fetchingUsers 防止重复请求，请求结束时复位标记。
     */
    private void fetchUsersInfo(String im_accounts) {
        com.blankj.utilcode.util.LogUtils.d("getUsersInfoList  -->>  im_accounts=" + im_accounts);
        // Offline, nothing is requested and nothing retries later. The missing info waits for the
        // next refresh.
        if (!NetWorkUtils.isNetworkAvailable(context)) {
            fetchingUsers = false;
            return;
        }
        // A call made while a fetch is in flight is dropped, along with its ids. Those ids are
        // only looked up again on a later refresh.
        if (fetchingUsers) return;
        fetchingUsers = true;

        PostRequest<LzyResponse<ChatUserListBean>> post = OkGo.post(ApiUrls.IM_USERS_INFO);
        post.params("im_accounts", im_accounts);
        // Tagged with the context, so cancelling that tag through OkGo also stops this request.
        post.tag(context);
        post.execute(new JsonCallback<LzyResponse<ChatUserListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<ChatUserListBean>> response) {
                // Skips database writes and view updates once an owning Activity is finishing or
                // destroyed.
                if (context == null) return;
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isFinishing() || activity.isDestroyed()) return;
                }

                com.blankj.utilcode.util.LogUtils.d(" onSuccess -->> ");
                if (response.body().data != null) {
                    // Stores the fetched users first, so the loop below can read them back from
                    // the same table.
                    DbManager.getInstance().getConversationDataDao().addAll(response.body().data.getList());
                }
                // Re-queries every entry by its im account, not only the ones that were missing.
                // Entries with no row keep their earlier bean.
                for (int i = 0; i < conversations.size(); i++) {
                    ConversationBean bean = DbManager.getInstance().getConversationDataDao().queryOne(conversations.get(i).getIm_account());
                    if (bean != null) {
                        conversations.get(i).setConversationBean(bean);
                    }
                }
                view.refreshData(conversations);

            }

            @Override
            public void onError(Response<LzyResponse<ChatUserListBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, so fetchingUsers never stays set after a finished
                // request.
                fetchingUsers = false;
            }
        });
    }

    /**
     * 清除长时间没有新消息且未置顶、服务端确认需要删除的会话
     */
    public void clearNotChatMsg() {
        // A second call while a sweep is still pending returns at once.
        if (clearingNotChat) return;
        clearingNotChat = true;
        com.blankj.utilcode.util.LogUtils.d(" clearNotChatMsg -->>  ", " ---");
        final List<String> tagIdList = new ArrayList<>();
        tagIdList.clear();

        RongIMClient.getInstance().getConversationList(
                new RongIMClient.ResultCallback<List<Conversation>>() {
                    @Override
                    public void onSuccess(List<Conversation> conversations) {
                        if (conversations == null) {
                            clearingNotChat = false;
                            return;
                        }
                        for (Conversation item : conversations) {
                            if (item == null) continue;
                            // A conversation is stale when its last sent time plus
                            // staleThresholdMs is before now. For example, with a threshold of
                            // 1,800,000 ms, a message sent 2,000,000 ms ago qualifies. Pinned
                            // conversations are never collected.
                            long conversationTime = item.getSentTime();
                            // 超过 staleThresholdMs 没有新消息的会话
                            if ((conversationTime + staleThresholdMs) < System.currentTimeMillis()) {
                                String targetId = item.getTargetId();
                                if (!item.isTop()) tagIdList.add(targetId);
                            }
                        }
                        //查询哪些用户被删除了
                        if (tagIdList.size() > 0) {
                            StringBuilder imUserIds = new StringBuilder();
                            for (int i = 0; i < tagIdList.size(); i++) {
                                String tagId = tagIdList.get(i);
                                // Empty ids are skipped, and the rest are joined with commas into
                                // one im_accounts parameter.
                                if (TextUtils.isEmpty(tagId)) {
                                    continue;
                                }
                                imUserIds.append(tagId);
                                if (i != tagIdList.size() - 1) {
                                    imUserIds.append(",");
                                }
                            }
                            // The server answers with the subset of these accounts to remove. Only
                            // that list is deleted, not every stale id.
                            PostRequest<LzyResponse<ChatFillterBean>> post = OkGo.post(ApiUrls.FILTER_CONVERSATIONS);
                            post.params("im_accounts", imUserIds.toString());
                            post.tag(this);
                            post.execute(new JsonCallback<LzyResponse<ChatFillterBean>>() {
                                @Override
                                public void onSuccess(Response<LzyResponse<ChatFillterBean>> response) {
                                    com.blankj.utilcode.util.LogUtils.d(" onSuccess -->> " + new Gson().toJson(response.body().data));
                                    // An empty or missing answer ends the sweep here and releases
                                    // the guard.
                                    if (response == null || response.body().data == null || response.body().data.getList() == null || response.body().data.getList().size() == 0) {
                                        clearingNotChat = false;
                                        return;
                                    }
                                    // The guard is released once the last removal has returned, so
                                    // no new sweep starts while they are still pending.
                                    final List<String> list = response.body().data.getList();
                                    if (list == null || list.size() <= 0) return;
                                    // The count starts from zero for this batch, so completion is
                                    // measured against this list's size alone.
                                    removedCount = 0;//每一次都重置
                                    com.blankj.utilcode.util.LogUtils.d("  list = " + list.size());
                                    for (final String targetId : list) {
                                        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE,
                                                targetId, new RongIMClient.ResultCallback<Boolean>() {
                                                    @Override
                                                    public void onSuccess(Boolean aBoolean) {
                                                        com.blankj.utilcode.util.LogUtils.d(" 删除 会话 onSuccess aBoolean =" + aBoolean);
                                                        // Successes and errors both count, so the total
                                                        // reaches list.size() even if some removals fail.
                                                        // For example, with 3 ids where one fails, whichever
                                                        // callback returns third releases the guard and
                                                        // schedules the refresh.
                                                        removedCount++;
                                                        // Only a successfully removed conversation also has
                                                        // its remote and local messages deleted.
                                                        deleteConversationMessages(targetId);
                                                        if (list.size() == 0) return;
                                                        if (removedCount != list.size()) {
                                                            return;
                                                        }
                                                        // The refresh and ReadMsgEvent run 500 ms later on
                                                        // the main handler.
                                                        clearingNotChat = false;
                                                        //全部处理完之后刷新列表
                                                        handler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                refreshConversationListSon();
                                                                EventBus.getDefault().post(new ReadMsgEvent());
                                                            }
                                                        }, 500);
                                                    }

                                                    @Override
                                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                                        com.blankj.utilcode.util.LogUtils.d(" 删除 会话 onError ");
                                                        // If the last callback to return is an error, the
                                                        // refresh still runs but no ReadMsgEvent is posted.
                                                        removedCount++;
                                                        if (list.size() == 0) return;
                                                        if (removedCount != list.size()) return;
                                                        clearingNotChat = false;
                                                        //全部处理完之后刷新列表
                                                        handler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                refreshConversationListSon();
                                                            }
                                                        }, 500);
                                                    }
                                                });
                                    }
                                }

                                @Override
                                public void onError(Response<LzyResponse<ChatFillterBean>> response) {
                                    super.onError(response);
                                    clearingNotChat = false;
                                }
                            });
                        } else {
                            com.blankj.utilcode.util.LogUtils.d(" tagIdList = 0 ");
                            clearingNotChat = false;
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // An SDK failure releases the guard, so the next trigger can sweep again.
                        clearingNotChat = false;
                    }
                }, Conversation.ConversationType.PRIVATE);
    }


    /**
     * 删除某人消息
     *
     * @param id 目标的id
     */
    public void delConversation(final String id) {

        // History cleanup and conversation removal are started together, without waiting on each
        // other. Only removal success triggers the refresh.
        RongIMClient.getInstance().cleanHistoryMessages(Conversation.ConversationType.PRIVATE, id, 0, true, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                com.blankj.utilcode.util.LogUtils.d("  onSuccess -->> ");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                com.blankj.utilcode.util.LogUtils.d("  onError -->> ");
            }
        });

        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE,
                id, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        DbManager.getInstance().getConversationDataDao().queryOne(id);

                        // Refreshes the list and posts ReadMsgEvent once the SDK confirms the
                        // removal. This refresh is still subject to the one-second throttle.
                        refreshConversationListSon();
                        EventBus.getDefault().post(new ReadMsgEvent());
                    }

                    // Removal failure leaves the list as shown, with no refresh.
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }


    /**
     * 删除全部消息
     */
    public void delAllConversation() {
        if (conversations != null && conversations.size() != 0) {
            for (int i = 0; i < conversations.size(); i++) {
                Conversation item = conversations.get(i).getConversation();
                // Pinned conversations are kept. Only unpinned ones are removed.
                if (!item.isTop()) {
                    RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, item.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            com.blankj.utilcode.util.LogUtils.d(" 删除 onSuccess ");
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            com.blankj.utilcode.util.LogUtils.d(" 删除 onSuccess ");
                        }
                    });

                }
                // The refresh is requested right after the last removal is issued, not after its
                // callbacks return. It runs whether or not the last entry was pinned.
                if (i == conversations.size() - 1) {
                    refreshConversationListSon();
                    EventBus.getDefault().post(new ReadMsgEvent());
                }
            }
        }
    }

    /**
     * 删除会话的远端和本地历史消息
     *
     * @param targetId 对应的聊天的id
     */
    private void deleteConversationMessages(String targetId) {
        // An empty target id does nothing.
        if (TextUtils.isEmpty(targetId)) return;
        // Remote and local message deletions run independently. Failures are only logged and do
        // not affect the list.
        RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, 0, new RongIMClient.OperationCallback() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                com.blankj.utilcode.util.LogUtils.d(" 删除 远端消息 onError  = ");
            }

            @Override
            public void onSuccess() {
                com.blankj.utilcode.util.LogUtils.d(" 删除 远端消息 onSuccess  ");
            }
        });

        //删除对应的聊天记录
        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                com.blankj.utilcode.util.LogUtils.d(" 删除 本地消息 onSuccess  = " + aBoolean + ", getTargetId = " + targetId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                com.blankj.utilcode.util.LogUtils.d(" 删除 本地远端消息 onError  = ");
            }
        });
    }

    /**
     * 消息设为置顶或者取消置顶
     *
     * @param conversation conversation
     */
    public void setConversationToTop(final Conversation conversation) {

        // Toggles the pin by sending the opposite of the given conversation's current isTop. This
        // relies on that object holding the current state.
        RongIMClient.getInstance().setConversationToTop(
                Conversation.ConversationType.PRIVATE, conversation.getTargetId(), !conversation.isTop(),
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        com.blankj.utilcode.util.LogUtils.d("  置顶 onSuccess ");
                        // Refreshes on success so the new pin state and order show.
                        refreshConversationListSon();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        com.blankj.utilcode.util.LogUtils.d("  置顶 onError ");
                    }
                });
    }

    /**
     * 将全部会话设为已读
     */
    public void readAllMsg() {
        if (conversations != null && conversations.size() != 0) {
            // Clears unread status for every listed conversation, pinned or not. Each result is
            // only logged.
            for (NomalConversation item : conversations) {
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE,
                        item.getConversation().getTargetId(),
                        new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                com.blankj.utilcode.util.LogUtils.d(" 设置私信已读 onSuccess ");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {
                                com.blankj.utilcode.util.LogUtils.d(" 设置私信已读 onError ");
                            }
                        });
            }

            // Runs right after the requests are issued, not after they complete, and may be
            // dropped by the throttle.
            refreshConversationListSon();
        }
    }


    @Override
    public void update(Observable o, Object object) {
        // Only notifications from MessageEvent's MyObservable are handled. Other observables are
        // ignored.
        if (o instanceof MessageEvent.MyObservable) {
            if (object instanceof Message) {

                refreshConversationListSon();

            } else if (object instanceof EventBean) {
                EventBean event = (EventBean) object;
                // The first matching flag wins. An event that also has a later flag set is handled
                // by the earlier branch.
                if (event.isHandUpdate()) {
                    refreshConversationListSon();
                } else if (event.isOutLineMessage()) {//在线/离线消息的更新
                    refreshConversationListSon();
                } else if (event.isOne_key_hi_finish()) {//一键招呼完成时不刷新

                } else if (event.isCall_over_notif()) {//通话结束通知
                    refreshConversationListSon();
                }
            } else if (object instanceof RongIMClient.ConnectionStatusListener.ConnectionStatus) {
                //连接状态
                RongIMClient.ConnectionStatusListener.ConnectionStatus code = (RongIMClient.ConnectionStatusListener.ConnectionStatus) object;
                // Maps SDK connection states to view codes: CONNECTED 1, NETWORK_UNAVAILABLE 0,
                // UNCONNECTED 3. Other states are only logged and leave the view's state
                // unchanged.
                switch (code) {
                    case CONNECTED:
                        view.getRongYunState(1);
                        com.blankj.utilcode.util.LogUtils.d(" 融云 -->> ", " 连接成功  ");
                        break;
                    case CONNECTING:
                        com.blankj.utilcode.util.LogUtils.d(" 融云 -->> 连接中 ");
                        break;
                    case NETWORK_UNAVAILABLE:
                        view.getRongYunState(0);
                        break;
                    case UNCONNECTED:
                        com.blankj.utilcode.util.LogUtils.d(" 融云 -->> ", " 断开连接  ");
                        view.getRongYunState(3);
                        break;
                    case TOKEN_INCORRECT:
                        com.blankj.utilcode.util.LogUtils.d(" 融云 -->> Token 不正确 ");
                        break;
                    default:
                        com.blankj.utilcode.util.LogUtils.d(" 融云 -->> ", " error  = ");
                        break;
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEventBus eventBean) {
        // The literal is on the left, so a null tag simply fails the match. Only this tag triggers
        // a refresh.
        if ("SAY_HELLO_AUTO_EVENT".equals(eventBean.getTag())) {
            refreshConversationListSon();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageRefreshEvent(MessageRefreshEvent event) {
        Log.d(" messageRefreshEvent -->", " --");
        // The sweep starts first, but its work is async. The refresh right after it shows the
        // current list, and the sweep's own delayed refresh later reflects any removals.
        clearNotChatMsg();
        refreshConversationListSon();
    }

}
