/*
 * Runs the home tab of MainActivity against ApiServer. home signs in with an openid and waits for
 * the first rows. row scrolls a user's row into view and returns its data binding. tap moves past
 * the click debounce, clicks, and drains the main looper. The tests cover which users are listed
 * and in what order, paging until the load-more module ends, the outcomes of the chat button,
 * accost gifts and their EventBus events, voice playback shown by the icon colour, and reloading
 * and filtering the list. Tests also change server user records directly.
 */
package com.pelsalio.moyuapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.TestSession;
import com.pelsalio.moyuapp.Waits;
import com.pelsalio.moyuapp.adapter.HomeSubFragmentAdapter;
import com.pelsalio.moyuapp.databinding.ItemHomeSubTLayoutBinding;
import com.pelsalio.moyuapp.dialog.AccostDialog;
import com.pelsalio.moyuapp.dialog.AccostNoteDialog;
import com.pelsalio.moyuapp.dialog.ChatGuideAccostDialog;
import com.pelsalio.moyuapp.dialog.ChatGuideRealDialog;
import com.pelsalio.moyuapp.dialog.ChatGuidetureManDialog;
import com.pelsalio.moyuapp.dialog.HomeFilterDialog;
import com.pelsalio.moyuapp.event.AccostGiftEvent;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import apiserver.ApiServer;

/** The home tab (首页) in MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeSubNoHeadViewFragmentTest {
    /**
     * Fill colours of the play-state icon: PLAY while a clip is idle and PAUSE while it plays.
     * icon reads them from the icon's GradientDrawable.
     */
    private static final int PLAY = 0xFF4CAF50;
    private static final int PAUSE = 0xFFF44336;
    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs in (WeChat; a new openid makes a new female user) and opens the home tab's rows. */
    private static MainActivity home(String openid) {
        TestSession.signIn("weixin", openid);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Rows are loaded by a request after the activity starts, so home waits until the adapter
        // holds at least one user.
        Waits.until(() -> !adapter(activity).getData().isEmpty());
        return activity;
    }

    private static HomeSubFragmentAdapter adapter(MainActivity activity) {
        return (HomeSubFragmentAdapter) ((RecyclerView) activity.findViewById(R.id.rvcommunitymhp)).getAdapter();
    }

    /** The row of userId, scrolled into view. */
    private static ItemHomeSubTLayoutBinding row(MainActivity activity, int userId) {
        RecyclerView list = activity.findViewById(R.id.rvcommunitymhp);
        // Finds the adapter position by user id; getAsInt throws if the user is not listed. The
        // view holder exists only after a layout pass, hence the wait.
        int i = IntStream.range(0, adapter(activity).getData().size())
                .filter(k -> adapter(activity).getData().get(k).getUser_id() == userId).findFirst().getAsInt();
        list.scrollToPosition(i);
        Waits.until(() -> list.findViewHolderForAdapterPosition(i) != null);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(i).itemView);
    }

    private static void tap(View view) {
        Waits.pastDebounce();
        view.performClick();
        // With a condition that is already true, Waits.until skips its loop but still idles the
        // main looper once, which runs what the click posted.
        Waits.until(() -> true);
    }

    private static boolean later(int millis) {
        // Advances the main looper's clock and runs the delayed tasks that fall due. It returns
        // true so it can sit inside a wait condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return true;
    }

    private static String text(ItemHomeSubTLayoutBinding row) {
        return row.tvName.getText() + " " + row.tvTags.getText() + " " + row.tvSign.getText() + " " + row.tvduration.getText();
    }

    private static int icon(MainActivity activity, int userId) {
        return ((GradientDrawable) row(activity, userId).ivplaystates.getDrawable()).getColor().getDefaultColor();
    }

    private Intent nextScreen(Class<?> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void rowsShowTheOtherSexNewestActiveFirstPageByPageAndOpenProfiles() throws Exception {
        ApiServer server = ApiServer.start();
        // Signing in with 1090's openid first makes that user the most recently active, so 1090
        // heads the list seen by the new user signed in next.
        home("moyu-openid-1090");
        MainActivity activity = home("moyu-home-rows");
        List<?> rows = adapter(activity).getData();
        assertEquals(1090, adapter(activity).getData().get(0).getUser_id());
        // The list holds only the other sex, which the server records as gender 1 for every listed
        // user.
        assertTrue(adapter(activity).getData().stream().allMatch(u -> server.users.get(u.getUser_id()).gender == 1));
        ItemHomeSubTLayoutBinding row = row(activity, 1090);
        assertEquals("阿晨 摄影 · 旅行 · 篮球 · 咖啡 暂无签名~ 8s", text(row));
        for (View shown : new View[]{row.ivRealName, row.stvonline, row.llvoiceview, row.tvChatAccost}) {
            assertEquals(View.VISIBLE, shown.getVisibility());
        }
        // A user not yet accosted shows the accost button and hides the chat button.
        assertEquals(View.GONE, row.tvChatMsg.getVisibility());
        row = row(activity, 1001);
        assertEquals("周末爱爬山", row.tvSign.getText().toString());
        for (View hidden : new View[]{row.ivRealName, row.tvTags, row.llvoiceview}) {
            assertEquals(View.GONE, hidden.getVisibility());
        }
        ((RecyclerView) activity.findViewById(R.id.rvcommunitymhp)).scrollToPosition(rows.size());
        // Scrolling past the last row triggers load-more. The second page ends the list, and its
        // request carried page=2.
        Waits.until(() -> adapter(activity).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals("2", server.lastParams.get("page"));

        tap(row(activity, 1001).getRoot());
        assertEquals(1001, nextScreen(UserDetailNewActivity.class).getIntExtra("profile_user_id", 0));
    }

    @Test
    public void theChatButtonStartsAChatOrShowsWhatTheCallerLacks() throws Exception {
        MainActivity activity = home("moyu-openid-1092");
        tap(row(activity, 1091).llChat);
        Waits.until(() -> row(activity, 1091).tvChatMsg.getVisibility() == View.VISIBLE);
        Intent chat = nextScreen(ChatActivity.class);
        assertEquals("im1091", chat.getStringExtra("im_account"));
        // Accosting 1091 flips its row to chat and opens ChatActivity with an auto_bean list of
        // one item. A second tap goes straight to the chat.
        assertEquals(1, ((List<?>) chat.getSerializableExtra("auto_bean")).size());
        tap(row(activity, 1091).llChat);
        assertEquals("im1091", nextScreen(ChatActivity.class).getStringExtra("im_account"));

        // Each openid belongs to a user who lacks something the chat needs, and each one gets its
        // own guide dialog instead of a chat.
        Object[][] guides = {{"moyu-openid-1084", ChatGuideRealDialog.class},
                {"moyu-openid-1081", ChatGuidetureManDialog.class}, {"moyu-openid-1080", ChatGuideAccostDialog.class}};
        for (Object[] guide : guides) {
            tap(row(home((String) guide[0]), 1091).llChat);
            Waits.until(() -> ((Class<?>) guide[1]).isInstance(ShadowDialog.getLatestDialog()));
        }

        // Recording a chat with 1092 on 1090's server record makes the tap attempt a private chat,
        // which is refused with the coins toast.
        ApiServer.start().users.get(1090).chats.add(1092);
        tap(row(home("moyu-openid-1090"), 1092).llChat);
        Waits.until(() -> "金币不足，充值后才能私聊哦~".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Collects the type of each AccostGiftEvent posted while it is registered.
     */
    public static class Gifts {
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void onGift(AccostGiftEvent event) {
            types.add(event.getType());
        }
    }

    @Test
    public void accostFlipsTheRowAndAnimatesTheGiftOrOffersToPayForIt() throws Exception {
        MainActivity activity = home("moyu-openid-1091");
        int first = adapter(activity).getData().get(0).getUser_id();
        int second = adapter(activity).getData().get(1).getUser_id();
        Gifts gifts = new Gifts();
        EventBus.getDefault().register(gifts);
        try {
            tap(row(activity, first).llChat);
            Waits.until(() -> row(activity, first).tvChatMsg.getVisibility() == View.VISIBLE);
            // The first accost is free: the row flips and one gift event is posted.
            assertEquals(1, gifts.types.size());

            tap(row(activity, second).llChat);
            // The second accost shows AccostDialog offering to pay. Tapping again after dismissing
            // it shows AccostNoteDialog. With 10 coins, the offer's OK pays, flips the row and
            // posts a second gift event, leaving 0 coins.
            Waits.until(() -> ShadowDialog.getLatestDialog() instanceof AccostDialog);
            ShadowDialog.getLatestDialog().dismiss();
            tap(row(activity, second).llChat);
            Waits.until(() -> ShadowDialog.getLatestDialog() instanceof AccostNoteDialog);
            ApiServer.start().users.get(1091).coins = 10;
            tap(row(activity, second).llChat);
            Waits.until(() -> ShadowDialog.getLatestDialog() instanceof AccostDialog && ShadowDialog.getLatestDialog().isShowing());
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
            Waits.until(() -> row(activity, second).tvChatMsg.getVisibility() == View.VISIBLE);
            assertEquals(List.of(1, 1), gifts.types);
        } finally {
            EventBus.getDefault().unregister(gifts);
        }
        assertEquals(0, ApiServer.start().users.get(1091).coins);
    }

    @Test
    public void aVoiceClipPlaysUntilTappedAgainOrAnotherStarts() {
        for (int id : new int[]{1090, 1091}) {
            // Robolectric's MediaPlayer plays only registered data sources. Each clip is given a
            // 5000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("https://img.moyu.test/voice/" + id + ".mp3")),
                    new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        MainActivity activity = home("moyu-home-voice");
        assertEquals(PLAY, icon(activity, 1090));
        tap(row(activity, 1090).llvoiceview);
        Waits.until(() -> icon(activity, 1090) == PAUSE);
        // Starting 1091's clip stops 1090's, whose icon goes back to PLAY. Tapping the playing
        // clip again stops it.
        tap(row(activity, 1091).llvoiceview);
        Waits.until(() -> icon(activity, 1091) == PAUSE);
        assertEquals(PLAY, icon(activity, 1090));
        tap(row(activity, 1091).llvoiceview);
        assertEquals(PLAY, icon(activity, 1091));
    }

    @Test
    public void accostGiftEventsReachTheList() throws Exception {
        MainActivity activity = home("moyu-home-events");
        View gift = activity.findViewById(R.id.ivgift);
        EventBus.getDefault().post(new AccostGiftEvent("https://img.moyu.test/gift/rose.png", 2, null));
        // A type-2 event with no position leaves the gift hidden, while a type-1 event with a
        // position shows it.
        assertEquals(View.GONE, gift.getVisibility());
        EventBus.getDefault().post(new AccostGiftEvent("https://img.moyu.test/gift/rose.png", 1, new int[]{0, 0}));
        assertEquals(View.VISIBLE, gift.getVisibility());
    }

    /** Fills the filter dialog of the home tab and confirms it. */
    private static void filter(MainActivity activity, String city, String maxAge) {
        tap(activity.findViewById(R.id.tv_home_filter));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HomeFilterDialog && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.ed_city)).setText(city);
        ((EditText) dialog.findViewById(R.id.ed_max_age)).setText(maxAge);
        tap(dialog.findViewById(R.id.tv_ok));
    }

    @Test
    public void aRetappedHomeTabReloadsFromTheTopAndTheFilterDialogFiltersByCityAndAge() throws Exception {
        MainActivity activity = home("moyu-home-filter");
        RecyclerView list = activity.findViewById(R.id.rvcommunitymhp);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        int all = adapter(activity).getData().size();
        ApiServer.User user = ApiServer.start().users.get(1091);
        try {
            list.scrollToPosition(all);
            // later(500) inside the condition lets delayed work run after load-more ends, so the
            // scroll position has settled before it is read.
            Waits.until(() -> adapter(activity).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End && later(500));
            assertTrue(layout.findFirstVisibleItemPosition() > 0);
            // Changes to the server record show only after a reload, so retapping the home tab
            // must fetch them and scroll back to row 0.
            user.sign = "新的签名";
            user.city = "厦门";
            tap(activity.findViewById(R.id.tv_tab_home));
            Waits.until(() -> later(100) && adapter(activity).getData().stream()
                    .anyMatch(u -> u.getUser_id() == 1091 && "新的签名".equals(u.getSelf_intro())));
            assertEquals(0, layout.findFirstVisibleItemPosition());

            // With city 厦门 and a maximum age of 30 the list holds just 1090. Empty fields lift the
            // filter, and the full list returns.
            filter(activity, "厦门", "30");
            Waits.until(() -> adapter(activity).getData().size() == 1 && adapter(activity).getData().get(0).getUser_id() == 1090);
            filter(activity, "", "");
            Waits.until(() -> adapter(activity).getData().size() == all);
        } finally {
            // Restores 1091's record, because the shared server keeps it for other tests.
            user.sign = "喜欢大海";
            user.city = "青岛";
        }
    }
}
