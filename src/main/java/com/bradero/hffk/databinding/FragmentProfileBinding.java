/*
 * Declares the abstract data-binding view holder for a profile screen. Subclasses hand every
 * looked-up view to the constructor, which stores some of them in public final fields that callers
 * read directly. The bound ProfileViewModel sits in the bindable field mViewModel, and writes to
 * it go through the abstract setViewModel, which setVm also calls.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivono.widget.radius.RadiusImageView;
import com.bradero.hffk.business.profile.ProfileViewModel;
import com.bradero.hffk.widget.MSwitch;
import com.bradero.hffk.widget.textview.UiTextView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final IncludePopModuleBinding popModuleBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MSwitch firstSwitch;

  @NonNull
  public final MSwitch secondSwitch;

  @NonNull
  public final MSwitch thirdSwitch;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  /**
   * Holds the bound model, or null before binding or after clearing. Assigning it directly skips
   * the rebind request that setViewModel makes in the subclass.
   */
  @Bindable
  public ProfileViewModel mViewModel;

  @NonNull
  public final TextView valueOneText;

  @NonNull
  public final TextView valueTwoText;

  @NonNull
  public final TextView valueThreeText;

  @NonNull
  public final com.bradero.hffk.widget.textview.UiTextView firstUiText;

  @NonNull
  public final com.bradero.hffk.widget.textview.UiTextView secondUiText;
  @NonNull
  public final ImageView imgRe;
  @NonNull
  public final TextView tvClear;

  /**
   * Arguments are positional and many share the TextView type, so passing them out of order still
   * compiles but puts the wrong view in a field. This order must stay in step with the super call
   * in FragmentProfileBindingImpl.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView avatarImage, UiTextView firstUiText, UiTextView secondUiText, ImageView iconImage,
      IncludePopModuleBinding popModuleBinding, View contentDivider, ConstraintLayout contentLayout,
      Space space, MSwitch firstSwitch, MSwitch secondSwitch, MSwitch thirdSwitch, TextView labelOne,
      TextView labelTwo, TextView labelThree, ConstraintLayout infoLayout, TextView labelFour,
      TextView labelFive, TextView valueOneText, TextView labelSix, TextView valueTwoText,
      TextView labelSeven, TextView labelEight, TextView labelEleven, TextView labelNine,
      TextView labelTen, TextView valueThreeText, TextView labelTwelve, TextView labelThirteen,
      ImageView imgRe, TextView tvClear) {
    // _localFieldCount is the number of observable slots the subclass will register;
    // FragmentProfileBindingImpl passes 4, one for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.firstUiText = firstUiText;
    this.secondUiText = secondUiText;
    this.iconImage = iconImage;
    this.popModuleBinding = popModuleBinding;
    this.contentLayout = contentLayout;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.valueOneText = valueOneText;
    this.labelSix = labelSix;
    this.valueTwoText = valueTwoText;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.valueThreeText = valueThreeText;
    this.imgRe = imgRe;
    this.tvClear = tvClear;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted, and after it the next
   * binding pass reads no LiveData.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Gives callers a second name with the same effect; it adds no logic of its own.
   */
  public void setVm(@Nullable ProfileViewModel viewModel) {
    setViewModel(viewModel);
  }
}
