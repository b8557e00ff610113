/*
 * Resolves which generated binding class handles each of this module's three layouts. A layout
 * resource id maps through INTERNAL_LAYOUT_ID_LOOKUP to an index from 1 to 3. getDataBinder then
 * checks the root view's tag and builds the matching binding, throwing on a missing or wrong tag
 * and returning null for unknown ids. getLayoutId maps tags back to layout ids through
 * InnerLayoutIdLookup, and collectDependencies supplies mappers from other modules.
 */
package com.zalnerix.inductionassistant;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//region needs app/ui/binding2/CalendarBinding.java
import app.ui.binding2.CalendarBinding;
//endregion
//region needs app/ui/binding2/InductionAssistantBinding.java
import app.ui.binding2.InductionAssistantBinding;
//endregion
//region needs app/ui/binding2/ProgressItemBinding.java
import app.ui.binding2.ProgressItemBinding;
//endregion

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal index used by b()
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for absent keys; each must equal
        // its case label in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_induction_assistant_list, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_induction_booking_detail, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_induction_assistant_progress, 3);
    }

    public DataBinderMapperImpl() {
    }

    /**
     * The id is used as a layout resource id. Example: R.layout.fragment_induction_booking_detail
     * gives index 2, the tag must be "layout/fragment_induction_booking_detail_0", and a
     * CalendarBinding is returned; any other tag throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
        // Unknown ids give 0 and skip straight to the null return without reading the tag.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                //region needs app/ui/binding2/InductionAssistantBinding.java
                case 1: {
                    if ("layout/fragment_induction_assistant_list_0".equals(tag)) {
                        return new InductionAssistantBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_induction_assistant_list is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/ui/binding2/CalendarBinding.java
                case 2: {
                    if ("layout/fragment_induction_booking_detail_0".equals(tag)) {
                        return new CalendarBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_induction_booking_detail is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/ui/binding2/ProgressItemBinding.java
                case 3: {
                    if ("layout/snackbar_induction_assistant_progress_0".equals(tag)) {
                        return new ProgressItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for snackbar_induction_assistant_progress is invalid. Received: " + tag);
                }
                //endregion
            }
        }
        // Reached only for unknown ids; every index from 1 to 3 either returns or throws.
        return null;
    }

    /**
     * No layout here is bound through the multi-root path; after the empty-array and tag checks,
     * it always returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list of eight new mappers is built on each call, and its capacity matches the
        // number of entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.booking.DataBinderMapperImpl());
        result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        result.add(new com.zalnerix.qr.DataBinderMapperImpl());
        result.add(new com.zalnerix.settings.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: "layout/fragment_par_q_0" is not a key here, so it returns 0, the same as null.
     */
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
     * Loaded on first use by getLayoutId; its keys must match the tags that getDataBinder compares
     * against.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/fragment_induction_assistant_list_0", R.layout.fragment_induction_assistant_list);
            sKeys.put("layout/fragment_induction_booking_detail_0", R.layout.fragment_induction_booking_detail);
            sKeys.put("layout/snackbar_induction_assistant_progress_0", R.layout.snackbar_induction_assistant_progress);
        }
    }
}
