/*
 * Drives the profile-edit screen end to end under Robolectric against the in-process ApiServer. A
 * session is signed in and the screen is opened. Nickname, city and age are then saved through
 * their own save buttons, first with a value the screen must refuse and then with a valid one.
 * Finally the server's user record and a freshly opened screen are checked for the new values. The
 * helpers saveAndWait and open pace the test on the screen's asynchronous loads and saves.
 */
package com.pelsalio.moyuapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.TestSession;
import com.pelsalio.moyuapp.Waits;
import com.pelsalio.moyuapp.dialog.AnswerQuestionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UserEditInfoActivityTest {

    /**
     * The toast record is reset first so that a toast left from an earlier save cannot satisfy the
     * wait. A save's outcome is seen only through the toast text that follows the click.
     */
    private void saveAndWait(UserEditInfoActivity activity, int button, String toast) {
        ShadowToast.reset();
        activity.findViewById(button).performClick();
        Waits.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private UserEditInfoActivity open() {
        UserEditInfoActivity activity = Robolectric.setupActivity(UserEditInfoActivity.class);
        // The screen counts as loaded only once both the three question rows and the nickname are
        // filled. Checking just one of them would let assertions run against a half-filled form.
        Waits.until(() -> ((LinearLayout) activity.findViewById(R.id.ll_questions)).getChildCount() == 3
                && ((EditText) activity.findViewById(R.id.et_nick)).getText().length() > 0);
        return activity;
    }

    @Test
    public void theProfileIsEditedAndSavedRoundTrip() throws Exception {
        int id = TestSession.signIn("qq", "moyu-edit-profile").getUser_info().getUser_id();
        UserEditInfoActivity activity = open();
        assertEquals("用户" + id, ((EditText) activity.findViewById(R.id.et_nick)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_nick)).setText("");
        // An empty nickname must be refused with the length message before the valid nickname is
        // saved.
        saveAndWait(activity, R.id.tv_save_nick, "昵称需为1到12个字");
        ((EditText) activity.findViewById(R.id.et_nick)).setText("山间小鹿");
        saveAndWait(activity, R.id.tv_save_nick, "保存成功");

        activity.findViewById(R.id.tv_city).performClick();
        AlertDialog provinces = ShadowAlertDialog.getLatestAlertDialog();
        // The province picker's entry at index 1 is chosen. The city list it opens has two
        // entries, and the one at index 1 is picked and shown on tv_city.
        assertEquals("浙江省", provinces.getListView().getAdapter().getItem(1));
        shadowOf(provinces).clickOnItem(1);
        AlertDialog cities = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, cities.getListView().getAdapter().getCount());
        shadowOf(cities).clickOnItem(1);
        assertEquals("宁波市", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_age)).setText("12");
        // Age 12 is refused with the input-error toast, and 26 is then accepted.
        saveAndWait(activity, R.id.tv_save_extra, "资料填写有误");
        ((EditText) activity.findViewById(R.id.et_age)).setText("26");
        saveAndWait(activity, R.id.tv_save_extra, "保存成功");

        LinearLayout questions = activity.findViewById(R.id.ll_questions);
        assertEquals("理想的周末怎么过？\n未回答", ((TextView) questions.getChildAt(0)).getText().toString());
        questions.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AnswerQuestionDialog);

        // Reads the server's own record to prove that the three saves reached it, not just the
        // screen.
        ApiServer.User user = ApiServer.start().users.get(id);
        assertEquals("山间小鹿 宁波市 26", user.nick_name + " " + user.city + " " + user.age);
        // A second screen loads its values from the server, so matching fields here show the full
        // round trip.
        UserEditInfoActivity again = open();
        assertEquals("山间小鹿", ((EditText) again.findViewById(R.id.et_nick)).getText().toString());
        assertEquals("宁波市", ((TextView) again.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("26", ((EditText) again.findViewById(R.id.et_age)).getText().toString());
    }
}
