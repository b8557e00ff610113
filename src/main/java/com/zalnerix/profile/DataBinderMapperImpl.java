/*
 * Maps the one data-bound layout of this module, fragment_app_fit, to its binding class and lists
 * the mappers of the other modules it depends on. A layout resource id is first turned into a
 * small local key through layoutIds. getDataBinder then checks the root view's tag before it
 * builds a ShopCategoriesBinding. getLayoutId works the other way, from a tag string back to the
 * resource id. Layouts or tags this mapper does not know give null or 0 rather than an error.
 */
package com.zalnerix.profile;

//region needs binding/ShopCategoriesBinding.java
import binding.ShopCategoriesBinding;
//endregion

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  final static int LAYOUT_FRAGMENTAPPFIT = 1;

  /**
   * Keys are R.layout ids and values are the local constants, which start at 1. SparseIntArray.get
   * returns 0 for a missing key, so 0 means the layout is not this module's, and every local
   * constant must stay above 0.
   */
  public static final SparseIntArray layoutIds;
  static {
    SparseIntArray tempKeys = new SparseIntArray(1);
    tempKeys.put(com.zalnerix.profile.R.layout.fragment_app_fit, LAYOUT_FRAGMENTAPPFIT);
    layoutIds = tempKeys;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen mappers added below, and the list keeps the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.health.DataBinderMapperImpl());
    result.add(new com.zalnerix.healthconnect.DataBinderMapperImpl());
    result.add(new com.zalnerix.healthtest.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    result.add(new com.zalnerix.training.DataBinderMapperImpl());
    result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
    result.add(new com.zalnerix.workout.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // An unknown layout id reads as 0, skips the tag check and falls through to return null,
    // leaving the layout to the other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        //region needs binding/ShopCategoriesBinding.java
        case  LAYOUT_FRAGMENTAPPFIT: {
          // For example, a view tagged "layout/fragment_app_fit_0" gets a new
          // ShopCategoriesBinding, and any other non-null tag on this layout throws.
          if ("layout/fragment_app_fit_0".equals(tag)) {
            return new ShopCategoriesBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_fit is invalid. Received: " + tag);
        }
        //endregion
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup. A known layout whose first view has no tag
    // throws. Every other path returns null, so this mapper never builds a binding from several
    // root views.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR._all is the only binding variable id the module's bindings declare.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Holder class: sKeys is filled the first time getLayoutId reads it, not when the mapper class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_app_fit_0", com.zalnerix.profile.R.layout.fragment_app_fit);
    }
  }
}
