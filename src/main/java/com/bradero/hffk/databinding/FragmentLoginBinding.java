/*
 * Declares the views of the login layout as final fields: the nested LoadingBinding, image views,
 * text views, the agreement CheckBox and a LinearLayout. The layout has no bindable variable. The
 * constructor hands the component, root and local field count to ViewDataBinding, then stores each
 * reference once, so a subclass has to find every view before calling it.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.mivono.base.databinding.LoadingBinding;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * This is the binding of an included loading layout from the com.mivono.base module, not a plain
   * view.
   */
  @NonNull
  public final LoadingBinding loadingLayout;

  @NonNull
  public final ImageView headerView;

  @NonNull
  public final TextView realNameHint;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView mockEntry;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final LinearLayout agreementTip;

  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBinding loadingLayout,
      ImageView headerView,
      TextView realNameHint,
      CheckBox cbAgreement,
      ImageView ivLogin,
      TextView mockEntry,
      TextView tvProtocol,
      ImageView ivClose,
      TextView btnLogin,
      ImageView ivBack,
      TextView tvRealName,
      TextView tvAgreement,
      LinearLayout agreementTip) {
    // The super call comes first; the assignments after it only copy references that the subclass
    // has already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.headerView = headerView;
    this.realNameHint = realNameHint;
    this.cbAgreement = cbAgreement;
    this.ivLogin = ivLogin;
    this.mockEntry = mockEntry;
    this.tvProtocol = tvProtocol;
    this.ivClose = ivClose;
    this.btnLogin = btnLogin;
    this.ivBack = ivBack;
    this.tvRealName = tvRealName;
    this.tvAgreement = tvAgreement;
    this.agreementTip = agreementTip;
  }
}
