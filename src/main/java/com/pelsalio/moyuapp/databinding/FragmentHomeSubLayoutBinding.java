/*
 * Typed binding for fragment_home_sub_layout that holds three child views as final fields set once
 * in the constructor: an image view, a SmartRefreshLayout and a RecyclerView. inflate creates the
 * tree from the resource and bind wraps an existing root, both with the default component.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeSubLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivgift;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvcommunitymhp;

  /**
   * The subclass passes the three views already found in the tree, in this order. Each parameter
   * has a distinct type, so a mix-up fails to compile rather than binding the wrong view.
   */
  protected FragmentHomeSubLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivgift, SmartRefreshLayout refreshLayout, RecyclerView rvcommunitymhp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivgift = ivgift;
    this.refreshLayout = refreshLayout;
    this.rvcommunitymhp = rvcommunitymhp;
  }

  @NonNull
  public static FragmentHomeSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeSubLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_sub_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeSubLayoutBinding bind(@NonNull View view) {
    return (FragmentHomeSubLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_sub_layout);
  }
}
