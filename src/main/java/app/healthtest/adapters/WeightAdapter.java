/*
 * Lists weight measurements below a first row that holds a tabbed chart header. Positions split
 * into row 0 and one row per entry of items. onCreateViewHolder builds a FooterViewHolder with the
 * chart-and-tabs binding for type 0 and a WeightUnitViewHolder for the others, and
 * onBindViewHolder picks its path by holder class. The current type decides which measure each row
 * shows and how it is formatted, and testType is pushed into both bindings as a bound value. Tabs
 * are created only while building the first row, and their selection listener receives this
 * adapter.
 */
package app.healthtest.adapters;


import app.clicklisteners.DispatchingClickListener;
import app.databinding4.AbstractHeaderChartTabBinding;
import app.databinding4.AbstractIconTextBinding;
import app.databinding4.HeaderChartTabBinding;
import app.databinding4.IconTextGuidelineBinding;
import app.formatting.ContentHost;
import app.notification2.DateLocaleUtils;
import app.ui.header.TabHeaderTestData;
import app.branonor.FragmentHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

import lineChart.LineChartData;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class WeightAdapter extends RecyclerView.Adapter {

    /**
     * Receives icon clicks from rows whose weighing type is 5 or 7; the constructor rejects null.
     */
    public final FragmentHolder listener;
    /**
     * Not final, so it can change after construction. Each row bind reads the current value, so a
     * row shows a new measure only after it is rebound.
     */
    public WeightDataDetailsType type;
    /**
     * Also replaceable. It is read at each header bind, and a null value leaves the chart cleared.
     */
    public LineChartData lineChartData;
    /**
     * Stored as the bound value of both the row bindings and the header binding.
     */
    public final int testType;
    public final TabHeaderTestData headerData;
    /**
     * Must be non-null, because getItemCount reads its size. Its order is the row order after the
     * first row, and each element is cast to WeightUnitData on bind.
     */
    public final ArrayList items;
    /**
     * Supplies the kilograms text; a null value fails only when a row is bound.
     */
    public final RegionalConfigurationDataSettings regionalConfiguration;
    /**
     * Starts at 0, the first tab.
     */
    public int selectedPosition;

    public WeightAdapter(ArrayList items,
                         WeightDataDetailsType type,
                         TabHeaderTestData headerData,
                         LineChartData lineChartData,
                         FragmentHolder listener,
                         RegionalConfigurationDataSettings regionalConfigurationDataSettings,
                         int testType) {
        // Only type and listener are checked here.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = items;
        this.type = type;
        this.headerData = headerData;
        this.lineChartData = lineChartData;
        this.listener = listener;
        this.regionalConfiguration = regionalConfigurationDataSettings;
        this.testType = testType;
        this.selectedPosition = 0;
    }

    /** The tab of the measure shown (the header's tab listener keeps it in selectedPosition). */
    public final int getTabPos() {
        return this.selectedPosition;
    }

    @Override
    public final int getItemCount() {
        // Adds one for the chart row; for example, five items give six rows.
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 becomes type 0, the chart row, and every other position becomes type 1.
        return position != 0 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String value;
        // The path is chosen by holder class; anything that is not a FooterViewHolder is cast to
        // WeightUnitViewHolder.
        if (!(holder instanceof FooterViewHolder)) {
            WeightUnitViewHolder weightUnitViewHolder = (WeightUnitViewHolder) holder;
            // Subtracting one skips the chart row, and a null element makes the check below throw.
            Object obj = this.items.get(position - 1);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            WeightUnitData weightUnitData = (WeightUnitData) obj;
            WeightDataDetailsType weightDataDetailsType = this.type;
            FragmentHolder fragmentHolder = this.listener;
            RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfiguration;
            int testType = this.testType;
            Intrinsics.checkNotNullParameter(weightDataDetailsType, "type");
            Intrinsics.checkNotNullParameter(fragmentHolder, "listener");
            // The regional configuration is checked here, so a null value fails at the first row
            // bind.
            Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfiguration");
            IconTextGuidelineBinding iconTextGuidelineBinding = (IconTextGuidelineBinding) weightUnitViewHolder.binding;
            // The new bound value is stored and dirty bit 1 is set while holding the binding's
            // lock. notifyChange and requestRebind then get the layout's expressions evaluated
            // again with this testType.
            iconTextGuidelineBinding.mBoundValue = testType;
            synchronized (iconTextGuidelineBinding) {
                iconTextGuidelineBinding.mDirtyFlags |= 1L;
            }
            iconTextGuidelineBinding.notifyChange();
            iconTextGuidelineBinding.requestRebind();
            TextView dateView = weightUnitViewHolder.binding.dateView;
            String dateScaleUTC = weightUnitData.getDateScaleUTC();
            Context context = weightUnitViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            dateView.setText(DateLocaleUtils.formatDateLong(context, dateScaleUTC));
            // The time of day comes from the same UTC date string, formatted with the "%s:%s"
            // pattern.
            weightUnitViewHolder.binding.timeView.setText(DateLocaleUtils.formatLocalTime(weightUnitData.getDateScaleUTC(), "%s:%s", null));
            TextView textView = weightUnitViewHolder.binding.valueView;
            // Picks the number and unit per measure. Weight, muscle mass and bone mass join the
            // number and the regional kilograms text with a space, so "72.5" and "kg" give "72.5
            // kg". Body fat and water go through one string resource, and basal metabolism adds
            // "Kcal". Visceral fat is formatted with 0 instead of 1, and IMC and daily calories
            // show the number alone.
            switch (weightDataDetailsType) {
                case WEIGHT:
                    value = String.format("%s %s", Arrays.copyOf(new Object[]{ContentHost.parseQuery(ContentHost.formatNumber(1, weightUnitData.getWeight())), regionalConfigurationDataSettings.getKilogramsText()}, 2));
                    break;
                case BODY_FAT:
                    value = weightUnitViewHolder.itemView.getContext().getString(2131953242, ContentHost.parseQuery(ContentHost.formatNumber(1, weightUnitData.getMassFat())));
                    break;
                case MUSCLE_MASS:
                    value = String.format("%s %s", Arrays.copyOf(new Object[]{ContentHost.parseQuery(ContentHost.formatNumber(1, weightUnitData.getMassMuscle())), regionalConfigurationDataSettings.getKilogramsText()}, 2));
                    break;
                case VISCERAL_FAT:
                    value = ContentHost.parseQuery(ContentHost.formatNumber(0, weightUnitData.getAdiposity()));
                    break;
                case BONE_MASS:
                    value = String.format("%s %s", Arrays.copyOf(new Object[]{ContentHost.parseQuery(ContentHost.formatNumber(1, weightUnitData.getMassBone())), regionalConfigurationDataSettings.getKilogramsText()}, 2));
                    break;
                case PORCENTAGE_WATER:
                    value = weightUnitViewHolder.itemView.getContext().getString(2131953242, ContentHost.parseQuery(ContentHost.formatNumber(1, weightUnitData.getWater())));
                    break;
                case BASAL_METABOLISM:
                    value = String.format("%s %s", Arrays.copyOf(new Object[]{ContentHost.parseQuery(ContentHost.formatNumber(1, weightUnitData.getTmb())), "Kcal"}, 2));
                    break;
                case IMC:
                    value = ContentHost.parseQuery(ContentHost.formatNumber(1, weightUnitData.getImc()));
                    break;
                case DIARY_CALORIES:
                    value = ContentHost.parseQuery(ContentHost.formatNumber(1, weightUnitData.getDailyCalories()));
                    break;
                // Any enum constant not listed above throws.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            textView.setText(value);
            View iconView = weightUnitViewHolder.binding.iconView;
            // The icon is shown and made clickable only for weighing types 5 and 7; a click passes
            // the row's data with code 16 to the listener.
            if (weightUnitData.getWeighingType() == 5 || weightUnitData.getWeighingType() == 7) {
                iconView.setVisibility(0);
                iconView.setOnClickListener(new DispatchingClickListener(fragmentHolder, 16, weightUnitData));
            } else {
                iconView.setVisibility(8);
            }
            return;
        }
        // Path for the chart row at position 0.
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        TabHeaderTestData headerData = this.headerData;
        LineChartData lineChartData = this.lineChartData;
        // A null headerData throws here rather than in the constructor.
        Intrinsics.checkNotNullParameter(headerData, "headerTestData");
        AbstractHeaderChartTabBinding abstractHeaderChartTabBinding = footerViewHolder.footerData;
        abstractHeaderChartTabBinding.titleView.setText(headerData.title);
        // Left and right clicks share the header data and differ only by the second argument.
        abstractHeaderChartTabBinding.headerAssistant.setOnClickLeftListener(new HeaderTestClickListener(headerData, 4));
        abstractHeaderChartTabBinding.headerAssistant.setOnClickRightListener(new HeaderTestClickListener(headerData, 5));
        // An empty header hides the chart and shows the empty view, and it skips the chart reset
        // below.
        if (headerData.isEmpty) {
            abstractHeaderChartTabBinding.lineChartWeightInfo.setVisibility(8);
            abstractHeaderChartTabBinding.emptyView.setVisibility(0);
            return;
        }
        LineChartExt lineChartExt = abstractHeaderChartTabBinding.lineChartWeightInfo;
        Intrinsics.checkNotNullExpressionValue(lineChartExt, "lineChartWeightInfo");
        // Clear the previous chart state before the new line data is set
        lineChartExt.fitScreen();
        // Data from the previous bind has its data sets emptied and recalculated before the chart
        // is cleared, so none of it is drawn with the new data.
        com.github.mikephil.charting.data.LineData data = lineChartExt.getData();
        if (data != null) {
            java.util.List dataSets = data.mDataSets;
            if (dataSets != null) {
                dataSets.clear();
            }
            data.notifyDataChanged();
        }
        // Drops the x-axis formatter that was set for the previous data.
        lineChartExt.getXAxis().setValueFormatter(null);
        lineChartExt.notifyDataSetChanged();
        lineChartExt.clear();
        lineChartExt.invalidate();
        lineChartExt.invalidate();
        // With null chart data the chart stays cleared.
        if (lineChartData != null) {
            lineChartExt.setLineData(lineChartData);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        // The parent is cast to RecyclerView, and the check after the cast throws for a null
        // parent.
        RecyclerView recyclerView = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        if (viewType == 0) {
            LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
            int initFlag = AbstractHeaderChartTabBinding.INIT_FLAG;
            DataBinderMapperImpl dataBinderMapperImpl = null;
            // The chart row binding is inflated with the RecyclerView as parent but is not
            // attached to it.
            AbstractHeaderChartTabBinding abstractHeaderChartTabBinding = (AbstractHeaderChartTabBinding) DataBindingUtil.inflate(from, 2131558517, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(abstractHeaderChartTabBinding, "inflate(...)");
            int testType = this.testType;
            HeaderChartTabBinding headerChartTabBinding = (HeaderChartTabBinding) abstractHeaderChartTabBinding;
            // Same bound-value update as in the row bind, done once when the holder is built.
            headerChartTabBinding.mBoundValue = testType;
            synchronized (headerChartTabBinding) {
                headerChartTabBinding.mDirtyFlags |= 1L;
            }
            headerChartTabBinding.notifyChange();
            headerChartTabBinding.requestRebind();
            // Tabs are added only if items is non-empty when this holder is created; rebinding
            // never adds them.
            if (!this.items.isEmpty()) {
                TabLayout tabLayout = abstractHeaderChartTabBinding.tabLayoutTabsFragment;
                Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayoutTabsFragment");
                // One tab per WeightDataDetailsType in declaration order, so tab index i matches
                // values()[i].
                for (WeightDataDetailsType weightDataDetailsType : WeightDataDetailsType.values()) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setText(tab.view.getContext().getString(weightDataDetailsType.getResourceText()));
                    tabLayout.addTab(tab);
                }
                // The listener receives this adapter, which links tab selection back to it.
                tabLayout.addOnTabSelectedListener(new app.ui.updates.UiUpdateHandler(5, this));
            }
            return new FooterViewHolder(abstractHeaderChartTabBinding);
        } else {
            LayoutInflater from2 = LayoutInflater.from(recyclerView.getContext());
            int initFlag2 = AbstractIconTextBinding.INIT_FLAG;
            DataBinderMapperImpl dataBinderMapperImpl2 = null;
            // Every other type gets a row binding, which is also inflated unattached.
            AbstractIconTextBinding abstractIconTextBinding = (AbstractIconTextBinding) DataBindingUtil.inflate(from2, 2131558722, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(abstractIconTextBinding, "inflate(...)");
            return new WeightUnitViewHolder(abstractIconTextBinding);
        }
    }
}
