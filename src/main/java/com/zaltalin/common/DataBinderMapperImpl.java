// Generated glue (the data binding compiler is not available here): the data binding mapper of
// the common module, whose data binding layouts are the shared dialogs and items that the app's
// screens inflate or include through DataBindingUtil.
package com.zaltalin.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//region needs app/databinding3/InfoDialogBindingImpl.java
import app.databinding3.InfoDialogBindingImpl;
//endregion
//region needs app/databinding3/OptionButtonWithTextBinding.java
import app.databinding3.OptionButtonWithTextBinding;
//endregion
//region needs app/databinding3/PermissionDialogBindingImpl.java
import app.databinding3.PermissionDialogBindingImpl;
//endregion
import app.databinding3.ProgressBarBinding;
//region needs app/databinding3/ProgressToolbarBindingImpl.java
import app.databinding3.ProgressToolbarBindingImpl;
//endregion
//region needs app/databinding3/RadioRowBindingImpl.java
import app.databinding3.RadioRowBindingImpl;
//endregion
import app.databinding3.TextStatsBinding;
//region needs app/databinding3/TextStatsFullBinding.java
import app.databinding3.TextStatsFullBinding;
//endregion
//region needs app/databinding3/TwoTextAltBinding.java
import app.databinding3.TwoTextAltBinding;
//endregion

import com.Zaltalin.TgApp.R;

/**
 * Turns a view inflated from one of nine layouts into its binding class, and maps a root tag back
 * to its layout id. Two tables hold the same nine layouts. INTERNAL_LAYOUT_ID_LOOKUP keys R.layout
 * ids to the local numbers that getDataBinder's switch picks on. InnerLayoutIdLookup keys tags to
 * R.layout ids for getLayoutId. A new layout needs a constant, an entry in each table and a case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get answers 0 for a missing key, so 0
   * has to stay free to mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ITEMOPTIONBUTTONWITHTEXT = 1;
  private static final int LAYOUT_LAYOUTBUTTONBASE = 2;
  private static final int LAYOUT_LAYOUTFOURTEXTROW = 3;
  private static final int LAYOUT_LAYOUTPERMISSIONDIALOG = 4;
  private static final int LAYOUT_LAYOUTPROGRESSBARBASE = 5;
  private static final int LAYOUT_LAYOUTTEXTSTATSBASE = 6;
  private static final int LAYOUT_LAYOUTTWOTEXTALTBASE = 7;
  private static final int LAYOUT_PROGRESSTOOLBAR = 8;
  private static final int LAYOUT_SINGLESELECTORITEM = 9;

  /**
   * The static block below fills it once when the class loads; after that it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each key is an R.layout id and each value is one of the constants above; for example,
    // R.layout.progress_toolbar maps to 8.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_button_with_text, LAYOUT_ITEMOPTIONBUTTONWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_button_base, LAYOUT_LAYOUTBUTTONBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_four_text_row, LAYOUT_LAYOUTFOURTEXTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_dialog, LAYOUT_LAYOUTPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_bar_base, LAYOUT_LAYOUTPROGRESSBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_stats_base, LAYOUT_LAYOUTTEXTSTATSBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_two_text_alt_base, LAYOUT_LAYOUTTWOTEXTALTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_toolbar, LAYOUT_PROGRESSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_selector_item, LAYOUT_SINGLESELECTORITEM);
  }

  /**
   * A layout id outside the nine returns null, while a known id whose root view has no tag or the
   * wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, which skips the whole block. Trace:
    // R.layout.progress_toolbar gives 8, and the tag "layout/progress_toolbar_0" then builds a
    // ProgressToolbarBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is the only check that the view belongs to the given layout id, so a view with no
      // tag at all is refused before any case is tried.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string of the form "layout/<layout name>_0". Any
      // other tag, such as "layout/progress_toolbar_1", throws IllegalArgumentException naming the
      // layout and the tag received.
      switch (localizedLayoutId) {
        //region needs app/databinding3/OptionButtonWithTextBinding.java
        case LAYOUT_ITEMOPTIONBUTTONWITHTEXT:
          if ("layout/item_option_button_with_text_0".equals(tag)) {
            return new OptionButtonWithTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_option_button_with_text is invalid. Received: " + tag);
        //endregion
        //region needs app/databinding3/InfoDialogBindingImpl.java
        case LAYOUT_LAYOUTBUTTONBASE:
          // The binding class names do not follow the layout names here. layout_button_base binds
          // through InfoDialogBindingImpl and layout_four_text_row through TextStatsFullBinding,
          // and this switch is the one place where each pair is matched.
          if ("layout/layout_button_base_0".equals(tag)) {
            return new InfoDialogBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for layout_button_base is invalid. Received: " + tag);
        //endregion
        //region needs app/databinding3/TextStatsFullBinding.java
        case LAYOUT_LAYOUTFOURTEXTROW:
          if ("layout/layout_four_text_row_0".equals(tag)) {
            return new TextStatsFullBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_four_text_row is invalid. Received: " + tag);
        //endregion
        //region needs app/databinding3/PermissionDialogBindingImpl.java
        case LAYOUT_LAYOUTPERMISSIONDIALOG:
          if ("layout/layout_permission_dialog_0".equals(tag)) {
            return new PermissionDialogBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for layout_permission_dialog is invalid. Received: " + tag);
        //endregion
        case LAYOUT_LAYOUTPROGRESSBARBASE:
          if ("layout/layout_progress_bar_base_0".equals(tag)) {
            return new ProgressBarBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_bar_base is invalid. Received: " + tag);
        case LAYOUT_LAYOUTTEXTSTATSBASE:
          if ("layout/layout_text_stats_base_0".equals(tag)) {
            return new TextStatsBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_text_stats_base is invalid. Received: " + tag);
        //region needs app/databinding3/TwoTextAltBinding.java
        case LAYOUT_LAYOUTTWOTEXTALTBASE:
          if ("layout/layout_two_text_alt_base_0".equals(tag)) {
            return new TwoTextAltBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_two_text_alt_base is invalid. Received: " + tag);
        //endregion
        //region needs app/databinding3/ProgressToolbarBindingImpl.java
        case LAYOUT_PROGRESSTOOLBAR:
          if ("layout/progress_toolbar_0".equals(tag)) {
            return new ProgressToolbarBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for progress_toolbar is invalid. Received: " + tag);
        //endregion
        //region needs app/databinding3/RadioRowBindingImpl.java
        case LAYOUT_SINGLESELECTORITEM:
          if ("layout/single_selector_item_0".equals(tag)) {
            return new RadioRowBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for single_selector_item is invalid. Received: " + tag);
        //endregion
        default:
          // Ids in the table never reach this, since every local number from 1 to 9 has its own
          // case; the break only leaves the switch so that null is returned.
          break;
      }
    }
    // This is reached only when the layout id is not one of the nine.
    return null;
  }

  /**
   * No layout here is bound from several root views, so this overload returns null for every
   * layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * This is the reverse of the tag check above; for example, "layout/single_selector_item_0" gives
   * back R.layout.single_selector_item.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which means the layout does not belong to this
    // mapper.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all", and every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Keeping the map in its own nested class means the JVM builds it only when getLayoutId first
   * reads sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its keys must match the strings compared in getDataBinder's cases character for character,
     * with one entry for each of the nine layouts.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/item_option_button_with_text_0", R.layout.item_option_button_with_text);
      sKeys.put("layout/layout_button_base_0", R.layout.layout_button_base);
      sKeys.put("layout/layout_four_text_row_0", R.layout.layout_four_text_row);
      sKeys.put("layout/layout_permission_dialog_0", R.layout.layout_permission_dialog);
      sKeys.put("layout/layout_progress_bar_base_0", R.layout.layout_progress_bar_base);
      sKeys.put("layout/layout_text_stats_base_0", R.layout.layout_text_stats_base);
      sKeys.put("layout/layout_two_text_alt_base_0", R.layout.layout_two_text_alt_base);
      sKeys.put("layout/progress_toolbar_0", R.layout.progress_toolbar);
      sKeys.put("layout/single_selector_item_0", R.layout.single_selector_item);
    }
  }
}
