/*
 * Lists flexibility test results under a chart header. Position 0 shows HeaderTestData in a header
 * chart layout, and each later position shows one FlexibilityTestItem, offset by one.
 * getItemViewType gives type 0 for the header and 1 for rows, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills it. unit, type and imperial are copied into every
 * row holder when it is created. imperial also picks the header subtitle, and type picks the label
 * of each row's measure cell. Each row rebuilds its legend table from the shared categories map
 * and opens or closes it through ContentTableToggleListener.
 */
package app.healthtest.adapters;

import app.bodyfat.ScreenComposables;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.databinding3.MultiLayoutBinding;
import app.databinding3.TextFieldRowBinding;
import app.databinding3.TableTestInfoBinding;
import app.databinding4.HeaderChartViewBinding;
import app.notification2.DateLocaleUtils;
import app.booking.ui4.BookingComposables;
import app.ui.header.HeaderTestData;
import app.ui.lambda.ArgsBundleUtils;
import app.ui4.ContentHost;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import lineChart.LineChartData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FlexibilityTestAdapter extends RecyclerView.Adapter {

    /**
     * Label placed after the number in each row's result.
     */
    public final String unit;
    /**
     * 0 selects one string resource for the measure cell; any other value selects a different one.
     */
    public final int type;
    /**
     * True divides centimeters by 2.54 and selects the imperial header subtitle resource.
     */
    public final boolean imperial;

    public final HeaderTestData data;

    /**
     * Supplies both the list of tests and the legend that every row shares.
     */
    public final FlexibilityTestData flexibilityData;

    public FlexibilityTestAdapter(String unit, int type, boolean imperial, HeaderTestData headerTestData, FlexibilityTestData flexibilityTestData) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(flexibilityTestData, "flexibilityData");
        this.unit = unit;
        this.type = type;
        this.imperial = imperial;
        this.data = headerTestData;
        this.flexibilityData = flexibilityTestData;
    }

    @Override // app.chat.scroll.WorkoutFilterState
    public final int getItemCount() {
        // Adds one slot for the header, so zero tests still produce a list of one item.
        return this.flexibilityData.getTests().size() + 1;
    }

    @Override // app.chat.scroll.WorkoutFilterState
    public final int getItemViewType(int i) {
        // Type 0 is the header and type 1 a result row; these are the only two values
        // onCreateViewHolder handles.
        return i == 0 ? 0 : 1;
    }

    @Override // app.chat.scroll.WorkoutFilterState
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The header is recognised by its holder class; every other holder is treated as a row.
        if (viewHolder instanceof FlexibilityHeaderViewHolder) {
            FlexibilityHeaderViewHolder flexibilityHeaderViewHolder = (FlexibilityHeaderViewHolder) viewHolder;
            HeaderTestData headerTestData = this.data;
            Intrinsics.checkNotNullParameter(headerTestData, "data");
            HeaderChartViewBinding headerChartViewBinding = flexibilityHeaderViewHolder.binding;
            headerChartViewBinding.title.setText(headerTestData.title);
            // Codes 6 and 7 make DataClickListener send left and right taps to the data listener.
            headerChartViewBinding.assistant.setOnClickLeftListener(new DataClickListener(headerTestData, 6));
            headerChartViewBinding.assistant.setOnClickRightListener(new DataClickListener(headerTestData, 7));
            // No data shows the empty view (0 is View.VISIBLE) and hides the content and the chart
            // (8 is View.GONE), then returns before any chart data or subtitle is set.
            if (headerTestData.isEmpty) {
                TextView textView = headerChartViewBinding.emptyView;
                Intrinsics.checkNotNullExpressionValue(textView, "emptyView");
                textView.setVisibility(0);
                LinearLayout linearLayout = headerChartViewBinding.content;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "content");
                linearLayout.setVisibility(8);
                LineChartExt lineChartExt = headerChartViewBinding.chart;
                Intrinsics.checkNotNullExpressionValue(lineChartExt, "chart");
                lineChartExt.setVisibility(8);
                return;
            }
            // A null chart payload leaves the chart with the data it already had.
            LineChartData lineChartData = headerTestData.lineChartData;
            if (lineChartData != null) {
                headerChartViewBinding.chart.setLineData(lineChartData);
            }
            // The subtitle resource depends only on the imperial flag.
            String string = this.imperial ? flexibilityHeaderViewHolder.itemView.getContext().getString(R.string.descripcion_resumen_medidas_avanzada_banco_wells) : flexibilityHeaderViewHolder.itemView.getContext().getString(R.string.descripcion_metrica_c_banco_wells);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            headerChartViewBinding.subtitle.setText(string);
            return;
        }
        FlexibilityTestViewHolder flexibilityTestViewHolder = (FlexibilityTestViewHolder) viewHolder;
        FlexibilityTestData flexibilityTestData = this.flexibilityData;
        // Subtracting one skips the header, so position 1 shows test 0.
        Object obj = flexibilityTestData.getTests().get(i - 1);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FlexibilityTestItem item = (FlexibilityTestItem) obj;
        // The categories map is read from the legend and is the same for every row.
        Map<String, String> categories = flexibilityTestData.getLegend().getCategories();
        Intrinsics.checkNotNullParameter(categories, "table");
        TableTestInfoBinding trainingDetailBinding = flexibilityTestViewHolder.binding;
        TextView dateView = (TextView) trainingDetailBinding.dateView;
        String date = item.getDate();
        View itemView = flexibilityTestViewHolder.itemView;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        dateView.setText(DateLocaleUtils.formatDateLong(context, date));
        TextView textView2 = (TextView) trainingDetailBinding.resultView;
        Context context2 = itemView.getContext();
        // Imperial units show the reach in inches instead of centimeters
        double centimeters = flexibilityTestViewHolder.imperial ? item.getCentimeters() / 2.54d : item.getCentimeters();
        // Example: 30 cm in imperial mode become 30 / 2.54 ≈ 11.811, which goes to
        // ContentHost.formatDouble with 2 and then through stripTrailingZeros before the unit is
        // added.
        textView2.setText(context2.getString(R.string.detalle_nivel_torso, ContentHost.stripTrailingZeros(ContentHost.formatDouble(2, centimeters)), flexibilityTestViewHolder.unit));
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        // The arrow is kept so the click toggle can animate it together with the table.
        ImageView arrow = (ImageView) trainingDetailBinding.arrow;
        Intrinsics.checkNotNullExpressionValue(arrow, "ivTableTestInfoArrow");
        LinearLayout linearLayout2 = (LinearLayout) trainingDetailBinding.contentTable;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "layoutContentTable");
        // Recycled holders still hold the rows from their last bind, so the table is cleared
        // before it is rebuilt.
        linearLayout2.removeAllViews();
        TextFieldRowBinding measureRow = TextFieldRowBinding.inflate(inflater);
        // The first row pairs the generic measure title with a label chosen by the holder's type.
        ArgsBundleUtils.setStringResource(itemView, R.string.generic_measure_title, (TextView) measureRow.firstView);
        ((TextView) measureRow.secondView).setText(flexibilityTestViewHolder.type == 0 ? itemView.getContext().getString(R.string.creatininaOrina) : itemView.getContext().getString(R.string.fw_body_mass_index_unit));
        linearLayout2.addView(measureRow.getLinearRoot());
        // Adds one row per category, in the map's iteration order.
        Iterator<Map.Entry<String, String>> it = categories.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            MultiLayoutBinding categoryRow = MultiLayoutBinding.inflate(inflater);
            TextView textView3 = (TextView) categoryRow.secondView;
            String key = entry.getKey();
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // Keys are lowercased with the default locale and then capitalized, so "GOOD" and
            // "good" both display as "Good".
            String lowerCase = key.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            textView3.setText(StringsKt.capitalize(lowerCase));
            ((TextView) categoryRow.thirdView).setText(entry.getValue());
            linearLayout2.addView(categoryRow.getLinearRoot());
        }
        // Clicking the row toggles the table and the arrow through mode 0 of
        // ContentTableToggleListener.
        itemView.setOnClickListener(new ContentTableToggleListener(linearLayout2, arrow, 0));
    }

    @Override // app.chat.scroll.WorkoutFilterState
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        // The parent is cast to RecyclerView and checked for null before it is used.
        RecyclerView recyclerView = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The header inflates header_chart_view_abstract and checks each required child in turn;
        // missingId follows the current lookup so the error can name it.
        if (i == 0) {
            View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.header_chart_view_abstract, recyclerView, false);
            int missingId = R.id.assistant;
            HeaderAssistant assistant = (HeaderAssistant) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.assistant);
            if (assistant != null) {
                // The chart and the title view are looked up by numeric IDs, and missingId tracks
                // them just like the others.
                missingId = 2131362880;
                LineChartExt chart = (LineChartExt) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362880);
                if (chart != null) {
                    missingId = R.id.content;
                    LinearLayout content = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.content);
                    if (content != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            missingId = R.id.titleTest;
                            TextView titleTest = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleTest);
                            if (titleTest != null) {
                                missingId = 2131363630;
                                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363630);
                                if (titleView != null) {
                                    // All six child views exist; the root is cast to LinearLayout
                                    // and the binding is built with a trailing argument of 1.
                                    return new FlexibilityHeaderViewHolder(new HeaderChartViewBinding((LinearLayout) view, assistant, chart, content, title, titleTest, titleView, 1));
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the message names the resource held in
            // missingId.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Row holders receive the adapter's final unit, type and imperial values, so every row
        // formats its result the same way.
        TableTestInfoBinding binding = TableTestInfoBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        int type = this.type;
        boolean imperial = this.imperial;
        String unit = this.unit;
        return new FlexibilityTestViewHolder(unit, type, imperial, binding);
    }
}
