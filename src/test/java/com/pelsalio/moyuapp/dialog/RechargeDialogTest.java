/*
 * Tests RechargeDialog, the coin top-up sheet, against ApiServer for a user whose server balance
 * is set to 120 coins before MainActivity opens. open shows the sheet and waits until the balance
 * text and both payment channels are in place. settle waits until OkHttp has no running calls. The
 * tests check the amounts, the channels and the default selection, the parameters of each order
 * request, that no order changes the balance, and each way the sheet closes.
 */
package com.pelsalio.moyuapp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.TestSession;
import com.pelsalio.moyuapp.Waits;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.ui.me.adapter.TopUpMoneyAdapterPd;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RechargeDialogTest {
    private MainActivity activity;
    private ApiServer server;
    private int userId;

    @Before
    public void setUp() throws Exception {
        userId = TestSession.signIn("weixin", "moyu-recharge").getUser_info().getUser_id();
        server = ApiServer.start();
        // Setting coins on the server record before any screen opens is what makes the sheet's
        // balance read 120.
        server.users.get(userId).coins = 120;
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private Dialog open() {
        RechargeDialog.with(activity).show();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Both conditions are awaited because the balance text and the two channel rows fill in
        // separately.
        Waits.until(() -> ((TextView) sheet.findViewById(R.id.tv_pay_value)).getText().length() > 0
                && ((RecyclerView) sheet.findViewById(R.id.rv_pay_type)).getChildCount() == 2);
        return sheet;
    }

    private String text(RecyclerView list, int position) {
        // Assumes each row's item view is a TextView. getChildAt counts rows that are laid out,
        // not adapter positions.
        return ((TextView) list.getChildAt(position)).getText().toString();
    }

    /** Until every request has been answered and its callbacks have run. */
    private void settle() {
        // Paying with the default channel gives no visible change and the sheet stays open, so the
        // wait is on OkHttp's dispatcher instead of on a view.
        Waits.until(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    @Test
    public void theSheetShowsAmountsChannelsAndBalanceAndPaysNothing() {
        Dialog sheet = open();
        assertEquals("120", ((TextView) sheet.findViewById(R.id.tv_pay_value)).getText().toString());
        assertEquals("1元=10金币，充值后即时到账", ((TextView) sheet.findViewById(R.id.tv_hint)).getText().toString());
        RecyclerView amounts = sheet.findViewById(R.id.rv_list);
        assertEquals(3, amounts.getAdapter().getItemCount());
        // Each row shows coins and price on two lines. 60 coins for ¥6 and 300 for ¥30 both follow
        // the hint's rate of 1 yuan to 10 coins.
        assertEquals("60金币\n¥6 300金币\n¥30", text(amounts, 0) + " " + text(amounts, 1));
        assertEquals(60, ((TopUpMoneyAdapterPd) amounts.getAdapter()).getSelectData().getCoin());
        RecyclerView channels = sheet.findViewById(R.id.rv_pay_type);
        assertEquals("微信支付 支付宝", text(channels, 0) + " " + text(channels, 1));
        assertTrue(((Checkable) channels.getChildAt(0)).isChecked());

        // The default choice is the first amount and the first channel, so the order posted is 60
        // coins for 6 with channel wechat.
        sheet.findViewById(R.id.stv_pay).performClick();
        settle();
        assertEquals("60 6 wechat", server.lastParams.get("recharge_coin") + " " + server.lastParams.get("pay_money")
                + " " + server.lastParams.get("pay_channel"));
        assertTrue(sheet.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        amounts.getChildAt(1).performClick();
        channels.getChildAt(1).performClick();
        // Idling lets the adapters redraw the new selection before the checked states are read.
        ShadowLooper.idleMainLooper();
        assertTrue(((Checkable) channels.getChildAt(1)).isChecked() && !((Checkable) channels.getChildAt(0)).isChecked());
        sheet.findViewById(R.id.stv_pay).performClick();
        Waits.until(() -> !sheet.isShowing());
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        assertTrue(server.lastParams.get("out_trade_no").startsWith("MY"));
        // Neither order is paid, so the server balance is still 120.
        assertEquals(120, server.users.get(userId).coins);
    }

    @Test
    public void theSheetClosesOnAPaidEventOrAWeChatPayResultOrItsCloseButton() {
        Dialog sheet = open();
        // The sheet closes on a MessageEventBus with the PAY_DG_SUCCESS_EVENT key. It does so
        // synchronously, since the assert runs without idling the looper.
        EventBus.getDefault().post(new MessageEventBus("PAY_DG_SUCCESS_EVENT", "PAY_DG_SUCCESS_EVENT"));
        assertFalse(sheet.isShowing());

        Dialog second = open();
        PayResp resp = new PayResp();
        // errCode -2 leaves the sheet open and 0 closes it. WXPayEntryActivity finishes itself
        // after handling the result.
        resp.errCode = -2;
        Robolectric.setupActivity(WXPayEntryActivity.class).onResp(resp);
        assertTrue(second.isShowing());
        resp.errCode = 0;
        WXPayEntryActivity entry = Robolectric.setupActivity(WXPayEntryActivity.class);
        entry.onResp(resp);
        assertFalse(second.isShowing());
        assertTrue(entry.isFinishing());

        Dialog third = open();
        third.findViewById(R.id.iv_close_rdia).performClick();
        assertFalse(third.isShowing());
    }

    @Test
    public void payDialogAndTopUpScreenOpenTheSheet() {
        // PayDialog's pay button closes it and opens the sheet, and TopUpMoneyActivity opens the
        // sheet as soon as it is set up.
        PayDialog pay = new PayDialog(activity, 0);
        pay.show();
        pay.findViewById(R.id.tv_pay).performClick();
        assertFalse(pay.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list) != null);
        Robolectric.setupActivity(TopUpMoneyActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.rv_list) != null);
    }
}
