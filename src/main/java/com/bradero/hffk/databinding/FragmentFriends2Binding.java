/*
 * Abstract data-binding base for a layout with a SmartRefreshLayout, a RecyclerView and several
 * text and image views, plus a bindable FriendsViewModel in mViewModel. Only one view is stored as
 * a field, tvTitle.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.hffk.business.invite.FriendsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFriends2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  public FriendsViewModel mViewModel;

  public FragmentFriends2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivRight, View ivTop, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, View tabBg, TextView tvMyFriends, TextView tvAllFriends,
      TextView freindInfo, TextView freindCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvTitle receives the freindCount argument, the view that the subclass writes the count into.
    this.tvTitle = freindCount;
  }
}
