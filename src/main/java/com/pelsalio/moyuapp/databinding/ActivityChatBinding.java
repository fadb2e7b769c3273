/*
 * Typed binding for the chat screen layout. It holds a final reference to each view with an id:
 * the input row, call and media buttons, lock icons, the emoji panel inside the panel-switch
 * containers, the message and topic lists, and the gift reward and SVGA animation views. The
 * included title bar is held as its own binding. The subclass resolves these views and hands them
 * to the constructor, while inflate and bind build or attach the layout through the default
 * binding component.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.opensource.svgaplayer.SVGAImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.DragTV;
import com.pelsalio.moyuapp.view.reward.RewardLayout;
import com.pelsalio.moyuapp.widget.AutoHidePanelRecyclerView;
import com.pelsalio.moyuapp.widget.soundrecord.RecordButton;
import com.vanniktech.emoji.EmojiEditText;

public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * Every field is final and non-null, set once by the constructor from the resolved views.
   */
  @NonNull
  public final LinearLayout bottomAction;

  /**
   * Typed as the app's RecordButton rather than a plain View, so its own methods are reachable
   * directly.
   */
  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final ConstraintLayout btnCallVideo;

  @NonNull
  public final ConstraintLayout btnCallVoice;

  @NonNull
  public final ImageView btnEmoticon;

  @NonNull
  public final FrameLayout btnGifts;

  @NonNull
  public final ConstraintLayout btnImage;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final FrameLayout btnTopic;

  @NonNull
  public final FrameLayout btnVideo;

  /**
   * The content part that the panel-switch library pairs with panelContainer.
   */
  @NonNull
  public final RelativeContentContainer contentView;

  @NonNull
  public final View emptyView;

  /**
   * A nested binding, not a view; the title bar's views are reached through it.
   */
  @NonNull
  public final IncludeChatTitleLayoutBinding includetitle;

  /**
   * Emoji-aware text input from the vanniktech emoji library.
   */
  @NonNull
  public final EmojiEditText input;

  @NonNull
  public final ImageView ivBlrMban;

  @NonNull
  public final ImageView ivBlrUser;

  @NonNull
  public final ImageView ivCallSoundLock;

  @NonNull
  public final ImageView ivCallVideo;

  @NonNull
  public final ImageView ivCallVideoLock;

  @NonNull
  public final ImageView ivGifts;

  @NonNull
  public final ImageView ivSendImageLock;

  @NonNull
  public final ImageView ivSendVideoLock;

  @NonNull
  public final ImageView ivSoundCall;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivgifanim;

  @NonNull
  public final RewardLayout layoutReward;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  /**
   * The panel-switch library's root view, which coordinates the soft keyboard with the panels in
   * panelContainer, such as panelEmotion.
   */
  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  /**
   * Pull-to-refresh wrapper; what a refresh does is set outside this class.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AutoHidePanelRecyclerView rvChatList;

  @NonNull
  public final RecyclerView rvMsgTop;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Plays SVGA animation files through the svgaplayer library.
   */
  @NonNull
  public final SVGAImageView svgaImageForChatRview;

  @NonNull
  public final LinearLayout textPanel;

  @NonNull
  public final AppCompatTextView tvChatHint;

  /**
   * DragTV is the app's own view type; tvTell and tvVideo share it.
   */
  @NonNull
  public final DragTV tvTell;

  @NonNull
  public final DragTV tvVideo;

  /**
   * Takes the views in the same order as the fields; each one is stored unchanged and none is
   * looked up here.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomAction, RecordButton btnAudio, ConstraintLayout btnCallVideo,
      ConstraintLayout btnCallVoice, ImageView btnEmoticon, FrameLayout btnGifts,
      ConstraintLayout btnImage, ImageView btnSend, FrameLayout btnTopic, FrameLayout btnVideo,
      RelativeContentContainer contentView, View emptyView,
      IncludeChatTitleLayoutBinding includetitle, EmojiEditText input, ImageView ivBlrMban,
      ImageView ivBlrUser, ImageView ivCallSoundLock, ImageView ivCallVideo,
      ImageView ivCallVideoLock, ImageView ivGifts, ImageView ivSendImageLock,
      ImageView ivSendVideoLock, ImageView ivSoundCall, ImageView ivTopic, ImageView ivVoice,
      ImageView ivgifanim, RewardLayout layoutReward, PanelContainer panelContainer,
      PanelView panelEmotion, PanelSwitchLayout panelSwitchLayout, SwipeRefreshLayout refreshLayout,
      AutoHidePanelRecyclerView rvChatList, RecyclerView rvMsgTop, RecyclerView rvTopic,
      SVGAImageView svgaImageForChatRview, LinearLayout textPanel, AppCompatTextView tvChatHint,
      DragTV tvTell, DragTV tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAction = bottomAction;
    this.btnAudio = btnAudio;
    this.btnCallVideo = btnCallVideo;
    this.btnCallVoice = btnCallVoice;
    this.btnEmoticon = btnEmoticon;
    this.btnGifts = btnGifts;
    this.btnImage = btnImage;
    this.btnSend = btnSend;
    this.btnTopic = btnTopic;
    this.btnVideo = btnVideo;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.includetitle = includetitle;
    // Marks this binding as the container of the title binding, so the title's pending bindings
    // run through this one.
    setContainedBinding(this.includetitle);
    this.input = input;
    this.ivBlrMban = ivBlrMban;
    this.ivBlrUser = ivBlrUser;
    this.ivCallSoundLock = ivCallSoundLock;
    this.ivCallVideo = ivCallVideo;
    this.ivCallVideoLock = ivCallVideoLock;
    this.ivGifts = ivGifts;
    this.ivSendImageLock = ivSendImageLock;
    this.ivSendVideoLock = ivSendVideoLock;
    this.ivSoundCall = ivSoundCall;
    this.ivTopic = ivTopic;
    this.ivVoice = ivVoice;
    this.ivgifanim = ivgifanim;
    this.layoutReward = layoutReward;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.refreshLayout = refreshLayout;
    this.rvChatList = rvChatList;
    this.rvMsgTop = rvMsgTop;
    this.rvTopic = rvTopic;
    this.svgaImageForChatRview = svgaImageForChatRview;
    this.textPanel = textPanel;
    this.tvChatHint = tvChatHint;
    this.tvTell = tvTell;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent; the caller adds it to the window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_chat through the default component; with attachToRoot true the
    // result is also added to root.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // Binds an already inflated activity_chat view instead of inflating a new one.
    return (ActivityChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat);
  }
}
