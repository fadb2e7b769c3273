/*
 * Checks the two ways the launcher activity can start. With a signed-in session it shows a bar of
 * four named tabs, and clicking a tab selects it and drops the first tab's selection. With Shareds
 * cleared it finishes at once and starts the login screen.
 */
package com.pelsalio.moyuapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.TestSession;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.utils.Shareds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsFourTabsAndSelectsOnClick() {
        TestSession.signIn("weixin", "moyu-openid-1001");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        LinearLayout bar = activity.findViewById(R.id.ll_tabs);
        assertEquals(4, bar.getChildCount());
        String[] names = {"首页", "探探", "消息", "我的"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) bar.getChildAt(i)).getText().toString());
        }
        // The first tab starts selected. Selecting the fourth must clear the first, so only one
        // tab is selected at a time.
        assertTrue(bar.getChildAt(0).isSelected());
        bar.getChildAt(3).performClick();
        assertTrue(bar.getChildAt(3).isSelected());
        assertFalse(bar.getChildAt(0).isSelected());
    }

    @Test
    public void withoutASessionTheLauncherLeadsToLogin() {
        // Clearing Shareds removes the signed-in session, so creating the activity must redirect
        // to login instead of showing tabs.
        Shareds.getInstance().clear();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
