/*
 * Binds the loading layout's views. bind finds the progress bar and the reload text by id under a
 * root that must be a FrameLayout, then returns a LoadingBinding holding the root and the progress
 * bar. It throws naming the first id it cannot find.
 */
package com.mivono.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivono.base.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /** The whole loading view (its root), shown and hidden as one. */
  @NonNull
  public final FrameLayout loadingView;

  public LoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView reloadView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.loadingView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still set to the view that was
    // missing, so the message below can name it.
    missingId: {
      id = R.id.load;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reload;
      TextView reloadView = (TextView) rootView.findViewById(id);
      if (reloadView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LoadingBinding((FrameLayout) rootView, progressBar, reloadView);
    }
    // getResourceName turns the numeric id into its readable "package:type/name" form for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
