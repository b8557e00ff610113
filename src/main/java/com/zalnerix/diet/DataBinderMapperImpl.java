/*
 * Resolves data binding objects for six diet screen and item layouts and names the package mappers
 * the binding runtime should also consult. getDataBinder turns a layout id into an index through
 * layoutIds, then requires the root view's tag to equal that layout's tag string before building
 * the matching binding class. getLayoutId goes from tag back to layout id through
 * InnerLayoutIdLookup. Adding a layout means updating layoutIds, the switch and sKeys together.
 */
package com.zalnerix.diet;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//region needs app/databinding2/CardItemBinding.java
import app.databinding2.CardItemBinding;
//endregion
//region needs app/databinding2/CalendarWeekScreenBinding.java
import app.databinding2.CalendarWeekScreenBinding;
//endregion
//region needs app/databinding2/EditFormScreenBinding.java
import app.databinding2.EditFormScreenBinding;
//endregion
//region needs app/databinding2/HeaderActionScreenBinding.java
import app.databinding2.HeaderActionScreenBinding;
//endregion
//region needs app/databinding2/ProgressStatsItemBinding.java
import app.databinding2.ProgressStatsItemBinding;
//endregion
//region needs app/databinding2/SettingsSwitchBinding.java
import app.databinding2.SettingsSwitchBinding;
//endregion

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each handled layout id to an index from 1 to 6 that selects a switch case. Unlisted ids
   * read back as 0, which the callers treat as "not handled".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.component_info_diet, 1);
    layoutIds.put(R.layout.component_intake_menu_diet, 2);
    layoutIds.put(R.layout.fragment_diet, 3);
    layoutIds.put(R.layout.fragment_diet_lopd, 4);
    layoutIds.put(R.layout.fragment_generate_diet, 5);
    layoutIds.put(R.layout.item_intake_menu_button_diet, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_diet_lopd gives 4, which leads to HeaderActionScreenBinding
    // once the tag matches.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag means the view cannot be matched to a layout, so it throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        //region needs app/databinding2/ProgressStatsItemBinding.java
        case  1: {
          // The tag must match exactly. A tag that belongs to another layout still lands here and
          // throws below.
          if ("layout/component_info_diet_0".equals(tag)) {
            return new ProgressStatsItemBinding(view);
          }
          throw new IllegalArgumentException(("The tag for component_info_diet is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/databinding2/SettingsSwitchBinding.java
        case  2: {
          if ("layout/component_intake_menu_diet_0".equals(tag)) {
            return new SettingsSwitchBinding(view);
          }
          throw new IllegalArgumentException(("The tag for component_intake_menu_diet is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/databinding2/CalendarWeekScreenBinding.java
        case  3: {
          if ("layout/fragment_diet_0".equals(tag)) {
            return new CalendarWeekScreenBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_diet is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/databinding2/HeaderActionScreenBinding.java
        case  4: {
          if ("layout/fragment_diet_lopd_0".equals(tag)) {
            return new HeaderActionScreenBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_diet_lopd is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/databinding2/EditFormScreenBinding.java
        case  5: {
          if ("layout/fragment_generate_diet_0".equals(tag)) {
            return new EditFormScreenBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_generate_diet is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/databinding2/CardItemBinding.java
        case  6: {
          if ("layout/item_intake_menu_button_diet_0".equals(tag)) {
            return new CardItemBinding(view);
          }
          throw new IllegalArgumentException(("The tag for item_intake_menu_button_diet is invalid. Received: " + tag));
        }
        //endregion
      }
    }
    // Reached only for layout ids this mapper does not list, signalling the caller to look
    // elsewhere.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for an empty array. Otherwise it only checks the first view's tag and, having
    // no cases, returns null unless that tag is missing.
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
    // For example, "layout/fragment_generate_diet_0" yields R.layout.fragment_generate_diet.
    // Unknown tags yield 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR._all is the only binding variable id the module's bindings declare.
    return localId == 0 ? "_all" : null;
  }

  /**
   * The nested holder class delays filling sKeys until getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/component_info_diet_0", R.layout.component_info_diet);
      sKeys.put("layout/component_intake_menu_diet_0", R.layout.component_intake_menu_diet);
      sKeys.put("layout/fragment_diet_0", R.layout.fragment_diet);
      sKeys.put("layout/fragment_diet_lopd_0", R.layout.fragment_diet_lopd);
      sKeys.put("layout/fragment_generate_diet_0", R.layout.fragment_generate_diet);
      sKeys.put("layout/item_intake_menu_button_diet_0", R.layout.item_intake_menu_button_diet);
    }
  }
}
