/*
 * Wraps a downstream collector and, chosen by kind, filters or converts each value before passing
 * it on. Kinds 0 to 6 cast the value to one expected type, so a value of another type throws
 * ClassCastException. Size and Constraints become ImageSize, with unusable sides left as
 * UndefinedDimension.
 */
package app.navigation

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavBackStackEntry
import imaging.Dimension
import kotlinx.coroutines.flow.FlowCollector
import maths.Rounding
import pages.Generation
import pages.LoadStatus
import pages.NotLoading
import pages.PagingStream
import sizing.ImageSize
import sizing.PixelDimension
import sizing.UndefinedDimension

public class FilterCollector(@JvmField val upstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
	public override suspend fun emit(value: Any?) {
		when (kind) {
			0 -> {
				upstream.emit(
					(value as List<NavBackStackEntry>).filter(fun(it: NavBackStackEntry): Boolean {
						// Keeps only back-stack entries whose destination's navigator is named
						// composable.
						return it.destination.navigatorName == "composable"
					}),
				)
			}
            1 -> {
                val v = value as Generation
                upstream.emit(
                    PagingStream(v.snapshot.events, v.state.receiver)
                )
            }
			2 -> {
				// Forwards the pair's second element and drops pairs whose second is null.
				var second: Any? = (value as Pair<Any?, Any?>).second
				if(second != null){
					upstream.emit(second)
				}
			}
			3 -> {
				val size = value as Size
				var imageSize: ImageSize? = null
				var height: Dimension = UndefinedDimension
				// Unspecified maps to the original size; a side under 0.5 px, e.g. 0.3 x 100,
				// emits nothing.
				if (size == Size.Unspecified) {
					imageSize = ImageSize.original
				} else if (size.width >= 0.5 && size.height >= 0.5) {
					val width: Dimension
					val rawWidth = size.width
					// An infinite or NaN width reuses height, which still holds UndefinedDimension
					// here, so Infinity x 200 gives (Undefined, 200 px).
					width = if (!rawWidth.isInfinite() && !rawWidth.isNaN()) {
						PixelDimension(Rounding.roundToInt(size.width))
					} else {
						height
					}
					val rawHeight = size.height
					if (!rawHeight.isInfinite() && !rawHeight.isNaN()) {
						height = PixelDimension(Rounding.roundToInt(size.height))
					}
					imageSize = ImageSize(width, height)
				}
				if (imageSize != null) {
					upstream.emit(imageSize)
				}
			}
			4 -> {
				val constraints = value as Constraints
				var imageSize: ImageSize? = null
				var height: Dimension = UndefinedDimension
				// Zero constraints emit nothing; an unbounded side stays UndefinedDimension, e.g.
				// maxWidth 300 with unbounded height gives (300, Undefined).
				if (!constraints.isZero) {
					var width: Dimension = height
					if (constraints.hasBoundedWidth) {
						width = PixelDimension(constraints.maxWidth)
					}
					if (constraints.hasBoundedHeight) {
						height = PixelDimension(constraints.maxHeight)
					}
					imageSize = ImageSize(width, height)
				}
				if (imageSize != null) {
					upstream.emit(imageSize)
				}
			}
			5 -> {
				// Forwards only false values.
				if (!(value as Boolean)) {
					upstream.emit(value)
				}
			}
			6 -> {
				val event = (value as LoadStatus).state
				// Emits the whole LoadStatus, not its state, only while that state is NotLoading.
				if(event is NotLoading)
                    upstream.emit(value)
			}
			else -> {
				// Every other kind forwards non-null values unchanged.
				if (value != null) {
					upstream.emit(value)
				}
			}
		}
	}
}
