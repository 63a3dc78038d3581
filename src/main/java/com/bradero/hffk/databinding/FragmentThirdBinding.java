/*
 * Gives typed access to the views of R.layout.fragment_third through plain view binding, with no
 * data binding runtime or dirty flags. The inflate overloads inflate the layout, attach it to a
 * parent if asked, and hand the root to bind. bind looks up each required view by id in a fixed
 * order and builds the instance only when all thirteen are present. The first view it cannot find
 * ends the lookups, and its resource name goes into a NullPointerException.
 */
package com.bradero.hffk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.hffk.R;

public final class FragmentThirdBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final TextView btnUserAgreement;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final LinearLayout restrictedView;

  @NonNull
  public final TextView btnOpenLink;

  @NonNull
  public final LinearLayout restrictedExtraView;

  @NonNull
  public final SwitchCompat switchSetting;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView btnClearCache;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * reference for null.
   */
  private FragmentThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUserId,
      @NonNull TextView tvInfo,
      @NonNull TextView tvNotice,
      @NonNull TextView btnService,
      @NonNull TextView btnUserAgreement,
      @NonNull TextView btnPrivacyPolicy,
      @NonNull LinearLayout restrictedView,
      @NonNull TextView btnOpenLink,
      @NonNull LinearLayout restrictedExtraView,
      @NonNull SwitchCompat switchSetting,
      @NonNull TextView btnFeedback,
      @NonNull TextView tvCacheSize,
      @NonNull TextView btnClearCache) {
    this.rootView = rootView;
    this.tvUserId = tvUserId;
    this.tvInfo = tvInfo;
    this.tvNotice = tvNotice;
    this.btnService = btnService;
    this.btnUserAgreement = btnUserAgreement;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.restrictedView = restrictedView;
    this.btnOpenLink = btnOpenLink;
    this.restrictedExtraView = restrictedExtraView;
    this.switchSetting = switchSetting;
    this.btnFeedback = btnFeedback;
    this.tvCacheSize = tvCacheSize;
    this.btnClearCache = btnClearCache;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so attachment happens only in the explicit addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed. If btnOpenLink were absent, id would equal R.id.btnOpenLink and the message would
    // name that view.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Only the first
    // missing view in this order is reported, even if several are absent.
    missingId: {
      id = R.id.tvUserId;
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth.
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.btnService;
      TextView btnService = rootView.findViewById(id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btnUserAgreement;
      TextView btnUserAgreement = rootView.findViewById(id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      TextView btnPrivacyPolicy = rootView.findViewById(id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.restrictedView;
      LinearLayout restrictedView = rootView.findViewById(id);
      if (restrictedView == null) {
        break missingId;
      }

      id = R.id.btnOpenLink;
      TextView btnOpenLink = rootView.findViewById(id);
      if (btnOpenLink == null) {
        break missingId;
      }

      id = R.id.restrictedExtraView;
      LinearLayout restrictedExtraView = rootView.findViewById(id);
      if (restrictedExtraView == null) {
        break missingId;
      }

      id = R.id.switchSetting;
      SwitchCompat switchSetting = rootView.findViewById(id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      TextView btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.btnClearCache;
      TextView btnClearCache = rootView.findViewById(id);
      if (btnClearCache == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentThirdBinding((ConstraintLayout) rootView, tvUserId, tvInfo, tvNotice,
          btnService, btnUserAgreement, btnPrivacyPolicy, restrictedView, btnOpenLink,
          restrictedExtraView, switchSetting, btnFeedback, tvCacheSize, btnClearCache);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
