/*
 * Data binding mapper for the settings module. It turns a layout resource id and an inflated root
 * view into the matching generated binding class, and turns a root tag back into a layout id.
 * getDataBinder first maps the R.layout id to a dense local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names that same layout before
 * building the binding. InnerLayoutIdLookup holds the reverse table from tag to layout id, and
 * collectDependencies lists the mappers of other modules that handle layouts this class does not
 * know.
 */
package com.zalnerix.settings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

//region needs app/binding4/SwitchToolbarBindingImpl.java
import app.binding4.SwitchToolbarBindingImpl;
//endregion
//region needs app/binding4/FormBindingImpl.java
import app.binding4.FormBindingImpl;
//endregion
//region needs app/binding4/ListBindingImpl.java
import app.binding4.ListBindingImpl;
//endregion
//region needs app/binding4/RegisterFormBindingImpl.java
import app.binding4.RegisterFormBindingImpl;
//endregion
//region needs app/binding4/ButtonToolbarBindingImpl.java
import app.binding4.ButtonToolbarBindingImpl;
//endregion
//region needs app/binding4/ButtonTextBindingImpl.java
import app.binding4.ButtonTextBindingImpl;
//endregion
//region needs app/binding4/SettingsButtonsScreenBinding.java
import app.binding4.SettingsButtonsScreenBinding;
//endregion
//region needs app/binding4/CompactSwitchScreenBinding.java
import app.binding4.CompactSwitchScreenBinding;
//endregion
//region needs app/binding4/TextInputFormScreenBinding.java
import app.binding4.TextInputFormScreenBinding;
//endregion
//region needs app/binding4/RadioButtonScreenBinding.java
import app.binding4.RadioButtonScreenBinding;
//endregion

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 10 with no gaps. 0 stays free because SparseIntArray.get returns 0
   * for an absent key, which is how getDataBinder detects unknown layouts.
   */
  private static final int LAYOUT_FRAGMENTASSISTANTCONFIG = 1;

  private static final int LAYOUT_FRAGMENTBASCULECONFIG = 2;

  private static final int LAYOUT_FRAGMENTCHANGELANGUAGE = 3;

  private static final int LAYOUT_FRAGMENTDATAACCESSSETTINGS = 4;

  private static final int LAYOUT_FRAGMENTDATADOWNLOADSETTINGS = 5;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTMAINSETTINGS = 7;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONNOTICESSETTINGS = 8;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATIONSETTINGS = 9;

  private static final int LAYOUT_ITEMCHANGELANGUAGE = 10;

  /**
   * Maps each R.layout id of this module to its local code; the capacity of 10 matches the ten
   * entries below. It is filled once during class initialization and only read afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant_config, LAYOUT_FRAGMENTASSISTANTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bascule_config, LAYOUT_FRAGMENTBASCULECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_language, LAYOUT_FRAGMENTCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_access_settings, LAYOUT_FRAGMENTDATAACCESSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_download_settings, LAYOUT_FRAGMENTDATADOWNLOADSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_settings, LAYOUT_FRAGMENTMAINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_notices_settings, LAYOUT_FRAGMENTNOTIFICATIONNOTICESSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information_settings, LAYOUT_FRAGMENTPERSONALINFORMATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_language, LAYOUT_ITEMCHANGELANGUAGE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not a key, so get returns 0, the check below
    // fails, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only proof that the view came from the expected layout, so a view without
      // one fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the prefix layout/ and the suffix
      // _0. Any other tag for a known layout throws IllegalArgumentException naming the layout and
      // the tag received.
      switch(localizedLayoutId) {
        //region needs app/binding4/SwitchToolbarBindingImpl.java
        case  LAYOUT_FRAGMENTASSISTANTCONFIG: {
          if("layout/fragment_assistant_config_0".equals(tag)) {
            // The binding is built from the root view alone; the component argument is not passed
            // on.
            return new SwitchToolbarBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant_config is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/binding4/FormBindingImpl.java
        case  LAYOUT_FRAGMENTBASCULECONFIG: {
          if("layout/fragment_bascule_config_0".equals(tag)) {
            return new FormBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_bascule_config is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/binding4/ListBindingImpl.java
        case  LAYOUT_FRAGMENTCHANGELANGUAGE: {
          if("layout/fragment_change_language_0".equals(tag)) {
            return new ListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/binding4/RegisterFormBindingImpl.java
        case  LAYOUT_FRAGMENTDATAACCESSSETTINGS: {
          if("layout/fragment_data_access_settings_0".equals(tag)) {
            return new RegisterFormBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_access_settings is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/binding4/ButtonToolbarBindingImpl.java
        case  LAYOUT_FRAGMENTDATADOWNLOADSETTINGS: {
          if("layout/fragment_data_download_settings_0".equals(tag)) {
            return new ButtonToolbarBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_download_settings is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/binding4/ButtonTextBindingImpl.java
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if("layout/fragment_delete_account_0".equals(tag)) {
            return new ButtonTextBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/binding4/SettingsButtonsScreenBinding.java
        case  LAYOUT_FRAGMENTMAINSETTINGS: {
          if("layout/fragment_main_settings_0".equals(tag)) {
            return new SettingsButtonsScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_settings is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/binding4/CompactSwitchScreenBinding.java
        case  LAYOUT_FRAGMENTNOTIFICATIONNOTICESSETTINGS: {
          if("layout/fragment_notification_notices_settings_0".equals(tag)) {
            return new CompactSwitchScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_notices_settings is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/binding4/TextInputFormScreenBinding.java
        case  LAYOUT_FRAGMENTPERSONALINFORMATIONSETTINGS: {
          if("layout/fragment_personal_information_settings_0".equals(tag)) {
            return new TextInputFormScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information_settings is invalid. Received: " + tag);
        }
        //endregion
        //region needs app/binding4/RadioButtonScreenBinding.java
        case  LAYOUT_ITEMCHANGELANGUAGE: {
          if("layout/item_change_language_0".equals(tag)) {
            return new RadioButtonScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_change_language is invalid. Received: " + tag);
        }
        //endregion
      }
    }
    // Null for a layout this mapper does not own, so another mapper can handle it.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout whose first view has no tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added, and the list keeps the order in which
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the data binding library's base adapters mapper; the rest belong to other
    // modules of the app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.healthconnect.DataBinderMapperImpl());
    result.add(new com.zalnerix.icebreaker.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so 0 always means no layout.
    if (tag == null) {
      return 0;
    }
    // Example: layout/fragment_main_settings_0 returns R.layout.fragment_main_settings. The same
    // name ending in _1 is not a key, so get yields null and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR._all is the only binding variable id the module's bindings declare.
    return localId == 0 ? "_all" : null;
  }

  /**
   * The map sits in a nested class so it is built on the first getLayoutId call, not when the
   * mapper loads. The JVM runs its static block once and publishes the result to all threads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the switch in getDataBinder: each tag accepted there is a key here and maps to
     * the same layout id. Adding a layout means updating both tables and the codes above.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_assistant_config_0", R.layout.fragment_assistant_config);
      sKeys.put("layout/fragment_bascule_config_0", R.layout.fragment_bascule_config);
      sKeys.put("layout/fragment_change_language_0", R.layout.fragment_change_language);
      sKeys.put("layout/fragment_data_access_settings_0", R.layout.fragment_data_access_settings);
      sKeys.put("layout/fragment_data_download_settings_0", R.layout.fragment_data_download_settings);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_main_settings_0", R.layout.fragment_main_settings);
      sKeys.put("layout/fragment_notification_notices_settings_0", R.layout.fragment_notification_notices_settings);
      sKeys.put("layout/fragment_personal_information_settings_0", R.layout.fragment_personal_information_settings);
      sKeys.put("layout/item_change_language_0", R.layout.item_change_language);
    }
  }
}
