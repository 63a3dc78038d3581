/*
 * Binds the agreement screen layout, a header sub-layout plus a WebView under a ConstraintLayout
 * root. inflate creates the tree and bind looks up the header and then the WebView by id, throwing
 * NullPointerException with the resource name of the first one missing.
 */
package com.bradero.hffk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.hffk.R;

import decoder.StringDecoder;

public final class ActivityMineAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBinding layoutTop;

  @NonNull
  public final WebView webView;

  public ActivityMineAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBinding layoutTop, @NonNull ConstraintLayout rootLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is this layout's root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The header binding is created before the WebView lookup, so a header that fails its own
      // checks throws first.
      LayoutTopBinding binding_layoutTop = LayoutTopBinding.bind(layoutTop);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and also passed as rootLayout; a root of any other
      // type throws ClassCastException.
      return new ActivityMineAgreementBinding((ConstraintLayout) rootView, binding_layoutTop,
          (ConstraintLayout) rootView, webView);
    }
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id)));
  }
}
