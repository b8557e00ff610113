package fitstats

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.result.SessionReadResponse
import java.util.concurrent.TimeUnit

/**
 * The daily totals the profile's Google Fit card shows, read from the data points of the day's
 * aggregate (steps, distance, calories, active minutes) and from the day's weight read.
 */
object InfoDataDialogs {
    /** The active (move) minutes of [points]. */
    @JvmStatic
    fun activeMinutes(points: List<DataPoint>): Long =
        points.filter { it.dataType == DataType.I }.sumOf { it.getValue(Field.FIELD_DURATION).asInt().toLong() }

    /** The steps of [points]. */
    @JvmStatic
    fun steps(points: List<DataPoint>): Int =
        points.filter { it.dataType == DataType.C }.sumOf { it.getValue(Field.FIELD_STEPS).asInt() }

    /** The distance of [points] in kilometres (Google Fit counts metres). */
    @JvmStatic
    fun distance(points: List<DataPoint>): Double =
        points.filter { it.dataType == DataType.H }.sumOf { it.getValue(Field.FIELD_DISTANCE).asFloat().toDouble() } / 1000.0

    /** The calories expended of [points], in kcal. */
    @JvmStatic
    fun calories(points: List<DataPoint>): Double =
        points.filter { it.dataType == DataType.G }.sumOf { it.getValue(Field.FIELD_CALORIES).asFloat().toDouble() }

    /** The last weight the read holds (the latest data point of its sessions' weight sets), or 0.0 without one. */
    @JvmStatic
    fun latestWeight(response: SessionReadResponse): Double =
        response.sessions
            .flatMap { session -> response.getDataSet(session, DataType.F) }
            .flatMap { it.dataPoints }
            .maxByOrNull { it.getEndTime(TimeUnit.MILLISECONDS) }
            ?.getValue(Field.FIELD_WEIGHT)?.asFloat()?.toDouble() ?: 0.0
}
