/*
 * Serves as this module's data binding mapper while holding no layouts of its own. Both lookup
 * tables start empty, so layout and tag queries return null or 0. collectDependencies gives the
 * data binding runtime two other mappers to consult instead.
 */
package com.jalsazo.lib.frame_network;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a tag id. SparseIntArray.get returns 0 for an absent key, so while this
   * table is empty the tag checks below are skipped.
   */
  public static final SparseIntArray layoutIdTags = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalsazo.lib.frame_base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tagId = layoutIdTags.get(layoutId);
    if(tagId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no root view to check, so it yields no binding.
    if(views.length == 0) {
      return null;
    }
    int tagId = layoutIdTags.get(layoutId);
    if(tagId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag, or one missing from sKeys, maps to 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The module's BR names are not kept: no id has a name here.
    return null;
  }
}
