/*
 * Data binding mapper for a module whose lookup tables, layoutIds and nameToId, are created empty.
 * While they stay empty, every lookup yields zero, both getDataBinder overloads return null, and
 * getLayoutId returns 0. collectDependencies lists three further mappers for the data binding
 * framework to consult. convertBrIdToString gives no names.
 */
package com.jalsazo.lib.perfreport;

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
    * Maps a layout id to a module-local id. SparseIntArray.get returns 0 for an absent key, and
    * the binders read 0 as "not one of ours".
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(0);

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localizedLayoutId = layoutIds.get(layoutId);
      // A positive local id with an untagged view throws a RuntimeException. A tagged view, or an
      // id absent from the table, still gets null.
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            // The message is built by moving the last two characters of the literal in front of
            // its first eighteen.
            String s = "ew must have a tagvi";
            String message = s.substring(0, 18);
            message = s.substring(18, 20).concat(message);
            throw new RuntimeException(message);
         }
      }

      return null;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // An empty array returns null before views[0] is read, so it cannot raise
      // ArrayIndexOutOfBoundsException.
      if (views.length == 0) {
         return null;
      } else {
         int localizedLayoutId = layoutIds.get(layoutId);
         if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are not
            // inspected.
            Object tag = views[0].getTag();
            if (tag == null) {
               String s = "ew must have a tagvi";
               String message = s.substring(0, 18);
               message = s.substring(18, 20).concat(message);
               throw new RuntimeException(message);
            }
         }

         return null;
      }
   }

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // The capacity of 3 matches the three mappers added below.
      ArrayList<DataBinderMapper> result = new ArrayList<>(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.jalsazo.lib.ralratia.DataBinderMapperImpl());
      result.add(new com.jalsazo.lib.statistics.DataBinderMapperImpl());
      return result;
   }

   @Override
   public final int getLayoutId(String tag) {
      int layoutId;
      // A null tag and a tag missing from nameToId both give 0.
      if (tag == null) {
         layoutId = 0;
      } else {
         Integer value = DataBinderMapperImpl.NameIds.nameToId.get(tag);
         int id;
         if (value != null) {
            id = value.intValue();
         } else {
            id = 0;
         }

         layoutId = id;
      }

      return layoutId;
   }

   public static final class NameIds {
      /**
       * Maps tag names to layout ids for getLayoutId. It starts empty with capacity 0.
       */
      public static final HashMap<String, Integer> nameToId = new HashMap<>(0);
   }

   @Override
   public final String convertBrIdToString(int localId) {
      // The module's BR names are not kept: no id has a name here.
      return null;
   }
}
