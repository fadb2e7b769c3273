/*
 * Exercises the "me" tab of the main screen against ApiServer data that is set up before the
 * screen opens. The user's follow and visitor lists decide four counters. The head image opens the
 * user's own detail page, and each entry row either shows a dialog or starts an activity.
 * Switching to the home tab afterwards must remove the tab's views.
 */
package com.pelsalio.moyuapp.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.TestSession;
import com.pelsalio.moyuapp.Waits;
import com.pelsalio.moyuapp.dialog.CancelAccountDialog;
import com.pelsalio.moyuapp.dialog.FemaleGuideDialog;
import com.pelsalio.moyuapp.dialog.IdentityDialog;
import com.pelsalio.moyuapp.dialog.LayoutDialog;
import com.pelsalio.moyuapp.dialog.SavePosterDialog;
import com.pelsalio.moyuapp.dialog.UnbindAccountDialog;
import com.pelsalio.moyuapp.dialog.WelfareRuleDialog;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.UserEditInfoActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /**
     * Finds the TextView through the activity, because the tab's views are reachable from the
     * activity once the fragment is attached.
     */
    private String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theMeTabShowsTheUserAndOpensEachEntry() throws Exception {
        int id = TestSession.signIn("qq", "moyu-me-tab").getUser_info().getUser_id();
        ApiServer server = ApiServer.start();
        // Seeds the counters. The user follows 1001, both 1001 and 1003 follow the user, and 1004
        // is a visitor. That gives attention 1, fans 2, good friends 1 (only 1001 follows both
        // ways) and visitors 1, which is the expected "1 2 1 1".
        server.users.get(id).follows.add(1001);
        server.users.get(1001).follows.add(id);
        server.users.get(1003).follows.add(id);
        server.users.get(id).visitors.add(1004);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.tv_tab_me).performClick();
        // tv_id is null until the tab's fragment has inflated, so the null check must come before
        // reading its text.
        Waits.until(() -> activity.findViewById(R.id.tv_id) != null && !text(activity, R.id.tv_id).isEmpty());
        assertEquals("用户" + id, text(activity, R.id.tv_name));
        assertEquals("女", text(activity, R.id.tv_sex));
        assertEquals("ID:" + id, text(activity, R.id.tv_id));
        assertEquals("1 2 1 1", text(activity, R.id.tv_attention_num) + " " + text(activity, R.id.tv_fans_num)
                + " " + text(activity, R.id.tvgoodfriends) + " " + text(activity, R.id.tv_visitor_num));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_woman_guide).getVisibility());
        assertEquals("编辑资料", text(activity, R.id.tv_edit));
        // A positive width shows that the edit label was laid out, not just given its text.
        assertTrue(activity.findViewById(R.id.tv_edit).getWidth() > 0);

        activity.findViewById(R.id.iv_head).performClick();
        Intent own = shadowOf(activity).getNextStartedActivity();
        // The intent carries the signed-in id, and the detail page built from it must treat the
        // user as self: the edit frame is shown and the bottom bar is hidden.
        assertEquals(id, own.getIntExtra("profile_user_id", 0));
        UserDetailNewActivity page = Robolectric.buildActivity(UserDetailNewActivity.class, own).setup().get();
        Waits.until(() -> !((TextView) page.findViewById(R.id.tv_username)).getText().toString().isEmpty());
        assertTrue(page.isSelf() && page.findViewById(R.id.fl_edit).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.cl_bottom).getVisibility() == View.GONE);

        // Pairs each entry row with the dialog class its click must show. Each dialog is dismissed
        // before the next click, so the latest dialog is always the one just opened.
        Object[][] dialogs = {{R.id.tvinivite, SavePosterDialog.class}, {R.id.tvaccount, UnbindAccountDialog.class},
                {R.id.ll_setting, CancelAccountDialog.class}, {R.id.ll_woman_guide, FemaleGuideDialog.class},
                {R.id.lltask, WelfareRuleDialog.class}, {R.id.llauthcenter, IdentityDialog.class},
                {R.id.ll_help, LayoutDialog.class}};
        for (Object[] entry : dialogs) {
            activity.findViewById((int) entry[0]).performClick();
            Waits.until(() -> ((Class<?>) entry[1]).isInstance(ShadowDialog.getLatestDialog()));
            ShadowDialog.getLatestDialog().dismiss();
        }
        // The recharge entry's dialog is checked by its rv_list view rather than by class.
        activity.findViewById(R.id.tvrecharge).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing() && sheet.findViewById(R.id.rv_list) != null);
        sheet.dismiss();

        String[] screens = {UserEditInfoActivity.class.getName(), "com.pelsalio.moyuapp.ui.message.activity.MsgFriendActivity",
                "com.pelsalio.moyuapp.ui.dynamic.activity.UserDynamicActivity"};
        int[] entries = {R.id.tv_edit, R.id.ll_gfriend, R.id.tvdy};
        // Entries and screens are matched by position, and each click's started activity is read
        // in turn.
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            assertEquals(screens[i], shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.tv_tab_home).performClick();
        // After the home tab is selected, the me tab's views are no longer in the hierarchy, so
        // tv_name is not found.
        assertNull(activity.findViewById(R.id.tv_name));
    }
}
