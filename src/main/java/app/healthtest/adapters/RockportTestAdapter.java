/*
 * Feeds a RecyclerView with a chart card followed by one expandable row per Rockport test.
 * Position 0 is always the header, so getItemCount adds one and getItemViewType returns 0 only
 * there. onCreateViewHolder builds a SimpleViewHolder or a RockportItemViewHolder from that type,
 * and onBindViewHolder picks its branch by holder class. The header reads its title, chart data
 * and noData flag from HeaderTestData. Each row reads one RockportTestItem, plus the legend that
 * all rows share, from RockportTestData, and tapping a row hands its table and arrow to
 * ContentTableToggleListener.
 */
package app.healthtest.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.MultiLayoutBinding;
import app.databinding3.TextFieldRowBinding;
import app.databinding3.TableTestInfoBinding;
import app.databinding4.HeaderChartItemBinding;
import app.notification2.DateLocaleUtils;
import app.ui.header.HeaderTestData;
import app.ui.lambda.ArgsBundleUtils;
import app.ui4.ContentHost;
import androidx.viewbinding.ViewBindings;
import app.bodyfat.ScreenComposables;
import lineChart.LineChartData;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.SingleLegend;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RockportTestAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Header data is not checked here, so a null value passes construction and only fails with a
     * NullPointerException when the header row is bound.
     */
    public final HeaderTestData listener;
    public final RockportTestData testData;

    public RockportTestAdapter(HeaderTestData headerTestData, RockportTestData rockportTestData) {
        // The test data must be non-null because getItemCount and every row bind dereference it
        // without further checks.
        Intrinsics.checkNotNullParameter(rockportTestData, "rockportData");
        this.listener = headerTestData;
        this.testData = rockportTestData;
    }

    @Override // app.chat.scroll.ScrollAdapter
    public final int getItemCount() {
        // One extra item for the header: with 3 tests the count is 4, and positions 1 to 3 show
        // tests 0 to 2.
        return this.testData.getTests().size() + 1;
    }

    @Override // app.chat.scroll.ScrollAdapter
    public final int getItemViewType(int position) {
        // Type 0 is the header and 1 is a test row; onCreateViewHolder relies on exactly these two
        // values.
        return position == 0 ? 0 : 1;
    }

    @Override // app.chat.scroll.ScrollAdapter
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // The header is recognised by holder class rather than by position, so this must match the
        // holder created for type 0 below.
        if (holder instanceof SimpleViewHolder) {
            SimpleViewHolder headerHolder = (SimpleViewHolder) holder;
            HeaderTestData headerTestData = this.listener;
            Intrinsics.checkNotNullParameter(headerTestData, "data");
            HeaderChartItemBinding headerBinding = headerHolder.binding;
            headerBinding.titleText.setText(headerTestData.title);
            // Each arrow of the HeaderAssistant gets its own DataClickListener over the same data,
            // told apart only by the int passed: 10 for left, 11 for right.
            DataClickListener leftListener = new DataClickListener(headerTestData, 10);
            HeaderAssistant headerAssistant = headerBinding.headerAssistant;
            headerAssistant.setOnClickLeftListener(leftListener);
            headerAssistant.setOnClickRightListener(new DataClickListener(headerTestData, 11));
            boolean noData = headerTestData.noData;
            LineChartExt lineChart = headerBinding.lineChart;
            // With no data the chart and its container are set GONE and the empty-state text
            // VISIBLE; otherwise the chart is filled and the subtitle set.
            if (noData) {
                headerBinding.chartContainer.setVisibility(8);
                lineChart.setVisibility(8);
                headerBinding.emptyText.setVisibility(0);
            } else {
                LineChartData lineData = headerTestData.lineData;
                // A null lineData leaves the chart as it was rather than clearing it.
                if (lineData != null) {
                    lineChart.setLineData(lineData);
                }
                String description = headerHolder.itemView.getContext().getString(2131953698);
                headerBinding.subtitleText.setText(description);
            }
            return;
        }
        RockportItemViewHolder rockportItemViewHolder = (RockportItemViewHolder) holder;
        // Shifted by one because position 0 is the header.
        RockportTestItem rockportTestItem = this.testData.getTests().get(position - 1);
        Intrinsics.checkNotNullExpressionValue(rockportTestItem, "get(...)");
        RockportTestItem item = rockportTestItem;
        // The same legend is used for every row, so each expanded table shows identical
        // categories.
        SingleLegend table = this.testData.getLegend();
        Intrinsics.checkNotNullParameter(table, "table");
        TableTestInfoBinding binding = rockportItemViewHolder.binding;
        TextView textView = (TextView) binding.dateText;
        String date = item.getDate();
        Context context = rockportItemViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(DateLocaleUtils.formatDateLong(context, date));
        ((TextView) binding.valueText).setText(String.format("%s %s", Arrays.copyOf(new Object[]{rockportItemViewHolder.itemView.getContext().getString(2131953697, ContentHost.formatDouble(2, item.getVo2max())), rockportItemViewHolder.itemView.getContext().getString(2131953784)}, 2)));
        LayoutInflater from = LayoutInflater.from(rockportItemViewHolder.itemView.getContext());
        ImageView imageView = (ImageView) binding.ivTableTestInfoArrow;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivTableTestInfoArrow");
        LinearLayout linearLayout = (LinearLayout) binding.layoutContentTable;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutContentTable");
        // Holders are recycled, so the table is emptied before it is rebuilt; without this, rows
        // from an earlier bind would pile up.
        linearLayout.removeAllViews();
        TextFieldRowBinding inflate = TextFieldRowBinding.inflate(from);
        View view = rockportItemViewHolder.itemView;
        ArgsBundleUtils.setStringResource(view, 2131952608, (TextView) inflate.firstView);
        ((TextView) inflate.secondView).setText((CharSequence) table.getIdentifiers().get(0));
        linearLayout.addView(inflate.getLinearRoot());
        // Adds one three-view row per legend category, key in the second view and value in the
        // third, in the map's iteration order.
        for (Map.Entry<String, String> entry : table.getCategories().entrySet()) {
            MultiLayoutBinding inflate2 = MultiLayoutBinding.inflate(from);
            TextView textView2 = (TextView) inflate2.secondView;
            String key = entry.getKey();
            textView2.setText(key);
            ((TextView) inflate2.thirdView).setText(entry.getValue());
            linearLayout.addView(inflate2.getLinearRoot());
        }
        // Set again on every bind so the listener always refers to this holder's current table and
        // arrow views.
        rockportItemViewHolder.itemView.setOnClickListener(new ContentTableToggleListener(linearLayout, imageView, 1));
    }

    @Override // app.chat.scroll.ScrollAdapter
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        RecyclerView recyclerView = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The header layout is bound by hand. id is updated before each lookup, so if a view is
        // absent the thrown message names the id that failed.
        if (viewType == 0) {
            View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131558507, recyclerView, false);
            LinearLayout rootLayout = (LinearLayout) view;
            int id = 2131362608;
            HeaderAssistant headerAssistant = (HeaderAssistant) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362608);
            if (headerAssistant != null) {
                id = 2131362882;
                LineChartExt lineChart = (LineChartExt) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362882);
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
                                id = 2131363632;
                                TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363632);
                                if (subtitleText != null) {
                                    HeaderChartItemBinding headerBinding = new HeaderChartItemBinding(rootLayout, headerAssistant, lineChart, chartContainer, emptyText, titleText, subtitleText, 2);
                                    return new SimpleViewHolder(headerBinding);
                                }
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        // Any non-zero type gets a table row holder inflated against the RecyclerView.
        TableTestInfoBinding itemBinding = TableTestInfoBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        return new RockportItemViewHolder(itemBinding);
    }
}
