/*
 * Base for a binding over two linear layouts, a header, a line chart, tabs and three labels. Each
 * view except mContainer is exposed a second time under a layout-named alias. mBoundValue holds
 * the colour the subclass applies to the tabs, and the constructor only stores what it is given.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeaderChartTabsBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    /**
     * Tab colour the subclass pushes to the tab adapter and the tab text adapter.
     */
    public int mBoundValue;
    public final LinearLayout mContainer;
    public final HeaderAssistant mHeader;
    public final LineChartExt mChart;
    public final LinearLayout mFooter;
    public final TabLayout mTabs;
    public final TextView mLabelOne;
    public final TextView mLabelTwo;
    public final TextView mLabelThree;

    /**
     * Takes LOCAL_FIELD_COUNT's value, 0.
     */
    public static final int STABLE = LOCAL_FIELD_COUNT;
    /** The views under their layout names (footer: the chart container; labels: empty text, title, subtitle). */
    public final HeaderAssistant headerAssistant;
    public final LineChartExt lineChartStrengthInfo;
    public final LinearLayout chartContainer;
    public final TabLayout tabLayoutTabsFragment;
    public final TextView emptyText;
    public final TextView titleText;
    public final TextView subtitleText;

    public AbstractHeaderChartTabsBinding(Object bindingComponent, View root
        , LinearLayout mContainer
        , HeaderAssistant mHeader
        , LineChartExt mChart
        , LinearLayout mFooter
        , TabLayout mTabs
        , TextView mLabelOne
        , TextView mLabelTwo
        , TextView mLabelThree) {
        // The 0 matches LOCAL_FIELD_COUNT: no observable local fields are watched.
        super(bindingComponent, root, 0);
        this.mContainer = mContainer;
        this.mHeader = mHeader;
        this.mChart = mChart;
        this.mFooter = mFooter;
        this.mTabs = mTabs;
        this.mLabelOne = mLabelOne;
        this.mLabelTwo = mLabelTwo;
        this.mLabelThree = mLabelThree;
        this.headerAssistant = mHeader;
        this.lineChartStrengthInfo = mChart;
        // chartContainer aliases mFooter, not mContainer, although both are LinearLayouts.
        // Swapping those two constructor arguments would point the alias at the other layout.
        this.chartContainer = mFooter;
        this.tabLayoutTabsFragment = mTabs;
        this.emptyText = mLabelOne;
        this.titleText = mLabelTwo;
        this.subtitleText = mLabelThree;
    }
}
