/*
 * Answers the data binding library's lookups for this module: turning a layout id and root views
 * into a binding, a tag into a layout id, and a binding-resource id into its name. The two
 * getDataBinder overloads only check that a root view carries a tag when tagRequiredIds asks for
 * one, then return null. getLayoutId reads InnerLayoutIdLookup and convertBrIdToString reads
 * InnerBrLookup, and both tables are filled once in static initializers.
 */
package com.mivono.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("all")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A positive value for a layout id means its root view must carry a tag; SparseIntArray.get
   * gives 0 for absent keys, which counts as no tag needed.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single base-adapters mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map starts empty, so every non-null tag also yields 0 here.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagId = tagRequiredIds.get(layoutId);
    if(tagId > 0) {
      // Only the first view's tag is checked.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 returns null, since SparseArray.get gives null for missing keys.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds;

    static {
      final int _nextId = 0;

      final HashMap<String, Integer> tmpLayouts = new HashMap<String, Integer>(_nextId);

      layoutIds = tmpLayouts;
    }

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> brNames;

    static {

      // _nextId sizes the table for the one entry registered below.
      final int _nextId = 1;

      final SparseArray<String> tmpLookup = new SparseArray<String>(_nextId);

      // register Br names
      tmpLookup.put(0, "_all");

      brNames = tmpLookup;
    }

    private InnerBrLookup() {
    }
  }
}
