/*
 * Declares the views of the invite-money layout as final fields, along with the
 * InviteMoneyViewModel variable, and leaves setViewModel abstract. The constructor forwards the
 * component, root and local field count to ViewDataBinding, then stores the nested ToolbarBinding
 * and twelve TextViews once each. getViewModel returns the value last written into mViewModel by
 * the subclass, or null if no model has been set.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradero.hffk.business.invite.InviteMoneyViewModel;

public abstract class FragmentInviteMoneyBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView rlGoInvite;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView iv01;

  @NonNull
  public final TextView imageView4;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView clPoint;

  @NonNull
  public final TextView tvRuler;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvFriends;

  @Bindable
  public InviteMoneyViewModel mViewModel;

  public FragmentInviteMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding include,
      TextView tvIncome,
      TextView tvAmount,
      TextView rlGoInvite,
      TextView tv01,
      TextView iv01,
      TextView imageView4,
      TextView textView111,
      TextView textView16,
      TextView clPoint,
      TextView tvRuler,
      TextView tvWithdraw,
      TextView tvFriends) {
    // The base class has to be initialised before the view references are copied in, so the super
    // call comes first.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvIncome = tvIncome;
    this.tvAmount = tvAmount;
    this.rlGoInvite = rlGoInvite;
    this.tv01 = tv01;
    this.iv01 = iv01;
    this.imageView4 = imageView4;
    this.textView111 = textView111;
    this.textView16 = textView16;
    this.clPoint = clPoint;
    this.tvRuler = tvRuler;
    this.tvWithdraw = tvWithdraw;
    this.tvFriends = tvFriends;
  }

  /**
   * FragmentInviteMoneyBindingImpl implements this by storing the model, flagging bit 0x1,
   * notifying property 1 and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable InviteMoneyViewModel viewModel);

  @Nullable
  public InviteMoneyViewModel getViewModel() {
    return mViewModel;
  }
}
