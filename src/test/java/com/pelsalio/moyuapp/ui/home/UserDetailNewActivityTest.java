/*
 * Exercises the profile screen end to end under Robolectric. Each test signs in a viewer through
 * TestSession, opens a profile from MainActivity and follows the screens, dialogs and toasts that
 * taps produce. ApiServer answers those requests, and the test reads and changes its user records
 * (coins, prices, open calls) in place. Every activity built is recorded in opened so closeScreens
 * can tear it down. clearTaps resets both click debouncers before and after each test, and tap
 * advances the virtual clock before each click, so consecutive taps are never dropped as repeats.
 */
package com.pelsalio.moyuapp.ui.home;

import static com.pelsalio.moyuapp.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import butterknife.internal.DebouncingOnClickListener;

import apiserver.ApiServer;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.Rows;
import com.pelsalio.moyuapp.TestSession;
import com.pelsalio.moyuapp.Waits;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.home.RotationBean;
import com.pelsalio.moyuapp.databinding.ActivityUserDetailBinding;
import com.pelsalio.moyuapp.db.DbManager;
import com.pelsalio.moyuapp.dialog.AccostDialog;
import com.pelsalio.moyuapp.dialog.CallNoteDialog;
import com.pelsalio.moyuapp.dialog.ChatGuideAccostDialog;
import com.pelsalio.moyuapp.dialog.ChatGuideRealDialog;
import com.pelsalio.moyuapp.dialog.ChatGuidetureManDialog;
import com.pelsalio.moyuapp.dialog.GuideCompleteInfoDialog;
import com.pelsalio.moyuapp.dialog.HeartNoteDialog;
import com.pelsalio.moyuapp.dialog.HintDialog;
import com.pelsalio.moyuapp.dialog.PayDialog;
import com.pelsalio.moyuapp.dialog.SingleButtonDialog;
import com.pelsalio.moyuapp.dialog.WeChatNoteDialog;
import com.pelsalio.moyuapp.dialog.WechatCostDialog;
import com.pelsalio.moyuapp.dialog.WechatDialog;
import com.pelsalio.moyuapp.dialog.WelfareUserDetailDialog;
import com.pelsalio.moyuapp.manager.AgoraProxy;
import com.pelsalio.moyuapp.manager.CallConstants;
import com.pelsalio.moyuapp.ui.dynamic.activity.UserDynamicActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.message.adapter.MessageAdapter;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.ui.voice.SoundCallActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;
import io.rong.imlib.ImService;
import io.rong.imlib.RongIMClient;
import io.agora.rtm.RtmClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The profile screen against the stand-in server, as a signed-in user opens it. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailNewActivityTest {
    /**
     * Activities started by the screens are read from this application's shadow queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of every activity this test built, in build order, so closeScreens can run each
     * through pause, stop and destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Taps start afresh: ClickUtils and ButterKnife keep their last tap across tests. */
    @Before
    @After
    public void clearTaps() throws Exception {
        // Sets ClickUtils' static last-click time to zero through reflection, so the first click
        // in a new test is not compared with a click from the previous test.
        Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        // ButterKnife's DebouncingOnClickListener keeps a static enabled flag that a click turns
        // off until a re-enable task runs. Forcing it true ensures the next test's first click
        // gets through.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    /** Opens the screen last started, which must be of that class. */
    private <T extends Activity> T open(Class<T> screen) throws ClassNotFoundException {
        // Pops exactly one queued intent. The class check fails the test as soon as a tap led to a
        // different screen than expected.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return screen.cast(open(intent));
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        // Loads the class named in the intent, so one helper serves every destination, and setup
        // runs it through create, start and resume. The controller is recorded for teardown before
        // the activity is returned.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Signs in as the viewer and opens the profile of userId once its two parts arrived. */
    private UserDetailNewActivity profile(String viewer, int userId) throws Exception {
        // Each call signs in afresh, which lets one test switch viewers between profiles.
        TestSession.signIn("weixin", viewer);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        // Launching from a real MainActivity means the intent carries exactly what toActivity
        // writes.
        UserDetailNewActivity.toActivity(main.get(), userId);
        UserDetailNewActivity screen = open(UserDetailNewActivity.class);
        // The name and the verification label are filled separately. Waiting for both keeps a
        // half-loaded screen from being returned.
        Waits.until(() -> text(screen, R.id.tv_username).length() > 0 && text(screen, R.id.tv_is_real).length() > 0);
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void tap(View view) {
        // Moves the virtual clock a second ahead so ClickUtils' interval check does not treat
        // back-to-back taps as a double click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        Waits.until(() -> true);
    }

    private static boolean later(int millis) {
        // Runs main-looper tasks due within millis of virtual time. Returning true lets the call
        // sit inside a Waits.until condition, so each poll also moves time forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return true;
    }

    private static Dialog dialog() {
        // Robolectric tracks the most recently created dialog. Tests compare its class or identity
        // to tell a newly shown dialog from an older one.
        return ShadowDialog.getLatestDialog();
    }

    private static boolean busy() {
        // checkCallState answers through a callback, so the answer is held in an AtomicReference
        // and polled until set. Null means it has not answered yet.
        AtomicReference<Boolean> busy = new AtomicReference<>();
        AgoraProxy.getInstance().checkCallState(busy::set);
        Waits.until(() -> busy.get() != null);
        return busy.get();
    }

    private static String nextScreen() {
        // The short class name is package-relative, for example
        // ".ui.me.activity.TopUpMoneyActivity", so tests can name destinations without importing
        // them.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void anotherUsersProfileShowsItsDataAndParts() throws Exception {
        // Registers a 12000 ms duration for the voice intro URL with the shadow media player,
        // which is where the "12s" label checked below comes from.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://img.moyu.test/voice/1002.mp3"), new ShadowMediaPlayer.MediaInfo(12000, 0));
        ShadowSettings.setCanDrawOverlays(true);
        UserDetailNewActivity screen = profile("moyu-openid-1001", 1002);
        assertEquals("小鹿", text(screen, R.id.tv_username));
        assertEquals("24", text(screen, R.id.tv_sex));
        assertEquals("杭州", text(screen, R.id.tv_city));
        assertEquals("1002", text(screen, R.id.tv_id));
        assertEquals("Lv3", text(screen, R.id.tv_meili_level));
        // The price line joins three entries with two carriage returns between each, exactly as
        // the screen sets it.
        assertEquals("语音:30金币/分钟\r\r视频:60金币/分钟\r\r私信:10金币/条", text(screen, R.id.tvplprice));
        assertEquals("关注", text(screen, R.id.tv_attention));
        assertEquals("12s", text(screen, R.id.tv_voice_time));
        assertEquals("喜欢猫和咖啡", text(screen, R.id.tv_sign));
        assertEquals("真人认证", text(screen, R.id.tv_is_head));
        assertTrue(shown(screen, R.id.cl_bottom) && shown(screen, R.id.fldsahn) && shown(screen, R.id.stvseewechat)
                && shown(screen, R.id.tv_gift) && !shown(screen, R.id.fl_edit) && !shown(screen, R.id.ll_hq));
        // The banner's first child is its ViewPager2, and that pager's adapter holds the rotation
        // items. Three items are expected, the first with type 1.
        BaseRecyclerMoreAdapter<RotationBean> banner = (BaseRecyclerMoreAdapter<RotationBean>)
                ((ViewPager2) ((android.view.ViewGroup) screen.findViewById(R.id.banner)).getChildAt(0)).getAdapter();
        assertEquals(3, banner.getItemCount());
        assertEquals(1, banner.getDatas().get(0).getType());
        RecyclerView gifts = screen.findViewById(R.id.rv_gift);
        assertEquals(2, gifts.getAdapter().getItemCount());
        // Tapping a gift image, not only the more link, opens the gift wall.
        tap(gifts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_gift_img));
        assertEquals(".ui.home.UserGiftWallActivity", nextScreen());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_love_tags)).getAdapter().getItemCount());
        RecyclerView social = screen.findViewById(R.id.rv_social);
        // The chip is created and bound by hand, so its text and colour can be read without a
        // layout pass.
        RecyclerView.ViewHolder chip = social.getAdapter().createViewHolder(social, 0);
        social.getAdapter().bindViewHolder(chip, 0);
        TextView chipText = chip.itemView.findViewById(R.id.stvtypevalue);
        assertEquals("身高165cm", chipText.getText().toString());
        // 0xFF7D6CFF is the opaque ARGB colour the chip text must use.
        assertEquals(0xFF7D6CFF, chipText.getCurrentTextColor());

        // Moments arrive separately from the profile, so the more link is awaited before the
        // moment section is checked.
        Waits.until(() -> shown(screen, R.id.tv_moment_more));
        assertTrue(shown(screen, R.id.tv_title_moment) && !shown(screen, R.id.ll_add_dt));
        RecyclerView moments = screen.findViewById(R.id.rv_moment);
        assertEquals(2, moments.getAdapter().getItemCount());
        // The coupon note is read only after a second of virtual time, so any delayed update to it
        // has run.
        later(1000);
        assertEquals("您有1分钟免费视频通话券可用", text(screen, R.id.tv_coupon_note));

        LineWaveVoiceView wave = screen.findViewById(R.id.lvv);
        // The voice intro is already playing once the screen has loaded; tapping the voice row
        // stops it.
        assertTrue(wave.isPlaying());
        tap(screen.findViewById(R.id.ll_voice));
        assertTrue(!wave.isPlaying());

        // The generated binding of the flexible layout must resolve to the same video view that
        // findViewById returns.
        assertEquals(screen.findViewById(R.id.fl_video), ActivityUserDetailBinding.bind(screen.findViewById(R.id.flexblelayout)).flVideo);
        tap(screen.findViewById(R.id.iv_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ownPageShowsEditEntriesAndItsLinksOpen() throws Exception {
        // Viewer 1084 opens their own profile, so edit entries replace the visitor controls such
        // as the bottom bar and gift button.
        UserDetailNewActivity screen = profile("moyu-openid-1084", 1084);
        Waits.until(() -> !shown(screen, R.id.tv_gift));
        assertTrue(shown(screen, R.id.fl_edit) && !shown(screen, R.id.cl_bottom) && shown(screen, R.id.llvoiceme)
                && shown(screen, R.id.ll_add_dt));
        assertEquals(" + 完善我的社交资料", text(screen, R.id.tv_sign));
        // Polls in 100 ms steps of virtual time until an animation is attached to the note edit
        // icon.
        Waits.until(() -> later(100) && !shadowOf((View) screen.findViewById(R.id.iv_note_edit)).getAnimations().isEmpty());
        Waits.pastDebounce();
        screen.findViewById(R.id.tv_is_real).performClick();
        assertEquals(".ui.identity.IdentityCenterActivity", nextScreen());
        // Each entry is paired by index with the title its target shows. A null title means the
        // title is not checked, and the last two entries both expect the same title.
        int[] links = {R.id.fl_edit, R.id.ll_add_dt, R.id.llvoiceme, R.id.tv_sign, R.id.ll_ml, R.id.ll_add_love_tags,
                R.id.tveditbaseinfo, R.id.stvgoshiming, R.id.stvgozhenren, R.id.stvsetwechat};
        String[] titles = {null, "发布动态", "语音介绍", "个性签名", "等级特权", "意向标签", "社交资料", "实名认证", "真人认证", "真人认证"};
        for (int i = 0; i < links.length; i++) {
            tap(screen.findViewById(links[i]));
            Intent intent = shadowOf(app).getNextStartedActivity();
            // Each link's intent is built into a real activity, so a target that fails during
            // setup fails the test.
            Activity link = open(intent);
            if (titles[i] != null) {
                assertEquals(titles[i], text(link, R.id.tv_title));
            }
            // The level entry must pass type 2 in its intent.
            if (links[i] == R.id.ll_ml) {
                assertEquals(2, intent.getIntExtra("type", 0));
            }
        }
    }

    @Test
    public void followGiftWallAndMoments() throws Exception {
        UserDetailNewActivity screen = profile("moyu-openid-1082", 1002);
        // The first tap follows and the second unfollows. After each toast the label is awaited,
        // because it changes only once the request returns.
        tap(screen.findViewById(R.id.tv_attention));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        Waits.until(() -> text(screen, R.id.tv_attention).equals("已关注"));
        tap(screen.findViewById(R.id.tv_attention));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        Waits.until(() -> text(screen, R.id.tv_attention).equals("关注"));

        tap(screen.findViewById(R.id.tv_gift_more));
        UserGiftWallActivity wall = open(UserGiftWallActivity.class);
        Waits.until(() -> text(wall, R.id.tv_nick).equals("小鹿"));
        // The wall reports 6 gifts received in total, yet its list has 2 rows.
        assertEquals("共获得6个礼物", text(wall, R.id.tv_total_note));
        assertEquals(2, ((RecyclerView) wall.findViewById(R.id.rv_gift)).getAdapter().getItemCount());
        tap(wall.findViewById(R.id.iv_back));
        assertTrue(wall.isFinishing());

        tap(screen.findViewById(R.id.tv_moment_more));
        UserDynamicActivity moments = open(UserDynamicActivity.class);
        assertEquals("Ta的动态", text(moments, R.id.tv_title));
        RecyclerView.Adapter<?> list = ((RecyclerView) moments.findViewById(R.id.rv_list)).getAdapter();
        // The first page of the user's moments holds ten items.
        Waits.until(() -> list.getItemCount() == 10);
        SmartRefreshLayout more = moments.findViewById(R.id.refreshLayout);
        // a failed load-more ends, and the next one asks for the same page
        ApiServer server = ApiServer.start();
        // route returns the handler it replaces, which is kept in momentsRoute and restored later.
        // Meanwhile every moments request fails with status 500.
        ApiServer.Handler momentsRoute = server.route(ApiUrls.USER_DYNAMIC_LIST, call -> {
            throw new ApiServer.Failure(500, "服务器繁忙", null);
        });
        assertTrue(more.autoLoadMore());
        // After the failure, the server's message must appear as a toast and the refresh layout
        // must return to None; otherwise later load-mores would be refused.
        Waits.until(() -> later(100) && "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()) && more.getState() == RefreshState.None);
        // Puts the original handler back. The retry must then fetch the page that failed, bringing
        // the total to 11 instead of skipping that page.
        server.route(ApiUrls.USER_DYNAMIC_LIST, momentsRoute);
        assertTrue(more.autoLoadMore());
        Waits.until(() -> later(100) && list.getItemCount() == 11 && more.getState() == RefreshState.None);
        // A further load-more adds nothing, leaving 11 rows. After that autoLoadMore returns
        // false, and the empty view stays hidden because rows exist.
        assertTrue(more.autoLoadMore());
        Waits.until(() -> later(100) && more.getState() == RefreshState.None);
        assertEquals(11, list.getItemCount());
        assertTrue(!more.autoLoadMore() && !shown(moments, R.id.tv_null));
        RecyclerView.Adapter rows = list;
        // Row 0 is built and bound by hand; its click must start the detail screen for moment 20.
        RecyclerView.ViewHolder row = rows.createViewHolder(moments.findViewById(R.id.rv_list), 0);
        rows.bindViewHolder(row, 0);
        row.itemView.performClick();
        assertEquals(20, shadowOf(moments).getNextStartedActivity().getIntExtra("moment_id", 0));

        // Opened for the signed-in user 1082, the list takes the title for the user's own moments
        // and shows the empty view.
        UserDynamicActivity.toActivity(screen, 1082);
        UserDynamicActivity mine = open(UserDynamicActivity.class);
        assertEquals("我的动态", text(mine, R.id.tv_title));
        Waits.until(() -> shown(mine, R.id.tv_null));
    }

    @Test
    public void chatGoesThroughTheServersGates() throws Exception {
        // Each section opens a different profile or viewer and checks which gate the chat button
        // meets. For user 1004, private chat is refused with a toast.
        UserDetailNewActivity screen = profile("moyu-openid-1001", 1004);
        tap(screen.findViewById(R.id.fl_msg));
        assertEquals("该用户暂时无法私聊哦~", ShadowToast.getTextOfLatestToast());

        screen = profile("moyu-openid-1001", 1002);
        // For viewer 1001 on profile 1002, the chat button shows a HintDialog about coins, whose
        // OK opens top-up.
        tap(screen.findViewById(R.id.fl_msg));
        Waits.until(() -> dialog() instanceof HintDialog);
        assertEquals("金币不足，充值后才能私聊哦~", ((TextView) dialog().findViewById(R.id.tv_hint)).getText().toString());
        tap(dialog().findViewById(R.id.tv_ok));
        assertEquals(".ui.me.activity.TopUpMoneyActivity", nextScreen());

        // a peer not yet stored on the device: the chat fetches its profile for the title
        DbManager.getInstance().getWritableDatabase().delete("conversation", "im_account = ?", new String[]{"im1080"});
        screen = profile("moyu-openid-1001", 1080);
        tap(screen.findViewById(R.id.fl_msg));
        // Peeks rather than pops, so open below still finds the intent; the chat starts only after
        // an asynchronous step.
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        ChatActivity chat = open(ChatActivity.class);
        Waits.until(() -> text(chat, R.id.tv_title).equals("小雨"));

        screen = profile("moyu-openid-1084", 1001);
        // With viewer 1084, a GuideCompleteInfoDialog is already showing when the profile opens,
        // before any tap.
        assertTrue(dialog() instanceof GuideCompleteInfoDialog);
        tap(screen.findViewById(R.id.fl_msg));
        // For this viewer, the chat button leads to ChatGuideRealDialog, whose OK opens the
        // identity card screen.
        Waits.until(() -> dialog() instanceof ChatGuideRealDialog);
        tap(dialog().findViewById(R.id.tv_ok));
        assertEquals(".ui.identity.IdentityCardActivity", nextScreen());

        // Viewers 1081 and 1080 each meet a different guide dialog on the same profile, so the
        // gate depends on the viewer's server record.
        screen = profile("moyu-openid-1081", 1001);
        tap(screen.findViewById(R.id.fl_msg));
        Waits.until(() -> dialog() instanceof ChatGuidetureManDialog);

        screen = profile("moyu-openid-1080", 1001);
        tap(screen.findViewById(R.id.fl_msg));
        Waits.until(() -> dialog() instanceof ChatGuideAccostDialog);
    }

    /** P4: a gift sent from the profile costs its price, goes on the wall and into the receiver's chat. */
    @Test
    public void giftsAreSentFromTheProfileAndTheChat() throws Exception {
        // Signing in both users creates their server records. Holding the User objects lets the
        // test set and check coins directly.
        ApiServer.User receiver = ApiServer.start().users.get(TestSession.signIn("weixin", "moyu-gift-to").getUser_info().getUser_id());
        ApiServer.User sender = ApiServer.start().users.get(TestSession.signIn("weixin", "moyu-gift-from").getUser_info().getUser_id());
        // A balance of 100 must appear in the sheet's balance line.
        sender.coins = 100;
        UserDetailNewActivity screen = profile("moyu-gift-from", receiver.user_id);
        tap(screen.findViewById(R.id.tv_gift));
        Dialog sheet = dialog();
        RecyclerView gifts = sheet.findViewById(R.id.rv_gift);
        Waits.until(() -> gifts.getAdapter().getItemCount() == 2);
        assertEquals("送礼物给 " + receiver.nick_name, ((TextView) sheet.findViewById(R.id.tv_gift_title)).getText().toString());
        assertEquals("金币余额：100", ((TextView) sheet.findViewById(R.id.tv_gift_balance)).getText().toString());
        // Sending with no gift selected shows a toast, keeps the sheet open and charges nothing.
        tap(sheet.findViewById(R.id.tv_gift_send));
        assertEquals("请先选择礼物", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing() && sender.coins == 100);
        // The list is laid out by hand so findViewHolderForAdapterPosition has view holders to
        // return.
        gifts.layout(0, 0, 1080, 1920);
        tap(gifts.findViewHolderForAdapterPosition(0).itemView);
        tap(sheet.findViewById(R.id.tv_gift_send));
        Waits.until(() -> !sheet.isShowing());
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        // The first gift costs 10, so 100 − 10 = 90.
        assertEquals(90, sender.coins);
        UserGiftWallActivity.toActivity(screen, receiver.user_id);
        UserGiftWallActivity wall = open(UserGiftWallActivity.class);
        Waits.until(() -> text(wall, R.id.tv_total_note).equals("共获得1个礼物"));

        // the receiver's chat shows the gift; its gift button opens the sheet, and without coins the recharge prompt
        TestSession.signIn("weixin", "moyu-gift-to");
        // Connects the IM client as the receiver with a token from ImService, so the chat can load
        // the gift message.
        RongIMClient.connect(ImService.get().tokenFor(receiver.im_account), null);
        ChatActivity chat = (ChatActivity) open(new Intent(app, ChatActivity.class).putExtra("im_account", sender.im_account));
        RecyclerView messages = chat.binding.rvChatList;
        Waits.until(() -> messages.getAdapter().getItemCount() == 1);
        assertEquals("送给你一个玫瑰", MessageAdapter.text(((MessageAdapter) messages.getAdapter()).getItem(0).getContent()));
        tap(chat.binding.btnGifts);
        // The chat's gift button must open a new sheet, distinct from the profile's, and it is
        // addressed to the sender.
        Waits.until(() -> dialog() != sheet && ((RecyclerView) dialog().findViewById(R.id.rv_gift)).getAdapter().getItemCount() == 2);
        Dialog back = dialog();
        assertEquals("送礼物给 " + sender.nick_name, ((TextView) back.findViewById(R.id.tv_gift_title)).getText().toString());
        RecyclerView backGifts = back.findViewById(R.id.rv_gift);
        backGifts.layout(0, 0, 1080, 1920);
        tap(backGifts.findViewHolderForAdapterPosition(0).itemView);
        tap(back.findViewById(R.id.tv_gift_send));
        // Sending from the receiver's side brings up PayDialog while the gift sheet stays open.
        Waits.until(() -> dialog() instanceof PayDialog);
        assertTrue(back.isShowing());
        // Logs out so later tests do not start with this IM connection.
        RongIMClient.getInstance().logout();
    }

    @Test
    public void accostIsFreeOnceADayThenPaysItsGift() throws Exception {
        UserDetailNewActivity screen = profile("moyu-openid-1082", 1002);
        // The first accost succeeds with a toast and hides the accost button. The gift icon then
        // animates away to scale 0.
        tap(screen.findViewById(R.id.fldsahn));
        Waits.until(() -> "搭讪成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shown(screen, R.id.fldsahn));
        View gift = screen.findViewById(R.id.iv_gift);
        Waits.until(() -> later(100) && !shown(screen, R.id.iv_gift) && gift.getScaleX() == 0f);

        // A second accost meets AccostDialog, and its OK opens PayDialog while the viewer has no
        // coins.
        tap(screen.findViewById(R.id.fldsahn));
        Waits.until(() -> dialog() instanceof AccostDialog);
        Dialog accost = dialog();
        tap(accost.findViewById(R.id.tv_ok));
        Waits.until(() -> dialog() instanceof PayDialog);
        // Ten coins let the retry pay. The gift icon is reset to scale 1 so the wait below sees it
        // shrink again.
        ApiServer.start().users.get(1082).coins = 10;
        gift.setScaleX(1f);
        tap(accost.findViewById(R.id.tv_ok));
        Waits.until(() -> later(100) && !accost.isShowing() && gift.getScaleX() == 0f);
        // 10 − 10 = 0: the paid accost took exactly the ten coins.
        assertEquals(0, ApiServer.start().users.get(1082).coins);
    }

    @Test
    public void wechatCostsCoinsOnceAndNeedsOneSet() throws Exception {
        UserDetailNewActivity screen = profile("moyu-openid-1083", 1002);
        // Viewer 1083 gets a WelfareUserDetailDialog on opening, and its OK leads to top-up.
        assertTrue(dialog() instanceof WelfareUserDetailDialog);
        tap(dialog().findViewById(R.id.tv_ok));
        assertEquals(".ui.me.activity.TopUpMoneyActivity", nextScreen());

        tap(screen.findViewById(R.id.stvseewechat));
        Waits.until(() -> dialog() instanceof WechatCostDialog);
        Dialog cost = dialog();
        tap(cost.findViewById(R.id.tv_ok));
        Waits.until(() -> dialog() instanceof PayDialog);
        // Fifty coins are enough to pay; the later check of 0 shows the whole 50 was charged.
        ApiServer.start().users.get(1083).coins = 50;
        tap(cost.findViewById(R.id.tv_ok));
        Waits.until(() -> dialog() instanceof WechatDialog);
        assertEquals("微信号：xiaolu_1002", ((TextView) dialog().findViewById(R.id.tv_hint)).getText().toString());
        Dialog seen = dialog();
        // Viewing again after paying opens a fresh WechatDialog without a second charge, so the
        // balance stays 0.
        tap(screen.findViewById(R.id.stvseewechat));
        Waits.until(() -> dialog() != seen && dialog() instanceof WechatDialog);
        assertEquals(0, ApiServer.start().users.get(1083).coins);

        screen = profile("moyu-openid-1083", 1080);
        tap(screen.findViewById(R.id.stvseewechat));
        // User 1080 has no WeChat set, so a WeChatNoteDialog with this note appears instead.
        Waits.until(() -> dialog() instanceof WeChatNoteDialog);
        assertEquals("对方还没有设置微信哦~", ((TextView) dialog().findViewById(R.id.tv_hint)).getText().toString());
    }

    @Test
    public void callsPlacedFromTheProfileReachTheCallScreen() throws Exception {
        // Granting camera and microphone up front keeps the call flows from stopping at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        UserDetailNewActivity screen = profile("moyu-openid-1001", 1080);
        // For viewer 1001 on profile 1080, the voice call button shows a HeartNoteDialog titled as
        // locked.
        tap(screen.findViewById(R.id.tv_phone));
        assertTrue(dialog() instanceof HeartNoteDialog);
        assertEquals("语音通话已锁定", ((TextView) dialog().findViewById(R.id.tv_title)).getText().toString());
        // the server keeps the lock for the chat's call buttons too, until the caller follows
        ChatActivity locked = (ChatActivity) open(new Intent(app, ChatActivity.class).putExtra("im_account", "im1080"));
        tap(locked.binding.btnCallVideo);
        // Compared by exact class, so a subclass of SingleButtonDialog does not end the wait.
        Waits.until(() -> dialog().getClass() == SingleButtonDialog.class);
        assertEquals("关注Ta后即可发起通话", ((TextView) dialog().findViewById(R.id.tv_hint)).getText().toString());
        // No call is open on the server yet.
        assertFalse(busy());
        tap(screen.findViewById(R.id.tv_attention));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // After following, the video call is placed but fails with CALL_FAILED_TIP, and the call
        // it opened makes busy report true.
        tap(locked.binding.btnCallVideo);
        Waits.until(() -> CallConstants.CALL_FAILED_TIP.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(busy());
        tap(screen.findViewById(R.id.tv_attention));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        // Ageing every open call's last refresh by 61 seconds makes the server drop it, so busy
        // reads false again.
        ApiServer.start().callApi.calls.forEach(open -> open.lastRefresh -= 61_000);
        assertFalse(busy());
        ShadowToast.reset();

        screen = profile("moyu-openid-1001", 1002);
        tap(screen.findViewById(R.id.fl_video));
        Waits.until(() -> dialog() instanceof CallNoteDialog);
        tap(dialog().findViewById(R.id.tv_cancel));
        // The second clause stops the wait from ending on the call note itself; it must end on a
        // different hint.
        Waits.until(() -> dialog() instanceof HintDialog && !(dialog() instanceof CallNoteDialog));
        tap(dialog().findViewById(R.id.tv_ok));
        assertEquals(".ui.me.activity.TopUpMoneyActivity", nextScreen());

        // a call to a user who is offline fails, and the server ends it once nobody keeps it alive
        screen = profile("moyu-openid-1001", 1004);
        tap(screen.findViewById(R.id.fl_video));
        Waits.until(() -> dialog() instanceof CallNoteDialog);
        tap(dialog().findViewById(R.id.tv_cancel));
        Waits.until(() -> CallConstants.CALL_FAILED_TIP.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(busy());
        ApiServer.start().callApi.calls.forEach(open -> open.lastRefresh -= 61_000);
        assertFalse(busy());

        // A second RTM client logs in as im1004 to act as the callee and receive invitations.
        RtmClient peer = RtmClient.createInstance(app, ApiUrls.AGORA_APP_ID, null);
        peer.login(null, "im1004", null);
        List<Object> invitations = new ArrayList<>();
        AtomicReference<RemoteInvitation> incoming = new AtomicReference<>();
        // A dynamic proxy implements every RtmCallEventListener method at once. It records each
        // callback's name and keeps the first argument whenever it is a RemoteInvitation, which is
        // needed later to accept the call.
        peer.getRtmCallManager().setEventListener((RtmCallEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{RtmCallEventListener.class}, (proxy, method, args) -> {
                    invitations.add(method.getName());
                    if (args[0] instanceof RemoteInvitation) {
                        incoming.set((RemoteInvitation) args[0]);
                    }
                    return null;
                }));
        ApiServer.User caller = ApiServer.start().users.get(1001);
        ApiServer.User callee = ApiServer.start().users.get(1004);
        // Declared outside the try, so finally leaves the channel only if the engine was created.
        RtcEngine peerEngine = null;
        try {
            screen = profile("moyu-openid-1001", 1004);
            tap(screen.findViewById(R.id.fl_video));
            Waits.until(() -> dialog() instanceof CallNoteDialog);
            tap(dialog().findViewById(R.id.tv_cancel));
            Waits.until(() -> invitations.contains("onRemoteInvitationReceived"));
            // Cancelling on the call screen must reach the peer as onRemoteInvitationCanceled, and
            // busy must then clear.
            tap(open(VideoCallActivity.class).findViewById(R.id.tv_cancel));
            Waits.until(() -> invitations.contains("onRemoteInvitationCanceled"));
            Waits.until(() -> !busy());
            invitations.clear();
            tap(screen.findViewById(R.id.tv_phone));
            Waits.until(() -> invitations.contains("onRemoteInvitationReceived"));
            SoundCallActivity sound = open(SoundCallActivity.class);
            // The voice call screen opens with the speaker button selected.
            assertTrue(sound.findViewById(R.id.tv_speaker).isSelected());
            tap(sound.findViewById(R.id.tv_cancel));
            Waits.until(() -> invitations.contains("onRemoteInvitationCanceled"));

            // the chat's call buttons call its peer, and the call's hint lands in the chat; only a connected call bills
            Waits.until(() -> !busy());
            invitations.clear();
            // With both prices at 30 and 70 coins, a connected call billed for one minute leaves
            // 70 − 30 = 40, the amount awaited at the end.
            callee.video_price = 30;
            callee.voice_price = 30;
            caller.coins = 70;
            ChatActivity chat = (ChatActivity) open(new Intent(app, ChatActivity.class).putExtra("im_account", "im1004"));
            RecyclerView messages = chat.binding.rvChatList;
            Waits.until(() -> true);
            // Counted after the chat has loaded, so the call hint must add exactly one row.
            int before = messages.getAdapter().getItemCount();
            tap(chat.binding.btnCallVideo);
            Waits.until(() -> invitations.contains("onRemoteInvitationReceived"));
            tap(open(VideoCallActivity.class).findViewById(R.id.tv_cancel));
            Waits.until(() -> messages.getAdapter().getItemCount() == before + 1);
            // the hint reads as its content in the chat and on the 消息 list
            assertEquals("已取消", Rows.text(row(messages, before), android.R.id.text1));
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            opened.add(main);
            main.get().findViewById(R.id.tv_tab_msg).performClick();
            RecyclerView conversations = main.get().findViewById(R.id.rv_conversation);
            Waits.until(() -> conversations.getAdapter().getItemCount() > 0);
            // The 消息 tab's conversation row shows the same hint as the chat's latest message.
            assertEquals("已取消", Rows.text(row(conversations, 0), R.id.tv_msg));
            // The cancelled call was never connected, so the caller still has 70 coins.
            assertEquals(70, caller.coins);

            invitations.clear();
            tap(chat.binding.btnCallVoice);
            Waits.until(() -> invitations.contains("onRemoteInvitationReceived"));
            SoundCallActivity talk = open(SoundCallActivity.class);
            // The peer accepts the stored invitation and joins the caller's channel as uid 1004.
            // The caller's call state is then awaited until it reads 1.
            peer.getRtmCallManager().acceptRemoteInvitation(incoming.get(), null);
            RtcEngineConfig config = new RtcEngineConfig();
            config.mEventHandler = new IRtcEngineEventHandler() {
            };
            peerEngine = RtcEngine.create(config);
            peerEngine.joinChannel(null, AgoraProxy.getInstance().getChannelId(), null, 1004);
            Waits.until(() -> AgoraProxy.getInstance().getCallState() == 1);
            tap(talk.findViewById(R.id.tv_hangup));
            // Hanging up bills the connected call: 70 − 30 = 40.
            Waits.until(() -> caller.coins == 40);
        } finally {
            if (peerEngine != null) {
                peerEngine.leaveChannel();
            }
            // Prices, coins and both RTM sessions are reset in finally, so a failed assertion does
            // not leave them set for other tests.
            callee.video_price = 0;
            callee.voice_price = 0;
            caller.coins = 0;
            peer.logout(null);
            AgoraProxy.getInstance().logout();
            AgoraProxy.getInstance().setSupportFace(true);
        }
    }
}
