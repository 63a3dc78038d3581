/*
 * Abstract data-binding base for a layout with a TopBgView, a SmartRefreshLayout around a
 * RecyclerView, an included toolbar, text views and a bindable FriendsViewModel. Several fields
 * are aliases: toolbar and titleBar hold the same ToolbarBinding, and placeholderView and
 * emptyView hold the same View. setViewModel is left to a subclass, while getViewModel returns
 * mViewModel directly.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.hffk.business.invite.FriendsViewModel;
import com.bradero.hffk.widget.TopBgView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View emptyView;

  @Bindable
  public FriendsViewModel mViewModel;

  /**
   * Arguments are positional. tvMyFriends, tvAllFriends and freindInfo are stored as tvFirst,
   * tvSecond and titleText, while ivRight, tabBg and view3 are not kept.
   */
  public FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBgView ivRight, ImageView ivBackground, View tabBg, View view3,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View placeholderView,
      ToolbarBinding toolbar, TextView tvMyFriends, TextView tvAllFriends, TextView freindInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.placeholderView = placeholderView;
    this.toolbar = toolbar;
    this.tvFirst = tvMyFriends;
    this.tvSecond = tvAllFriends;
    // titleBar repeats toolbar, so either field reaches the same included binding.
    this.titleBar = toolbar;
    this.titleText = freindInfo;
    // emptyView repeats placeholderView, so a change made through one is seen through the other.
    this.emptyView = placeholderView;
  }

  /**
   * Implemented by a subclass; getViewModel returns whatever that implementation left in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable FriendsViewModel viewModel);

  @Nullable
  public FriendsViewModel getViewModel() {
    return mViewModel;
  }
}
