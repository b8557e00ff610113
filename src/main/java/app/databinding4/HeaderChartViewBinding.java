package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * View binding of the chart header of the Cooper (header_chart_view, type 0) and flexibility
 * (header_chart_view_abstract, type 1) test lists: the assistant, the chart, the content block, the
 * title and subtitle, and the text shown when there is no data.
 */
public final class HeaderChartViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final HeaderAssistant assistant;
    public final LineChartExt chart;
    public final LinearLayout content;
    public final TextView title;
    public final TextView subtitle;
    public final TextView emptyView;
    public final int type;

    public HeaderChartViewBinding(LinearLayout root, HeaderAssistant assistant, LineChartExt chart, LinearLayout content,
            TextView title, TextView subtitle, TextView emptyView, int type) {
        this.root = root;
        this.assistant = assistant;
        this.chart = chart;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.emptyView = emptyView;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
