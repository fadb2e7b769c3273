/*
 * initData wires the back button, builds a DynamicDetailPresenter for the moment id and asks it
 * for the data. The presenter answers through getDetail. getDetail fills the author header and
 * text, adds one image view per picture and sets up the follow button from is_liked.
 */
package com.pelsalio.moyuapp.ui.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.dynamic.presenter.DynamicDetailPresenter;
import com.pelsalio.moyuapp.mvp.dynamic.view.DynamicDetailListener;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.view.RoundTextView;

/** A moment: its author with a follow button, its text and pictures. Opened with the moment's id in "moment_id". */
public class DynamicDetailActivity extends BaseActivity implements DynamicDetailListener {
    private DynamicDetailPresenter presenter;

    public static void toActivity(Context context, int momentId) {
        context.startActivity(new Intent(context, DynamicDetailActivity.class).putExtra("moment_id", momentId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void initData() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // getIntExtra falls back to 0 when the extra is absent, so a screen opened without
        // toActivity asks for moment 0.
        presenter = new DynamicDetailPresenter(this, this, getIntent().getIntExtra("moment_id", 0));
        presenter.getDynamicData();
    }

    @Override
    public void getDetail(DynamicListBean.ListBean bean) {
        ImageLoadeUtils.loadImage(this, bean.getAvatar(), findViewById(R.id.iv_head));
        ((TextView) findViewById(R.id.tv_name)).setText(bean.getNick_name());
        ((TextView) findViewById(R.id.tv_content)).setText(bean.getContent());
        LinearLayout images = findViewById(R.id.ll_images);
        // Each picture gets its own full-width view, 200dp tall and converted to pixels for this
        // screen's density. Views are added in the order of getImages.
        for (String url : bean.getImages()) {
            ImageView image = new ImageView(this);
            images.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(this, 200));
            ImageLoadeUtils.loadImage(this, url, image);
        }
        RoundTextView follow = findViewById(R.id.tv_follow);
        // is_liked 1 means already followed and shows grey text and stroke with 已关注. Any other
        // value shows the red +关注.
        int color = Color.parseColor(bean.getIs_liked() == 1 ? "#D1D1D1" : "#F55363");
        follow.setText(bean.getIs_liked() == 1 ? "已关注" : "+关注");
        follow.setTextColor(color);
        follow.getDelegate().setStrokeColor(color);
        // The target state is read from the bean when the button is clicked, not when it is bound:
        // 0 when it is now followed, 1 otherwise. A change to is_liked on the bean therefore
        // changes what the next click sends.
        follow.setOnClickListener(v -> presenter.user_follow(follow, bean, bean.getIs_liked() == 1 ? 0 : 1));
    }
}
