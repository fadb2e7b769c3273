/*
 * Gives typed access to the StackCardsView in fragment_ttan_layout as cardsView. An instance comes
 * either from inflating the layout or from binding a root that is already inflated, and both paths
 * use the default binding component.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.widget.card.StackCardsView;

public abstract class FragmentTtanLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's lookup by id, and never reassigned.
   */
  @NonNull
  public final StackCardsView cardsView;

  protected FragmentTtanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StackCardsView cardsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsView = cardsView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static FragmentTtanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTtanLayoutBinding>inflateInternal(inflater, R.layout.fragment_ttan_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of this layout.
   */
  public static FragmentTtanLayoutBinding bind(@NonNull View view) {
    return (FragmentTtanLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ttan_layout);
  }
}
