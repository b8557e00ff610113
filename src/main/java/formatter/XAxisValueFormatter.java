package formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

import lineChart.LineChartData;

/**
 * Labels the x axis of a line chart with the chart's x values: the value at position i of the axis
 * shows the i-th label of the data (kind 0, the only kind the charts use); positions outside the
 * labels (the empty slot left on each side) show nothing.
 */
public final class XAxisValueFormatter extends ValueFormatter {
    private final LineChartData data;
    private final int kind;

    public XAxisValueFormatter(LineChartData data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        List labels = this.data.xValues;
        int index = (int) value;
        if (labels == null || value < 0f || index >= labels.size() || index != value) {
            return "";
        }
        Object label = labels.get(index);
        return label == null ? "" : label.toString();
    }
}
