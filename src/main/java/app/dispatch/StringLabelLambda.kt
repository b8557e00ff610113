/*
 * Holds a color, a label and an optional shape callback, and on invoke draws them either as a
 * booking label button or as a lazy-list label item.
 */
package app.dispatch

import app.booking.ui4.BookingComposables
import app.workout.ui.LazyKt
import androidx.compose.runtime.Composer

class StringLabelLambda private constructor(
    val variant: Int,
    val color: Long,
    val label: String,
    val shape: (() -> Unit)?,
    val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * Both constructors take the same types, and their argument order picks the variant: putting
     * color first selects variant 0, LabelButton.
     */
    constructor(color: Long, label: String, shape: (() -> Unit)?, changed: Int) : this(0, color, label, shape, changed)

    /**
     * Putting label first selects variant 1, which invoke sends to LazyKt.LabelItem.
     */
    constructor(label: String, color: Long, shape: (() -> Unit)?, changed: Int) : this(1, color, label, shape, changed)

    override fun invoke(p1: Composer, p2: Int) {
        val c = V.t_2.o(changed or 1)
        when (variant) {
            0 -> BookingComposables.LabelButton(c, color, p1, label, shape)
            else -> LazyKt.LabelItem(c, color, p1, label, shape)
        }
    }
}
