/*
 * Stores the arguments of one action button call and replays them when invoked with a composer.
 * caseIndex routes the call to one of five button composables. All five receive the same arguments
 * in the same order, so caseIndex alone decides what is drawn. The secondary constructors only
 * reorder parameters, and the shorter one fixes caseIndex to 2.
 */
package app.rewards.ui

import androidx.compose.runtime.Composer
import V.t_2.o as updateChangedFlags
import androidx.compose.ui.Modifier
import app.actions.ActionButton
import app.bodyfat.ColoredTextButton
import app.bodyfat.TextActionButton
import app.bodyfat.TitledActionRow
import app.notification2.WorkoutActionRow

/** Calls one of the action button composables again with the captured arguments; [caseIndex] picks which. */
class ActionButtonComposable(private val modifier: Modifier?, private val label: String, private val enabled: Boolean, private val color: Long, private val onClick: () -> Unit, private val flags: Int, private val flags2: Int, private val caseIndex: Int) : Function2<Composer?, Int, Unit> {
    constructor(label: String, enabled: Boolean, modifier: Modifier?, color: Long, onClick: () -> Unit, flags: Int, flags2: Int, caseIndex: Int) : this(modifier, label, enabled, color, onClick, flags, flags2, caseIndex)

    /**
     * Always selects case 2, so an instance built this way draws ColoredTextButton.
     */
    constructor(label: String, enabled: Boolean, modifier: Modifier?, onClick: () -> Unit, color: Long, flags: Int, flags2: Int) : this(modifier, label, enabled, color, onClick, flags, flags2, 2)

    override fun invoke(composer: Composer?, changed: Int) = drawButton(composer, changed)
    private fun drawButton(composer: Composer?, changed: Int) {
        // flags, with its lowest bit forced on, is passed through V.t_2.o, while flags2 is passed
        // on unchanged.
        val updated = V.t_2.o(flags or 1)
        // Cases 0 to 3 map to fixed composables; any other value, negatives included, reaches
        // TitledActionRow.
        when (caseIndex) {
            0 -> ActionButton(updated, flags2, color, composer, modifier, label, onClick, enabled)
            1 -> TextActionButton(updated, flags2, color, composer, modifier, label, onClick, enabled)
            2 -> ColoredTextButton(updated, flags2, color, composer, modifier, label, onClick, enabled)
            3 -> WorkoutActionRow(updated, flags2, color, composer, modifier, label, onClick, enabled)
            else -> TitledActionRow(updated, flags2, color, composer, modifier, label, onClick, enabled)
        }
    }
}
