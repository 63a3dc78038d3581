/*
 * Binds a switch layout, a ConstraintLayout holding one switch_icon image. inflate creates the
 * view and then calls bind, which finds the icon or throws with its resource name.
 */
package com.bradero.hffk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import decoder.StringDecoder;

import com.bradero.hffk.R;

public final class LayoutSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView switchIcon;

  public LayoutSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView switchIcon) {
    this.rootView = rootView;
    this.switchIcon = switchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The view is added
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_icon;
      ImageView switchIcon = (ImageView) rootView.findViewById(id);
      if (switchIcon == null) {
        break missingId;
      }

      return new LayoutSwitchBinding((ConstraintLayout) rootView, switchIcon);
    }
    // Only reachable when switch_icon is absent, so the message always ends with that id's name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
  }
}
