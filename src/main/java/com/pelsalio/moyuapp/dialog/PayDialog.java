/*
 * Coin shortage dialog built on dialog_pay. The constructor only stores the activity. The views
 * are set up in onCreate, which Dialog runs when first shown. The button opens the recharge dialog
 * for the same activity and closes this one.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;

/** Not enough coins (server code 100009): a hint and a button to recharge. */
public class PayDialog extends Dialog {
    /**
     * Kept so that RechargeDialog opens on the same activity.
     */
    private final Activity activity;
    private final int type;

    public PayDialog(Activity activity, int type) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only after this call, so they are looked up here rather than in the
        // constructor.
        setContentView(R.layout.dialog_pay);
        ((TextView) findViewById(R.id.tv_pay_hint)).setText("金币不足，充值后再继续吧~");
        TextView pay = findViewById(R.id.tv_pay);
        pay.setText("去充值");
        pay.setOnClickListener(v -> {
            // Shows the recharge dialog before dismissing this one.
            RechargeDialog.with(activity).show();
            dismiss();
        });
    }
}
