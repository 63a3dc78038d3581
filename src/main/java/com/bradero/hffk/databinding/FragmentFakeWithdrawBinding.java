/*
 * Abstract data-binding base for a layout with several image views, a ConstraintLayout, a
 * RecyclerView and a WechatTextView. Only ivFirst, ivSecond, rootLayout and recyclerView are
 * stored. The other constructor views are passed in but dropped.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.hffk.widget.WechatTextView;

public abstract class FragmentFakeWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes its root slot as rootLayout, so this field refers to the layout's root
   * view.
   */
  public FragmentFakeWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFirst, ImageView ivSecond, ImageView ivForth, ImageView ivRight,
      ConstraintLayout rootLayout, RecyclerView recyclerView, WechatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
