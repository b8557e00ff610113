/*
 * Lists Cooper test results in a RecyclerView. Position 0 is a chart header built from
 * HeaderTestData, and each later position shows one CooperTestItem from cooperData, offset by one.
 * getItemViewType maps position 0 to type 0 and all other positions to type 1, onCreateViewHolder
 * builds a CooperHeaderViewHolder or a CooperTestViewHolder for those types, and onBindViewHolder
 * fills whichever holder arrives. The imperial flag and the unit string go to each row holder when
 * it is created, and the imperial flag also picks the header subtitle. Each row rebuilds its
 * legend table from cooperData's shared legend on every bind.
 */
package app.healthtest.adapters;

import app.bodyfat.ScreenComposables;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.clicklisteners.DispatchingClickListener;
import app.databinding3.MultiLayoutBinding;
import app.databinding3.TextFieldRowBinding;
import app.databinding3.TableTestInfoBinding;
import app.databinding4.HeaderChartViewBinding;
import app.notification2.DateLocaleUtils;
import app.ui.header.HeaderTestData;
import app.ui.lambda.ArgsBundleUtils;
import app.ui4.ContentHost;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.SingleLegend;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import java.util.Iterator;
import java.util.Map;

import lineChart.LineChartData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CooperTestAdapter extends RecyclerView.Adapter {
    /**
     * Not checked by the constructor; binding the header throws if it is null.
     */
    public final HeaderTestData data;
    public final CooperTestData cooperData;
    /**
     * True converts each row's result to miles and selects the imperial subtitle resource for the
     * header.
     */
    public final boolean imperial;
    /**
     * Label placed after the number in every result row.
     */
    public final String unit;

    public CooperTestAdapter(HeaderTestData headerTestData, CooperTestData cooperData, boolean imperial, String unit) {
        Intrinsics.checkNotNullParameter(cooperData, "cooperData");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.data = headerTestData;
        this.cooperData = cooperData;
        this.imperial = imperial;
        this.unit = unit;
    }

    @Override // app.chat.scroll.WorkoutFilterState
    public final int getItemCount() {
        // Adds one slot for the header, so an empty test list still shows the header: 0 tests give
        // 1 item and 5 tests give 6.
        return this.cooperData.getTests().size() + 1;
    }

    @Override // app.chat.scroll.WorkoutFilterState
    public final int getItemViewType(int i) {
        // Type 0 is the header and type 1 a result row; onCreateViewHolder branches on exactly
        // these two values.
        return i == 0 ? 0 : 1;
    }

    @Override // app.chat.scroll.WorkoutFilterState
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The header is recognised by its holder class, not by its position.
        if (viewHolder instanceof CooperHeaderViewHolder) {
            CooperHeaderViewHolder cooperHeaderViewHolder = (CooperHeaderViewHolder) viewHolder;
            HeaderTestData headerTestData = this.data;
            Intrinsics.checkNotNullParameter(headerTestData, "data");
            HeaderChartViewBinding headerChartViewBinding = cooperHeaderViewHolder.binding;
            headerChartViewBinding.title.setText(headerTestData.title);
            // Codes 2 and 3 make DataClickListener route the assistant's left and right taps to
            // the data listener's onClickLeft and onClickRight.
            headerChartViewBinding.assistant.setOnClickLeftListener(new DataClickListener(headerTestData, 2));
            headerChartViewBinding.assistant.setOnClickRightListener(new DataClickListener(headerTestData, 3));
            // With no data, the content block and chart are hidden (8 is View.GONE) and the empty
            // view is shown (0 is View.VISIBLE). Returning here skips the chart data and the
            // subtitle.
            if (headerTestData.isEmpty) {
                LinearLayout linearLayout = headerChartViewBinding.content;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "content");
                linearLayout.setVisibility(8);
                LineChartExt lineChartExt = headerChartViewBinding.chart;
                Intrinsics.checkNotNullExpressionValue(lineChartExt, "chart");
                lineChartExt.setVisibility(8);
                TextView textView = headerChartViewBinding.emptyView;
                Intrinsics.checkNotNullExpressionValue(textView, "emptyView");
                textView.setVisibility(0);
                return;
            }
            // A null chart payload leaves the chart holding whatever data it already had.
            LineChartData lineChartData = headerTestData.lineChartData;
            if (lineChartData != null) {
                headerChartViewBinding.chart.setLineData(lineChartData);
            }
            // The subtitle resource depends only on the imperial flag.
            String string = this.imperial ? cooperHeaderViewHolder.itemView.getContext().getString(R.string.descripcion_resumen_medidas_avanzada_cooper_test) : cooperHeaderViewHolder.itemView.getContext().getString(R.string.descripcion_metrica_c_test_cooper);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            headerChartViewBinding.subtitle.setText(string);
            return;
        }
        // Any holder that is not the header is treated as a result row; a holder of another type
        // would make this cast throw.
        CooperTestViewHolder cooperTestViewHolder = (CooperTestViewHolder) viewHolder;
        CooperTestData cooperTestData = this.cooperData;
        // Subtracting one skips the header, so position 1 shows test 0.
        Object obj = cooperTestData.getTests().get(i - 1);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        CooperTestItem item = (CooperTestItem) obj;
        // Every row receives the same legend, so each row shows the same table beside its own date
        // and result.
        SingleLegend singleLegend = cooperTestData.getLegend();
        Intrinsics.checkNotNullParameter(singleLegend, "table");
        TableTestInfoBinding trainingDetailBinding = cooperTestViewHolder.binding;
        TextView dateView = (TextView) trainingDetailBinding.dateView;
        String date = item.getDate();
        View itemView = cooperTestViewHolder.itemView;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        dateView.setText(DateLocaleUtils.formatDateLong(context, date));
        TextView textView2 = (TextView) trainingDetailBinding.resultView;
        Context context2 = itemView.getContext();
        // Imperial units show the distance in miles instead of meters
        double meters = cooperTestViewHolder.imperial ? (item.getMeters() / 1000) * 0.621371d : item.getMeters();
        // Example: 3000 meters in imperial mode become 3 × 0.621371 = 1.864113, which goes to
        // ContentHost.formatDouble with 2 and then through stripTrailingZeros before the unit is
        // added.
        textView2.setText(context2.getString(R.string.detalle_nivel_torso, ContentHost.stripTrailingZeros(ContentHost.formatDouble(2, meters)), cooperTestViewHolder.unit));
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        LinearLayout linearLayout2 = (LinearLayout) trainingDetailBinding.contentTable;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "layoutContentTable");
        // Holders are recycled, so rows from an earlier bind are removed first; without this step
        // the table would grow on each rebind.
        linearLayout2.removeAllViews();
        TextFieldRowBinding measureRow = TextFieldRowBinding.inflate(inflater);
        // The first table row pairs the generic measure title with the legend's first identifier.
        ArgsBundleUtils.setStringResource(itemView, R.string.generic_measure_title, (TextView) measureRow.firstView);
        ((TextView) measureRow.secondView).setText((CharSequence) singleLegend.getIdentifiers().get(0));
        linearLayout2.addView(measureRow.getLinearRoot());
        // Adds one MultiLayoutBinding row per legend category, with the key in the second view and
        // the value in the third, in the map's iteration order.
        Iterator it = CollectionsKt.toList(singleLegend.getCategories().entrySet()).iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            MultiLayoutBinding categoryRow = MultiLayoutBinding.inflate(inflater);
            ((TextView) categoryRow.secondView).setText((CharSequence) entry.getKey());
            ((TextView) categoryRow.thirdView).setText((CharSequence) entry.getValue());
            linearLayout2.addView(categoryRow.getLinearRoot());
        }
        // The row's click goes to a DispatchingClickListener that is given the table and this
        // holder.
        itemView.setOnClickListener(new DispatchingClickListener(linearLayout2, 14, cooperTestViewHolder));
    }

    @Override // app.chat.scroll.WorkoutFilterState
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        // The parent is cast to RecyclerView, so any other ViewGroup would throw
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) viewGroup;
        LayoutInflater layoutInflater = ArgsBundleUtils.inflaterFor(recyclerView, "parent");
        // The header's child views are looked up one at a time. missingId always holds the ID
        // being checked, so the error names the first view that is absent.
        if (i == 0) {
            View view = layoutInflater.inflate(R.layout.header_chart_view, recyclerView, false);
            int missingId = R.id.assistant;
            HeaderAssistant headerAssistant = (HeaderAssistant) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.assistant);
            if (headerAssistant != null) {
                missingId = R.id.chart;
                LineChartExt lineChartExt = (LineChartExt) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.chart);
                if (lineChartExt != null) {
                    missingId = R.id.content;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.content);
                    if (linearLayout != null) {
                        missingId = R.id.title;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
                        if (textView != null) {
                            missingId = R.id.titleTest;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleTest);
                            if (textView2 != null) {
                                missingId = R.id.titleView;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleView);
                                if (textView3 != null) {
                                    // All six child views were found; the root is cast to
                                    // LinearLayout and wrapped together with a trailing argument
                                    // of 0.
                                    return new CooperHeaderViewHolder(new HeaderChartViewBinding((LinearLayout) view, headerAssistant, lineChartExt, linearLayout, textView, textView2, textView3, 0));
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the message contains the resource name of
            // missingId.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Row holders copy the adapter's final imperial flag and unit, so every row formats its
        // result the same way.
        TableTestInfoBinding trainingDetailBinding = TableTestInfoBinding.inflate(layoutInflater, recyclerView);
        return new CooperTestViewHolder(this.imperial, this.unit, trainingDetailBinding);
    }
}
