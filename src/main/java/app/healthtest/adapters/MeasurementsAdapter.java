/*
 * Shows one chart header followed by one row per measurement in a RecyclerView. Position 0 is
 * always the header, which gets tabs from measurementsData.keys and a line chart filled from
 * measurementsData.lineData; positions 1 to n map to measurementsData.data at index position minus
 * one. Every field is final, so a different unit, tab or data source needs a new adapter. Each row
 * shows a formatted date and the perimeter, divided by 2.54 first when useInches is set.
 */
package app.healthtest.adapters;

import app.databinding3.ThreeTextRowBinding;
import app.databinding4.AbstractHeaderChartBinding;
import app.databinding4.HeaderChartBinding;
import app.format.ContentHost;
import app.healthtest.MeasurementsCompleteData;
import app.notification2.DateLocaleUtils;
import app.ui.updates.UiUpdateHandler;
import app.ui.header.TabHeaderTestData;
import lineChart.LineChartData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Класс для работы с UI
 */

public final class MeasurementsAdapter extends RecyclerView.Adapter {
    /**
     * Appended to every row value, and shown as the row subtitle only when useInches is set; must
     * be non-null.
     */
    public final String unit;
    /**
     * When true, perimeters are divided by 2.54 before display and the subtitle shows unit instead
     * of the centimetres string.
     */
    public final boolean useInches;
    /**
     * May be null at construction, but binding the header then fails the not-null check in
     * onBindViewHolder.
     */
    public final TabHeaderTestData headerData;
    /**
     * A null object or null data leaves only the header: getItemCount returns 1 and item binding
     * is skipped.
     */
    public final MeasurementsCompleteData measurementsData;
    /**
     * Written into the header binding each time a header holder is created.
     */
    public final int selectedTab;

    /**
     * Only position 0 gets TYPE_HEADER; every other position is TYPE_ITEM.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public MeasurementsAdapter(String unit, boolean useInches, TabHeaderTestData headerTestData, MeasurementsCompleteData measurementsData, int selectedTabIndex) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
        this.useInches = useInches;
        this.headerData = headerTestData;
        this.measurementsData = measurementsData;
        this.selectedTab = selectedTabIndex;
    }

    @Override
    public final int getItemCount() {
        // One extra slot for the header: 5 measurements give a count of 6, and no data gives 1,
        // the header alone.
        return (this.measurementsData == null || this.measurementsData.data == null)
                ? 1
                : this.measurementsData.data.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return (position == 0) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        // The parent must be a RecyclerView; any other ViewGroup fails this cast.
        RecyclerView parent = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == TYPE_HEADER) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated by layout resource id without attaching to the parent, since RecyclerView
            // attaches item views itself.
            AbstractHeaderChartBinding binding = (AbstractHeaderChartBinding) DataBindingUtil.inflate(inflater, 2131558501, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            // Bind the selected tab and trigger a rebind of the header layout
            HeaderChartBinding headerBinding = (HeaderChartBinding) binding;
            headerBinding.mBoundValue = this.selectedTab;
            // Bit 1 of the dirty flags is set while holding the binding's lock; without a dirty
            // bit, the rebind requested below has nothing to re-apply.
            synchronized (headerBinding) {
                headerBinding.mDirtyFlags |= 1L;
            }
            headerBinding.notifyChange();
            headerBinding.requestRebind();
            Collection data = null;
            if (this.measurementsData != null) {
                data = this.measurementsData.data;
            }
            // Tabs and their listener are added only when there is at least one measurement; with
            // no data, the tab bar stays empty.
            if (data != null && !data.isEmpty()) {
                TabLayout tabs = binding.tabLayoutTabsFragment;
                Intrinsics.checkNotNullExpressionValue(tabs, "tabLayoutTabsFragment");
                if (this.measurementsData != null) {
                    Iterable tabTitles = this.measurementsData.keys;
                    if (tabTitles != null) {
                        // Each key is a string resource id resolved through the tab's own context,
                        // so the order of the keys is the order of the tabs.
                        for (Number number : (Iterable<Number>) tabTitles) {
                            int titleRes = number.intValue();
                            TabLayout.Tab tab = tabs.newTab();
                            tab.setText(tab.view.getContext().getString(titleRes));
                            tabs.addTab(tab);
                        }
                    }
                }
                // One listener is added for each header holder created.
                tabs.addOnTabSelectedListener(new UiUpdateHandler(3, this));
            }
            // The header holder is a SpacerLazyItem; onBindViewHolder tells it apart by that type.
            return new SpacerLazyItem(binding);
        }
        // Every non-header type gets a MeasurementItemHolder, which the item branch of
        // onBindViewHolder casts to.
        return new MeasurementItemHolder(
                ThreeTextRowBinding.inflateWithRecycler(
                        LayoutInflater.from(parent.getContext()), parent
                )
        );
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by the holder's type, not by the position.
        if (holder instanceof SpacerLazyItem) {
            SpacerLazyItem headerHolder = (SpacerLazyItem) holder;
            TabHeaderTestData header = this.headerData;
            // Throws when headerData was passed as null.
            Intrinsics.checkNotNullParameter(header, "headerTestData");
            AbstractHeaderChartBinding binding = headerHolder.binding;
            binding.titleText.setText(header.title);
            HeaderAssistant headerAssistant = binding.headerAssistant;
            // Both arrows share one listener class, told apart by the second argument: 0 for left,
            // 1 for right.
            headerAssistant.setOnClickLeftListener(new HeaderTestClickListener(header, 0));
            headerAssistant.setOnClickRightListener(new HeaderTestClickListener(header, 1));
            LineChartExt chart = binding.lineChartMeasurementsInfo;
            // An empty header hides the chart and shows the placeholder view instead of loading
            // line data.
            if (header.isEmpty) {
                chart.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.checkNotNullExpressionValue(chart, "lineChartMeasurementsInfo");
                // Reset the chart before loading the new line data
                chart.fitScreen();
                // Data sets are cleared in place and the data is told to recompute, so a recycled
                // header never keeps lines from an earlier bind.
                com.github.mikephil.charting.data.LineData chartData = chart.getData();
                if (chartData != null) {
                    java.util.List dataSets = chartData.mDataSets;
                    if (dataSets != null) {
                        dataSets.clear();
                    }
                    chartData.notifyDataChanged();
                }
                // Removing the x-axis formatter drops labels tied to old entries before clear()
                // empties the chart.
                chart.getXAxis().setValueFormatter(null);
                chart.notifyDataSetChanged();
                chart.clear();
                chart.invalidate();
                chart.invalidate();
                if (this.measurementsData != null) {
                    LineChartData lineData = this.measurementsData.lineData;
                    if (lineData != null) {
                        // When lineData is null, the chart stays cleared.
                        chart.setLineData(lineData);
                    }
                }
            }
        } else if (this.measurementsData != null && this.measurementsData.data != null) {
            MeasurementItemHolder itemHolder = (MeasurementItemHolder) holder;
            // Offset by one for the header: position 1 reads data index 0.
            Object item = this.measurementsData.data.get(position - 1);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            MeasurementsDataItem data = (MeasurementsDataItem) item;
            String unit = this.unit;
            Intrinsics.checkNotNullParameter(unit, "unit");
            ThreeTextRowBinding binding = itemHolder.binding;
            TextView titleView = binding.titleView;
            String date = data.getDate();
            View itemView = itemHolder.itemView;
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            titleView.setText(DateLocaleUtils.formatDateLong(context, date));

            // Example with useInches set: 100 becomes 100 / 2.54 ≈ 39.3701, which roundTo receives
            // with 2 before formatDecimal turns it into text.
            double perimeter = this.useInches ? (data.getPerimeter() / 2.54) : data.getPerimeter();
            perimeter = ContentHost.roundTo(2, perimeter);
            String roundTo = ContentHost.formatDecimal(perimeter);
            // Produces the formatted number, a space and this.unit, whichever unit mode is active.
            String size = String.format(
                    "%s %s", Arrays.copyOf(new Object[]{roundTo, unit}, 2));
            binding.valueView.setText(size);
            // The subtitle shows unit in inch mode and the centimetres string resource otherwise.
            String text = this.useInches ? unit : itemView.getContext().getString(R.string.centimeters_value);
            binding.subtitleView.setText(text);
        }
    }
}
