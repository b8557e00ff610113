/*
 * Resolves data binding objects for four poll layouts and lists the other package mappers the
 * binding runtime also consults. A layout resource id is mapped through layoutIds to a small
 * index, the root view's tag is checked against the expected tag string, and only a match builds a
 * binding object. getLayoutId runs the reverse path, from tag to resource id, through
 * InnerLayoutIdLookup. layoutIds, the switch cases and sKeys must all list the same layouts.
 */
package com.zalnerix.diary;

//region needs app/binding/ButtonPanelDataBinding.java
import app.binding.ButtonPanelDataBinding;
//endregion
//region needs app/binding/DoubleTextPanelDataBinding.java
import app.binding.DoubleTextPanelDataBinding;
//endregion
//region needs app/binding/RadioPanelDataBinding.java
import app.binding.RadioPanelDataBinding;
//endregion
//region needs app/binding/SliderPanelDataBinding.java
import app.binding.SliderPanelDataBinding;
//endregion

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each handled R.layout id to an index from 1 to 4 that picks a switch case below.
   * SparseIntArray.get returns 0 for any id not put here, and 0 marks a layout as not handled, so
   * indices must start at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.dialog_layout_poll_face_block, 1);
    layoutIds.put(R.layout.dialog_layout_poll_face_block_with_details, 2);
    layoutIds.put(R.layout.footer_custom_poll, 3);
    layoutIds.put(R.layout.item_poll_radio_button, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 23 matches the 23 mappers added below. Each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.booking.DataBinderMapperImpl());
    result.add(new com.zalnerix.chat.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.diet.DataBinderMapperImpl());
    result.add(new com.zalnerix.facerecognition.DataBinderMapperImpl());
    result.add(new com.zalnerix.health.DataBinderMapperImpl());
    result.add(new com.zalnerix.healthconnect.DataBinderMapperImpl());
    result.add(new com.zalnerix.icebreaker.DataBinderMapperImpl());
    result.add(new com.zalnerix.inductionassistant.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.notifications.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.questionnaires.DataBinderMapperImpl());
    result.add(new com.zalnerix.rewards.DataBinderMapperImpl());
    result.add(new com.zalnerix.services.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    result.add(new com.zalnerix.shop.DataBinderMapperImpl());
    result.add(new com.zalnerix.training.DataBinderMapperImpl());
    result.add(new com.zalnerix.virtualclasses.DataBinderMapperImpl());
    result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
    result.add(new com.zalnerix.workout.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.footer_custom_poll gives 3, while a layout id not in the table gives 0
    // and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag shows which layout the view came from. A null tag is treated as an
      // error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        //region needs app/binding/SliderPanelDataBinding.java
        case  1: {
          // Only this exact string matches. Any other non-null tag throws below, so a view with an
          // unexpected tag fails instead of getting the wrong binding class.
          if ("layout/dialog_layout_poll_face_block_0".equals(tag)) {
            return new SliderPanelDataBinding(view);
          }
          throw new IllegalArgumentException(("The tag for dialog_layout_poll_face_block is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/binding/DoubleTextPanelDataBinding.java
        case  2: {
          if ("layout/dialog_layout_poll_face_block_with_details_0".equals(tag)) {
            return new DoubleTextPanelDataBinding(view);
          }
          throw new IllegalArgumentException(("The tag for dialog_layout_poll_face_block_with_details is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/binding/ButtonPanelDataBinding.java
        case  3: {
          if ("layout/footer_custom_poll_0".equals(tag)) {
            return new ButtonPanelDataBinding(view);
          }
          throw new IllegalArgumentException(("The tag for footer_custom_poll is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/binding/RadioPanelDataBinding.java
        case  4: {
          if ("layout/item_poll_radio_button_0".equals(tag)) {
            return new RadioPanelDataBinding(view);
          }
          throw new IllegalArgumentException(("The tag for item_poll_radio_button is invalid. Received: " + tag));
        }
        //endregion
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload only guards against an empty array and checks the first view's tag for a known
    // layout. It has no cases, so it returns null whenever it does not throw.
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
    // For example, "layout/item_poll_radio_button_0" gives R.layout.item_poll_radio_button. An
    // unknown tag, like a null one, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR._all is the only binding variable id the module's bindings declare.
    return localId == 0 ? "_all" : null;
  }

  /**
   * The map lives in a nested class, so it is built only when getLayoutId first reads sKeys, not
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_layout_poll_face_block_0", R.layout.dialog_layout_poll_face_block);
      sKeys.put("layout/dialog_layout_poll_face_block_with_details_0", R.layout.dialog_layout_poll_face_block_with_details);
      sKeys.put("layout/footer_custom_poll_0", R.layout.footer_custom_poll);
      sKeys.put("layout/item_poll_radio_button_0", R.layout.item_poll_radio_button);
    }
  }
}
