/*
 * Top-of-screen banner that shows one online user from MaleOnline and lets the current user start
 * a chat with them. onCreate sizes the window to full width at the top and calls initViews.
 * initViews binds the avatar and name, throttles button taps and schedules a six-second
 * auto-dismiss. startChat checks the local profile first, then posts to START_CHAT. On success
 * with an IM account it opens ChatActivity with any automatic messages; on a MyServerException it
 * branches by error code to top-up or greeting-setting screens.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.home.StartChatBean;
import com.pelsalio.moyuapp.bean.message.MaleOnline;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.ui.identity.IdentityCenterActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.message.activity.SayHelloSettingActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.blankj.utilcode.util.LogUtils;

import java.io.Serializable;
import java.util.List;

public class MaleOnlineDialog extends Dialog {

    private TextView tvBtn;
    private RoundedImageView ivHead;
    private TextView tvName;
    /**
     * May be null; both startChat and initViews check it before use.
     */
    private MaleOnline maleOnline;
    private Context context;

    public MaleOnlineDialog(@NonNull Context context, MaleOnline maleOnline) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.maleOnline = maleOnline;
    }

    private void startChat() {
        if (maleOnline == null) {
            ToastUtil.showToast(" error ");
            return;
        }
        // When a profile is stored and IsNormal() returns true, the request is skipped: a toast
        // shows and IdentityCenterActivity opens; with no stored profile the request goes ahead.
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().IsNormal()) {

            ToastUtil.showToast("请先完成实名认证");
            Intent intent = new Intent(context, IdentityCenterActivity.class);
            context.startActivity(intent);
            return;
        }
        // Sends the other user's id with from fixed at "2"; no cacheMode is set here, so the
        // request's default cache mode applies.
        com.lzy.okgo.OkGo.<LzyResponse<StartChatBean>>post(ApiUrls.START_CHAT)
                .params("chat_user_id", maleOnline.getUser_id())
                .params("from", "2")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<StartChatBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<StartChatBean>> response) {
                        LogUtils.d("  onError ");
                        // MyServerException failures are handled here. Any other error gets the
                        // base callback's message; the banner stays open.
                        if (response.getException() != null && response.getException() instanceof MyServerException) {
                            // A null context ends handling here without any toast.
                            if (context == null) {
                                return;
                            }
                            MyServerException myServerException = (MyServerException) (response.getException());
                            if (myServerException == null)
                                return;
                            // Code 300001 opens a HintDialog with the server message and a button
                            // leading to TopUpMoneyActivity; this banner is not dismissed on that
                            // path.
                            if (myServerException.getCode() == 300001) {
                                //弹充值
                                HintDialog dialog = new HintDialog(context, "温馨提示");
                                dialog.setShowHint(myServerException.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setOnSureListener(new HintDialog.ConfirmListener() {
                                    @Override
                                    public void onClickOk() {
                                        // The hint's confirm is throttled as well; it opens the
                                        // top-up screen and closes only the hint dialog.
                                        if (!ClickUtils.isClickAllowed()) {
                                            return;
                                        }
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();

                            } else if (myServerException.getCode() == 3000003) {
                                // Code 3000003 opens SayHelloSettingActivity and then closes this
                                // banner.
                                ActivityUtils.startActivity(SayHelloSettingActivity.class);
                                MaleOnlineDialog.this.dismiss();
                            }
                            // Every MyServerException code, including codes with no branch above,
                            // ends by toasting the server message.
                            ToastUtil.showToast(myServerException.getMsg());
                        } else {
                            super.onError(response);
                        }
                    }

                    @Override
                    public void onStart(Request<LzyResponse<StartChatBean>, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        // 成功
                        if (context == null) {
                            return;
                        }
                        // Navigation needs both a data body and a non-empty im_account; otherwise
                        // nothing happens, and the banner stays until its timer fires.
                        if (response.body().data != null) {
                            if (!TextUtils.isEmpty(response.body().data.getIm_account())) {
                                UmEvent.onEventObject(UmEvent.PD_AUTO_SH_SEND, UmEvent.PUSH_DIALOG_NAME, UmEvent.PD_AUTO_SH_SEND_NAME);
                                Intent intent = new Intent(context, ChatActivity.class);
                                intent.putExtra("im_account", response.body().data.getIm_account());
                                List<ChatAutoBean> autoMsgs = response.body().data.getAutoMsgs();
                                // The list is put under "auto_bean" only when it has entries, so
                                // ChatActivity gets no such extra for an empty or null list.
                                if (autoMsgs != null && autoMsgs.size() > 0) {
                                    Bundle mBundle = new Bundle();
                                    mBundle.putSerializable("auto_bean", (Serializable) autoMsgs);
                                    intent.putExtras(mBundle);
                                }
                                context.startActivity(intent);
                                // The banner closes after the chat screen has been started.
                                dismiss();
                            }
                        }
                    }
                });
    }

    private void initViews() {
        tvBtn = findViewById(R.id.tv_btn);
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvBtn.setOnClickListener(v -> {
            // Taps are dropped whenever ClickUtils.isClickAllowed() returns false.
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            startChat();

        });
        // Avatar and name are filled only when a MaleOnline was given; otherwise the layout's
        // defaults remain.
        if (maleOnline != null) {
            ImageLoadeUtils.loadImage(context, maleOnline.getAvatar(), ivHead);
            tvName.setText(maleOnline.getNick_name());
        }
        if (tvName != null) {
            // Posted on tvName's handler; after 6 * 1000 = 6000 ms it logs the close event and
            // dismisses, even if a chat request is still pending.
            tvName.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UmEvent.onEventObject(UmEvent.PD_AUTO_SH_CLOSE, UmEvent.PUSH_DIALOG_NAME, UmEvent.PD_AUTO_SH_CLOSE_NAME);
                    dismiss();
                }
            }, 6 * 1000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_male_user_online);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Full width and content height, pinned to the top so it shows as a banner; taps outside
        // still close it.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        // initViews runs after setContentView because findViewById needs the layout to be set.
        initViews();
    }
}
