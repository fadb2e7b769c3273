/*
 * Builds the Me tab from a data-bound layout. onCreateView wires each entry to a screen, a dialog,
 * or a request whose result opens a dialog. Each onResume posts ME_INFO, and on success show fills
 * the header and counts. Requests are tagged with the fragment. show writes into the binding set
 * in onCreateView, so the view must exist before a reply arrives.
 */
package com.pelsalio.moyuapp.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.home.WelfareBean;
import com.pelsalio.moyuapp.bean.me.MeInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.VestFragmentNewMeBinding;
import com.pelsalio.moyuapp.dialog.CancelAccountDialog;
import com.pelsalio.moyuapp.dialog.FemaleGuideDialog;
import com.pelsalio.moyuapp.dialog.IdentityDialog;
import com.pelsalio.moyuapp.dialog.LayoutDialog;
import com.pelsalio.moyuapp.dialog.RechargeDialog;
import com.pelsalio.moyuapp.dialog.SavePosterDialog;
import com.pelsalio.moyuapp.dialog.UnbindAccountDialog;
import com.pelsalio.moyuapp.dialog.WelfareRuleDialog;
import com.pelsalio.moyuapp.ui.dynamic.activity.UserDynamicActivity;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.UserEditInfoActivity;
import com.pelsalio.moyuapp.ui.message.activity.MsgFriendActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.Shareds;

/** The Me tab: the user with their counts, and the entries to their screens and dialogs. */
public class MeFragment extends Fragment {
    private VestFragmentNewMeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VestFragmentNewMeBinding.inflate(inflater, container, false);
        // The host activity is read once here and captured by every listener, so screens and
        // dialogs open over the activity that held the fragment when its view was made.
        Activity activity = requireActivity();
        // The head image and the dynamic entry both pass the signed-in user id from Shareds, so
        // they open the user's own profile or posts.
        binding.ivHead.setOnClickListener(v -> UserDetailNewActivity.toActivity(activity, Shareds.getInstance().getUserId()));
        binding.tvEdit.setOnClickListener(v -> UserEditInfoActivity.toActivity(activity));
        binding.tvrecharge.setOnClickListener(v -> RechargeDialog.with(activity).show());
        // The invite entry fetches the poster first; only this success callback opens
        // SavePosterDialog, with the returned data.
        binding.tvinivite.setOnClickListener(v -> OkGo.<LzyResponse<String>>post(ApiUrls.INVITE_POSTER).tag(this)
                .execute(new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        new SavePosterDialog(activity, response.body().data).show();
                    }
                }));
        binding.tvaccount.setOnClickListener(v -> new UnbindAccountDialog(activity).show());
        binding.llSetting.setOnClickListener(v -> new CancelAccountDialog(activity).show());
        binding.llWomanGuide.setOnClickListener(v -> new FemaleGuideDialog(activity).show());
        // Same pattern as the invite entry: the welfare info is fetched first, and
        // WelfareRuleDialog receives it on success.
        binding.lltask.setOnClickListener(v -> OkGo.<LzyResponse<WelfareBean>>post(ApiUrls.WELFARE_INFO).tag(this)
                .execute(new JsonCallback<LzyResponse<WelfareBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<WelfareBean>> response) {
                        new WelfareRuleDialog(activity, response.body().data).show();
                    }
                }));
        binding.llauthcenter.setOnClickListener(v -> new IdentityDialog(activity).show());
        // Help reuses the generic LayoutDialog with a style and the dialog_help layout.
        binding.llHelp.setOnClickListener(v -> new LayoutDialog(activity, R.style.CustomDialogStyle, R.layout.dialog_help).show());
        binding.llGfriend.setOnClickListener(v -> startActivity(new Intent(activity, MsgFriendActivity.class)));
        binding.tvdy.setOnClickListener(v -> UserDynamicActivity.toActivity(activity, Shareds.getInstance().getUserId()));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, not once, so counts changed on other screens show when
        // the user returns.
        OkGo.<LzyResponse<MeInfoBean>>post(ApiUrls.ME_INFO).tag(this).execute(new JsonCallback<LzyResponse<MeInfoBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<MeInfoBean>> response) {
                show(response.body().data);
            }
        });
    }

    private void show(MeInfoBean me) {
        ImageLoadeUtils.loadImage(me.avatar, binding.ivHead);
        binding.tvName.setText(me.nick_name);
        // gender 1 shows as male with the sex_male colour; every other value, 0 included, shows as
        // female.
        binding.tvSex.setText(me.gender == 1 ? "男" : "女");
        binding.ivsex.setBackgroundResource(me.gender == 1 ? R.color.sex_male : R.color.sex_female);
        // The ivreal marker is hidden when is_normal is 1 and shown for any other value.
        binding.ivreal.setVisibility(me.is_normal == 1 ? View.GONE : View.VISIBLE);
        // For user_id 1234 the text reads "ID:1234".
        binding.tvId.setText("ID:" + me.user_id);
        binding.tvAttentionNum.setText(String.valueOf(me.attention_num));
        binding.tvFansNum.setText(String.valueOf(me.fans_num));
        binding.tvgoodfriends.setText(String.valueOf(me.friend_num));
        binding.tvVisitorNum.setText(String.valueOf(me.visitor_num));
        // The guide shows only for gender 0. A gender of 2 is labelled female above but still
        // hides the guide.
        binding.llWomanGuide.setVisibility(me.gender == 0 ? View.VISIBLE : View.GONE);
    }
}
