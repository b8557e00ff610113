/*
 * Draw lambda for a circular spinner. It paints a full track in color, then an arc in arcColor
 * whose start and length come from four State values read on every draw.
 */
package app.ui.compose3

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.jvm.internal.Lambda

class SpinnerArcDrawer(
    val color: Long,
    val stroke: Stroke,
    val strokeWidth: Float,
    val arcColor: Long,
    val rotation: State<Int>,
    val sweep: State<Float>,
    val offset: State<Float>,
    val startAngle: State<Float>,
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val color = color
        val stroke = stroke
        // Full circle track first, then the moving arc on top.
        drawCircularIndicator(drawScope, 0.0f, 360.0f, color, stroke)
        // Each rotation step advances 216 degrees, wrapped at 360. For example, rotation 2 gives
        // 432 % 360 = 72.
        val angle = rotation.value * 216.0f % 360.0f
        val sweepValue = sweep.value
        // The arc length is the distance between sweep and offset, floored at 0.1 so it never
        // reaches zero.
        val gap = Math.abs(sweepValue - offset.value)
        val rotated = startAngle.value + (angle + -90.0f)
        val start = offset.value + rotated
        val capOffset: Float
        if (stroke.cap == StrokeCap.Butt) {
            capOffset = 0.0f
        } else {
            // Round or square caps reach past the arc's end, so the start moves forward by half
            // the stroke width in degrees. For example, strokeWidth 4 and radius 20 give 4 / 20 *
            // 57.29578 / 2 ≈ 5.73.
            val radius = CircularIndicatorDiameter / 2
            // Half the stroke width expressed in degrees (57.29578 = 180 / PI).
            capOffset = strokeWidth / radius * 57.29578f / 2.0f
        }
        val arcStart = capOffset + start
        drawCircularIndicator(drawScope, arcStart, Math.max(gap, 0.1f), arcColor, stroke)
    }
}
