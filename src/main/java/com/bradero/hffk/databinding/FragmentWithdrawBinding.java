/*
 * Declares the public view fields of one layout and a bindable WithdrawViewModel slot. The Impl
 * subclass fills the views from its mapBindings scan and implements setViewModel, and getViewModel
 * returns the stored field.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradero.hffk.business.withdraw.WithdrawViewModel;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding header;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView withdrawButton;

  @NonNull
  public final TextView recordText;

  /**
   * setViewModel in the subclass assigns this field, marks the binding dirty and notifies
   * listeners. A direct assignment does none of the last two.
   */
  @Bindable
  public WithdrawViewModel mViewModel;

  public FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding header,
      TextView goldText,
      RecyclerView productList,
      TextView withdrawButton,
      TextView recordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.goldText = goldText;
    this.productList = productList;
    this.withdrawButton = withdrawButton;
    this.recordText = recordText;
  }

  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }
}
