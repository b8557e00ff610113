/*
 * Maps the single data-bound layout of this module, snackbar_permission, to
 * SnackbarPermissionBinding and names the four mappers it depends on. A layout resource id goes
 * through layoutIds to a local key, and the root view's tag must then match before the binding is
 * built. getLayoutId turns a tag string back into the resource id. Unknown layouts give null, and
 * unknown or null tags give 0.
 */
package com.zalnerix.qr;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//region needs permission/SnackbarPermissionBinding.java
import permission.SnackbarPermissionBinding;
//endregion

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  final static int LAYOUT_SNACKBARPERMISSION = 1;

  /**
   * A missing layout id reads back as 0 from SparseIntArray, so the local key 1 must stay positive
   * for the check in getDataBinder to work.
   */
  public static final SparseIntArray layoutIds;
  static {
    SparseIntArray tempKeys = new SparseIntArray(1);
    tempKeys.put(com.zalnerix.qr.R.layout.snackbar_permission, LAYOUT_SNACKBARPERMISSION);
    layoutIds = tempKeys;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only layouts from layoutIds get past this check, and every other layout returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        //region needs permission/SnackbarPermissionBinding.java
        case  LAYOUT_SNACKBARPERMISSION: {
          // The tag must be exactly "layout/snackbar_permission_0". A different tag on this layout
          // throws, and a missing tag has already thrown above.
          if ("layout/snackbar_permission_0".equals(tag)) {
            return new SnackbarPermissionBinding(view);
          }
          throw new IllegalArgumentException("The tag for snackbar_permission is invalid. Received: " + tag);
        }
        //endregion
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No array form of a layout is mapped here, so after the empty check and the tag check this
    // method returns null in every case.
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
    // A null tag returns 0 before the map is read. An unmatched tag also gives 0, through the null
    // check on the boxed value.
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
   * sKeys is filled on the first read, because the nested class is initialized only then.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/snackbar_permission_0", com.zalnerix.qr.R.layout.snackbar_permission);
    }
  }
}
