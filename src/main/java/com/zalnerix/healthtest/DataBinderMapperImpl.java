/*
 * Resolves which generated binding class handles each of this module's 18 layouts. A layout
 * resource id is looked up in INTERNAL_LAYOUT_ID_LOOKUP to get a switch index from 1 to 18.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching binding; it throws on a missing or mismatched tag and returns null for ids
 * it does not know. getLayoutId runs the reverse path, from tag string to layout id, through the
 * lazily built InnerLayoutIdLookup map. collectDependencies supplies mappers from other modules so
 * their layouts can be resolved too.
 */
package com.zalnerix.healthtest;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
//region needs com/zalnerix/charts/LineChartExt.java
import com.zalnerix.charts.LineChartExt;
//endregion
//region needs com/zalnerix/commonfunctions/ui/HeaderAssistant.java
import com.zalnerix.commonfunctions.ui.HeaderAssistant;
//endregion

import java.util.ArrayList;
import java.util.List;

//region needs app/databinding4/HeaderChartBinding.java
import app.databinding4.HeaderChartBinding;
//endregion
//region needs app/databinding4/HeaderChartTabBinding.java
import app.databinding4.HeaderChartTabBinding;
//endregion
//region needs app/databinding4/HeaderChartTabsBinding.java
import app.databinding4.HeaderChartTabsBinding;
//endregion
//region needs app/databinding4/IconTextGuidelineBinding.java
import app.databinding4.IconTextGuidelineBinding;
//endregion
//region needs app/databinding4/IconTwoTextBinding.java
import app.databinding4.IconTwoTextBinding;
//endregion
//region needs app/databinding4/CustomButtonBinding.java
import app.databinding4.CustomButtonBinding;
//endregion
//region needs app/databinding4/ListBindingImplA.java
import app.databinding4.ListBindingImplA;
//endregion
//region needs app/databinding4/ListBindingImplB.java
import app.databinding4.ListBindingImplB;
//endregion
//region needs app/databinding4/ListBindingImplC.java
import app.databinding4.ListBindingImplC;
//endregion
//region needs app/databinding4/ListBindingImplD.java
import app.databinding4.ListBindingImplD;
//endregion
//region needs app/databinding4/ListBindingImplE.java
import app.databinding4.ListBindingImplE;
//endregion
//region needs healthbinding/FragmentStrengthTestBinding.java
import healthbinding.FragmentStrengthTestBinding;
//endregion
//region needs app/databinding4/ProgressRecyclerAltBinding.java
import app.databinding4.ProgressRecyclerAltBinding;
//endregion
//region needs app/databinding4/ProgressRecyclerAltTwoBinding.java
import app.databinding4.ProgressRecyclerAltTwoBinding;
//endregion
//region needs app/databinding4/ProgressRecyclerBinding.java
import app.databinding4.ProgressRecyclerBinding;
//endregion
//region needs app/databinding4/ProgressRecyclerFifthBinding.java
import app.databinding4.ProgressRecyclerFifthBinding;
//endregion
//region needs app/databinding4/ProgressRecyclerFourthBinding.java
import app.databinding4.ProgressRecyclerFourthBinding;
//endregion
//region needs app/databinding4/ProgressRecyclerThirdBinding.java
import app.databinding4.ProgressRecyclerThirdBinding;
//endregion

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal index used by b()
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
        // "not handled here"; each index must equal its case label in getDataBinder, or a layout
        // would be bound with the wrong class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_measurements_test, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_strength_test, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_weiging_history, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_test, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cooper_test, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flexibility_test, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measurements, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_microfit, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nutritional_analysis, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_par_q, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rockport_test, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strength_test, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracing, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v02_test, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weiging_history, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_weiging_history, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource_download, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snack_info_health_test, 18);
    }

    /**
     * Holds no per-instance state; both lookup tables are static and shared by every instance.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * The internalId parameter is used as a layout resource id, since it is the key of
     * INTERNAL_LAYOUT_ID_LOOKUP. Example: R.layout.fragment_cooper_test gives index 5, the root's
     * tag must equal "layout/fragment_cooper_test_0", and a ProgressRecyclerFourthBinding over
     * that view is returned; any other tag throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
        // A result of 0 means the id is not one of this module's layouts, so the tag is never read
        // and the method falls through to return null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The id did match one of this module's layouts, so a missing tag is reported as an
            // error instead of a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases 2 and 3 locate child views and build their bindings inline; every other case
            // hands the root view to the binding class's single-argument constructor.
            switch (localizedLayoutId) {
                //region needs app/databinding4/HeaderChartBinding.java
                case 1: {
                    if ("layout/content_measurements_test_0".equals(tag)) {
                        // The constructor finds its own child views; the mapper only guarantees
                        // that the root tag matches this layout.
                        return new HeaderChartBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for content_measurements_test is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/HeaderChartTabsBinding.java com/zalnerix/charts/LineChartExt.java com/zalnerix/commonfunctions/ui/HeaderAssistant.java
                case 2: {
                    if ("layout/content_strength_test_0".equals(tag)) {
                        Object viewsWithIds = HeaderChartTabsBinding.sViewIds;
                        // mapBindings walks the view tree and fills a 10-slot array, putting each
                        // view whose id appears in sViewIds at the slot that table gives it. The
                        // casts below rely on those positions, so a change to the layout or to
                        // sViewIds means the indices here must change with it.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, null, HeaderChartTabsBinding.sViewIds);
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        HeaderAssistant headerAssistant = (HeaderAssistant) bindings[2];
                        LinearLayout chartLayout = (LinearLayout) bindings[5];
                        LineChartExt lineChart = (LineChartExt) bindings[6];
                        LinearLayout contentLayout = (LinearLayout) bindings[7];
                        TabLayout tabLayout = (TabLayout) bindings[1];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView9 = (TextView) bindings[9];
                        HeaderChartTabsBinding binding = new HeaderChartTabsBinding(null, view, rootLayout, headerAssistant,
                                lineChart, contentLayout, tabLayout, textView4, textView3, textView9);
                        // -1L sets all 64 dirty bits, so every bound value counts as stale until
                        // the first binding pass.
                        binding.mDirtyFlags = -1L;
                        // mapBindings has already located these views, so their tags are no longer
                        // needed and are reset to null.
                        binding.mContainer.setTag(null);
                        binding.mTabs.setTag(null);
                        // Attaches the binding to its root view
                        view.setTag(2131362312, binding);
                        // Requests a rebind of every expression; it runs last, after the dirty
                        // flags, tag resets and root attachment are in place.
                        binding.invalidateAll();
                        return binding;
                    }
                    // A known layout id with an unexpected tag fails fast here instead of
                    // returning a binding of the wrong type.
                    throw new IllegalArgumentException("The tag for content_strength_test is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/HeaderChartTabBinding.java com/zalnerix/charts/LineChartExt.java com/zalnerix/commonfunctions/ui/HeaderAssistant.java
                case 3: {
                    if ("layout/content_weiging_history_0".equals(tag)) {
                        Object viewsWithIds = HeaderChartTabBinding.sViewIds;
                        // Same sequence as case 2, with 6 views for this layout. The array indices
                        // must match HeaderChartTabBinding.sViewIds.
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, HeaderChartTabBinding.sViewIds);
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        HeaderAssistant headerAssistant = (HeaderAssistant) bindings[2];
                        // Unlike case 2 there are no separate chart or content LinearLayouts, so
                        // slot 5 holds the LineChartExt directly and every slot from 0 to 5 is
                        // used.
                        LineChartExt lineChart = (LineChartExt) bindings[5];
                        TabLayout tabLayout = (TabLayout) bindings[1];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView3 = (TextView) bindings[3];
                        HeaderChartTabBinding binding = new HeaderChartTabBinding(null, view, rootLayout, headerAssistant,
                                lineChart, tabLayout, textView4, textView3);
                        // Same initialisation order as case 2: dirty flags, tag resets, root
                        // attachment, then invalidateAll.
                        binding.mDirtyFlags = -1L;
                        binding.mContainer.setTag(null);
                        binding.mTabs.setTag(null);
                        // Attaches the binding to its root view
                        view.setTag(2131362312, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for content_weiging_history is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/ProgressRecyclerThirdBinding.java
                case 4: {
                    // From here on each case only compares the tag and leaves child-view lookup to
                    // the binding's constructor.
                    if ("layout/fragment_blood_pressure_test_0".equals(tag)) {
                        return new ProgressRecyclerThirdBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_blood_pressure_test is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/ProgressRecyclerFourthBinding.java
                case 5: {
                    if ("layout/fragment_cooper_test_0".equals(tag)) {
                        return new ProgressRecyclerFourthBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cooper_test is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/ProgressRecyclerFifthBinding.java
                case 6: {
                    if ("layout/fragment_flexibility_test_0".equals(tag)) {
                        return new ProgressRecyclerFifthBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_flexibility_test is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/ListBindingImplA.java
                case 7: {
                    if ("layout/fragment_measurements_0".equals(tag)) {
                        return new ListBindingImplA(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_measurements is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/ListBindingImplB.java
                case 8: {
                    if ("layout/fragment_microfit_0".equals(tag)) {
                        return new ListBindingImplB(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_microfit is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/ListBindingImplC.java
                case 9: {
                    if ("layout/fragment_nutritional_analysis_0".equals(tag)) {
                        return new ListBindingImplC(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_nutritional_analysis is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/ListBindingImplD.java
                case 10: {
                    if ("layout/fragment_par_q_0".equals(tag)) {
                        return new ListBindingImplD(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_par_q is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/ListBindingImplE.java
                case 11: {
                    if ("layout/fragment_rockport_test_0".equals(tag)) {
                        return new ListBindingImplE(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rockport_test is invalid. Received: " + tag);
                }
                //endregion
                //region needs healthbinding/FragmentStrengthTestBinding.java
                case 12: {
                    if ("layout/fragment_strength_test_0".equals(tag)) {
                        return new FragmentStrengthTestBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_strength_test is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/ProgressRecyclerBinding.java
                case 13: {
                    if ("layout/fragment_tracing_0".equals(tag)) {
                        return new ProgressRecyclerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tracing is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/ProgressRecyclerAltBinding.java
                case 14: {
                    if ("layout/fragment_v02_test_0".equals(tag)) {
                        return new ProgressRecyclerAltBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_v02_test is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/ProgressRecyclerAltTwoBinding.java
                case 15: {
                    if ("layout/fragment_weiging_history_0".equals(tag)) {
                        return new ProgressRecyclerAltTwoBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_weiging_history is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/IconTextGuidelineBinding.java
                case 16: {
                    if ("layout/item_info_weiging_history_0".equals(tag)) {
                        return new IconTextGuidelineBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_info_weiging_history is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/IconTwoTextBinding.java
                case 17: {
                    if ("layout/item_resource_download_0".equals(tag)) {
                        return new IconTwoTextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_resource_download is invalid. Received: " + tag);
                }
                //endregion
                //region needs app/databinding4/CustomButtonBinding.java
                case 18: {
                    if ("layout/snack_info_health_test_0".equals(tag)) {
                        return new CustomButtonBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for snack_info_health_test is invalid. Received: " + tag);
                }
                //endregion
            }
        }
        // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; every index from 1 to
        // 18 either returns a binding or throws.
        return null;
    }

    /**
     * Multi-root overload: none of this module's layouts is bound through it. It rejects an empty
     * array, checks that the first root of a known layout has a tag, throws if it has none, and
     * otherwise returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
        // Returning before the lookup means views[0] is never read from an empty array.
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

    /**
     * Builds a new list of six new mapper instances on each call; the data binding runtime uses
     * them alongside this mapper so layouts from those modules resolve as well. The capacity of 6
     * matches the number of entries added.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.charts.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        result.add(new com.zalnerix.settings.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reverse of the tag check in getDataBinder: "layout/fragment_par_q_0" returns
     * R.layout.fragment_par_q, while a null or unknown tag returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first access here initialises InnerLayoutIdLookup, so its map is built only when a
        // tag lookup is first needed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Example: 0 gives "_all", and 1 or any other id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // BR._all is the only binding variable id the module's bindings declare.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Keys are the exact root tags that getDataBinder compares against; each must stay in step
     * with its switch case and its INTERNAL_LAYOUT_ID_LOOKUP entry.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Sized for its 18 entries; it is written only in the static block below and is read-only
         * afterwards.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(18);

        static {
            sKeys.put("layout/content_measurements_test_0", R.layout.content_measurements_test);
            sKeys.put("layout/content_strength_test_0", R.layout.content_strength_test);
            sKeys.put("layout/content_weiging_history_0", R.layout.content_weiging_history);
            sKeys.put("layout/fragment_blood_pressure_test_0", R.layout.fragment_blood_pressure_test);
            sKeys.put("layout/fragment_cooper_test_0", R.layout.fragment_cooper_test);
            sKeys.put("layout/fragment_flexibility_test_0", R.layout.fragment_flexibility_test);
            sKeys.put("layout/fragment_measurements_0", R.layout.fragment_measurements);
            sKeys.put("layout/fragment_microfit_0", R.layout.fragment_microfit);
            sKeys.put("layout/fragment_nutritional_analysis_0", R.layout.fragment_nutritional_analysis);
            sKeys.put("layout/fragment_par_q_0", R.layout.fragment_par_q);
            sKeys.put("layout/fragment_rockport_test_0", R.layout.fragment_rockport_test);
            sKeys.put("layout/fragment_strength_test_0", R.layout.fragment_strength_test);
            sKeys.put("layout/fragment_tracing_0", R.layout.fragment_tracing);
            sKeys.put("layout/fragment_v02_test_0", R.layout.fragment_v02_test);
            sKeys.put("layout/fragment_weiging_history_0", R.layout.fragment_weiging_history);
            sKeys.put("layout/item_info_weiging_history_0", R.layout.item_info_weiging_history);
            sKeys.put("layout/item_resource_download_0", R.layout.item_resource_download);
            sKeys.put("layout/snack_info_health_test_0", R.layout.snack_info_health_test);
        }
    }
}
