/*
 * Maps Android layout resource ids to the data-binding classes for this module and back again. The
 * static `layoutCodes` table turns a layout id into a local code from 1 to 33. `getDataBinder`
 * switches on that code, checks the root view's tag against an expected decoded string, and then
 * builds the matching `*BindingImpl`. `getLayoutId` and `convertBrIdToString` read two nested
 * static tables: one maps tag strings to layout ids, the other maps binding-variable ids to names.
 * Those tables are filled once, during class initialization, on first access.
 * `collectDependencies` names two more mappers that cover layouts this one does not handle.
 */
package com.bradero.hffk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.hffk.databinding.ActivitySplashBindingImpl;
import com.bradero.hffk.databinding.AgreementBindingImpl;
import com.bradero.hffk.databinding.FragmentAboutBindingImpl;
import com.bradero.hffk.databinding.FragmentFakeInstallBindingImpl;
import com.bradero.hffk.databinding.FragmentFakeVideoBindingImpl;
import com.bradero.hffk.databinding.FragmentFakeWithdrawBindingImpl;
import com.bradero.hffk.databinding.FragmentFillcodeBindingImpl;
import com.bradero.hffk.databinding.FragmentFriends2BindingImpl;
import com.bradero.hffk.databinding.FragmentFriendsBindingImpl;
import com.bradero.hffk.databinding.FragmentInviteMoney2BindingImpl;
import com.bradero.hffk.databinding.FragmentInviteMoneyBindingImpl;
import com.bradero.hffk.databinding.FragmentLoginBindingImpl;
import com.bradero.hffk.databinding.FragmentOnlyRecyclerBindingImpl;
import com.bradero.hffk.databinding.FragmentProfileBindingImpl;
import com.bradero.hffk.databinding.FragmentUnregisteredBindingImpl;
import com.bradero.hffk.databinding.FragmentWithdraw2BindingImpl;
import com.bradero.hffk.databinding.FragmentWithdrawBindingImpl;
import com.bradero.hffk.databinding.FragmentWithdrawRecordBindingImpl;
import com.bradero.hffk.databinding.MarketPrivacyAgreementBindingImpl;
import com.bradero.hffk.databinding.OverlayWechatBindingImpl;
import com.bradero.hffk.databinding.PopupLogoutBindingImpl;
import com.bradero.hffk.databinding.PopupPrivacyAgreementBindingImpl;
import com.bradero.hffk.databinding.PopupQrcodeBindingImpl;
import com.bradero.hffk.databinding.PopupRulerBindingImpl;
import com.bradero.hffk.databinding.PopupStepBindingImpl;
import com.bradero.hffk.databinding.PrivacyBindingImpl;
import com.bradero.hffk.databinding.RealNameFinishTipsBindingImpl;
import com.bradero.hffk.databinding.RealNameMinorTipsBindingImpl;
import com.bradero.hffk.databinding.RealNameTipsBindingImpl;
import com.bradero.hffk.databinding.RealNameVerifiedBindingImpl;
import com.bradero.hffk.databinding.UpgradeBindingImpl;
import com.bradero.hffk.databinding.UpgradeMustBindingImpl;
import com.bradero.hffk.databinding.WebLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registry for the 33 layouts in this module that use data binding. All of its state is static and
 * written only in static initializers, so instances hold no data of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are `R.layout` resource ids and values are the local codes 1 to 33. `SparseIntArray.get`
   * returns 0 for a missing key, so 0 is kept free to mean "not a layout of this module". The
   * constructor argument 33 only sizes the backing arrays up front and does not cap the table.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(33);

  static {
    // Each code here must equal the `case` label in `getDataBinder` that builds the binding for
    // the same layout. If a line is renumbered or reordered without changing the switch, the wrong
    // `BindingImpl` is built or the layout falls through to null.
    layoutCodes.put(com.bradero.hffk.R.layout.agreement, 1);
    layoutCodes.put(com.bradero.hffk.R.layout.market_privacy_agreement, 2);
    layoutCodes.put(com.bradero.hffk.R.layout.popup_logout, 3);
    layoutCodes.put(com.bradero.hffk.R.layout.popup_privacy_agreement, 4);
    layoutCodes.put(com.bradero.hffk.R.layout.privacy, 5);
    layoutCodes.put(com.bradero.hffk.R.layout.real_name_finish_tips, 6);
    layoutCodes.put(com.bradero.hffk.R.layout.real_name_minor_tips, 7);
    layoutCodes.put(com.bradero.hffk.R.layout.real_name_tips, 8);
    layoutCodes.put(com.bradero.hffk.R.layout.real_name_verified, 9);
    layoutCodes.put(com.bradero.hffk.R.layout.upgrade, 10);
    layoutCodes.put(com.bradero.hffk.R.layout.upgrade_must, 11);
    layoutCodes.put(com.bradero.hffk.R.layout.web_layout, 12);
    layoutCodes.put(com.bradero.hffk.R.layout.activity_splash, 13);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_about, 14);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_fake_install, 15);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_fake_video, 16);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_fake_withdraw, 17);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_fillcode, 18);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_friends, 19);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_friends2, 20);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_invite_money, 21);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_invite_money2, 22);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_login, 23);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_only_recycler, 24);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_profile, 25);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_unregistered, 26);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_withdraw, 27);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_withdraw2, 28);
    layoutCodes.put(com.bradero.hffk.R.layout.fragment_withdraw_record, 29);
    layoutCodes.put(com.bradero.hffk.R.layout.overlay_wechat, 30);
    layoutCodes.put(com.bradero.hffk.R.layout.popup_qrcode, 31);
    layoutCodes.put(com.bradero.hffk.R.layout.popup_ruler, 32);
    layoutCodes.put(com.bradero.hffk.R.layout.popup_step, 33);
  }

  /**
   * Returns a new list on every call holding two further mappers. Layouts this mapper returns null
   * for can be resolved by one of them. The initial capacity 2 equals the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivono.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. The caller's resource id is first reduced to a
   * local code, and the root view's tag is then checked before the matching implementation is
   * built. The result is null for unknown layouts; a known layout with a missing or unexpected tag
   * throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, `R.layout.popup_logout` yields 3, and case 3 below returns a
    // `PopupLogoutBindingImpl`. Any id not put in the static block yields 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A code of 0 or less skips every check and reaches the final `return null`, so views from
    // unmapped layouts are never inspected.
    if(localizedLayoutId > 0) {
      // The tag read here is the only data the switch compares. A view with no tag is rejected
      // before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        // The message is produced by the decoder at throw time. This is a `RuntimeException`
        // rather than a null return, so the caller cannot mistake a tagless view for an unmapped
        // layout.
        throw new RuntimeException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // All 33 cases follow the same pattern. Each compares the tag with its own expected string
      // and either returns a new binding or throws. The switch has no default, but every code
      // stored in `layoutCodes` has a case, so a code above 0 always ends in a return or a throw.
      switch(localizedLayoutId) {
        case  1: {
          // `equals` is called on the decoded string rather than on the tag. A tag of some other
          // type therefore compares false and leads to the exception below, not a
          // `ClassCastException`.
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new AgreementBindingImpl(component, view);
          }
          // String concatenation appends the tag through `String.valueOf`. The message therefore
          // shows whatever object the view actually carried.
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  2: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new MarketPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  3: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PopupLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  4: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PopupPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  5: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // Cases 6 to 9 cover the four `real_name` layouts, in the order they were registered.
        case  6: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new RealNameFinishTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  7: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new RealNameMinorTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  8: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new RealNameTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  9: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new RealNameVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  10: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new UpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  11: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new UpgradeMustBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // Code 12 is the last of the first group. Codes 13 onward begin with the activity layout
        // and then the fragment layouts, matching the order of the static block.
        case  12: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new WebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  13: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  14: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  15: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFakeInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  16: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFakeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  17: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFakeWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  18: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFillcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  19: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  20: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFriends2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // Codes 21 and 22 are the two `invite_money` variants. Swapping their numbers in
        // `layoutCodes` alone would build each layout's binding on the other's view.
        case  21: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentInviteMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  22: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentInviteMoney2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  23: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  24: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentOnlyRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  25: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  26: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentUnregisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  27: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  28: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentWithdraw2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  29: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  30: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new OverlayWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  31: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PopupQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  32: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PopupRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // Code 33 is the highest value stored in `layoutCodes`, so no further cases are reachable.
        case  33: {
          if(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PopupStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Reached only when the layout id is not in `layoutCodes`. Returning null signals that this
    // mapper does not handle the layout and leaves it to another mapper.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. A null or empty array, or an unmapped
   * layout id, gives null before any view is touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-missing rule as the single-view overload.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(!(localizedLayoutId > 0)) {
      return null;
    }
    // Only the first view's tag is read; the other views in the array are not examined.
    Object tag = views[0].getTag();
    if(tag == null) {
      // As in the single-view overload, a mapped layout whose first root has no tag throws instead
      // of returning null.
      throw new RuntimeException(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // Once the tag check passes, the method still returns null. No layout registered here is built
    // from a view array.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an `R.layout` id. It returns 0 both for a null tag and for
   * a string missing from `InnerLayoutIdLookup.sKeys`.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup. A null tag therefore returns 0 directly and
    // never reaches `HashMap.get`, which would also return null for it.
    if (tag == null) {
      return 0;
    }
    // The result stays boxed so that a missing key can be tested for null. Unboxing the return
    // value of `get` directly would throw `NullPointerException` for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads `InnerBrLookup.sKeys` directly. `SparseArray.get` returns null for any id other than the
   * two stored, so callers must handle a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A separate nested class, so this table is built on the first call to `getLayoutId` rather than
   * when the outer class loads. Keys are the decoded tag strings and values are the same
   * `R.layout` ids that appear in `layoutCodes`.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 33 is rounded up to a 64-bucket table with a resize threshold of 48
     * at the default load factor of 0.75. All 33 entries therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is decoded once, while the static initializer runs. If two decoded keys were
      // equal, the later `put` would replace the earlier layout id and the map would hold fewer
      // than 33 entries.
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.agreement);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.market_privacy_agreement);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.popup_logout);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.popup_privacy_agreement);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.privacy);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.real_name_finish_tips);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.real_name_minor_tips);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.real_name_tips);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.real_name_verified);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.upgrade);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.upgrade_must);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.web_layout);
      // From here the layout order follows `layoutCodes`, which makes it easy to check entries
      // side by side. Lookup does not depend on this order, because the map is keyed by string.
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.activity_splash);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_about);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_fake_install);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_fake_video);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_fake_withdraw);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_fillcode);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_friends);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_friends2);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_invite_money);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_invite_money2);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_login);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_only_recycler);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_profile);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_unregistered);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_withdraw);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_withdraw2);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.fragment_withdraw_record);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.overlay_wechat);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.popup_qrcode);
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.popup_ruler);
      // The last entry must name the same layout as code 33. Adding a layout requires an entry in
      // this map, in `layoutCodes`, and in the switch.
      sKeys.put(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), com.bradero.hffk.R.layout.popup_step);
    }
  }

  /**
   * Binding-variable id to name table used by `convertBrIdToString`. Like the layout lookup, it is
   * filled when this nested class is first used.
   */
  public static class InnerBrLookup {
    /**
     * The capacity 2 matches the two ids put below. `SparseArray` keeps its keys sorted, so
     * inserting 0 and then 1 appends without shifting.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is filled first, with its name decoded once during class initialization. Id 1 follows
      // on the next line.
      sKeys.put(0, decoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(1, decoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
