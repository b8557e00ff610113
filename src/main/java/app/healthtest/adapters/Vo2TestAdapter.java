/*
 * Feeds a RecyclerView with a chart card followed by one row per Vo2 test. V02TestData serves as
 * the list itself: getItemCount adds one for the header, and getItemViewType marks position 0 as
 * type 0. Binding shifts later positions down by one to index it. The header takes its title,
 * chart data and noData flag from HeaderTestData, and each row shows a formatted date, a fixed
 * subtitle resource and the Vo2 value.
 */
package app.healthtest.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ThreeTextRowBinding;
import app.databinding4.HeaderChartItemBinding;
import app.notification2.DateLocaleUtils;
import app.ui.header.HeaderTestData;
import app.ui4.ContentHost;
import androidx.viewbinding.ViewBindings;
import app.bodyfat.ScreenComposables;
import lineChart.LineChartData;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;
import kotlin.jvm.internal.Intrinsics;

public final class Vo2TestAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Not checked here; a null value only fails when the header is bound.
     */
    public final HeaderTestData listener;
    public final V02TestData testData;

    public Vo2TestAdapter(HeaderTestData headerTestData, V02TestData vO2TestData) {
        // Must be non-null because getItemCount and every row bind use it directly.
        Intrinsics.checkNotNullParameter(vO2TestData, "vO2TestData");
        this.listener = headerTestData;
        this.testData = vO2TestData;
    }

    @Override
    public final int getItemCount() {
        // Two tests give a count of 3: the header plus positions 1 and 2.
        return this.testData.size() + 1;
    }

    @Override // app.chat.scroll.ScrollAdapter
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override // app.chat.scroll.ScrollAdapter
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // The header is recognised as the RowViewHolder built for type 0 below.
        if (holder instanceof RowViewHolder) {
            RowViewHolder headerHolder = (RowViewHolder) holder;
            HeaderTestData headerTestData = this.listener;
            Intrinsics.checkNotNullParameter(headerTestData, "data");
            HeaderChartItemBinding headerBinding = headerHolder.binding;
            headerBinding.titleText.setText(headerTestData.title);
            // Separate listeners for the left and right arrows, told apart by 12 and 13.
            DataClickListener leftListener = new DataClickListener(headerTestData, 12);
            HeaderAssistant headerAssistant = headerBinding.headerAssistant;
            headerAssistant.setOnClickLeftListener(leftListener);
            headerAssistant.setOnClickRightListener(new DataClickListener(headerTestData, 13));
            boolean noData = headerTestData.noData;
            LineChartExt lineChart = headerBinding.lineChart;
            // No data hides the chart and its container and shows the empty text instead.
            if (noData) {
                headerBinding.chartContainer.setVisibility(8);
                lineChart.setVisibility(8);
                headerBinding.emptyText.setVisibility(0);
            } else {
                LineChartData lineData = headerTestData.lineData;
                // A null lineData leaves the chart's previous content in place.
                if (lineData != null) {
                    lineChart.setLineData(lineData);
                }
                String description = headerHolder.itemView.getContext().getString(2131953067);
                headerBinding.subtitleText.setText(description);
            }
            return;
        }
        Vo2ItemViewHolder itemHolder = (Vo2ItemViewHolder) holder;
        // Position 0 is the header, so the test index is position minus one.
        V02TestItem v02TestItem = this.testData.get(position - 1);
        Intrinsics.checkNotNullExpressionValue(v02TestItem, "get(...)");
        V02TestItem v02TestItem2 = v02TestItem;
        ThreeTextRowBinding binding = itemHolder.binding;
        TextView textView = binding.titleView;
        String date = v02TestItem2.getDate();
        Context context = itemHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(DateLocaleUtils.formatDateLong(context, date));
        // The same subtitle resource is used for every row.
        binding.subtitleView.setText(itemHolder.itemView.getContext().getString(2131953068));
        TextView textView2 = binding.valueView;
        // Vo2 is passed through formatDouble(2, ...) and then stripTrailingZeros before display.
        textView2.setText(ContentHost.stripTrailingZeros(ContentHost.formatDouble(2, v02TestItem2.getVo2())));
    }

    @Override // app.chat.scroll.ScrollAdapter
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        RecyclerView recyclerView = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        if (i == 0) {
            View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131558516, recyclerView, false);
            LinearLayout rootLayout = (LinearLayout) view;
            // id tracks the view about to be looked up, so one that cannot be found is named in
            // the thrown message.
            int id = 2131362608;
            HeaderAssistant headerAssistant = (HeaderAssistant) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362608);
            if (headerAssistant != null) {
                id = 2131362884;
                LineChartExt lineChart = (LineChartExt) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362884);
                if (lineChart != null) {
                    id = 2131362928;
                    LinearLayout chartContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362928);
                    if (chartContainer != null) {
                        id = 2131363592;
                        TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363592);
                        if (emptyText != null) {
                            id = 2131363593;
                            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363593);
                            if (titleText != null) {
                                id = 2131363633;
                                TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363633);
                                if (subtitleText != null) {
                                    HeaderChartItemBinding headerBinding = new HeaderChartItemBinding(rootLayout, headerAssistant, lineChart, chartContainer, emptyText, titleText, subtitleText, 3);
                                    return new RowViewHolder(headerBinding);
                                }
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        // Non-header rows use a three-text row inflated against the RecyclerView.
        ThreeTextRowBinding rowBinding = ThreeTextRowBinding.inflateWithRecycler(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        return new Vo2ItemViewHolder(rowBinding);
    }
}
