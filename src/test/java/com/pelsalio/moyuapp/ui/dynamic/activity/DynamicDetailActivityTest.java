/*
 * Checks the moment detail screen under Robolectric, with ApiServer answering requests while the
 * test reads its user records directly. The test signs in, opens moment 1 and waits for the
 * author, text and pictures, which arrive asynchronously. It then toggles the follow button and
 * checks its label, its colour and the follow list the server keeps. A second screen for the same
 * moment must show the follow state the first one saved. An id with no moment must end in a toast.
 */
package com.pelsalio.moyuapp.ui.dynamic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.TestSession;
import com.pelsalio.moyuapp.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DynamicDetailActivityTest {

    /**
     * Calls the screen's own launcher, then builds the screen from the intent it queued on the
     * caller's shadow, so the extras come exactly from toActivity. Nothing else may be started
     * from that activity in between.
     */
    private static DynamicDetailActivity open(Activity from, int momentId) {
        DynamicDetailActivity.toActivity(from, momentId);
        return Robolectric.buildActivity(DynamicDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static void assertFollow(String text, String color, TextView follow) {
        // The label is awaited first because the follow request answers asynchronously. The colour
        // is read only after the text has switched, so both reflect the same state.
        Waits.until(() -> text.equals(follow.getText().toString()));
        assertEquals(Color.parseColor(color), follow.getCurrentTextColor());
    }

    /** D2: the moment, its author and pictures; follow and unfollow restyle the button; an unknown moment. */
    @Test
    public void momentDetailFollowsItsAuthor() throws Exception {
        int me = TestSession.signIn("weixin", "d2-openid").getUser_info().getUser_id();
        DynamicDetailActivity activity = Robolectric.buildActivity(DynamicDetailActivity.class,
                new Intent().putExtra("moment_id", 1)).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        Waits.until(() -> name.length() > 0);
        assertEquals("小鹿", name.getText().toString());
        assertEquals("今天的晚霞很好看", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.ll_images)).getChildCount());
        TextView follow = activity.findViewById(R.id.tv_follow);
        assertFollow("+关注", "#F55363", follow);

        follow.performClick();
        assertFollow("已关注", "#D1D1D1", follow);
        // Checks the server side as well as the button: user 1002 must now be in the signed-in
        // user's follows.
        assertTrue(ApiServer.start().users.get(me).follows.contains(1002));
        // A fresh screen for the same moment must read the followed state back from the server
        // rather than from the first screen's view.
        TextView again = open(activity, 1).findViewById(R.id.tv_follow);
        assertFollow("已关注", "#D1D1D1", again);
        again.performClick();
        assertFollow("+关注", "#F55363", again);

        // Moment 99 is not on the server, so the screen shows a toast instead of content.
        open(activity, 99);
        Waits.until(() -> "动态不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
