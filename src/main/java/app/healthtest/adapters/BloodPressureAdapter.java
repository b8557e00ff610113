/*
 * Shows a blood pressure report as a list whose first row is a header panel and whose other rows
 * are one per measured value. getItemCount and getItemViewType split positions into row 0 and
 * value rows, onCreateViewHolder builds the matching holder for each view type, and
 * onBindViewHolder picks its path by holder class and fills it from the shared bloodPressureInfo
 * and headerData. The header shows a title, left and right click targets, a line chart and three
 * averages, or an empty state instead. Each value row shows a date, a formatted value and, when
 * table data exists, a three-column table. Both fields are final, so showing other data needs a
 * new adapter.
 */
package app.healthtest.adapters;


import app.databinding3.BloodPressureValueBinding;
import app.databinding3.CoordinatorPanelBinding;
import app.databinding4.BloodPressureAverageBinding;
import app.listeners.IndexedClickListener;
import app.notification2.DateLocaleUtils;
import app.ui.header.HeaderTestData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo;
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureValue;
import com.zalnerix.common.entities.uimodel.healthtest.TableData;
import com.zalnerix.common.entities.uimodel.healthtest.TableValues;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;


import lineChart.LineChartData;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureAdapter extends RecyclerView.Adapter {

    /**
     * Supplies the header row's title, click targets, chart data and empty flag; it is not checked
     * in the constructor but only when row 0 is bound, so a null value fails there.
     */
    public final HeaderTestData headerData;
    /**
     * Supplies the value list that sets the row count, plus the averages and the table used when
     * binding; the constructor rejects null.
     */
    public final BloodPressureInfo bloodPressureInfo;

    public BloodPressureAdapter(HeaderTestData headerData, BloodPressureInfo bloodPressureInfo) {
        // Kotlin's parameter check throws at once if the info is null; headerData passes through
        // unchecked.
        Intrinsics.checkNotNullParameter(bloodPressureInfo, "bloodPressureTestData");
        this.headerData = headerData;
        this.bloodPressureInfo = bloodPressureInfo;
    }

    @Override
    public final int getItemCount() {
        // One extra slot for the header. Example: three values give four items, with position 0
        // the header and positions 1 to 3 showing values 0 to 2.
        return this.bloodPressureInfo.getValues().size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 is type 0, the header, and every other position is type 1, which
        // onCreateViewHolder turns into a value-row holder.
        if (position != 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch depends on the holder's class, not the position, so it relies on
        // onCreateViewHolder building the header holder only for type 0.
        boolean isHeader = holder instanceof BloodPressureHeaderViewHolder;
        BloodPressureInfo bloodPressureInfo = this.bloodPressureInfo;
        if (isHeader) {
            BloodPressureHeaderViewHolder bloodPressureHeaderViewHolder = (BloodPressureHeaderViewHolder) holder;
            HeaderTestData headerData = this.headerData;
            // These checks throw if headerData or the info is null, which is the first point where
            // a null headerData is caught.
            Intrinsics.checkNotNullParameter(headerData, "data");
            Intrinsics.checkNotNullParameter(bloodPressureInfo, "info");
            CoordinatorPanelBinding coordinatorPanelBinding = bloodPressureHeaderViewHolder.binding;
            ((TextView) coordinatorPanelBinding.sixthView).setText(headerData.title);
            HeaderAssistant headerAssistant = (HeaderAssistant) coordinatorPanelBinding.firstView;
            // Left and right clicks get listeners over the same header data, told apart only by
            // the second argument.
            headerAssistant.setOnClickLeftListener(new DataClickListener(headerData, 0));
            headerAssistant.setOnClickRightListener(new DataClickListener(headerData, 1));
            // For an empty header the averages and chart are hidden (8 is View.GONE) and the fifth
            // text view shown (0 is View.VISIBLE). Returning early leaves the averages unset.
            if (headerData.isEmpty) {
                ((BloodPressureAverageBinding) coordinatorPanelBinding.fourthView).root.setVisibility(8);
                ((LineChartExt) coordinatorPanelBinding.thirdView).setVisibility(8);
                ((TextView) coordinatorPanelBinding.fifthView).setVisibility(0);
                return;
            }
            // When chart data is null the chart keeps whatever it last displayed.
            LineChartData lineChartData = headerData.lineChartData;
            if (lineChartData != null) {
                ((LineChartExt) coordinatorPanelBinding.thirdView).setLineData(lineChartData);
            }
            ((BloodPressureAverageBinding) coordinatorPanelBinding.fourthView).systolicView.setText(String.valueOf(bloodPressureInfo.getAverageSystoticPressure()));
            ((BloodPressureAverageBinding) coordinatorPanelBinding.fourthView).diastolicView.setText(String.valueOf(bloodPressureInfo.getAverageDiastoticPressure()));
            ((BloodPressureAverageBinding) coordinatorPanelBinding.fourthView).pulsePressureView.setText(String.valueOf(bloodPressureInfo.getAveragePulsePressure()));
            return;
        }
        // Value rows map position to list index by subtracting the header slot; get throws for an
        // index outside the list.
        BloodPressureValueViewHolder bloodPressureValueViewHolder = (BloodPressureValueViewHolder) holder;
        BloodPressureValue bloodPressureValue = (BloodPressureValue) bloodPressureInfo.getValues().get(position - 1);
        // Table data may be null, in which case only the date, the value and the click listener
        // are set.
        TableData tableData = bloodPressureInfo.getTableData();
        Intrinsics.checkNotNullParameter(bloodPressureValue, "bloodValue");
        BloodPressureValueBinding bloodPressureValueBinding = bloodPressureValueViewHolder.binding;
        View itemView = bloodPressureValueViewHolder.itemView;
        // The item view's context is handed to the date formatter, and the not-null check throws
        // if it is missing.
        Context dateContext = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(dateContext, "getContext(...)");
        ((TextView) bloodPressureValueBinding.dateView).setText(DateLocaleUtils.formatDateLong(dateContext, bloodPressureValue.getDate()));
        TextView textView = (TextView) bloodPressureValueBinding.fcrView;
        Context context = itemView.getContext();
        // The value is passed as a string argument into a string resource, so the resource
        // controls the wording around the number.
        textView.setText(context.getString(2131952819, String.valueOf(bloodPressureValue.getFcr())));
        // One inflater built from the row's context serves the table header and every table row.
        LayoutInflater from = LayoutInflater.from(itemView.getContext());
        if (tableData != null) {
            // Builds the table from a header row followed by one row per column entry. Each row is
            // added to tableContainer after rows added by an earlier bind of the same holder are
            // removed.
            View inflate = from.inflate(2131558749, (ViewGroup) null, false);
            // missingId always holds the ID about to be looked up, so when a lookup returns null
            // the exception thrown below names exactly that view.
            int missingId = 2131363487;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363487);
            if (textView2 != null) {
                missingId = 2131363488;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363488);
                if (textView3 != null) {
                    missingId = 2131363489;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363489);
                    if (textView4 != null) {
                        FrameLayout frameLayout = (FrameLayout) inflate;
                        // Headers must hold at least three entries; fewer makes List.get throw
                        // IndexOutOfBoundsException.
                        textView2.setText((CharSequence) tableData.getHeaders().get(0));
                        textView3.setText((CharSequence) tableData.getHeaders().get(1));
                        textView4.setText((CharSequence) tableData.getHeaders().get(2));
                        ((LinearLayout) bloodPressureValueBinding.tableContainer).removeAllViews();
                        ((LinearLayout) bloodPressureValueBinding.tableContainer).addView(frameLayout);
                        // Each TableValues adds one row after the header, so an empty column list
                        // leaves only the header row. Rows are inflated with no parent and
                        // attached by addView.
                        for (TableValues tableValues : tableData.getColumns()) {
                            View inflate2 = from.inflate(2131558748, (ViewGroup) null, false);
                            // Tracks the ID being looked up in each table row, just as missingId
                            // does for the header row.
                            int missingRowId = 2131363483;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, 2131363483);
                            if (textView5 != null) {
                                missingRowId = 2131363484;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate2, 2131363484);
                                if (textView6 != null) {
                                    missingRowId = 2131363485;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate2, 2131363485);
                                    if (textView7 != null) {
                                        LinearLayout linearLayout = (LinearLayout) inflate2;
                                        // Each row's value list needs at least three entries, one
                                        // per cell.
                                        textView5.setText((CharSequence) tableValues.getValues().get(0));
                                        textView6.setText((CharSequence) tableValues.getValues().get(1));
                                        textView7.setText((CharSequence) tableValues.getValues().get(2));
                                        ((LinearLayout) bloodPressureValueBinding.tableContainer).addView(linearLayout);
                                        // continue skips the throw below, which is reached only
                                        // when one of a row's three cells is missing.
                                        continue;
                                    }
                                }
                            }
                            // The resource name of the missing ID goes into the message, so a
                            // layout mismatch shows which view is absent.
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingRowId)));
                        }
                        // The listener is attached only after the whole table is built, so a
                        // missing view in either layout throws before this bind sets it.
                        itemView.setOnClickListener(new IndexedClickListener(20, bloodPressureValueViewHolder));
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Rows without table data still get the same click listener; the table container is not
        // touched on this path.
        itemView.setOnClickListener(new IndexedClickListener(20, bloodPressureValueViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        // The parent is cast to RecyclerView, so this adapter expects to be attached to one
        // directly; the check after the cast throws for a null parent.
        RecyclerView recyclerView = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        if (viewType == 0) {
            // The header layout gets the RecyclerView for its layout params but is not attached
            // (false), because the RecyclerView attaches holders itself.
            View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558490, (ViewGroup) recyclerView, false);
            // Like missingId in the bind path, this holds the ID currently being looked up, so the
            // thrown message names the first absent view.
            int missingId = 2131362608;
            HeaderAssistant headerAssistant = (HeaderAssistant) ViewBindings.findChildViewById(inflate, 2131362608);
            if (headerAssistant != null) {
                missingId = 2131362877;
                LineChartExt lineChartExt = (LineChartExt) ViewBindings.findChildViewById(inflate, 2131362877);
                if (lineChartExt != null) {
                    missingId = 2131362928;
                    // The average panel is found as one view and then searched for its own
                    // children.
                    View averageView = ViewBindings.findChildViewById(inflate, 2131362928);
                    if (averageView != null) {
                        // Fifteen children of the average panel are checked in turn. Only the last
                        // three, the diastolic, pulse pressure and systolic text views, go into
                        // the binding; the others only have to exist.
                        int missingAverageId = 2131362873;
                        if ((RelativeLayout) ViewBindings.findChildViewById(averageView, 2131362873) != null) {
                            missingAverageId = 2131362906;
                            if ((LinearLayout) ViewBindings.findChildViewById(averageView, 2131362906) != null) {
                                missingAverageId = 2131362909;
                                if ((LinearLayout) ViewBindings.findChildViewById(averageView, 2131362909) != null) {
                                    missingAverageId = 2131362911;
                                    if ((LinearLayout) ViewBindings.findChildViewById(averageView, 2131362911) != null) {
                                        missingAverageId = 2131362981;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(averageView, 2131362981) != null) {
                                            missingAverageId = 2131363202;
                                            if ((RelativeLayout) ViewBindings.findChildViewById(averageView, 2131363202) != null) {
                                                missingAverageId = 2131363496;
                                                if ((TextView) ViewBindings.findChildViewById(averageView, 2131363496) != null) {
                                                    missingAverageId = 2131363497;
                                                    if ((TextView) ViewBindings.findChildViewById(averageView, 2131363497) != null) {
                                                        missingAverageId = 2131363498;
                                                        if ((TextView) ViewBindings.findChildViewById(averageView, 2131363498) != null) {
                                                            missingAverageId = 2131363499;
                                                            if ((TextView) ViewBindings.findChildViewById(averageView, 2131363499) != null) {
                                                                missingAverageId = 2131363500;
                                                                if ((TextView) ViewBindings.findChildViewById(averageView, 2131363500) != null) {
                                                                    missingAverageId = 2131363501;
                                                                    if ((TextView) ViewBindings.findChildViewById(averageView, 2131363501) != null) {
                                                                        missingAverageId = 2131363553;
                                                                        TextView diastolicView = (TextView) ViewBindings.findChildViewById(averageView, 2131363553);
                                                                        if (diastolicView != null) {
                                                                            missingAverageId = 2131363703;
                                                                            TextView pulsePressureView = (TextView) ViewBindings.findChildViewById(averageView, 2131363703);
                                                                            if (pulsePressureView != null) {
                                                                                missingAverageId = 2131363780;
                                                                                TextView systolicView = (TextView) ViewBindings.findChildViewById(averageView, 2131363780);
                                                                                if (systolicView != null) {
                                                                                    // The average panel's root is cast to LinearLayout,
                                                                                    // so a different root type throws
                                                                                    // ClassCastException.
                                                                                    BloodPressureAverageBinding bloodPressureAverageBinding = new BloodPressureAverageBinding((LinearLayout) averageView, diastolicView, pulsePressureView, systolicView);
                                                                                    // Once the nested binding is built, tracking returns
                                                                                    // to the outer layout for its two remaining text
                                                                                    // views.
                                                                                    missingId = 2131363592;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363592);
                                                                                    if (textView4 != null) {
                                                                                        missingId = 2131363593;
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131363593);
                                                                                        if (textView5 != null) {
                                                                                            // The outer root is cast to LinearLayout, and all
                                                                                            // five views plus the constant 5 go into the header
                                                                                            // binding.
                                                                                            CoordinatorPanelBinding coordinatorPanelBinding = new CoordinatorPanelBinding((LinearLayout) inflate, headerAssistant, lineChartExt, bloodPressureAverageBinding, textView4, textView5, 5);
                                                                                            return new BloodPressureHeaderViewHolder(coordinatorPanelBinding);
                                                                                        }
                                                                                    }
                                                                                    // Reached when either of the last two outer text
                                                                                    // views is missing.
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Uses the average panel's resources and missingAverageId, so the message
                        // names the child missing inside that panel.
                        throw new NullPointerException("Missing required view with ID: ".concat(averageView.getResources().getResourceName(missingAverageId)));
                    }
                }
            }
            // Reached when the header assistant, the chart or the average panel itself is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Every view type other than 0 gets a value row.
        return new BloodPressureValueViewHolder(BloodPressureValueBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }
}
