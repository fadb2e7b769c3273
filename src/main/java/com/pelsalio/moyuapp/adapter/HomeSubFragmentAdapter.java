/*
 * Binds ItemUserInfoBean rows of a home list and drives each row's chat, accost and voice-preview
 * actions. convert fills each row and wires its chat button to toChatOrAccost. That method opens
 * ChatActivity, calls the start-chat endpoint through startChat, or posts the accost-gift request
 * whose result AccostCallback handles. The isShowMan flag and each bean's chat_type together pick
 * the path, and each success path sets chat_type to 1 and refreshes that row. Voice playback state
 * lives on each bean's voice object and is toggled by VoiceClickListener and VoicePlayListener.
 */
package com.pelsalio.moyuapp.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.base.ChatAccostBean;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.bean.home.StartChatBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.databinding.ItemHomeSubTLayoutBinding;
import com.pelsalio.moyuapp.dialog.ChatGuideAccostDialog;
import com.pelsalio.moyuapp.dialog.ChatGuideRealDialog;
import com.pelsalio.moyuapp.dialog.ChatGuidetureManDialog;
import com.pelsalio.moyuapp.listener.FinishListener;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

public class HomeSubFragmentAdapter extends BaseQuickAdapter<ItemUserInfoBean, BaseDataBindingHolder<ItemHomeSubTLayoutBinding>> implements LoadMoreModule {
    private String currentId = "";
    /**
     * Chooses between the two chat flows in toChatOrAccost; its setter rebinds every row.
     */
    private boolean isShowMan = false;

    public HomeSubFragmentAdapter() {
        super(R.layout.item_home_sub_t_layout);
        // Registers these child views for the adapter's child-click callback; llvoiceview also
        // gets a direct listener in convert.
        addChildClickViewIds(R.id.llhtsrview,R.id.llvoiceview);
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
        notifyDataSetChanged();
    }
    public void setShowMan(boolean isShowMan) {
        this.isShowMan = isShowMan;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemHomeSubTLayoutBinding> holder, ItemUserInfoBean bean) {
        ItemHomeSubTLayoutBinding binding = holder.getDataBinding();
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            ImageLoadeUtils.loadImage(bean.getAvatar(), binding.ivHead);
        }
        if (bean.getReal_avatar() == 1) {
            binding.ivRealName.setVisibility(View.VISIBLE);
        } else {
            binding.ivRealName.setVisibility(View.GONE);
        }
        binding.tvName.setText(bean.getNick_name());
        binding.stvonline.setVisibility(bean.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
        // Tags are cut to the first four in place on the bean, so the list stays shortened for
        // later binds, then joined with " · "; for example [a, b, c, d, e] shows as "a · b · c ·
        // d".
        if (bean.getTags() != null && bean.getTags().size() > 0) {
            if (bean.getTags().size() > 4) {
                bean.setTags(bean.getTags().subList(0, 4));
            }
            binding.tvTags.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bean.getTags().size(); i++) {
                sb.append(bean.getTags().get(i));
                if (i != bean.getTags().size() - 1) {
                    sb.append(" · ");
                }
            }
            binding.tvTags.setText(sb.toString());
        } else {
            binding.tvTags.setVisibility(View.GONE);
        }
        // An empty self intro falls back to a fixed placeholder text.
        if (!TextUtils.isEmpty(bean.getSelf_intro())) {
            binding.tvSign.setText(bean.getSelf_intro());
        } else {
            binding.tvSign.setText("暂无签名~");
        }
        // chat_type 1 shows the message button instead of the accost button; AccostCallback,
        // AccostDialogListener and startChat's finish listener set it to 1 after a successful
        // action.
        if (bean.getChat_type() == 1) {
            binding.tvChatAccost.setVisibility(View.GONE);
            binding.tvChatMsg.setVisibility(View.VISIBLE);
        } else {
            binding.tvChatAccost.setVisibility(View.VISIBLE);
            binding.tvChatMsg.setVisibility(View.GONE);
        }
        binding.llChat.setOnClickListener(v -> {
            // Clicks are dropped unless ClickUtils allows them. With a header, the adapter
            // position is one past the data index, so data index 2 becomes row 3, and that row is
            // what notifyItemChanged later refreshes.
            if (!ClickUtils.isClickAllowed()) return;
            if (hasHeaderLayout()) {
                toChatOrAccost(bean, binding.ivHead, getItemPosition(bean) + 1);
            } else {
                toChatOrAccost(bean, binding.ivHead, getItemPosition(bean));
            }
        });
        // The voice strip appears only for a voice with a positive duration, shown as for example
        // "12s". Its icon follows the bean's isPlaying flag, so a rebound row keeps the current
        // state.
        if(bean.voice!=null && bean.voice.duration>0){
            binding.llvoiceview.setVisibility(View.VISIBLE);
            binding.tvduration.setText(bean.voice.duration+"s");
            if(bean.getVoice().isPlaying()) {
                binding.ivplaystates.setImageResource(R.mipmap.ivplayvoicepause);
            }else {
                binding.ivplaystates.setImageResource(R.mipmap.ivplayvoiceinml);
            }
        }else {
            binding.llvoiceview.setVisibility(View.GONE);
        }
        // A new listener is bound each time, so it always holds this bind's bean and binding.
        binding.llvoiceview.setOnClickListener(new VoiceClickListener(this,bean,binding));
    }



    /**
     * There are four cases. chat_type 1 with isShowMan opens ChatActivity from the bean's
     * im_account with no request, and chat_type 1 without it calls startChat. Otherwise isShowMan
     * calls startChat with a listener that marks the row, and without it the accost-gift request
     * is sent with the avatar's screen location.
     */
    private void toChatOrAccost(ItemUserInfoBean bean, View targetView, int position) {
        LogUtils.i("kaka", position,isShowMan,bean.getChat_type());
        if (bean.getChat_type() == 1) {
            if (isShowMan) {
                Intent intent = new Intent(getContext(), ChatActivity.class);
                intent.putExtra("im_account", bean.getIm_account());
                getContext().startActivity(intent);
            } else {
                startChat(bean, null);
            }
        } else {
            if (isShowMan) {
                startChat(bean, new FinishListener() {
                    @Override
                    public void onFinish() {
                        // The row is updated only while the adapter still has a context.
                        if (getContext() == null) return;
                        bean.setChat_type(1);
                        notifyItemChanged(position);
                        LogUtils.i("kaka",bean.getChat_type());
                    }
                });
            } else {
                int[] startLoc = new int[2];
                // getLocationOnScreen fills startLoc with the avatar's x and y in screen pixels.
                targetView.getLocationOnScreen(startLoc);
                showAccostGift(bean.getUser_id(), startLoc, position, bean);
            }
        }
    }
    /**
     * 打招呼送礼物 单个
     *
     * @param userId
     */
    private void showAccostGift(int userId, int[] startloc, int position, ItemUserInfoBean bean) {
        // Requests are tagged with the adapter, so they can be cancelled together by that tag
        // through OkGo.
        com.lzy.okgo.OkGo.<LzyResponse<ChatAccostBean>>post( ApiUrls.ACCOST_GIFT)
                .params("chat_user_id", userId)
                .tag(HomeSubFragmentAdapter.this)
                .execute(new AccostCallback(this, false,bean,position,startloc,userId));
    }
    private void startChat(ItemUserInfoBean bean, FinishListener listener) {
        LogUtils.d("startOneChat  toUserId = " + bean.getUser_id());
        // Sends the target user id and from=6; error codes lead to guide dialogs, and success
        // opens the chat.
        com.lzy.okgo.OkGo.<LzyResponse<StartChatBean>>post( ApiUrls.START_CHAT)
                .params("chat_user_id", bean.getUser_id())
                .params("from", "6")
                .tag(HomeSubFragmentAdapter.this)
                .execute(new JsonCallback<LzyResponse<StartChatBean>>(false) {
                    @Override
                    public void onError(com.lzy.okgo.model.Response<LzyResponse<StartChatBean>> response) {
                        super.onError(response);
                        // Codes 400005, 400011 and 3000003 each open their own guide dialog, and
                        // any other server code shows its msg as a toast. A failure without a
                        // MyServerException toasts res_info when a body exists.
                        if (response.getException() != null && response.getException() instanceof MyServerException) {
                            MyServerException exception = (MyServerException) response.getException();
                            if (exception == null) return;
                            switch (exception.getCode()) {
                                case 400005:
                                    new ChatGuideRealDialog(getContext()).show();
                                    break;
                                case 400011:
                                    new ChatGuidetureManDialog(getContext()).show();
                                    break;
                                case 3000003:
                                    new ChatGuideAccostDialog(getContext()).show();
                                    break;
                                default:
                                    ToastUtil.showToast(exception.getMsg());
                                    break;
                            }
                        } else if (response.body() != null && response.body() instanceof LzyResponse) {
                            ToastUtil.showToast(response.body().res_info);
                        }
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<StartChatBean>> response) {
                        if (getContext() == null) return;
                        // The listener runs before ChatActivity starts, so the row is already
                        // marked when the user returns.
                        if(listener!=null) {
                            listener.onFinish();
                        }
                        Intent intent = new Intent(getContext(), ChatActivity.class);
                        intent.putExtra("im_account", response.body().data.getIm_account());
                        List<ChatAutoBean> chatAutoBeans = response.body().data.getAutoMsgs();
                        // Auto messages are attached as a Serializable under "auto_bean" only when
                        // the list is non-empty; otherwise the intent carries just im_account.
                        if (chatAutoBeans != null && chatAutoBeans.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("auto_bean", (Serializable) chatAutoBeans);
                            intent.putExtras(bundle);
                        }
                        getContext().startActivity(intent);
                    }
                });
    }
}
