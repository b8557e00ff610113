/*
 * Resolves shop-module layouts to their generated data binding classes. A layout resource id is
 * first turned into a local number from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag
 * is then checked against the expected "layout/<name>_0" string, and the binding is built only on
 * a match. InnerLayoutIdLookup holds the reverse map from that tag string back to the resource id,
 * and collectDependencies names further mappers. Layout ids and tags of other modules give null or
 * 0, not an exception.
 */
package com.zalnerix.shop;

//region needs app/databinding/ToolbarBinding.java
import app.databinding.ToolbarBinding;
//endregion
//region needs app/databinding/CheckboxBinding.java
import app.databinding.CheckboxBinding;
//endregion
//region needs app/databinding/ProgressListBinding.java
import app.databinding.ProgressListBinding;
//endregion
//region needs app/databinding/ProgressBarBinding.java
import app.databinding.ProgressBarBinding;
//endregion
//region needs app/databinding/HeaderProgressBinding.java
import app.databinding.HeaderProgressBinding;
//endregion
//region needs app/databinding/ButtonProgressBinding.java
import app.databinding.ButtonProgressBinding;
//endregion
//region needs app/databinding/TabbedSearchBindingImpl.java
import app.databinding.TabbedSearchBindingImpl;
//endregion
//region needs app/databinding/TabbedToolbarBindingImpl.java
import app.databinding.TabbedToolbarBindingImpl;
//endregion
//region needs app/databinding/SelectableRowBindingImpl.java
import app.databinding.SelectableRowBindingImpl;
//endregion
//region needs app/databinding/SelectableCardBindingImpl.java
import app.databinding.SelectableCardBindingImpl;
//endregion
//region needs app/databinding/CheckBoxItemBindingImpl.java
import app.databinding.CheckBoxItemBindingImpl;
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
   * Local numbers run from 1 to 11, one per layout; 0 stays unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads that as "not a shop layout".
   */
  private static final int LAYOUT_DIALOGFILTERINCATEGORYSHOP = 1;

  private static final int LAYOUT_DIALOGORDERBYSHOP = 2;

  private static final int LAYOUT_FRAGMENTCATEGORIESSHOP = 3;

  private static final int LAYOUT_FRAGMENTHIGHLIGHTPRODUCT = 4;

  private static final int LAYOUT_FRAGMENTMAINSHOP = 5;

  private static final int LAYOUT_FRAGMENTSHOPPRODUCT = 6;

  private static final int LAYOUT_HEADERCATEGORYSHOP = 7;

  private static final int LAYOUT_HEADERSHOPPRODUCT = 8;

  private static final int LAYOUT_ITEMFILTERINCATEGORY = 9;

  private static final int LAYOUT_ITEMSUBFILTERINCATEGORY = 10;

  private static final int LAYOUT_ITEMSUBSUBFILTERINCATEGORY = 11;

  /**
   * Maps each shop R.layout id to its local number and is filled once by the static block below;
   * its initial capacity of 11 equals the number of entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each put pairs a resource id with the constant of the same layout name. A new layout needs
    // an entry here, a case in getDataBinder and a key in InnerLayoutIdLookup, or it resolves to
    // null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.dialog_filter_in_category_shop, LAYOUT_DIALOGFILTERINCATEGORYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.dialog_order_by_shop, LAYOUT_DIALOGORDERBYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.fragment_categories_shop, LAYOUT_FRAGMENTCATEGORIESSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.fragment_highlight_product, LAYOUT_FRAGMENTHIGHLIGHTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.fragment_main_shop, LAYOUT_FRAGMENTMAINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.fragment_shop_product, LAYOUT_FRAGMENTSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.header_category_shop, LAYOUT_HEADERCATEGORYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.header_shop_product, LAYOUT_HEADERSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.item_filter_in_category, LAYOUT_ITEMFILTERINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.item_subfilter_in_category, LAYOUT_ITEMSUBFILTERINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.item_subsubfilter_in_category, LAYOUT_ITEMSUBSUBFILTERINCATEGORY);
  }

  /**
   * Lists the base adapters mapper and six module mappers, seven in all, which matches the list's
   * initial capacity; every call creates new instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: for R.layout.header_category_shop the lookup yields 7, the switch picks
   * LAYOUT_HEADERCATEGORYSHOP, and a view tagged "layout/header_category_shop_0" gets a
   * TabbedSearchBindingImpl. The component argument is not passed to any constructor here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table, so get returns 0 and control goes
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        //region needs app/databinding/ToolbarBinding.java
        case  LAYOUT_DIALOGFILTERINCATEGORYSHOP: {
          // equals is called on the literal, so a tag of any type is compared without a cast; a
          // tag belonging to another layout falls through to the throw below.
          if ("layout/dialog_filter_in_category_shop_0".equals(tag)) {
            return new ToolbarBinding(view);
          }
          throw new IllegalArgumentException(("The tag for dialog_filter_in_category_shop is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/databinding/CheckboxBinding.java
        case  LAYOUT_DIALOGORDERBYSHOP: {
          if ("layout/dialog_order_by_shop_0".equals(tag)) {
            return new CheckboxBinding(view);
          }
          throw new IllegalArgumentException(("The tag for dialog_order_by_shop is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/databinding/ProgressListBinding.java
        case  LAYOUT_FRAGMENTCATEGORIESSHOP: {
          if ("layout/fragment_categories_shop_0".equals(tag)) {
            return new ProgressListBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_categories_shop is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/databinding/ProgressBarBinding.java
        case  LAYOUT_FRAGMENTHIGHLIGHTPRODUCT: {
          if ("layout/fragment_highlight_product_0".equals(tag)) {
            return new ProgressBarBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_highlight_product is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/databinding/HeaderProgressBinding.java
        case  LAYOUT_FRAGMENTMAINSHOP: {
          if ("layout/fragment_main_shop_0".equals(tag)) {
            return new HeaderProgressBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_main_shop is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/databinding/ButtonProgressBinding.java
        case  LAYOUT_FRAGMENTSHOPPRODUCT: {
          if ("layout/fragment_shop_product_0".equals(tag)) {
            return new ButtonProgressBinding(view);
          }
          throw new IllegalArgumentException(("The tag for fragment_shop_product is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/databinding/TabbedSearchBindingImpl.java
        case  LAYOUT_HEADERCATEGORYSHOP: {
          if ("layout/header_category_shop_0".equals(tag)) {
            return new TabbedSearchBindingImpl(view);
          }
          throw new IllegalArgumentException(("The tag for header_category_shop is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/databinding/TabbedToolbarBindingImpl.java
        case  LAYOUT_HEADERSHOPPRODUCT: {
          if ("layout/header_shop_product_0".equals(tag)) {
            return new TabbedToolbarBindingImpl(view);
          }
          throw new IllegalArgumentException(("The tag for header_shop_product is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/databinding/SelectableRowBindingImpl.java
        case  LAYOUT_ITEMFILTERINCATEGORY: {
          if ("layout/item_filter_in_category_0".equals(tag)) {
            return new SelectableRowBindingImpl(view);
          }
          throw new IllegalArgumentException(("The tag for item_filter_in_category is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/databinding/SelectableCardBindingImpl.java
        case  LAYOUT_ITEMSUBFILTERINCATEGORY: {
          if ("layout/item_subfilter_in_category_0".equals(tag)) {
            return new SelectableCardBindingImpl(view);
          }
          throw new IllegalArgumentException(("The tag for item_subfilter_in_category is invalid. Received: " + tag));
        }
        //endregion
        //region needs app/databinding/CheckBoxItemBindingImpl.java
        case  LAYOUT_ITEMSUBSUBFILTERINCATEGORY: {
          if ("layout/item_subsubfilter_in_category_0".equals(tag)) {
            return new CheckBoxItemBindingImpl(view);
          }
          throw new IllegalArgumentException(("The tag for item_subsubfilter_in_category is invalid. Received: " + tag));
        }
        //endregion
      }
    }
    // Reached only for ids outside the 11 shop layouts, because every case in the switch either
    // returns a binding or throws.
    return null;
  }

  /**
   * The multi-view form returns null on every path, though it still requires a tag on the first
   * view when the id is a shop layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning here on an empty array keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, e.g. "layout/dialog_order_by_shop_0"
   * gives R.layout.dialog_order_by_shop; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup and so builds its map; tmpVal is null
    // for tags of other modules.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // BR._all is the only binding variable id the module's bindings declare.
    return localId == 0 ? "_all" : null;
  }

  /**
   * As a nested class, its static map is built only when getLayoutId first reads it, not when the
   * outer mapper is loaded.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(11);

    static {
      // Keys must stay identical to the literals in getDataBinder's cases, or the two methods
      // disagree on the same layout.
      sKeys.put("layout/dialog_filter_in_category_shop_0", com.zalnerix.shop.R.layout.dialog_filter_in_category_shop);
      sKeys.put("layout/dialog_order_by_shop_0", com.zalnerix.shop.R.layout.dialog_order_by_shop);
      sKeys.put("layout/fragment_categories_shop_0", com.zalnerix.shop.R.layout.fragment_categories_shop);
      sKeys.put("layout/fragment_highlight_product_0", com.zalnerix.shop.R.layout.fragment_highlight_product);
      sKeys.put("layout/fragment_main_shop_0", com.zalnerix.shop.R.layout.fragment_main_shop);
      sKeys.put("layout/fragment_shop_product_0", com.zalnerix.shop.R.layout.fragment_shop_product);
      sKeys.put("layout/header_category_shop_0", com.zalnerix.shop.R.layout.header_category_shop);
      sKeys.put("layout/header_shop_product_0", com.zalnerix.shop.R.layout.header_shop_product);
      sKeys.put("layout/item_filter_in_category_0", com.zalnerix.shop.R.layout.item_filter_in_category);
      sKeys.put("layout/item_subfilter_in_category_0", com.zalnerix.shop.R.layout.item_subfilter_in_category);
      sKeys.put("layout/item_subsubfilter_in_category_0", com.zalnerix.shop.R.layout.item_subsubfilter_in_category);
    }
  }
}
