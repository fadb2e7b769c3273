/*
 * Maps each data-bound layout of this module to its binding class, and maps a root tag string back
 * to its layout, by implementing DataBinderMapper. A static SparseIntArray turns an incoming
 * layoutId into a dense local id from 1 to 76. getDataBinder splits that range into blocks of 50
 * and hands the id to one of two switch helpers. Each helper checks the root view's tag against
 * one exact "layout/<name>_0" string before it builds the matching BindingImpl. getLayoutId reads
 * a lazily loaded HashMap from tag to R.layout value, convertBrIdToString reads a one-entry BR
 * table, and collectDependencies returns three further mappers. All tables are filled in static
 * blocks and only read afterwards, so the constants, lookup entries, switch cases and tag strings
 * must be kept in step by hand.
 */
package com.pelsalio.moyuapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.databinding.ActivityAddCashAccLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityCashOutDetiLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityCashOutMainLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityChatBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityDynamicNotifyBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityGoCashOutLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityMainBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityManagerCashOutLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityMyAttentionBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityMyFansBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityMyVisitorBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityNoticeSettingActivityBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityVipBuyLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.AddYhVideoPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.AuthenticityPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.CashOutTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.CloseSecurityLimitPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.DialogProtocolBindingImpl;
import com.pelsalio.moyuapp.databinding.FragmentDlStarLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.FragmentDySubLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.FragmentHomeLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.FragmentHomeSubLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.FragmentHomeYhmanVideoLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.FragmentHomeYhwmanVideoLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.FragmentMsgCallBindingImpl;
import com.pelsalio.moyuapp.databinding.FragmentMsgFriendBindingImpl;
import com.pelsalio.moyuapp.databinding.FragmentMsgNewBindingImpl;
import com.pelsalio.moyuapp.databinding.FragmentTtanLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.FragmentUserDynamicLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.GetMoneySuccessTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.IncludeChatTitleLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.IncludeHfragmentHeadLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.IncludeWomanNotYhLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.IncludeYhVideoHeadLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemCallHistoriesBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemCashOutAgreementLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemCashOutListLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemCashOutTypeLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemDetiCashOutLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemDynamicNotifyBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemHomePhotoListBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemHomeSubTLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemHomeYhmanTLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemHomeYhwmanTLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemHsubTopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemMsgFriendBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemMyAttentionBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemMyFansBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemQuickVoiceLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemSyCashOutLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemTtcardLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemUdGiftViewBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemUdGiftViewLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemVideoHotLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemVipDownLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemVipUpLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.OutYhVideoPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.PopCashOutLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.PopSaveVoiceIntroLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.RealNameAuthPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.RechargeLimitPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.RedPackDoTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.RedPackFinishTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.RedPackGetSuccessTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.SecurityLimitPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.SendGifsLimitPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.TaskCanDoTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.TaskSuccessTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.VestFragmentDynamicListSonBindingImpl;
import com.pelsalio.moyuapp.databinding.VestFragmentDynamicParentBindingImpl;
import com.pelsalio.moyuapp.databinding.VestFragmentNewMeBindingImpl;
import com.pelsalio.moyuapp.databinding.VestItemDynamicBindingImpl;
import com.pelsalio.moyuapp.databinding.VideoInvitationPayPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.VideoInvitationPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.VipQyiPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.YhVideoRulePopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so any number of instances share the same data
 * and answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids are dense, run from 1 to 76 in the same order as the imports and the static block,
   * and must not be 0, because a 0 read from INTERNAL_LAYOUT_ID_LOOKUP is how getDataBinder
   * recognises an unknown layoutId. A new layout takes the next number and needs entries in the
   * static block, in a switch helper and in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDCASHACCLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCASHOUTDETILAYOUT = 2;

  private static final int LAYOUT_ACTIVITYCASHOUTMAINLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYDYNAMICNOTIFY = 5;

  private static final int LAYOUT_ACTIVITYGOCASHOUTLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMANAGERCASHOUTLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYMYATTENTION = 9;

  private static final int LAYOUT_ACTIVITYMYFANS = 10;

  private static final int LAYOUT_ACTIVITYMYVISITOR = 11;

  private static final int LAYOUT_ACTIVITYNOTICESETTINGACTIVITY = 12;

  private static final int LAYOUT_ACTIVITYVIPBUYLAYOUT = 13;

  private static final int LAYOUT_ADDYHVIDEOPOPLAYOUT = 14;

  private static final int LAYOUT_AUTHENTICITYPOPLAYOUT = 15;

  private static final int LAYOUT_CASHOUTTIPPOPLAYOUT = 16;

  private static final int LAYOUT_CLOSESECURITYLIMITPOPLAYOUT = 17;

  private static final int LAYOUT_DIALOGPROTOCOL = 18;

  private static final int LAYOUT_FRAGMENTDLSTARLAYOUT = 19;

  private static final int LAYOUT_FRAGMENTDYSUBLAYOUT = 20;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 21;

  private static final int LAYOUT_FRAGMENTHOMESUBLAYOUT = 22;

  private static final int LAYOUT_FRAGMENTHOMEYHMANVIDEOLAYOUT = 23;

  private static final int LAYOUT_FRAGMENTHOMEYHWMANVIDEOLAYOUT = 24;

  private static final int LAYOUT_FRAGMENTMSGCALL = 25;

  private static final int LAYOUT_FRAGMENTMSGFRIEND = 26;

  private static final int LAYOUT_FRAGMENTMSGNEW = 27;

  private static final int LAYOUT_FRAGMENTTTANLAYOUT = 28;

  private static final int LAYOUT_FRAGMENTUSERDYNAMICLAYOUT = 29;

  private static final int LAYOUT_GETMONEYSUCCESSTIPPOPLAYOUT = 30;

  private static final int LAYOUT_INCLUDECHATTITLELAYOUT = 31;

  private static final int LAYOUT_INCLUDEHFRAGMENTHEADLAYOUT = 32;

  private static final int LAYOUT_INCLUDEWOMANNOTYHLAYOUT = 33;

  private static final int LAYOUT_INCLUDEYHVIDEOHEADLAYOUT = 34;

  private static final int LAYOUT_ITEMCALLHISTORIES = 35;

  private static final int LAYOUT_ITEMCASHOUTAGREEMENTLAYOUT = 36;

  private static final int LAYOUT_ITEMCASHOUTLISTLAYOUT = 37;

  private static final int LAYOUT_ITEMCASHOUTTYPELAYOUT = 38;

  private static final int LAYOUT_ITEMDETICASHOUTLAYOUT = 39;

  private static final int LAYOUT_ITEMDYNAMICNOTIFY = 40;

  private static final int LAYOUT_ITEMHOMEPHOTOLIST = 41;

  private static final int LAYOUT_ITEMHOMESUBTLAYOUT = 42;

  private static final int LAYOUT_ITEMHOMEYHMANTLAYOUT = 43;

  private static final int LAYOUT_ITEMHOMEYHWMANTLAYOUT = 44;

  private static final int LAYOUT_ITEMHSUBTOPLAYOUT = 45;

  private static final int LAYOUT_ITEMMSGFRIEND = 46;

  private static final int LAYOUT_ITEMMYATTENTION = 47;

  private static final int LAYOUT_ITEMMYFANS = 48;

  private static final int LAYOUT_ITEMQUICKVOICELAYOUT = 49;

  /**
   * This is the last id of the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0
   * still handles it.
   */
  private static final int LAYOUT_ITEMSYCASHOUTLAYOUT = 50;

  /**
   * This is the first id of the second block: (51 - 1) / 50 = 1, which routes it to
   * internalGetViewDataBinding1. Renumbering a layout across this boundary means moving its case
   * into the other helper.
   */
  private static final int LAYOUT_ITEMTTCARDLAYOUT = 51;

  private static final int LAYOUT_ITEMUDGIFTVIEW = 52;

  private static final int LAYOUT_ITEMUDGIFTVIEWLAYOUT = 53;

  private static final int LAYOUT_ITEMVIDEOHOTLAYOUT = 54;

  private static final int LAYOUT_ITEMVIPDOWNLAYOUT = 55;

  private static final int LAYOUT_ITEMVIPUPLAYOUT = 56;

  private static final int LAYOUT_OUTYHVIDEOPOPLAYOUT = 57;

  private static final int LAYOUT_POPCASHOUTLAYOUT = 58;

  private static final int LAYOUT_POPSAVEVOICEINTROLAYOUT = 59;

  private static final int LAYOUT_REALNAMEAUTHPOPLAYOUT = 60;

  private static final int LAYOUT_RECHARGELIMITPOPLAYOUT = 61;

  private static final int LAYOUT_REDPACKDOTIPPOPLAYOUT = 62;

  private static final int LAYOUT_REDPACKFINISHTIPPOPLAYOUT = 63;

  private static final int LAYOUT_REDPACKGETSUCCESSTIPPOPLAYOUT = 64;

  private static final int LAYOUT_SECURITYLIMITPOPLAYOUT = 65;

  private static final int LAYOUT_SENDGIFSLIMITPOPLAYOUT = 66;

  private static final int LAYOUT_TASKCANDOTIPPOPLAYOUT = 67;

  private static final int LAYOUT_TASKSUCCESSTIPPOPLAYOUT = 68;

  private static final int LAYOUT_VESTFRAGMENTDYNAMICLISTSON = 69;

  private static final int LAYOUT_VESTFRAGMENTDYNAMICPARENT = 70;

  private static final int LAYOUT_VESTFRAGMENTNEWME = 71;

  private static final int LAYOUT_VESTITEMDYNAMIC = 72;

  private static final int LAYOUT_VIDEOINVITATIONPAYPOPLAYOUT = 73;

  private static final int LAYOUT_VIDEOINVITATIONPOPLAYOUT = 74;

  private static final int LAYOUT_VIPQYIPOPLAYOUT = 75;

  /**
   * This is the highest id, and (76 - 1) / 50 = 1. Ids from 77 to 100 would still land in helper
   * 1. Ids of 101 and above would give methodIndex 2, which getDataBinder has no branch for, so it
   * would return null for them.
   */
  private static final int LAYOUT_YHVIDEORULEPOPLAYOUT = 76;

  /**
   * Keyed by the R.layout value that callers pass as layoutId, and holding the local id. The 76 is
   * only the starting capacity and equals the entry count, so the backing arrays are not regrown
   * while the static block fills them. SparseIntArray.get returns 0 for a missing key, and that is
   * why no local id uses 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Runs once, during class initialisation, before any method can read the array. A repeated
    // R.layout key would silently replace the earlier value, so each layout must be put exactly
    // once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cash_acc_layout, LAYOUT_ACTIVITYADDCASHACCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_out_deti_layout, LAYOUT_ACTIVITYCASHOUTDETILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_out_main_layout, LAYOUT_ACTIVITYCASHOUTMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_notify, LAYOUT_ACTIVITYDYNAMICNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_go_cash_out_layout, LAYOUT_ACTIVITYGOCASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_cash_out_layout, LAYOUT_ACTIVITYMANAGERCASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_attention, LAYOUT_ACTIVITYMYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_fans, LAYOUT_ACTIVITYMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_visitor, LAYOUT_ACTIVITYMYVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_setting_activity, LAYOUT_ACTIVITYNOTICESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_buy_layout, LAYOUT_ACTIVITYVIPBUYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_yh_video_pop_layout, LAYOUT_ADDYHVIDEOPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authenticity_pop_layout, LAYOUT_AUTHENTICITYPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_out_tip_pop_layout, LAYOUT_CASHOUTTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.close_security_limit_pop_layout, LAYOUT_CLOSESECURITYLIMITPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dl_star_layout, LAYOUT_FRAGMENTDLSTARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dy_sub_layout, LAYOUT_FRAGMENTDYSUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_sub_layout, LAYOUT_FRAGMENTHOMESUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_yhman_video_layout, LAYOUT_FRAGMENTHOMEYHMANVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_yhwman_video_layout, LAYOUT_FRAGMENTHOMEYHWMANVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_call, LAYOUT_FRAGMENTMSGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_friend, LAYOUT_FRAGMENTMSGFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_new, LAYOUT_FRAGMENTMSGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ttan_layout, LAYOUT_FRAGMENTTTANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_dynamic_layout, LAYOUT_FRAGMENTUSERDYNAMICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_money_success_tip_pop_layout, LAYOUT_GETMONEYSUCCESSTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_title_layout, LAYOUT_INCLUDECHATTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hfragment_head_layout, LAYOUT_INCLUDEHFRAGMENTHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_woman_not_yh_layout, LAYOUT_INCLUDEWOMANNOTYHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_yh_video_head_layout, LAYOUT_INCLUDEYHVIDEOHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_histories, LAYOUT_ITEMCALLHISTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_out_agreement_layout, LAYOUT_ITEMCASHOUTAGREEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_out_list_layout, LAYOUT_ITEMCASHOUTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_out_type_layout, LAYOUT_ITEMCASHOUTTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deti_cash_out_layout, LAYOUT_ITEMDETICASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_notify, LAYOUT_ITEMDYNAMICNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_photo_list, LAYOUT_ITEMHOMEPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_sub_t_layout, LAYOUT_ITEMHOMESUBTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_yhman_t_layout, LAYOUT_ITEMHOMEYHMANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_yhwman_t_layout, LAYOUT_ITEMHOMEYHWMANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hsub_top_layout, LAYOUT_ITEMHSUBTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_friend, LAYOUT_ITEMMSGFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_attention, LAYOUT_ITEMMYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_fans, LAYOUT_ITEMMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_voice_layout, LAYOUT_ITEMQUICKVOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sy_cash_out_layout, LAYOUT_ITEMSYCASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ttcard_layout, LAYOUT_ITEMTTCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ud_gift_view, LAYOUT_ITEMUDGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ud_gift_view_layout, LAYOUT_ITEMUDGIFTVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_hot_layout, LAYOUT_ITEMVIDEOHOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_down_layout, LAYOUT_ITEMVIPDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_up_layout, LAYOUT_ITEMVIPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.out_yh_video_pop_layout, LAYOUT_OUTYHVIDEOPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cash_out_layout, LAYOUT_POPCASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_save_voice_intro_layout, LAYOUT_POPSAVEVOICEINTROLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_name_auth_pop_layout, LAYOUT_REALNAMEAUTHPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_limit_pop_layout, LAYOUT_RECHARGELIMITPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_pack_do_tip_pop_layout, LAYOUT_REDPACKDOTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_pack_finish_tip_pop_layout, LAYOUT_REDPACKFINISHTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_pack_get_success_tip_pop_layout, LAYOUT_REDPACKGETSUCCESSTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.security_limit_pop_layout, LAYOUT_SECURITYLIMITPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_gifs_limit_pop_layout, LAYOUT_SENDGIFSLIMITPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_can_do_tip_pop_layout, LAYOUT_TASKCANDOTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_success_tip_pop_layout, LAYOUT_TASKSUCCESSTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_fragment_dynamic_list_son, LAYOUT_VESTFRAGMENTDYNAMICLISTSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_fragment_dynamic_parent, LAYOUT_VESTFRAGMENTDYNAMICPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_fragment_new_me, LAYOUT_VESTFRAGMENTNEWME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_item_dynamic, LAYOUT_VESTITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_invitation_pay_pop_layout, LAYOUT_VIDEOINVITATIONPAYPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_invitation_pop_layout, LAYOUT_VIDEOINVITATIONPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_qyi_pop_layout, LAYOUT_VIPQYIPOPLAYOUT);
    // This is the last of the 76 mappings. A constant that has no entry here can never be reached
    // from getDataBinder, even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yh_video_rule_pop_layout, LAYOUT_YHVIDEORULEPOPLAYOUT);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to the local id, requires a
   * tag on the view, then delegates to the helper that owns the id's block. It returns null when
   * layoutId is not in the table. It throws when the layout is known but the view's tag is missing
   * or differs from the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId never put in the static block reads as 0 here, for example a value that belongs
    // to none of the 76 layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown id skips straight to the final return and never reads the view, so an untagged
    // view is accepted silently for a layout this table does not know.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helpers compare the same object that was
      // null-checked here.
      final Object tag = view.getTag();
      // A null tag is rejected here with RuntimeException. If it reached the helpers instead,
      // every equals check would be false and the failure would surface as an
      // IllegalArgumentException reporting "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // ids start at 1; each helper method covers a block of 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: local id 50 gives (50 - 1) / 50 = 0 and goes to helper 0, local id 51 gives 50 /
      // 50 = 1 and goes to helper 1, and local id 76 gives 75 / 50 = 1.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Only methodIndex 0 and 1 have branches. With ids capped at 76 no other value can arise,
      // but any id above 100 would fall through to return null.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a layoutId that is missing from the table, and for a methodIndex that has no
    // branch.
    return null;
  }

  /**
   * Handles local ids 1 through 50. A case builds its BindingImpl from the given component and
   * view only when the tag equals that layout's "layout/<name>_0" literal. Any other tag throws
   * IllegalArgumentException naming the layout and echoing the tag, and a non-String tag does too.
   * It returns null only for an id with no case, which getDataBinder's block split prevents for
   * ids 1 to 50.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
      // There is no default branch, and each case either returns or throws, so no case falls
      // through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCASHACCLAYOUT: {
          // The literal is the receiver of equals, so the comparison cannot throw whatever the tag
          // object is, and a tag that is not a String never equals it.
          if ("layout/activity_add_cash_acc_layout_0".equals(tag)) {
            return new ActivityAddCashAccLayoutBindingImpl(component, view);
          }
          // A mismatched tag throws rather than returning null, so "wrong view for this layout"
          // stays distinct from "layout unknown", which getDataBinder signals with null.
          throw new IllegalArgumentException("The tag for activity_add_cash_acc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHOUTDETILAYOUT: {
          if ("layout/activity_cash_out_deti_layout_0".equals(tag)) {
            return new ActivityCashOutDetiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_out_deti_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHOUTMAINLAYOUT: {
          if ("layout/activity_cash_out_main_layout_0".equals(tag)) {
            return new ActivityCashOutMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_out_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICNOTIFY: {
          if ("layout/activity_dynamic_notify_0".equals(tag)) {
            return new ActivityDynamicNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOCASHOUTLAYOUT: {
          if ("layout/activity_go_cash_out_layout_0".equals(tag)) {
            return new ActivityGoCashOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_go_cash_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Example: if getDataBinder was called with R.layout.activity_main but the view's tag is
          // "layout/activity_chat_0", this test fails and the next line throws with "Received:
          // layout/activity_chat_0". No chat binding is built in that case.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERCASHOUTLAYOUT: {
          if ("layout/activity_manager_cash_out_layout_0".equals(tag)) {
            return new ActivityManagerCashOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_cash_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYATTENTION: {
          if ("layout/activity_my_attention_0".equals(tag)) {
            return new ActivityMyAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFANS: {
          if ("layout/activity_my_fans_0".equals(tag)) {
            return new ActivityMyFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVISITOR: {
          if ("layout/activity_my_visitor_0".equals(tag)) {
            return new ActivityMyVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICESETTINGACTIVITY: {
          if ("layout/activity_notice_setting_activity_0".equals(tag)) {
            return new ActivityNoticeSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPBUYLAYOUT: {
          if ("layout/activity_vip_buy_layout_0".equals(tag)) {
            return new ActivityVipBuyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_buy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDYHVIDEOPOPLAYOUT: {
          if ("layout/add_yh_video_pop_layout_0".equals(tag)) {
            return new AddYhVideoPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_yh_video_pop_layout is invalid. Received: " + tag);
        }
        // The component is handed to each constructor exactly as getDataBinder received it. This
        // mapper does not check or replace it.
        case  LAYOUT_AUTHENTICITYPOPLAYOUT: {
          if ("layout/authenticity_pop_layout_0".equals(tag)) {
            return new AuthenticityPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authenticity_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHOUTTIPPOPLAYOUT: {
          if ("layout/cash_out_tip_pop_layout_0".equals(tag)) {
            return new CashOutTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_out_tip_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOSESECURITYLIMITPOPLAYOUT: {
          if ("layout/close_security_limit_pop_layout_0".equals(tag)) {
            return new CloseSecurityLimitPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for close_security_limit_pop_layout is invalid. Received: " + tag);
        }
        // Renaming a layout means changing several things together: the constant name, the
        // static-block entry, this literal, the exception text and the InnerLayoutIdLookup key.
        // Otherwise getDataBinder and getLayoutId stop agreeing about that layout.
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new DialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDLSTARLAYOUT: {
          if ("layout/fragment_dl_star_layout_0".equals(tag)) {
            return new FragmentDlStarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dl_star_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYSUBLAYOUT: {
          if ("layout/fragment_dy_sub_layout_0".equals(tag)) {
            return new FragmentDySubLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dy_sub_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELAYOUT: {
          if ("layout/fragment_home_layout_0".equals(tag)) {
            return new FragmentHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESUBLAYOUT: {
          if ("layout/fragment_home_sub_layout_0".equals(tag)) {
            return new FragmentHomeSubLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_sub_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEYHMANVIDEOLAYOUT: {
          if ("layout/fragment_home_yhman_video_layout_0".equals(tag)) {
            return new FragmentHomeYhmanVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_yhman_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEYHWMANVIDEOLAYOUT: {
          if ("layout/fragment_home_yhwman_video_layout_0".equals(tag)) {
            return new FragmentHomeYhwmanVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_yhwman_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSGCALL: {
          if ("layout/fragment_msg_call_0".equals(tag)) {
            return new FragmentMsgCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSGFRIEND: {
          if ("layout/fragment_msg_friend_0".equals(tag)) {
            return new FragmentMsgFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSGNEW: {
          if ("layout/fragment_msg_new_0".equals(tag)) {
            return new FragmentMsgNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTTANLAYOUT: {
          if ("layout/fragment_ttan_layout_0".equals(tag)) {
            return new FragmentTtanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ttan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDYNAMICLAYOUT: {
          if ("layout/fragment_user_dynamic_layout_0".equals(tag)) {
            return new FragmentUserDynamicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_dynamic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GETMONEYSUCCESSTIPPOPLAYOUT: {
          if ("layout/get_money_success_tip_pop_layout_0".equals(tag)) {
            return new GetMoneySuccessTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for get_money_success_tip_pop_layout is invalid. Received: " + tag);
        }
        // Layouts named include_* are handled the same way as full screens. Each one needs its own
        // tagged root view, because the check reads only the view passed in.
        case  LAYOUT_INCLUDECHATTITLELAYOUT: {
          if ("layout/include_chat_title_layout_0".equals(tag)) {
            return new IncludeChatTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_chat_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHFRAGMENTHEADLAYOUT: {
          if ("layout/include_hfragment_head_layout_0".equals(tag)) {
            return new IncludeHfragmentHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_hfragment_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWOMANNOTYHLAYOUT: {
          if ("layout/include_woman_not_yh_layout_0".equals(tag)) {
            return new IncludeWomanNotYhLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_woman_not_yh_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEYHVIDEOHEADLAYOUT: {
          if ("layout/include_yh_video_head_layout_0".equals(tag)) {
            return new IncludeYhVideoHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_yh_video_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLHISTORIES: {
          if ("layout/item_call_histories_0".equals(tag)) {
            return new ItemCallHistoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_histories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUTAGREEMENTLAYOUT: {
          if ("layout/item_cash_out_agreement_layout_0".equals(tag)) {
            return new ItemCashOutAgreementLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_out_agreement_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUTLISTLAYOUT: {
          if ("layout/item_cash_out_list_layout_0".equals(tag)) {
            return new ItemCashOutListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_out_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUTTYPELAYOUT: {
          if ("layout/item_cash_out_type_layout_0".equals(tag)) {
            return new ItemCashOutTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_out_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETICASHOUTLAYOUT: {
          if ("layout/item_deti_cash_out_layout_0".equals(tag)) {
            return new ItemDetiCashOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deti_cash_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICNOTIFY: {
          if ("layout/item_dynamic_notify_0".equals(tag)) {
            return new ItemDynamicNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPHOTOLIST: {
          if ("layout/item_home_photo_list_0".equals(tag)) {
            return new ItemHomePhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESUBTLAYOUT: {
          if ("layout/item_home_sub_t_layout_0".equals(tag)) {
            return new ItemHomeSubTLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_sub_t_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEYHMANTLAYOUT: {
          if ("layout/item_home_yhman_t_layout_0".equals(tag)) {
            return new ItemHomeYhmanTLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_yhman_t_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEYHWMANTLAYOUT: {
          if ("layout/item_home_yhwman_t_layout_0".equals(tag)) {
            return new ItemHomeYhwmanTLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_yhwman_t_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHSUBTOPLAYOUT: {
          if ("layout/item_hsub_top_layout_0".equals(tag)) {
            return new ItemHsubTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hsub_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGFRIEND: {
          if ("layout/item_msg_friend_0".equals(tag)) {
            return new ItemMsgFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYATTENTION: {
          if ("layout/item_my_attention_0".equals(tag)) {
            return new ItemMyAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYFANS: {
          if ("layout/item_my_fans_0".equals(tag)) {
            return new ItemMyFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKVOICELAYOUT: {
          if ("layout/item_quick_voice_layout_0".equals(tag)) {
            return new ItemQuickVoiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_voice_layout is invalid. Received: " + tag);
        }
        // This is the last case of this helper and matches constant 50. A layout numbered after it
        // belongs in internalGetViewDataBinding1.
        case  LAYOUT_ITEMSYCASHOUTLAYOUT: {
          if ("layout/item_sy_cash_out_layout_0".equals(tag)) {
            return new ItemSyCashOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_cash_out_layout is invalid. Received: " + tag);
        }
      }
    // Reached only for an id with no case in this switch. getDataBinder sends this helper only ids
    // 1 to 50, and all of those have cases.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0, for local ids 51 through 76.
   * getDataBinder routes every id from 51 to 100 here, so any added constant in that range needs a
   * case in this switch, or the call returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
          // This is local id 51, the first id for which (id - 1) / 50 equals 1.
          case  LAYOUT_ITEMTTCARDLAYOUT: {
            if ("layout/item_ttcard_layout_0".equals(tag)) {
              return new ItemTtcardLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ttcard_layout is invalid. Received: " + tag);
          }
          // This tag and the next case's tag differ only by "_layout". equals compares the whole
          // string, so "layout/item_ud_gift_view_layout_0" never matches this case, and the
          // reverse also holds.
          case  LAYOUT_ITEMUDGIFTVIEW: {
            if ("layout/item_ud_gift_view_0".equals(tag)) {
              return new ItemUdGiftViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ud_gift_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMUDGIFTVIEWLAYOUT: {
            if ("layout/item_ud_gift_view_layout_0".equals(tag)) {
              return new ItemUdGiftViewLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ud_gift_view_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIDEOHOTLAYOUT: {
            if ("layout/item_video_hot_layout_0".equals(tag)) {
              return new ItemVideoHotLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video_hot_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIPDOWNLAYOUT: {
            if ("layout/item_vip_down_layout_0".equals(tag)) {
              return new ItemVipDownLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_down_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIPUPLAYOUT: {
            if ("layout/item_vip_up_layout_0".equals(tag)) {
              return new ItemVipUpLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_up_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_OUTYHVIDEOPOPLAYOUT: {
            if ("layout/out_yh_video_pop_layout_0".equals(tag)) {
              return new OutYhVideoPopLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for out_yh_video_pop_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_POPCASHOUTLAYOUT: {
            if ("layout/pop_cash_out_layout_0".equals(tag)) {
              return new PopCashOutLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_cash_out_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_POPSAVEVOICEINTROLAYOUT: {
            if ("layout/pop_save_voice_intro_layout_0".equals(tag)) {
              return new PopSaveVoiceIntroLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_save_voice_intro_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_REALNAMEAUTHPOPLAYOUT: {
            if ("layout/real_name_auth_pop_layout_0".equals(tag)) {
              return new RealNameAuthPopLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for real_name_auth_pop_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_RECHARGELIMITPOPLAYOUT: {
            if ("layout/recharge_limit_pop_layout_0".equals(tag)) {
              return new RechargeLimitPopLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recharge_limit_pop_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_REDPACKDOTIPPOPLAYOUT: {
            if ("layout/red_pack_do_tip_pop_layout_0".equals(tag)) {
              return new RedPackDoTipPopLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for red_pack_do_tip_pop_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_REDPACKFINISHTIPPOPLAYOUT: {
            if ("layout/red_pack_finish_tip_pop_layout_0".equals(tag)) {
              return new RedPackFinishTipPopLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for red_pack_finish_tip_pop_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_REDPACKGETSUCCESSTIPPOPLAYOUT: {
            if ("layout/red_pack_get_success_tip_pop_layout_0".equals(tag)) {
              return new RedPackGetSuccessTipPopLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for red_pack_get_success_tip_pop_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SECURITYLIMITPOPLAYOUT: {
            if ("layout/security_limit_pop_layout_0".equals(tag)) {
              return new SecurityLimitPopLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for security_limit_pop_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SENDGIFSLIMITPOPLAYOUT: {
            if ("layout/send_gifs_limit_pop_layout_0".equals(tag)) {
              return new SendGifsLimitPopLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for send_gifs_limit_pop_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_TASKCANDOTIPPOPLAYOUT: {
            if ("layout/task_can_do_tip_pop_layout_0".equals(tag)) {
              return new TaskCanDoTipPopLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for task_can_do_tip_pop_layout is invalid. Received: " + tag);
          }
          // The tag literal and the text in the exception message name the same layout. Keeping
          // them identical keeps the error message pointing at the layout that was actually
          // checked.
          case  LAYOUT_TASKSUCCESSTIPPOPLAYOUT: {
            if ("layout/task_success_tip_pop_layout_0".equals(tag)) {
              return new TaskSuccessTipPopLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for task_success_tip_pop_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_VESTFRAGMENTDYNAMICLISTSON: {
            if ("layout/vest_fragment_dynamic_list_son_0".equals(tag)) {
              return new VestFragmentDynamicListSonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vest_fragment_dynamic_list_son is invalid. Received: " + tag);
          }
          case  LAYOUT_VESTFRAGMENTDYNAMICPARENT: {
            if ("layout/vest_fragment_dynamic_parent_0".equals(tag)) {
              return new VestFragmentDynamicParentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vest_fragment_dynamic_parent is invalid. Received: " + tag);
          }
          case  LAYOUT_VESTFRAGMENTNEWME: {
            if ("layout/vest_fragment_new_me_0".equals(tag)) {
              return new VestFragmentNewMeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vest_fragment_new_me is invalid. Received: " + tag);
          }
          case  LAYOUT_VESTITEMDYNAMIC: {
            if ("layout/vest_item_dynamic_0".equals(tag)) {
              return new VestItemDynamicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vest_item_dynamic is invalid. Received: " + tag);
          }
          case  LAYOUT_VIDEOINVITATIONPAYPOPLAYOUT: {
            if ("layout/video_invitation_pay_pop_layout_0".equals(tag)) {
              return new VideoInvitationPayPopLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for video_invitation_pay_pop_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_VIDEOINVITATIONPOPLAYOUT: {
            if ("layout/video_invitation_pop_layout_0".equals(tag)) {
              return new VideoInvitationPopLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for video_invitation_pop_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_VIPQYIPOPLAYOUT: {
            if ("layout/vip_qyi_pop_layout_0".equals(tag)) {
              return new VipQyiPopLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vip_qyi_pop_layout is invalid. Received: " + tag);
          }
          // This is local id 76, the highest one in use.
          case  LAYOUT_YHVIDEORULEPOPLAYOUT: {
            if ("layout/yh_video_rule_pop_layout_0".equals(tag)) {
              return new YhVideoRulePopLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for yh_video_rule_pop_layout is invalid. Received: " + tag);
          }
        }
    // Reached only for an id from 51 to 100 that has no case. That cannot happen while the highest
    // constant is 76.
    return null;
  }

  /**
   * Handles a layout whose root is given as several views. It returns null for a null or empty
   * array and for a layoutId not in the table. For a known layout it throws RuntimeException if
   * the first view has no tag, and it otherwise also returns null, because no branch here
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come first, so views[0] below cannot throw NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view getDataBinder.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other array elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string, such as "layout/activity_main_0", to its R.layout
   * value. An unrecognised tag gives 0, and so does a null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would return null and give 0 as well; returning early only skips loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static block, so the HashMap is built on
    // the first non-null call and not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes HashMap.get return null. The conditional turns that into 0 instead of
    // unboxing it, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id back to its name. Only id 0 is present, giving "_all". Every other id returns
   * null, because SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys loads InnerBrLookup on the first call. The lookup is not checked for null
    // before it is returned.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new ArrayList holding three newly constructed mappers on every call, always in the
   * same order. Changes a caller makes to the returned list therefore do not carry over to later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds below. ArrayList grows by itself if another
    // dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are required because each of these classes has the same simple name,
    // DataBinderMapperImpl, as this class. An import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelsalio.moyuapp.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id-to-name table. As a nested static class, its static block runs only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, named "_all", is the only entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId, and is loaded on first read in the same way
   * as InnerBrLookup. Its keys must match the tag literals checked in the two helpers character
   * for character. Otherwise getLayoutId could return a layout for a tag that getDataBinder then
   * rejects, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 76 up to 128. With the 0.75 load factor that allows
     * 96 entries before a resize, so the 76 puts below never rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Entries follow the same order and names as INTERNAL_LAYOUT_ID_LOOKUP. A later put with an
      // existing key would replace the earlier value.
      sKeys.put("layout/activity_add_cash_acc_layout_0", R.layout.activity_add_cash_acc_layout);
      sKeys.put("layout/activity_cash_out_deti_layout_0", R.layout.activity_cash_out_deti_layout);
      sKeys.put("layout/activity_cash_out_main_layout_0", R.layout.activity_cash_out_main_layout);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_dynamic_notify_0", R.layout.activity_dynamic_notify);
      sKeys.put("layout/activity_go_cash_out_layout_0", R.layout.activity_go_cash_out_layout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manager_cash_out_layout_0", R.layout.activity_manager_cash_out_layout);
      sKeys.put("layout/activity_my_attention_0", R.layout.activity_my_attention);
      sKeys.put("layout/activity_my_fans_0", R.layout.activity_my_fans);
      sKeys.put("layout/activity_my_visitor_0", R.layout.activity_my_visitor);
      sKeys.put("layout/activity_notice_setting_activity_0", R.layout.activity_notice_setting_activity);
      sKeys.put("layout/activity_vip_buy_layout_0", R.layout.activity_vip_buy_layout);
      sKeys.put("layout/add_yh_video_pop_layout_0", R.layout.add_yh_video_pop_layout);
      sKeys.put("layout/authenticity_pop_layout_0", R.layout.authenticity_pop_layout);
      sKeys.put("layout/cash_out_tip_pop_layout_0", R.layout.cash_out_tip_pop_layout);
      sKeys.put("layout/close_security_limit_pop_layout_0", R.layout.close_security_limit_pop_layout);
      sKeys.put("layout/dialog_protocol_0", R.layout.dialog_protocol);
      sKeys.put("layout/fragment_dl_star_layout_0", R.layout.fragment_dl_star_layout);
      sKeys.put("layout/fragment_dy_sub_layout_0", R.layout.fragment_dy_sub_layout);
      sKeys.put("layout/fragment_home_layout_0", R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_home_sub_layout_0", R.layout.fragment_home_sub_layout);
      sKeys.put("layout/fragment_home_yhman_video_layout_0", R.layout.fragment_home_yhman_video_layout);
      sKeys.put("layout/fragment_home_yhwman_video_layout_0", R.layout.fragment_home_yhwman_video_layout);
      sKeys.put("layout/fragment_msg_call_0", R.layout.fragment_msg_call);
      sKeys.put("layout/fragment_msg_friend_0", R.layout.fragment_msg_friend);
      sKeys.put("layout/fragment_msg_new_0", R.layout.fragment_msg_new);
      sKeys.put("layout/fragment_ttan_layout_0", R.layout.fragment_ttan_layout);
      sKeys.put("layout/fragment_user_dynamic_layout_0", R.layout.fragment_user_dynamic_layout);
      sKeys.put("layout/get_money_success_tip_pop_layout_0", R.layout.get_money_success_tip_pop_layout);
      sKeys.put("layout/include_chat_title_layout_0", R.layout.include_chat_title_layout);
      sKeys.put("layout/include_hfragment_head_layout_0", R.layout.include_hfragment_head_layout);
      sKeys.put("layout/include_woman_not_yh_layout_0", R.layout.include_woman_not_yh_layout);
      sKeys.put("layout/include_yh_video_head_layout_0", R.layout.include_yh_video_head_layout);
      sKeys.put("layout/item_call_histories_0", R.layout.item_call_histories);
      sKeys.put("layout/item_cash_out_agreement_layout_0", R.layout.item_cash_out_agreement_layout);
      sKeys.put("layout/item_cash_out_list_layout_0", R.layout.item_cash_out_list_layout);
      sKeys.put("layout/item_cash_out_type_layout_0", R.layout.item_cash_out_type_layout);
      sKeys.put("layout/item_deti_cash_out_layout_0", R.layout.item_deti_cash_out_layout);
      sKeys.put("layout/item_dynamic_notify_0", R.layout.item_dynamic_notify);
      sKeys.put("layout/item_home_photo_list_0", R.layout.item_home_photo_list);
      sKeys.put("layout/item_home_sub_t_layout_0", R.layout.item_home_sub_t_layout);
      sKeys.put("layout/item_home_yhman_t_layout_0", R.layout.item_home_yhman_t_layout);
      sKeys.put("layout/item_home_yhwman_t_layout_0", R.layout.item_home_yhwman_t_layout);
      sKeys.put("layout/item_hsub_top_layout_0", R.layout.item_hsub_top_layout);
      sKeys.put("layout/item_msg_friend_0", R.layout.item_msg_friend);
      sKeys.put("layout/item_my_attention_0", R.layout.item_my_attention);
      sKeys.put("layout/item_my_fans_0", R.layout.item_my_fans);
      sKeys.put("layout/item_quick_voice_layout_0", R.layout.item_quick_voice_layout);
      sKeys.put("layout/item_sy_cash_out_layout_0", R.layout.item_sy_cash_out_layout);
      // From here on, the entries correspond to the ids handled by internalGetViewDataBinding1.
      // This map itself is not split into blocks.
      sKeys.put("layout/item_ttcard_layout_0", R.layout.item_ttcard_layout);
      sKeys.put("layout/item_ud_gift_view_0", R.layout.item_ud_gift_view);
      sKeys.put("layout/item_ud_gift_view_layout_0", R.layout.item_ud_gift_view_layout);
      sKeys.put("layout/item_video_hot_layout_0", R.layout.item_video_hot_layout);
      sKeys.put("layout/item_vip_down_layout_0", R.layout.item_vip_down_layout);
      sKeys.put("layout/item_vip_up_layout_0", R.layout.item_vip_up_layout);
      sKeys.put("layout/out_yh_video_pop_layout_0", R.layout.out_yh_video_pop_layout);
      sKeys.put("layout/pop_cash_out_layout_0", R.layout.pop_cash_out_layout);
      sKeys.put("layout/pop_save_voice_intro_layout_0", R.layout.pop_save_voice_intro_layout);
      sKeys.put("layout/real_name_auth_pop_layout_0", R.layout.real_name_auth_pop_layout);
      sKeys.put("layout/recharge_limit_pop_layout_0", R.layout.recharge_limit_pop_layout);
      sKeys.put("layout/red_pack_do_tip_pop_layout_0", R.layout.red_pack_do_tip_pop_layout);
      sKeys.put("layout/red_pack_finish_tip_pop_layout_0", R.layout.red_pack_finish_tip_pop_layout);
      sKeys.put("layout/red_pack_get_success_tip_pop_layout_0", R.layout.red_pack_get_success_tip_pop_layout);
      sKeys.put("layout/security_limit_pop_layout_0", R.layout.security_limit_pop_layout);
      sKeys.put("layout/send_gifs_limit_pop_layout_0", R.layout.send_gifs_limit_pop_layout);
      sKeys.put("layout/task_can_do_tip_pop_layout_0", R.layout.task_can_do_tip_pop_layout);
      sKeys.put("layout/task_success_tip_pop_layout_0", R.layout.task_success_tip_pop_layout);
      sKeys.put("layout/vest_fragment_dynamic_list_son_0", R.layout.vest_fragment_dynamic_list_son);
      sKeys.put("layout/vest_fragment_dynamic_parent_0", R.layout.vest_fragment_dynamic_parent);
      sKeys.put("layout/vest_fragment_new_me_0", R.layout.vest_fragment_new_me);
      sKeys.put("layout/vest_item_dynamic_0", R.layout.vest_item_dynamic);
      sKeys.put("layout/video_invitation_pay_pop_layout_0", R.layout.video_invitation_pay_pop_layout);
      sKeys.put("layout/video_invitation_pop_layout_0", R.layout.video_invitation_pop_layout);
      sKeys.put("layout/vip_qyi_pop_layout_0", R.layout.vip_qyi_pop_layout);
      // This is the last of the 76 entries. A layout added elsewhere needs its tag here too, or
      // getLayoutId returns 0 for it.
      sKeys.put("layout/yh_video_rule_pop_layout_0", R.layout.yh_video_rule_pop_layout);
    }
  }
}
