/*
 * Feeds a RecyclerView with a tabbed chart header followed by one expandable row per strength
 * test. Position 0 is the header, and every later position maps to strengthData.data at position
 * minus one. When strengthData or its list is null, only the header exists. onCreateViewHolder
 * pushes selectedTab into the header binding and, when there is data, adds one tab per key with a
 * UiUpdateHandler on selections. Binding resets the chart before drawing strengthData.lineData;
 * each row shows weight, repetitions and a per-repetition table, converting kilograms to pounds
 * when imperial is set.
 */
package app.healthtest.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.healthtest.StrengthTestCompleteData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthRepetition;
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import app.databinding3.TableTestInfoBinding;
import app.databinding4.AbstractHeaderChartTabsBinding;
import app.databinding4.HeaderChartTabsBinding;
import app.ui.header.TabHeaderTestData;
import app.ui.updates.UiUpdateHandler;
import app.notification2.DateLocaleUtils;
import app.ui4.ContentHost;
import androidx.viewbinding.ViewBindings;
import app.bodyfat.ScreenComposables;
import lineChart.LineChartData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class StrengthTestAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * When true, every weight shown is multiplied by 2.20462; the unit label itself is never
     * converted.
     */
    public final boolean imperial;
    /**
     * Appended as given to the value text and the table headers, and filled into the header
     * subtitle.
     */
    public final String unit;
    /**
     * May be null, in which case binding the header does nothing and the header keeps whatever its
     * layout shows.
     */
    public final TabHeaderTestData headerData;
    /**
     * May be null; getItemCount and the row bind then treat the list as empty.
     */
    public final StrengthTestCompleteData strengthData;
    /**
     * Read only once, when the header holder is created, and written into its binding.
     */
    public final int selectedTab;


    public StrengthTestAdapter(boolean imperial, String unit, TabHeaderTestData headerData, StrengthTestCompleteData strengthData, int selectedTab) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.imperial = imperial;
        this.unit = unit;
        this.headerData = headerData;
        this.strengthData = strengthData;
        this.selectedTab = selectedTab;
    }

    @Override
    public final int getItemCount() {
        StrengthTestCompleteData strengthTestCompleteData = this.strengthData;
        ArrayList items;
        int size;
        // Null data and a null list both count as zero rows, giving a count of 1 for the header
        // alone.
        if (strengthTestCompleteData != null && (items = strengthTestCompleteData.data) != null) {
            size = items.size();
        } else {
            size = 0;
        }
        return size + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // Header holders are the ItemViewHolder instances built for type 0 below.
        boolean isHeader = holder instanceof ItemViewHolder;
        StrengthTestCompleteData strengthTestCompleteData = this.strengthData;
        String str = this.unit;
        if (isHeader) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            Intrinsics.checkNotNullParameter(str, "unit");
            TabHeaderTestData headerTestData = this.headerData;
            // Without header data nothing is bound, not even the title.
            if (headerTestData == null) {
                return;
            }
            AbstractHeaderChartTabsBinding headerBinding = itemViewHolder.binding;
            headerBinding.titleText.setText(headerTestData.title);
            // The left and right arrows get separate HeaderTestClickListener instances on the same
            // data, distinguished by 2 and 3.
            HeaderTestClickListener leftListener = new HeaderTestClickListener(headerTestData, 2);
            HeaderAssistant headerAssistant = headerBinding.headerAssistant;
            headerAssistant.setOnClickLeftListener(leftListener);
            headerAssistant.setOnClickRightListener(new HeaderTestClickListener(headerTestData, 3));
            boolean noData = headerTestData.noData;
            LineChartExt lineChart = headerBinding.lineChartStrengthInfo;
            // No data hides the chart and its container (GONE) and shows the empty text.
            if (noData) {
                headerBinding.chartContainer.setVisibility(8);
                lineChart.setVisibility(8);
                headerBinding.emptyText.setVisibility(0);
            } else {
                Intrinsics.checkNotNullExpressionValue(lineChart, "lineChartStrengthInfo");
                // Clear the previous values, formatter and highlight state before setting the new data
                lineChart.fitScreen();
                // getData is null before any data has been set. Otherwise its data sets are
                // emptied in place and notifyDataChanged makes it recompute from the empty list.
                com.github.mikephil.charting.data.LineData data = lineChart.getData();
                if (data != null) {
                    java.util.List dataSets = data.mDataSets;
                    if (dataSets != null) {
                        dataSets.clear();
                    }
                    data.notifyDataChanged();
                }
                // Dropping the x-axis formatter keeps a formatter from an earlier bind from
                // labelling the new data.
                lineChart.getXAxis().setValueFormatter(null);
                lineChart.notifyDataSetChanged();
                // clear drops the chart's data and invalidate requests a redraw, so a recycled
                // header starts blank.
                lineChart.clear();
                lineChart.invalidate();
                lineChart.invalidate();
                // The chart points come from strengthData, not from headerData as in the other
                // header bindings; with no strength data the chart stays cleared.
                if (strengthTestCompleteData != null) {
                    LineChartData lineData = strengthTestCompleteData.lineData;
                    if (lineData != null) {
                        lineChart.setLineData(lineData);
                    }
                }
                // The subtitle template is filled with the unit string.
                String string = itemViewHolder.itemView.getContext().getString(2131953726, str);
                headerBinding.subtitleText.setText(string);
            }
        } else if (strengthTestCompleteData != null) {
            ArrayList arrayList = strengthTestCompleteData.data;
            if (arrayList != null) {
                StrengthItemViewHolder strengthItemViewHolder = (StrengthItemViewHolder) holder;
                // Offset by one for the header row.
                Object strengthTestDataItem = arrayList.get(position - 1);
                Intrinsics.checkNotNullExpressionValue(strengthTestDataItem, "get(...)");
                StrengthTestDataItem strengthTestDataItem2 = (StrengthTestDataItem) strengthTestDataItem;
                Intrinsics.checkNotNullParameter(str, "unit");
                TableTestInfoBinding binding = strengthItemViewHolder.binding;
                TextView textView = (TextView) binding.dateText;
                String date = strengthTestDataItem2.getDateTest();
                View itemView = strengthItemViewHolder.itemView;
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                textView.setText(DateLocaleUtils.formatDateLong(context, date));
                TextView valueText = (TextView) binding.valueText;
                Object[] valueArgs = new Object[3];
                valueArgs[0] = itemView.getContext().getString(2131953724);
                boolean imperial = this.imperial;
                double weight = strengthTestDataItem2.getWeight();
                // Kilograms are shown as pounds for imperial units
                valueArgs[1] = ContentHost.stripTrailingZeros(ContentHost.formatDouble(2, imperial ? weight * 2.20462 : weight));
                valueArgs[2] = str;
                // Label, weight and unit are joined by single spaces.
                valueText.setText(String.format("%s %s %s", Arrays.copyOf(valueArgs, 3)));
                ((TextView) binding.detailText)
                        .setText(String.format("%s %d",
                        Arrays.copyOf(new Object[]{itemView.getContext().getString(2131953360),
                        Integer.valueOf(strengthTestDataItem2.getRepetitions())}, 2)));
                ImageView imageView = (ImageView) binding.ivTableTestInfoArrow;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivTableTestInfoArrow");
                LinearLayout linearLayout = (LinearLayout) binding.layoutContentTable;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutContentTable");
                // The table header is inflated with no parent and bound by hand. id is set before
                // each lookup, so a view that cannot be found is named in the exception.
                View inflate = LayoutInflater.from(itemView.getContext()).inflate(2131558747, null, false);
                int id = 2131363487;
                TextView percentHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363487);
                if (percentHeader != null) {
                    id = 2131363488;
                    TextView weightRmHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363488);
                    if (weightRmHeader != null) {
                        id = 2131363489;
                        TextView repetitionsHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363489);
                        if (repetitionsHeader != null) {
                            // For this last lookup, id is only set after the lookup fails (just
                            // below), so the message still names the right view.
                            TextView weightRepetitionHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363490);
                            if (weightRepetitionHeader != null) {
                                FrameLayout frameLayout = (FrameLayout) inflate;
                                // Set as literal text, not passed through String.format, so the
                                // percent sign shows as is.
                                percentHeader.setText("%1RM");
                                // Both weight columns share the same label resource followed by
                                // the unit.
                                weightRmHeader.setText(String.format("%s %s",
                                        Arrays.copyOf(new Object[]{itemView.getContext().getString(2131953722), str}, 2)));
                                repetitionsHeader.setText(itemView.getContext().getString(2131953362));
                                weightRepetitionHeader.setText(String.format("%s %s",
                                        Arrays.copyOf(new Object[]{itemView.getContext().getString(2131953722), str}, 2)));
                                // Emptied only after the header row is fully bound, so a failed
                                // lookup above leaves the previous table in place; without this,
                                // recycled holders would accumulate rows.
                                linearLayout.removeAllViews();
                                linearLayout.addView(frameLayout);
                                // Adds one row per StrengthRepetition in list order, bound with
                                // the same id-tracking lookups as the header.
                                for (StrengthRepetition strengthRepetition : strengthTestDataItem2.getStrengthRepetitions()) {
                                    View inflate2 = LayoutInflater.from(itemView.getContext()).inflate(2131558746, null, false);
                                    int rowId = 2131363483;
                                    TextView progressText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, 2131363483);
                                    if (progressText != null) {
                                        rowId = 2131363484;
                                        TextView weightRmText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, 2131363484);
                                        if (weightRmText != null) {
                                            rowId = 2131363485;
                                            TextView repetitionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, 2131363485);
                                            if (repetitionText != null) {
                                                TextView weightRepetitionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, 2131363486);
                                                if (weightRepetitionText != null) {
                                                    LinearLayout linearLayout2 = (LinearLayout) inflate2;
                                                    progressText.setText(String.valueOf(strengthRepetition.getProgress()));
                                                    // Imperial values are cut to whole pounds by the int
                                                    // cast: 60 × 2.20462 = 132.28 shows as 132. The
                                                    // summary weight above goes through formatDouble
                                                    // instead.
                                                    weightRmText.setText(String.valueOf(imperial
                                                            ? (int) (strengthRepetition.getWeightRM() * 2.20462)
                                                            : strengthRepetition.getWeightRM()));
                                                    repetitionText.setText(String.valueOf(strengthRepetition.getRepetition()));
                                                    weightRepetitionText.setText(String.valueOf(imperial
                                                            ? (int) (strengthRepetition.getWeightRepetition() * 2.20462)
                                                            : strengthRepetition.getWeightRepetition()));
                                                    linearLayout.addView(linearLayout2);
                                                    // Skips the exception below once the row is added.
                                                    continue;
                                                }
                                                // Set after the failed lookup so the message names
                                                // the fourth view.
                                                rowId = 2131363486;
                                            }
                                        }
                                    }
                                    String string2 = inflate2.getResources().getResourceName(rowId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(string2));
                                }
                                // Installed only after the whole table is built, and toggles it
                                // together with the arrow; mode 2 here, against 1 in the Rockport
                                // adapter.
                                itemView.setOnClickListener(new ContentTableToggleListener(linearLayout, imageView, 2));
                                return;
                            }
                            id = 2131363490;
                        }
                    }
                }
                // Reached only when a header view could not be found; id holds the one that
                // failed.
                String string = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(string));
            }
        }
    }

    @Override // app.chat.scroll.ScrollAdapter
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        RecyclerView recyclerView = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        ViewHolder holder;
        if (i == 0) {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            int stable = AbstractHeaderChartTabsBinding.STABLE;
            DataBinderMapperImpl mapper = null;
            Collection collection = null;
            // The header uses data binding, unlike the row type, because its selected tab is a
            // bound value.
            AbstractHeaderChartTabsBinding inflate = (AbstractHeaderChartTabsBinding) DataBindingUtil.inflate(inflater, 2131558512, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            int selectedTab = this.selectedTab;
            HeaderChartTabsBinding bindingImpl = (HeaderChartTabsBinding) inflate;
            // The selected tab is stored on the binding, and the dirty flag is set while holding
            // the binding's monitor. requestRebind then schedules the bindings to run with the new
            // value.
            bindingImpl.mBoundValue = selectedTab;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 1L;
            }
            bindingImpl.notifyChange();
            bindingImpl.requestRebind();
            StrengthTestCompleteData strengthTestCompleteData = this.strengthData;
            if (strengthTestCompleteData != null) {
                collection = strengthTestCompleteData.data;
            }
            // Tabs and their listener are added only when there is at least one data item;
            // otherwise the tab layout gets no tabs or listener here.
            if (collection != null && !collection.isEmpty()) {
                TabLayout tabLayout = inflate.tabLayoutTabsFragment;
                Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayoutTabsFragment");
                StrengthTestCompleteData strengthTestCompleteData2 = this.strengthData;
                if (strengthTestCompleteData2 != null) {
                    Iterable iterable = strengthTestCompleteData2.keys;
                    if (iterable != null) {
                        // One tab per key, in the keys' iteration order.
                        for (String str : (Iterable<String>) iterable) {
                            TabLayout.Tab tab = tabLayout.newTab();
                            tab.setText(str);
                            tabLayout.addTab(tab);
                        }
                    }
                }
                // Tab selections go to a UiUpdateHandler constructed with 4 and this adapter.
                tabLayout.addOnTabSelectedListener(new UiUpdateHandler(4, this));
            }
            holder = new ItemViewHolder(inflate);
        } else {
            // Every other type gets a table row holder inflated against the RecyclerView.
            holder = new StrengthItemViewHolder(TableTestInfoBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
        }
        return holder;
    }
}
