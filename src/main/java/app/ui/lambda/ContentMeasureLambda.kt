/*
 * Builds the measure result from a MeasureScope, a Measurable and a Z0.a_2. When p1.e0() is true
 * and sizeCalculator returns false for state.d's value, width and height are 0; otherwise they
 * come from y and z of p2.C(p3.a).
 */
package app.ui.lambda

import app.ui2.y0_2
import velvevio.D0_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.AlignmentLine

class ContentMeasureLambda(
	val sizeCalculator: Function1<Any?, Any?>,
	val state: y0_2
) : Lambda<Any?>(3), Function3<MeasureScope, Measurable, Z0.a_2, Any?> {

	override fun invoke(
		p1: MeasureScope,
		p2: Measurable,
		p3: Z0.a_2
	): Any? {
		val placeable = p2.C(p3.a)
		// Width and height packed into one long (width in the high 32 bits).
		val size: Long
		if (p1.e0()) {
			val value = state.d.getValue()
			size = if (!(sizeCalculator.invoke(value) as Boolean)) {
				0L
			} else {
				D0_2.c(placeable.y, placeable.z)
			}
		} else {
			size = D0_2.c(placeable.y, placeable.z)
		}
		// Example: 0x00000064_00000028 gives width 100 and height 40.
		val width = (size shr 32).toInt()
		val height = (size and 0xffffffffL).toInt()
		val placementBlock = A_2(1, placeable)
		return p1.L(width, height, emptyMap<AlignmentLine, Int>(), placementBlock)
	}
}
