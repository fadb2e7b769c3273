/*
 * Typed binding for the item_my_fans layout with no child view fields. Both inflate overloads end
 * in inflateInternal with that layout id and the default binding component, and bind returns the
 * binding for a view already inflated from it.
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

public abstract class ItemMyFansBinding extends ViewDataBinding {
  protected ItemMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot true the new root is added to root right away; with false, root only guides
   * its layout parameters.
   */
  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMyFansBinding>inflateInternal(inflater, R.layout.item_my_fans, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyFansBinding bind(@NonNull View view) {
    return (ItemMyFansBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_fans);
  }
}
