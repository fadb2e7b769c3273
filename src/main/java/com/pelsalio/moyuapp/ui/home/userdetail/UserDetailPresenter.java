/*
 * Presenter for a user-profile screen that sends OkGo POST requests to load a profile and its
 * extra data, follow or unfollow the user, open a chat, and start video or voice calls. The two
 * profile loads and the follow call report back through the UserDetailView callbacks. The chat and
 * call methods handle their own outcomes by showing dialogs, launching activities or handing call
 * data to AgoraProxy. All requests share the context and view fields and are tagged with this
 * presenter instance. Each public method starts its own independent request, so they can be called
 * in any order.
 */
package com.pelsalio.moyuapp.ui.home.userdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.home.StartChatBean;
import com.pelsalio.moyuapp.bean.home.UserDetailExtraBean;
import com.pelsalio.moyuapp.bean.home.UserDetailsBean;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.bean.message.RemindAccostBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.manager.CallConstants;
import com.pelsalio.moyuapp.manager.AgoraProxy;
import com.pelsalio.moyuapp.dialog.ChatGuideAccostDialog;
import com.pelsalio.moyuapp.dialog.ChatGuideRealDialog;
import com.pelsalio.moyuapp.dialog.ChatGuidetureManDialog;
import com.pelsalio.moyuapp.dialog.HintDialog;
import com.pelsalio.moyuapp.dialog.SingleButtonDialog;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Each request method posts parameters to an ApiUrls endpoint and unwraps the reply from the
 * LzyResponse envelope's data field before acting on it.
 */
public class UserDetailPresenter {

    /**
     * Receives profile data, extra data, follow results and their error messages; every use is
     * null-checked first, so a null view just drops those results.
     */
    private UserDetailView view;
    /**
     * Used to show the loading and hint dialogs and to start activities; the chat and call
     * callbacks return early when it is null.
     */
    private Context context;

    /**
     * Both arguments are stored as given; nothing is requested until a public method is called.
     */
    public UserDetailPresenter(Context context, UserDetailView view) {
        this.view = view;
        this.context = context;
    }

    /**
     * The reply reaches the view through getUserDetailData only when data is non-null; a
     * successful reply with null data notifies the view of nothing, neither data nor error.
     */
    public void getUserDetail(String profile_user_id) {
        com.lzy.okgo.request.PostRequest<LzyResponse<UserDetailsBean>> post = com.lzy.okgo.OkGo.<LzyResponse<UserDetailsBean>>post(ApiUrls.USER_DETAIL)
                .params("profile_user_id", profile_user_id);
        // Tagging with this presenter lets OkGo cancel all of this presenter's pending requests at
        // once by tag.
        post.tag(this)
                .execute(new JsonCallback<LzyResponse<UserDetailsBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<UserDetailsBean>> response) {
                        // The default JsonCallback error handling runs first; then the view gets
                        // the exception message, but only when an exception is present.
                        super.onError(response);
                        if (response != null) {
                            if (response.getException() != null) {
                                if (view != null) {
                                    view.showUserDetailError(response.getException().getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<UserDetailsBean>> response) {
                        // A null data payload is ignored here instead of being passed on, so the
                        // view never receives null.
                        if (view != null && response.body().data != null) {
                            view.getUserDetailData(response.body().data);
                        }
                    }
                });
    }


    /**
     * Works like getUserDetail, but against the extra-details endpoint, and reports through
     * getExtraData and showExtraError.
     */
    public void getUserDetailExtra(String profile_user_id) {
        com.lzy.okgo.request.PostRequest<LzyResponse<UserDetailExtraBean>> post = com.lzy.okgo.OkGo.<LzyResponse<UserDetailExtraBean>>post(ApiUrls.USER_DETAIL_EXTRA)
                .params("profile_user_id", profile_user_id);
        post.tag(this)
                .execute(new JsonCallback<LzyResponse<UserDetailExtraBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<UserDetailExtraBean>> response) {
                        super.onError(response);
                        if (response != null) {
                            if (response.getException() != null) {
                                if (view != null) {
                                    view.showExtraError(response.getException().getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<UserDetailExtraBean>> response) {
                        // As with the main profile, null data means no callback at all.
                        if (view != null && response.body().data != null) {
                            view.getExtraData(response.body().data);
                        }
                    }
                });
    }

    /**
     * use_free is sent as 1 for true and 0 for false. On success the call goes through AgoraProxy;
     * server errors with known codes become dialogs instead of the default error handling.
     */
    public void startCallVideo(String host_user_id, boolean use_free) {

        // The loading dialog opened here is closed at the start of onError and in onSuccess once
        // context is non-null.
        LoadingDialogUtil.getInstance().showLoadingDialog(context, "加载中");

        com.lzy.okgo.request.PostRequest<LzyResponse<CallBean>> post = com.lzy.okgo.OkGo.<LzyResponse<CallBean>>post(ApiUrls.START_VIDEO_CALL)
                .params("host_user_id", host_user_id)
                .params("use_free", use_free ? 1 : 0);
        post.tag(this).execute(new JsonCallback<LzyResponse<CallBean>>() {
            @Override
            public void onError(Response<LzyResponse<CallBean>> response) {
                // Closed before any branching, so the loading dialog is gone whichever error
                // dialog follows.
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                // Only MyServerException carries a code and a message to show; any other failure
                // falls through to the default JsonCallback handling at the end.
                if (response.getException() instanceof MyServerException) {
                    MyServerException e = (MyServerException) response.getException();
                    // Code 100010 offers a dialog whose OK button opens BindPhoneActivity; cancel
                    // just dismisses it.
                    if (e.getCode() == 100010) {
                        HintDialog hintDialog = new HintDialog(context, "温馨提示");
                        hintDialog.setShowHint(e.getMsg());
                        hintDialog.setOkText("去绑定");
                        hintDialog.setCancelText("取消");
                        hintDialog.setOnSureListener(new HintDialog.ConfirmListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(context, BindPhoneActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        // Codes 100007, 100008 and 100009 each build the same dialog, whose OK
                        // button opens TopUpMoneyActivity.
                        hintDialog.show();
                    } else if (e.getCode() == 100007) {
                        HintDialog hintDialog = new HintDialog(context, "温馨提示");
                        hintDialog.setShowHint(e.getMsg());
                        hintDialog.setOkText("去充值");
                        hintDialog.setCancelText("取消");
                        hintDialog.setOnSureListener(new HintDialog.ConfirmListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        hintDialog.show();
                    } else if (e.getCode() == 100008) {
                        HintDialog hintDialog = new HintDialog(context, "温馨提示");
                        hintDialog.setShowHint(e.getMsg());
                        hintDialog.setOkText("去充值");
                        hintDialog.setCancelText("取消");
                        hintDialog.setOnSureListener(new HintDialog.ConfirmListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        hintDialog.show();
                    } else if (e.getCode() == 100013) {
                        // Code 100013 shows a one-button dialog with the server message and its
                        // button text set explicitly; code 100014 shows the same kind of dialog
                        // without setting that text.
                        SingleButtonDialog hintDialog = new SingleButtonDialog(context, "温馨提示");
                        hintDialog.setShowHint(e.getMsg());
                        hintDialog.setCancalText("确定");
                        hintDialog.show();
                    } else if (e.getCode() == 100009) {
                        HintDialog hintDialog = new HintDialog(context, "温馨提示");
                        hintDialog.setShowHint(e.getMsg());
                        hintDialog.setOkText("去充值");
                        hintDialog.setCancelText("取消");
                        hintDialog.setOnSureListener(new HintDialog.ConfirmListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        hintDialog.show();
                    } else if (e.getCode() == 100014) {
                        SingleButtonDialog hintDialog = new SingleButtonDialog(context, "温馨提示");
                        hintDialog.setShowHint(e.getMsg());
                        hintDialog.show();
                    } else {
                        // A server code not matched above falls back to the default JsonCallback
                        // error handling.
                        super.onError(response);
                    }
                } else {
                    // Non-server failures, such as network errors, also take the default handling.
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<LzyResponse<CallBean>> response) {
                // Returning here skips the closeLoadingDialog call below.
                if (context == null) {
                    return;
                }
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                // With no call data there is nothing to send, so the call is not started.
                if (response.body().data == null) {
                    return;
                }
                // Only a support_face value of exactly 1 enables it; 0 or any other value passes
                // false.
                AgoraProxy.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                // Hands the callee's user info, the fixed CallConstants.CALL_SOURCE and the
                // reply's jHConfig to AgoraProxy to place the video call.
                AgoraProxy.getInstance().sendVideoCall(response.body().data.getUser_info(),
                        CallConstants.CALL_SOURCE, response.body().data.jHConfig);
            }
        });
    }

    /**
     * A successful reply with an IM account opens ChatActivity. Server error codes instead show
     * guide or top-up dialogs, and other codes show a toast with the server message.
     */
    public void startChat(String chat_user_id) {
        com.lzy.okgo.request.PostRequest<LzyResponse<StartChatBean>> post = com.lzy.okgo.OkGo.<LzyResponse<StartChatBean>>post(ApiUrls.START_CHAT)
                .params("chat_user_id", chat_user_id);
        // Unlike the other requests, this callback is built with false, and its onError never
        // calls super, so all of its error display happens below.
        post.tag(this).execute(new JsonCallback<LzyResponse<StartChatBean>>(false) {
            @Override
            public void onError(Response<LzyResponse<StartChatBean>> response) {
                // Skips all error UI when there is no context or when the Activity is finishing or
                // destroyed, since Android cannot show a dialog on a window that is going away.
                if (context == null) {
                    return;
                }
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                }
                // Only server errors carry a code to switch on; other failures go to the res_info
                // toast branch further down.
                if (response.getException() != null && response.getException() instanceof MyServerException) {
                    MyServerException e = (MyServerException) response.getException();
                    if (e == null) {
                        return;
                    }
                        switch (e.getCode()) {
                            case 3000003://引导语
                                ChatGuideAccostDialog guideAccostDialog = new ChatGuideAccostDialog(context);
                                guideAccostDialog.show();
                                break;
                            case 400005://引导语真实认证
                                ChatGuideRealDialog chatGuideRealDialog = new ChatGuideRealDialog(context);
                                chatGuideRealDialog.show();
                                break;
                            case 400011://引导语实拍认证
                                ChatGuidetureManDialog chatGuidetureManDialog = new ChatGuidetureManDialog(context);
                                chatGuidetureManDialog.show();
                                break;
                            case 300001://引导语充值
                                // This top-up dialog sets no cancel text, unlike the call dialogs,
                                // so its cancel button keeps the HintDialog default.
                                HintDialog hintDialog = new HintDialog(context, "温馨提示");
                                hintDialog.setShowHint(e.getMsg());
                                hintDialog.setOkText("去充值");
                                hintDialog.setOnSureListener(new HintDialog.ConfirmListener() {

                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                hintDialog.show();
                                break;
                            // Any other server code just shows the server message as a toast.
                            default:
                                ToastUtil.showToast(e.getMsg());
                                break;
                        }

                } else if (response.body() != null && response.body() instanceof LzyResponse) {
                    // Reached when the error is not a MyServerException; the toast shows res_info
                    // from the body if one was parsed, otherwise nothing is shown.
                    ToastUtil.showToast(response.body().res_info);
                }
            }

            // These two overrides only defer to JsonCallback and add no behaviour of their own.
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onStart(Request<LzyResponse<StartChatBean>, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                // Both checks must pass: non-null data and a non-empty im_account. For example, an
                // im_account of "" opens nothing and stores nothing.
                if (response.body().data != null) {
                    if (!TextUtils.isEmpty(response.body().data.getIm_account())) {
                        // Before the chat opens, a RemindAccostBean for the current user id is
                        // saved as JSON under the key guide_cache_author_to_chat, overwriting any
                        // earlier value.
                        SpUtils.put("guide_cache_author_to_chat", new Gson().toJson(new RemindAccostBean(Shareds.getInstance().getUserId())));
                        // The chat screen gets the partner's IM account as the im_account extra.
                        Intent intent = new Intent(context, ChatActivity.class);
                        intent.putExtra("im_account", response.body().data.getIm_account());
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Shares its error-code handling with startCallVideo but shows no loading dialog, sends no
     * use_free flag, and on success starts a voice call only when the server grants permission.
     */
    public void startSoundCall(String host_user_id) {

        com.lzy.okgo.request.PostRequest<LzyResponse<CallBean>> post = com.lzy.okgo.OkGo.<LzyResponse<CallBean>>post(ApiUrls.START_SOUND_CALL)
                .params("host_user_id", host_user_id);
        post.tag(this).execute(new JsonCallback<LzyResponse<CallBean>>() {
            @Override
            public void onError(Response<LzyResponse<CallBean>> response) {
                // Codes 100010, 100007, 100008, 100009, 100013 and 100014 lead to the same dialogs
                // as in startCallVideo; other errors use the default handling.
                if (response.getException() instanceof MyServerException) {
                    MyServerException e = (MyServerException) response.getException();
                    if (e.getCode() == 100010) {
                        HintDialog hintDialog = new HintDialog(context, "温馨提示");
                        hintDialog.setShowHint(e.getMsg());
                        hintDialog.setOkText("去绑定");
                        hintDialog.setCancelText("取消");
                        hintDialog.setOnSureListener(new HintDialog.ConfirmListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(context, BindPhoneActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        hintDialog.show();
                    } else if (e.getCode() == 100007) {
                        HintDialog hintDialog = new HintDialog(context, "温馨提示");
                        hintDialog.setShowHint(e.getMsg());
                        hintDialog.setOkText("去充值");
                        hintDialog.setCancelText("取消");
                        hintDialog.setOnSureListener(new HintDialog.ConfirmListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        hintDialog.show();
                    } else if (e.getCode() == 100008) {
                        HintDialog hintDialog = new HintDialog(context, "温馨提示");
                        hintDialog.setShowHint(e.getMsg());
                        hintDialog.setOkText("去充值");
                        hintDialog.setCancelText("取消");
                        hintDialog.setOnSureListener(new HintDialog.ConfirmListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        hintDialog.show();
                    } else if (e.getCode() == 100013) {
                        SingleButtonDialog hintDialog = new SingleButtonDialog(context, "温馨提示");
                        hintDialog.setShowHint(e.getMsg());
                        hintDialog.setCancalText("确定");
                        hintDialog.show();
                    } else if (e.getCode() == 100009) {
                        HintDialog hintDialog = new HintDialog(context, "温馨提示");
                        hintDialog.setShowHint(e.getMsg());
                        hintDialog.setOkText("去充值");
                        hintDialog.setCancelText("取消");
                        hintDialog.setOnSureListener(new HintDialog.ConfirmListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        hintDialog.show();
                    } else if (e.getCode() == 100014) {
                        SingleButtonDialog hintDialog = new SingleButtonDialog(context, "温馨提示");
                        hintDialog.setShowHint(e.getMsg());
                        hintDialog.show();
                    } else {
                        super.onError(response);
                    }
                } else {
                    super.onError(response);
                }
            }

            // Success with null data, or with a permit value other than 1, ends quietly with no
            // message to the user.
            @Override
            public void onSuccess(Response<LzyResponse<CallBean>> response) {
                if (context == null) {
                    return;
                }
                if (response.body().data != null) {
                    // A permit of 1 passes the callee info and the fixed call source to
                    // AgoraProxy; unlike the video call, no face-support flag or extra config is
                    // sent.
                    if (response.body().data.getPermit() == 1)
                        AgoraProxy.getInstance().sendSoundCall(response.body().data.getUser_info(), CallConstants.CALL_SOURCE);
                }
            }
        });

    }

    /**
     * op is sent as given and echoed back to the view on success, so the view can tell which
     * follow action went through.
     */
    public void userAttention(String profile_user_id, int op) {
        com.lzy.okgo.request.PostRequest<LzyResponse<CommonBean>> post = com.lzy.okgo.OkGo.<LzyResponse<CommonBean>>post(ApiUrls.USER_ATTENTION)
                .params("profile_user_id", profile_user_id).params("op", op);
        post.tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        // After the default handling, the view always gets the exception's
                        // message; this reads getException() with no null check, unlike the
                        // profile calls.
                        super.onError(response);
                        if (view != null) {
                            view.attentionError(response.getException().getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // Null data is treated as no result: the view is not notified of success
                        // or failure.
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        if (view != null) {
                            // Passes the original op, not anything from the reply, so the view
                            // updates from what was requested.
                            view.attentionSuccess(op);
                        }
                    }
                });
    }


}
