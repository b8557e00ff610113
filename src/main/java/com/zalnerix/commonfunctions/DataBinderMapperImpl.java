/*
 * Maps this module's three data-binding layouts to their binding classes for the androidx
 * data-binding runtime. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a local number from
 * 1 to 3. getDataBinder then checks the root view's tag against the expected layout tag before it
 * builds the binding. getLayoutId goes the other way, from a tag to a layout id.
 * collectDependencies lists the other modules' mappers, so layouts that are not found here can be
 * resolved by them.
 */
package com.zalnerix.commonfunctions;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

//region needs wb/CropBindingImpl.java
import wb.CropBindingImpl;
//endregion
//region needs wb/ButtonBindingImpl.java
import wb.ButtonBindingImpl;
//endregion
//region needs wb/ToolbarBindingImpl.java
import wb.ToolbarBindingImpl;
//endregion

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a local number; SparseIntArray.get returns 0 for a missing key, so the
     * numbers start at 1 and 0 means the layout is not this module's.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    @Override 
    public final List collectDependencies() {
        // Capacity 3 matches the three mappers added below.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zaltalin.common.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_photo_profile, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_centers, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_push, 3);
    }

    @Override 
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Worked example: R.layout.fragment_my_centers gives 2, so a view tagged
        // layout/fragment_my_centers_0 yields a ButtonBindingImpl, and any other tag throws
        // IllegalArgumentException naming the tag it received.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // Bound layout roots carry a tag, and a view without one cannot be matched to a
                // layout variant.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                //region needs wb/CropBindingImpl.java
                case 1:
                    if ("layout/fragment_edit_photo_profile_0".equals(tag)) {
                        return new CropBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_photo_profile is invalid. Received: " + tag);
                //endregion
                //region needs wb/ButtonBindingImpl.java
                case 2:
                    if ("layout/fragment_my_centers_0".equals(tag)) {
                        return new ButtonBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_centers is invalid. Received: " + tag);
                //endregion
                //region needs wb/ToolbarBindingImpl.java
                case 3:
                    if ("layout/fragment_notification_push_0".equals(tag)) {
                        return new ToolbarBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification_push is invalid. Received: " + tag);
                //endregion
            }
        }
        return null;
    }

    @Override 
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int layoutId) {
        // An empty view array gives null before any lookup is made.
        if (viewArr.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = viewArr[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For every known layout, this variant only checks that the first view has a tag and
            // then returns null; it builds no binding.
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or a tag that is not in sKeys, gives 0, the value meaning no layout.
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
     * Holder class: sKeys is filled when the class is first used, on the first getLayoutId call,
     * not when the mapper class loads.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/fragment_edit_photo_profile_0", R.layout.fragment_edit_photo_profile);
            sKeys.put("layout/fragment_my_centers_0", R.layout.fragment_my_centers);
            sKeys.put("layout/fragment_notification_push_0", R.layout.fragment_notification_push);
        }
    }
}
