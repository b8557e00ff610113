package ui.chart

import android.content.Context
import com.zalnerix.charts.LineChartExt
import graph.LineGraphStyle
import kotlin.jvm.internal.Lambda
import lineChart.LineChartData

/**
 * Kind 0 creates a [LineChartExt] for the given context and sets its data;
 * any other kind restyles an existing chart, redraws it and sets its data again.
 */
internal class LineChartInitializer(
    private val lineData: LineChartData?,
    private val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The argument type depends on kind: a Context when creating the chart, the existing chart
     * otherwise.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> LineChartExt(p1 as Context, null).apply { setLineData(lineData) }
        else -> {
            val chart = p1 as LineChartExt
            // The style is reset before the redraw and before the data is set again, so the new
            // data is drawn with a fresh style.
            chart.setLineDataGraph(LineGraphStyle())
            chart.invalidate()
            chart.setLineData(lineData)
            Unit
        }
    }
}
