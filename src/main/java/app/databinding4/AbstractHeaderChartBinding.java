/*
 * Base for the binding of a layout with a header, a line chart and tabs. It stores each of its
 * five views twice: under a short m-prefixed field and under a layout-named field that points at
 * the same instance. The int field carries a colour for the subclass to apply, and the constructor
 * does nothing but assign.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeaderChartBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    /**
     * Colour the subclass passes to both tab adapters when it rebinds.
     */
    public int mBoundValue;
    public final HeaderAssistant mHeader;
    public final LineChartExt mChart;
    public final TabLayout mTabs;
    public final TextView mFirstLabel;
    public final TextView mSecondLabel;

    /** The views under their layout names (first label: the empty text; second: the title). */
    public final HeaderAssistant headerAssistant;
    public final LineChartExt lineChartMeasurementsInfo;
    public final TabLayout tabLayoutTabsFragment;
    public final TextView emptyView;
    public final TextView titleText;

    public AbstractHeaderChartBinding(Object bindingComponent, View root
        , HeaderAssistant mHeader
        , LineChartExt mChart
        , TabLayout mTabs
        , TextView mFirstLabel
        , TextView mSecondLabel) {
        // The 0 is the local field count, the same as LOCAL_FIELD_COUNT, so no observable fields
        // are watched.
        super(bindingComponent, root, 0);
        this.mHeader = mHeader;
        this.mChart = mChart;
        this.mTabs = mTabs;
        this.mFirstLabel = mFirstLabel;
        this.mSecondLabel = mSecondLabel;
        this.headerAssistant = mHeader;
        this.lineChartMeasurementsInfo = mChart;
        this.tabLayoutTabsFragment = mTabs;
        this.emptyView = mFirstLabel;
        this.titleText = mSecondLabel;
    }
}
