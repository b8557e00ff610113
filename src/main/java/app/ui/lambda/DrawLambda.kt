/*
 * Three one-argument lambdas, chosen by lambdaType. Type 0 places each non-null placeable of an
 * array where the layout's content alignment puts it inside a param0 by param1 box. Type 2 places
 * an optional top and bottom placeable at x 0 and at their own y offsets. Type 1 writes an item
 * key for each index in a range into both a cache and a store. What param0 and param1 mean depends
 * on the type: box size for 0, y offsets for 2, and the inclusive index range for 1.
 */
package app.ui.lambda

import app.collection.Cache
import app.layout.Placeable
import app.layout.PlaceableScope
import app.lazy.Item
import app.lazy.Measured
import app.lazy.Slot
import app.lazy.Store
import app.unit.LayoutDirection
import app.util.IntPairs
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.IntSize

class DrawLambda private constructor(
    val lambdaType: Int,
    val param0: Int,
    val param1: Int,
    val param2: Any?,
    val param3: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    constructor(startIndex: Int, endIndex: Int, cache: Cache, store: Store) :
        this(1, startIndex, endIndex, cache, store)

    constructor(top: Placeable?, topY: Int, bottom: Placeable?, bottomY: Int) :
        this(2, topY, bottomY, top, bottom)

    constructor(placeables: Array<Placeable?>, layout: Layout, width: Int, height: Int) :
        this(0, width, height, placeables, layout)

    fun drawPlaceables(scope: PlaceableScope) {
        when (this.lambdaType) {
            0 -> {
                val array = this.param2 as Array<Placeable?>
                val layout = this.param3 as Layout
                for (placeable in array) {
                    if (placeable != null) {
                        // align returns x and y packed into one Long, x in the high 32 bits and y
                        // in the low 32. With a centring alignment, a 20 by 10 child in a 100 by
                        // 50 box lands at (40, 20).
                        val position = layout.rootScope.contentAlignment.align(
                            IntSize(placeable.width, placeable.height),
                            IntSize(this.param0, this.param1),
                            LayoutDirection.Ltr
                        )
                        // Unpack the x and y halves of the aligned position
                        val x = (position shr 32).toInt()
                        // Converting the masked low half with toInt keeps negative y offsets,
                        // because bit 31 becomes the Int sign.
                        val y = (position and 0xFFFFFFFFL).toInt()
                        PlaceableScope.place(scope, placeable, x, y)
                    }
                }
            }
            else -> {
                val placeable = this.param2 as Placeable?
                if (placeable != null) {
                    val y = this.param0
                    PlaceableScope.place(scope, placeable, 0, y)
                }
                val placeable2 = this.param3 as Placeable?
                if (placeable2 != null) {
                    val y = this.param1
                    PlaceableScope.place(scope, placeable2, 0, y)
                }
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        when (this.lambdaType) {
            0 -> drawPlaceables(value as PlaceableScope)
            1 -> {
                val measured = value as Measured
                val itemContent = (measured.value as Slot).key
                val startIndex = this.param0
                val offset = measured.startIndex
                // The range is clipped to the measured interval: start is the larger of param0 and
                // its first index, and end is the smaller of param1 and its last index. Example:
                // param0 3, param1 9, offset 5, size 3 gives start 5 and end 7; if start ends up
                // past end, nothing is written.
                val start = maxOf(startIndex, offset)
                val endExclusive = measured.size + offset - 1
                val end = minOf(this.param1, endExclusive)
                if (start <= end) {
                    var step = start
                    while (true) {
                        // Fall back to a default key when none is provided
                        var key: Any? = itemContent?.invoke(step - offset)
                        if (key == null) {
                            key = Item(step)
                        }
                        (this.param2 as Cache).put(step, key)
                        // The cache is keyed by absolute index, while the store's array uses the
                        // index minus the store's offset, so that offset must not exceed start.
                        val store = this.param3 as Store
                        store.keys[step - store.offset] = key
                        // end is inclusive, so the loop stops only after writing the key for it.
                        if (step == end) {
                            return Unit
                        }
                        step++
                    }
                }
                return Unit
            }
            else -> drawPlaceables(value as PlaceableScope)
        }
        return Unit
    }
}
