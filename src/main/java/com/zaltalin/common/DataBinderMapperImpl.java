// Generated glue (the data binding compiler is not available here): the data binding mapper of
// the common module, whose one data binding layout is item_option_button_with_text (included by
// the shop and ObsaLin screens).
package com.zaltalin.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.OptionButtonWithTextBinding;

import com.Zaltalin.TgApp.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMOPTIONBUTTONWITHTEXT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_button_with_text, LAYOUT_ITEMOPTIONBUTTONWITHTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_ITEMOPTIONBUTTONWITHTEXT) {
        if ("layout/item_option_button_with_text_0".equals(tag)) {
          return new OptionButtonWithTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_option_button_with_text is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/item_option_button_with_text_0".equals(tag)) {
      return R.layout.item_option_button_with_text;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
