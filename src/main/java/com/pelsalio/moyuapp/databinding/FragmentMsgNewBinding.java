/*
 * Typed binding for the fragment_msg_new resource that exposes a RecyclerView and ten TextViews as
 * final fields. The constructor sets them once from views the subclass has already found in the
 * tree. inflate builds the tree from the resource and bind wraps an existing root, both with the
 * default binding component.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.R;

public abstract class FragmentMsgNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvConversation;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvImState;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOneKey;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final TextView tvSayHello;

  @NonNull
  public final TextView tvSecretary;

  @NonNull
  public final TextView tvSystem;

  /**
   * Ten parameters share the TextView type, so their order must match the field assignments below
   * exactly; swapping two of them still compiles but leaves a field holding the wrong view.
   */
  protected FragmentMsgNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvConversation,
      TextView tvDelAll,
      TextView tvFriend,
      TextView tvImState,
      TextView tvMsgTitle,
      TextView tvNotice,
      TextView tvOneKey,
      TextView tvReadAll,
      TextView tvSayHello,
      TextView tvSecretary,
      TextView tvSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConversation = rvConversation;
    this.tvDelAll = tvDelAll;
    this.tvFriend = tvFriend;
    this.tvImState = tvImState;
    this.tvMsgTitle = tvMsgTitle;
    this.tvNotice = tvNotice;
    this.tvOneKey = tvOneKey;
    this.tvReadAll = tvReadAll;
    this.tvSayHello = tvSayHello;
    this.tvSecretary = tvSecretary;
    this.tvSystem = tvSystem;
  }

  @NonNull
  public static FragmentMsgNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent with attachToRoot false gives the root that parent's layout params without adding
    // it, while true attaches it.
    return ViewDataBinding.<FragmentMsgNewBinding>inflateInternal(inflater, R.layout.fragment_msg_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMsgNewBinding bind(@NonNull View view) {
    // The view should be the root of fragment_msg_new, since the binder's result is cast to this
    // type.
    return (FragmentMsgNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_msg_new);
  }
}
