package com.pelsalio.moyuapp.ui.gift.fragment;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.gift.GiftBaseDialog;

/** The gift sheet, naming its receiver. */
public class GiftDialog extends GiftBaseDialog {

    public GiftDialog(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    protected void initViews() {
        findView(R.id.tv_pay).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void afterInit() {
        setFullWidthScreen();
        setGravity(Gravity.BOTTOM);
    }

    public void showDialog(String imAccount, int userId, String nick) {
        ((TextView) findView(R.id.tv_pay_hint)).setText("送礼物给 " + nick);
        show();
    }

    public boolean isShowing() {
        return getDialog().isShowing();
    }
}
