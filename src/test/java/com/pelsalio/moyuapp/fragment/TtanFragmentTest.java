/*
 * Drives the cards tab of MainActivity under Robolectric: each test signs in through TestSession,
 * opens the tab with cards(), and reads the stacked card views from the top down through card().
 * Helpers read a card's nickname, pull the avatar address out of the Glide request stored on its
 * ImageView, tap a card's buttons after the debounce window, and take the next activity start the
 * app queued. The button test also logs in an RTM peer so the video-call screen can open, and
 * resets the call and the proxy in a finally block before it checks pass and like against the
 * parameters ApiServer last recorded.
 */
package com.pelsalio.moyuapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.TestSession;
import com.pelsalio.moyuapp.Waits;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.manager.AgoraProxy;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.widget.card.StackCardsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import apiserver.ApiServer;
import io.agora.rtm.RtmClient;

/** The cards tab (探探) in MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TtanFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs in (WeChat) and opens the cards tab once its cards arrived. */
    private static StackCardsView cards(String openid) {
        TestSession.signIn("weixin", openid);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.tv_tab_card).performClick();
        StackCardsView cards = activity.findViewById(R.id.cards_view);
        // Cards arrive asynchronously after the tab click, so waiting for a first child keeps
        // card() from indexing an empty stack.
        Waits.until(() -> cards.getChildCount() > 0);
        return cards;
    }

    /** The card at depth (0 = the top one). */
    private static View card(StackCardsView cards, int depth) {
        // The top card is the last child drawn, so depth 0 maps to index childCount - 1; with
        // three children, depth 1 gives 3 - 1 - 1 = 1.
        return cards.getChildAt(cards.getChildCount() - 1 - depth);
    }

    private static String nick(View card) {
        return ((TextView) card.findViewById(R.id.tvnickname)).getText().toString();
    }

    /** The address the card's avatar loads. */
    private static Object avatar(View card) throws Exception {
        // A new DrawableImageViewTarget on the same ImageView reads back the request Glide already
        // attached to it; the private model field holds what was handed to load, which the tests
        // compare with an expected address string.
        Object request = new DrawableImageViewTarget((ImageView) card.findViewById(R.id.card_img)).getRequest();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    private static void tap(View card, int id) {
        // Waits out the click debounce so that taps following one another in one test are not
        // dropped.
        Waits.pastDebounce();
        card.findViewById(id).performClick();
        Waits.until(() -> true);
    }

    private static boolean later() {
        // Advances the main looper by 100 ms on each poll and returns true so it can open an &&
        // chain, giving the swipe time to settle before the top card is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    private Intent nextScreen(Class<?> screen) {
        // Each call consumes one queued start; any screen other than the expected one fails the
        // class-name assertion.
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aCardShowsItsUserWithTheAvatarCutBeforeItsProcessing() throws Exception {
        // For this account the top card shows neither the real-user nor the new-user badge, while
        // the second card shows the real-user badge.
        StackCardsView cards = cards("moyu-cards-new");
        View top = card(cards, 0);
        assertEquals("阿楠", nick(top));
        assertEquals("https://img.moyu.test/avatar/1091.png", avatar(top));
        assertEquals(View.GONE, top.findViewById(R.id.ivrealuser).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.ivnewuser).getVisibility());
        assertEquals("阿晨", nick(card(cards, 1)));
        assertEquals(View.VISIBLE, card(cards, 1).findViewById(R.id.ivrealuser).getVisibility());
    }

    @Test
    public void theButtonsOpenTheProfileChatAndCallOrLikeAndPass() throws Exception {
        // The returned handle's lastParams holds the parameters of the latest request, read at the
        // end to confirm the like.
        ApiServer server = ApiServer.start();
        StackCardsView cards = cards("moyu-openid-1093");
        tap(card(cards, 0), R.id.card_img);
        assertEquals(1091, nextScreen(UserDetailNewActivity.class).getIntExtra("profile_user_id", 0));
        tap(card(cards, 0), R.id.ivchattt);
        assertEquals("im1091", nextScreen(ChatActivity.class).getStringExtra("im_account"));
        // A peer logged in under the top card's IM account gives the video-call invitation someone
        // to reach.
        RtmClient peer = RtmClient.createInstance(app, ApiUrls.AGORA_APP_ID, null);
        peer.login(null, "im1091", null);
        ActivityController<VideoCallActivity> call = null;
        try {
            tap(card(cards, 0), R.id.ivvideott);
            // Robolectric only records the start, so the queued intent is used to build and set up
            // the call screen by hand.
            call = Robolectric.buildActivity(VideoCallActivity.class, nextScreen(VideoCallActivity.class)).setup();
            call.get().findViewById(R.id.tv_cancel).performClick();
            Waits.until(() -> true);
        } finally {
            // The cleanup runs even when the call steps fail, so the rest of the test and later
            // tests find the proxy logged out and face support set back to true.
            if (call != null) {
                call.pause().stop().destroy();
            }
            peer.logout(null);
            AgoraProxy.getInstance().logout();
            AgoraProxy.getInstance().setSupportFace(true);
        }

        tap(card(cards, 0), R.id.ivclosett);
        // Passing the top card swipes it off; later() advances the looper on each poll until the
        // former second card is on top.
        Waits.until(() -> later() && "阿晨".equals(nick(card(cards, 0))));
        tap(card(cards, 0), R.id.ivstarttt);
        Waits.until(() -> "1090".equals(server.lastParams.get("user_id")));
        // Signing in again and reopening the tab yields a stack whose top user is neither of the
        // two just acted on.
        assertEquals("阿杰", nick(card(cards("moyu-openid-1093"), 0)));
    }

    @Test
    public void aNewAccountsCardShowsItsDefaultAvatarToTheOtherSex() throws Exception {
        // Signs up a fresh account first so its id forms the expected default nickname, then signs
        // in as another account to see the new account's card on top.
        int id = TestSession.signIn("weixin", "moyu-cards-signup").getUser_info().getUser_id();
        View top = card(cards("moyu-openid-1090"), 0);
        assertEquals("用户" + id, nick(top));
        assertEquals("https://img.moyu.test/avatar/default.png", avatar(top));
        assertEquals(View.VISIBLE, top.findViewById(R.id.ivnewuser).getVisibility());
    }
}
