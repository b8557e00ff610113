/*
 * Resolves data binding objects for two weight layouts and lists the mappers of other packages the
 * binding runtime also consults. getDataBinder maps a layout id to index 1 or 2 through layoutIds,
 * requires the root view's tag to match that layout, and then builds FormBindingImpl or
 * HeaderBindingImpl. getLayoutId converts a tag back to a layout id through InnerLayoutIdLookup.
 * Both tables and the switch must stay in step.
 */
package com.zalnerix.health;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

//region needs databinding/forms/FormBindingImpl.java
import databinding.forms.FormBindingImpl;
//endregion
//region needs databinding/forms/HeaderBindingImpl.java
import databinding.forms.HeaderBindingImpl;
//endregion

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * An unlisted layout id reads back as 0, which the callers treat as not handled.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.fragment_manual_register_weight, 1);
    layoutIds.put(R.layout.fragment_weigh, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.charts.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_weigh gives 2, and with tag "layout/fragment_weigh_0" yields
    // HeaderBindingImpl.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        //region needs databinding/forms/FormBindingImpl.java
        case  1: {
          // Any other non-null tag throws below, even when it names a valid layout.
          if ("layout/fragment_manual_register_weight_0".equals(tag)) {
            return new FormBindingImpl(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_manual_register_weight is invalid. Received: " + tag));
        }
        //endregion
        //region needs databinding/forms/HeaderBindingImpl.java
        case  2: {
          if ("layout/fragment_weigh_0".equals(tag)) {
            return new HeaderBindingImpl(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_weigh is invalid. Received: " + tag));
        }
        //endregion
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null unless the first view of a known layout has no tag, in which case it throws.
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
    // Null and unknown tags both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR._all is the only binding variable id the module's bindings declare.
    return localId == 0 ? "_all" : null;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_manual_register_weight_0", R.layout.fragment_manual_register_weight);
      sKeys.put("layout/fragment_weigh_0", R.layout.fragment_weigh);
    }
  }
}
