/*
 * Shows one user's gift wall. init reads the user id from the launch intent, and initData first
 * builds a three-column grid adapter and then posts that id to the gift-wall endpoint. When the
 * response carries data, its list fills the grid, and the same bean supplies the nickname, the
 * avatar and a gift-count line with the number in colour. toActivity is the launcher that packs
 * the id under the extra key that init reads.
 */
package com.pelsalio.moyuapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.home.GiftWallBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.home.adapter.UserDetailGiftAdapter;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.view.CirImageView;

import com.blankj.utilcode.util.LogUtils;

/**
 * 用户礼物墙
 */
public class UserGiftWallActivity extends BaseActivity {


    /**
     * Extra key shared by toActivity, which writes the id, and init, which reads it.
     */
    public static String TYPE_USER_ID = "user_Id";

    @BindView(R.id.rv_gift)
    RecyclerView mRvGift;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_nick)
    TextView mTvNick;

    @BindView(R.id.iv_head)
    CirImageView mHead;

    @BindView(R.id.tv_total_note)
    TextView mTvTotalNote;


    /**
     * Stays 0 when the intent has no id extra, and 0 is then what the request posts.
     */
    private int userId;

    private UserDetailGiftAdapter mGiftAdapter;

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        // The hasExtra check keeps the previous value rather than relying on getIntExtra's default
        // alone.
        if (intent.hasExtra(TYPE_USER_ID)) {
            userId = intent.getIntExtra(TYPE_USER_ID, 0);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        getUserData();
    }

    private void getUserData() {
        // The request is tagged with this activity, so the tag identifies its requests within
        // OkGo.
        OkGo.<LzyResponse<GiftWallBean>>post(ApiUrls.USER_GIFT_WALL)
                .params("profile_user_id", userId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<GiftWallBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<GiftWallBean>> response) {
                        super.onError(response);
                        LogUtils.d(" onError-->>  ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<GiftWallBean>> response) {
                        LogUtils.d(" onSuccess-->>  ");
                        // The callback can arrive after the screen is closing or gone; these
                        // guards stop view updates on a dead activity.
                        if (isDestroyed() || isFinishing()) return;
                        if (mContext == null) return;
                        if (response == null) return;
                        if (response.body().data != null) {
                            GiftWallBean giftWallBean = response.body().data;
                            // A null list leaves the grid unchanged while the nickname, avatar and
                            // count below are still set.
                            if (mGiftAdapter != null && giftWallBean.getList() != null) {
                                mGiftAdapter.updateItems(giftWallBean.getList());
                            }
                            mTvNick.setText(giftWallBean.getNick_name());
                            ImageLoadeUtils.loadImage(giftWallBean.getAvatar(), mHead);
                            setTotalNote(giftWallBean);
                        }
                    }
                });
    }


    private void initAdapter() {
        // The null check makes repeated calls harmless: the layout manager and adapter are created
        // and attached only once.
        if (mGiftAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            mRvGift.setLayoutManager(layoutManager);
            mGiftAdapter = new UserDetailGiftAdapter(mContext, true);
            mRvGift.setAdapter(mGiftAdapter);
        }
    }


    private void setTotalNote(GiftWallBean giftWallBean) {
        // With gift_num 12 the markup becomes 共获得<font color='#F55363'>12</font>个礼物, so only the
        // number is drawn in that colour.
        String html = "共获得<font color='#F55363'>" + giftWallBean.getGift_num() + "</font>个礼物";
        mTvTotalNote.setText(Html.fromHtml(html));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_wall;
    }


    /**
     * Both ids are bound, but only a click on iv_back has an effect: it finishes the activity.
     */
    @OnClick({R.id.iv_back, R.id.rl_login})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


    /**
     * Callers pass the profile user's id, which arrives in init under TYPE_USER_ID.
     */
    public static void toActivity(Context context, int id) {
        Intent intent = new Intent(context, UserGiftWallActivity.class);
        intent.putExtra(TYPE_USER_ID, id);
        context.startActivity(intent);
    }


}
