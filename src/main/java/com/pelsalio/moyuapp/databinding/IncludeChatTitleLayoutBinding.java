/*
 * Exposes the title TextView of include_chat_title_layout as tvTitle. An instance comes from
 * inflating the layout or from binding an existing root, and both paths use the default binding
 * component.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.R;

public abstract class IncludeChatTitleLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's lookup of tv_title by id.
   */
  @NonNull
  public final TextView tvTitle;

  protected IncludeChatTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container.
   */
  @NonNull
  public static IncludeChatTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludeChatTitleLayoutBinding>inflateInternal(inflater, R.layout.include_chat_title_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of include_chat_title_layout.
   */
  public static IncludeChatTitleLayoutBinding bind(@NonNull View view) {
    return (IncludeChatTitleLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_chat_title_layout);
  }
}
