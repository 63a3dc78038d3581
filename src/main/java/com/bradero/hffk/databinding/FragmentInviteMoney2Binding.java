/*
 * Declares the views of the invite-money layout as final fields, together with the
 * InviteMoneyViewModel variable, and leaves setViewModel to a subclass. The constructor hands the
 * component, root and local field count to ViewDataBinding, then stores each view exactly once.
 * getViewModel returns whatever setViewModel last placed in mViewModel, or null before the first
 * call.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradero.hffk.business.invite.InviteMoneyViewModel;

public abstract class FragmentInviteMoney2Binding extends ViewDataBinding {
  /**
   * This holds a nested binding for the included title layout, not a plain view.
   */
  @NonNull
  public final IncludeTitleBinding includedTitleBar;

  @NonNull
  public final TextView tvUserIncome;

  @NonNull
  public final TextView tvUserLimit1;

  @NonNull
  public final TextView tvUserLimit2;

  @NonNull
  public final TextView tvInviteDetail;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView ivCopy;

  @NonNull
  public final TextView ivInviteQr;

  @NonNull
  public final TextView ivQr;

  @NonNull
  public final TextView ivShare;

  @Bindable
  public InviteMoneyViewModel mViewModel;

  public FragmentInviteMoney2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding includedTitleBar,
      TextView tvUserIncome,
      TextView tvUserLimit1,
      TextView tvUserLimit2,
      TextView tvInviteDetail,
      TextView tvFriends,
      TextView ivCopy,
      TextView ivInviteQr,
      TextView ivQr,
      TextView ivShare) {
    // The super call has to come first; the field assignments below only copy references that the
    // subclass has already found.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitleBar = includedTitleBar;
    this.tvUserIncome = tvUserIncome;
    this.tvUserLimit1 = tvUserLimit1;
    this.tvUserLimit2 = tvUserLimit2;
    this.tvInviteDetail = tvInviteDetail;
    this.tvFriends = tvFriends;
    this.ivCopy = ivCopy;
    this.ivInviteQr = ivInviteQr;
    this.ivQr = ivQr;
    this.ivShare = ivShare;
  }

  /**
   * FragmentInviteMoney2BindingImpl implements this by storing the model in mViewModel, setting
   * its dirty bit and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable InviteMoneyViewModel viewModel);

  @Nullable
  public InviteMoneyViewModel getViewModel() {
    return mViewModel;
  }
}
