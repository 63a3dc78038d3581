/*
 * Binds an inflated market screen layout to typed references: inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and wraps the icon sub-layouts
 * in their own bindings. The result holds the root and four icon bindings. If a child is absent,
 * bind throws NullPointerException whose message is built from the resource name of the failing
 * id, so callers get either a complete binding or an exception.
 */
package com.bradero.hffk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.bradero.hffk.R;

import decoder.StringDecoder;

public final class ActivityMarketNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FirstIconLayoutBinding firstIconLayout;

  @NonNull
  public final ThirdIconLayoutBinding thirdIconLayout;

  @NonNull
  public final SecondIconLayoutBinding secondIconLayout;

  @NonNull
  public final SixthIconLayoutBinding sixthIconLayout;

  public ActivityMarketNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView featuredApps,
      @NonNull FirstIconLayoutBinding firstIconLayout,
      @NonNull ThirdIconLayoutBinding thirdIconLayout,
      @NonNull SecondIconLayoutBinding secondIconLayout,
      @NonNull SixthIconLayoutBinding sixthIconLayout,
      @NonNull LinearLayout containerLayout, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.firstIconLayout = firstIconLayout;
    this.thirdIconLayout = thirdIconLayout;
    this.secondIconLayout = secondIconLayout;
    this.sixthIconLayout = sixthIconLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own root rather than the parent, while
    // parent still supplies layout params; attaching is done by hand next, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_market_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketNewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id whose view came back
    // null.
    int id;
    // Each required child is looked up in turn; the id of the first missing one is reported.
    missingId: {
      id = R.id.featuredApps;
      FragmentContainerView featuredApps = rootView.findViewById(id);
      if (featuredApps == null) {
        break missingId;
      }

      View firstIconLayout;
      id = R.id.firstIconLayout;
      firstIconLayout = rootView.findViewById(id);
      if (firstIconLayout == null) {
        break missingId;
      }
      // Each nested layout is bound through its own bind, which checks its inner children and can
      // throw before the remaining ids here are tried.
      FirstIconLayoutBinding binding_firstIconLayout = FirstIconLayoutBinding.bind(firstIconLayout);

      View thirdIconLayout;
      id = R.id.thirdIconLayout;
      thirdIconLayout = rootView.findViewById(id);
      if (thirdIconLayout == null) {
        break missingId;
      }
      ThirdIconLayoutBinding binding_thirdIconLayout = ThirdIconLayoutBinding.bind(thirdIconLayout);

      View secondIconLayout;
      id = R.id.secondIconLayout;
      secondIconLayout = rootView.findViewById(id);
      if (secondIconLayout == null) {
        break missingId;
      }
      SecondIconLayoutBinding binding_secondIconLayout = SecondIconLayoutBinding.bind(secondIconLayout);

      View sixthIconLayout;
      id = R.id.sixthIconLayout;
      sixthIconLayout = rootView.findViewById(id);
      if (sixthIconLayout == null) {
        break missingId;
      }
      SixthIconLayoutBinding binding_sixthIconLayout = SixthIconLayoutBinding.bind(sixthIconLayout);

      LinearLayout containerLayout;
      id = R.id.containerLayout;
      containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. Example: if
      // sixthIconLayout is absent, id is left at R.id.sixthIconLayout, the block is exited, and
      // containerLayout is never looked up.
      return new ActivityMarketNewBinding((ConstraintLayout) rootView, featuredApps,
          binding_firstIconLayout, binding_thirdIconLayout, binding_secondIconLayout,
          binding_sixthIconLayout, containerLayout, (ConstraintLayout) rootView);
    }
    // Reached only through a break; the message ends with the full resource name of id, as
    // returned by Resources.getResourceName.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id)));
  }
}
