package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * View binding of the chart header of the Rockport (type 2) and VO2 (type 3) test lists: the
 * assistant, the chart and its container, the text shown when there is no data, the title and the
 * subtitle.
 */
public final class HeaderChartItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final HeaderAssistant headerAssistant;
    public final LineChartExt lineChart;
    public final LinearLayout chartContainer;
    public final TextView emptyText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final int type;

    public HeaderChartItemBinding(LinearLayout root, HeaderAssistant headerAssistant, LineChartExt lineChart,
            LinearLayout chartContainer, TextView emptyText, TextView titleText, TextView subtitleText, int type) {
        this.root = root;
        this.headerAssistant = headerAssistant;
        this.lineChart = lineChart;
        this.chartContainer = chartContainer;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
