/*
 * Declares public view fields and a bindable WithdrawViewModel for one layout. The Impl subclass
 * fills the views from its mapBindings scan and implements setViewModel, which getViewModel reads
 * back through mViewModel.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding myTitleBar;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final TextView embptyLayout;

  /**
   * setViewModel in the subclass assigns this field, marks the binding dirty and notifies
   * listeners. A direct assignment does none of the last two.
   */
  @Bindable
  public WithdrawViewModel mViewModel;

  public FragmentWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding myTitleBar,
      SmartRefreshLayout srLayout,
      RecyclerView rvRecords,
      TextView embptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleBar = myTitleBar;
    this.srLayout = srLayout;
    this.rvRecords = rvRecords;
    this.embptyLayout = embptyLayout;
  }

  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * An alias that goes through setViewModel, so it gets the same dirty marking and notification.
   */
  public void setVm(@Nullable WithdrawViewModel viewModel) {
    setViewModel(viewModel);
  }
}
