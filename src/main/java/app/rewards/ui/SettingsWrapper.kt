/*
 * Holds the arguments for either a colored divider or a numbered label and calls the matching
 * composable when invoked. The constructor chosen fixes caseIndex and whether id holds a Modifier
 * or a String.
 */
package app.rewards.ui

import androidx.compose.runtime.Composer
import V.t_2.o as updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.common.CommonComposables
import app.ui.labels.LabelComposables

class SettingsWrapper : (Composer, Int) -> Unit {
    val caseIndex: Int
    val id: Any
    val number: Int
    val color: Long
    val flags: Int

    /**
     * Case 1: id holds the label text and flags acts as the changed mask.
     */
    constructor(color: Long, text: String, number: Int, flags: Int) {
        this.caseIndex = 1
        this.id = text
        this.number = number
        this.color = color
        this.flags = flags
    }

    constructor(modifier: Modifier, color: Long, number: Int, flags: Int) {
        this.caseIndex = 0
        this.id = modifier
        this.color = color
        this.number = number
        this.flags = flags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Here number carries the changed flags and flags the default mask
                val updatedFlags = V.t_2.o(number or 1)
                CommonComposables.ColorDivider(id as Modifier, color, composer, updatedFlags, flags)
            }
            else -> {
                // A flags value of 4, for example, becomes 5 before V.t_2.o; number goes through
                // as the label's number.
                val updatedFlags = V.t_2.o(flags or 1)
                LabelComposables.NumberedLabel(id as String, number, color, composer, updatedFlags)
            }
        }
    }
}
