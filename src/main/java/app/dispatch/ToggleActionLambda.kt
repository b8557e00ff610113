/*
 * Captures an enabled flag, two colors and two untyped slots, and replays one of three
 * toggle-related composables. Each constructor fixes the variant and decides which argument goes
 * into the slot named section and which into the slot named action. invoke casts them back
 * according to the variant.
 */
package app.dispatch

import app.profile.CentersViewModel
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import content.ContentHost
import app.workout.ui.LazyKt
import androidx.compose.runtime.Composer

/**
 * The field names fit only variant 1. In variant 0, section holds the second action, and in
 * variant 2, section holds onSelect while action holds the HomeTabSection.
 */
class ToggleActionLambda private constructor(
    val variant: Int,
    val enabled: Boolean,
    val color1: Long,
    val color2: Long,
    val section: Any?,
    val action: Any?,
    val changed: Int,
    val changedBits: Int
) : (Composer, Int) -> Unit {

    /**
     * Variant 2 stores onSelect in section and the HomeTabSection in action, and the else branch
     * of invoke reverses those casts.
     */
    constructor(
        section: HomeTabSection,
        color1: Long,
        color2: Long,
        onSelect: (Any?) -> Unit,
        enabled: Boolean,
        changed: Int,
        changedBits: Int
    ) : this(2, enabled, color1, color2, onSelect, section, changed, changedBits)

    /**
     * Variant 0 allows both callbacks to be null, and the casts in invoke keep them nullable.
     */
    constructor(
        enabled: Boolean,
        color1: Long,
        color2: Long,
        action: (() -> Unit)?,
        secondAction: (() -> Unit)?,
        changed: Int,
        changedBits: Int
    ) : this(0, enabled, color1, color2, secondAction, action, changed, changedBits)

    constructor(
        enabled: Boolean,
        color1: Long,
        color2: Long,
        viewModel: CentersViewModel,
        action: (() -> Unit)?,
        changed: Int,
        changedBits: Int
    ) : this(1, enabled, color1, color2, viewModel, action, changed, changedBits)

    /**
     * Handles changed the same way as the other dispatchers: p2 is ignored, and changed or 1 is
     * passed through V.t_2.o along with changedBits.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val c = V.t_2.o(changed or 1)
        when (variant) {
            0 -> ContentHost.ToggleActions(enabled, color1, color2, action as (() -> Unit)?, section as (() -> Unit)?, p1, c, changedBits)
            1 -> ContentHost.CentersToggle(enabled, color1, color2, section as CentersViewModel, action as (() -> Unit)?, p1, c, changedBits)
            else -> LazyKt.SectionItems(action as HomeTabSection, color1, color2, section as ((Any?) -> Unit), enabled, p1, c, changedBits)
        }
    }
}
