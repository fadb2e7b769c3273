/*
 * Builds an info line, a column of user check boxes and a greet button below the title, then asks
 * the presenter for the follower info and the user list. The presenter answers through
 * getFllowInfo and getOneAccostList, and the button sends the checked users' ids back to it. The
 * screen closes when a QuickChatBean is posted on the EventBus; it listens from onCreate until
 * onDestroy.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.TitleActivity;
import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.bean.message.FllowHeartBean;
import com.pelsalio.moyuapp.eventbean.QuickChatBean;
import com.pelsalio.moyuapp.message.presenter.AccostPresenter;
import com.pelsalio.moyuapp.mvp.message.view.AccostView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/** One-key greeting: who follows you, the users offered with a check each, and a button greeting the checked. */
public class OneKeyAccostActivity extends TitleActivity implements AccostView {
    TextView tvInfo;
    LinearLayout llUsers;
    Button btnAccost;

    public OneKeyAccostActivity() {
        super("一键招呼");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = findViewById(R.id.ll_title_root);
        tvInfo = new TextView(this);
        llUsers = new LinearLayout(this);
        llUsers.setOrientation(LinearLayout.VERTICAL);
        btnAccost = new Button(this);
        btnAccost.setText("一键招呼");
        root.addView(tvInfo);
        root.addView(llUsers);
        root.addView(btnAccost);
        // Kept local, since only the click listener and the two loads below need it.
        AccostPresenter presenter = new AccostPresenter(this, this);
        btnAccost.setOnClickListener(v -> {
            List<Object> ids = new ArrayList<>();
            for (int i = 0; i < llUsers.getChildCount(); i++) {
                // The cast holds because llUsers gets only the check boxes added in
                // getOneAccostList.
                CheckBox box = (CheckBox) llUsers.getChildAt(i);
                if (box.isChecked()) ids.add(box.getTag());
            }
            // Ids join in row order; for example, checked users 12 and 34 give "12,34". With none
            // checked, an empty string is sent.
            presenter.oneAccost(TextUtils.join(",", ids));
        });
        EventBus.getDefault().register(this);
        presenter.getFllowInfo();
        presenter.getOneAccostList();
    }

    @Override
    public void getFllowInfo(FllowHeartBean bean) {
        // For example, a heart_num of 5 reads "有 5 人关注了你".
        tvInfo.setText("有 " + bean.heart_num + " 人关注了你");
    }

    @Override
    public void getOneAccostList(RecListBean bean) {
        for (RecListBean.ListBean user : bean.list) {
            // Each call appends rows without clearing earlier ones. Every user starts checked and
            // carries user_id as its tag for the button.
            CheckBox box = new CheckBox(this);
            box.setText(user.nick_name);
            box.setTag(user.user_id);
            box.setChecked(true);
            llUsers.addView(box);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccosted(QuickChatBean bean) {
        // Any QuickChatBean on the bus closes the screen, delivered on the main thread.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
