/*
 * Stores the arguments of one of two composable calls so the object can be re-invoked as a
 * (Composer, Int) -> Unit. The first constructor sets variant 0 and keeps a color and content for
 * ContentProviders.ProvideColor. The second sets variant 1 and keeps a Schedule and a Long for
 * BookingComposables.ScheduleRow. render casts target back to the type its constructor stored.
 */
package app.ui.compose4

import androidx.compose.runtime.Composer
import V.t_2
import app.booking.ui4.BookingComposables
import com.zalnerix.common.entities.uimodel.booking.Schedule

/**
 * Recomposition entry for colored content or for a schedule row, chosen by [variant].
 */
class ScheduleContent : (Composer, Int) -> Unit {
    val variant: Int
    val value: Long
    val target: Any?
    val changed: Int

    constructor(color: Long, content: (Composer, Int) -> Unit, changed: Int) {
        variant = 0
        value = color
        target = content
        this.changed = changed
    }

    constructor(schedule: Schedule, value: Long, changed: Int) {
        variant = 1
        target = schedule
        this.value = value
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> ContentProviders.ProvideColor(value, target as (Composer, Int) -> Unit, composer, t_2.o(changed or 1))
            else -> BookingComposables.ScheduleRow(target as Schedule, value, composer, t_2.o(changed or 1))
        }
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        render(composer, changedFlags)
    }
}
