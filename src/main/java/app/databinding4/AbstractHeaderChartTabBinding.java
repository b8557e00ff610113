/*
 * Base for a binding over a container, a header, a line chart, tabs and two labels. Every view
 * except the container can also be reached through a layout-named alias field that holds the same
 * instance. mBoundValue is the tab colour the subclass applies, and the constructor only assigns.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeaderChartTabBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    /**
     * Tab colour, read by the subclass's executeBindings for both the tab adapter and the tab text
     * adapter.
     */
    public int mBoundValue;
    public final LinearLayout mContainer;
    public final HeaderAssistant mHeader;
    public final LineChartExt mChart;
    public final TabLayout mTabs;
    public final TextView mLabelOne;
    public final TextView mLabelTwo;

    /**
     * Takes LOCAL_FIELD_COUNT's value, 0.
     */
    public static final int INIT_FLAG = LOCAL_FIELD_COUNT;
    /** The views under their layout names (label one: the empty text; label two: the title). */
    public final HeaderAssistant headerAssistant;
    public final LineChartExt lineChartWeightInfo;
    public final TabLayout tabLayoutTabsFragment;
    public final TextView emptyView;
    public final TextView titleView;

    public AbstractHeaderChartTabBinding(Object bindingComponent, View root
        , LinearLayout mContainer
        , HeaderAssistant mHeader
        , LineChartExt mChart
        , TabLayout mTabs
        , TextView mLabelOne
        , TextView mLabelTwo) {
        super(bindingComponent, root, 0);
        this.mContainer = mContainer;
        this.mHeader = mHeader;
        this.mChart = mChart;
        this.mTabs = mTabs;
        this.mLabelOne = mLabelOne;
        this.mLabelTwo = mLabelTwo;
        // mContainer has no alias. The others share instances, so changing a view through either
        // name changes the same widget.
        this.headerAssistant = mHeader;
        this.lineChartWeightInfo = mChart;
        this.tabLayoutTabsFragment = mTabs;
        this.emptyView = mLabelOne;
        this.titleView = mLabelTwo;
    }
}
