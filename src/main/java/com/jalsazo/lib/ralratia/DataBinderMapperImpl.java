/*
 * Data binding mapper with empty lookup tables: getLayoutId returns 0 for every tag and both
 * getDataBinder methods return null, after checking that a view is tagged when its layout has a
 * positive binding id. collectDependencies hands the base adapters' mapper to the data binding
 * framework so lookups can continue there.
 */
package com.jalsazo.lib.ralratia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final class LayoutIdHolder {

    /**
     * Tag-to-layout-id table, created empty; getLayoutId treats a missing tag as 0.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);

  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * Layout id to binding id table; SparseIntArray.get returns 0 for an absent key, so an unlisted
   * layout skips the tag check.
   */
  public static final SparseIntArray bindingIds = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    int id = bindingIds.get(layoutId);
    if (id > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("ew must have a tagvi".substring(18, 20) + "ew must have a tagvi".substring(0, 18));
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] view, int layoutId) {
    // An empty array has no root view to check, so null is returned at once.
    if(view.length == 0) {
      return null;
    }
    int id = bindingIds.get(layoutId);
    if (id > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("ew must have a tagvi".substring(18, 20) + "ew must have a tagvi".substring(0, 18));
      }
    }
    return null;
  }
  
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The module's BR names are not kept: no id has a name here.
    return null;
  }
}
