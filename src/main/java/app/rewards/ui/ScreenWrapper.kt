/*
 * Holds the arguments for an info row or an option row and replays them into the matching
 * composable when invoked with a Composer. Fields shared by both rows keep one meaning. The three
 * generic slots are filled differently by each constructor and cast back in invoke, so changing a
 * constructor means changing the matching cast.
 */
package app.rewards.ui

import androidx.compose.runtime.Composer
import V.t_2.o as updateChangedFlags
import androidx.compose.ui.Modifier
import app.data.OptionData
import app.ui.common.CommonComposables
import app.ui.layout.ItemScope
import app.ui.options.OptionComposables

/**
 * Restart lambda for an info row (case 0) or an option row (case 1); [primary],
 * [secondary] and [tertiary] hold the arguments that differ between the two.
 */
class ScreenWrapper : (Composer, Int) -> Unit {
    val caseIndex: Int
    /**
     * ItemScope in case 1, subtitle String in case 0.
     */
    val primary: Any?
    val selected: Boolean
    val enabled: Boolean
    /**
     * OptionData in case 1, detail String in case 0.
     */
    val secondary: Any?
    val color: Long
    val text: String
    /**
     * onChange callback in case 1, Modifier in case 0.
     */
    val tertiary: Any?
    val onClick: () -> Unit
    val changedFlags: Int
    /**
     * Passed unchanged to the row composable; only changedFlags gets bit 0 forced on.
     */
    val defaultFlags: Int

    constructor(
        scope: ItemScope,
        selected: Boolean,
        enabled: Boolean,
        data: OptionData,
        color: Long,
        text: String,
        onChange: (Any?) -> Unit,
        onClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        this.caseIndex = 1
        this.primary = scope
        this.selected = selected
        this.enabled = enabled
        this.secondary = data
        this.color = color
        this.text = text
        this.tertiary = onChange
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The constructor starting with three strings builds the info row, case 0, and stores text in
     * its own field rather than in a generic slot.
     */
    constructor(
        text: String,
        subtitle: String,
        detail: String,
        selected: Boolean,
        enabled: Boolean,
        modifier: Modifier,
        color: Long,
        onClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        this.caseIndex = 0
        this.text = text
        this.primary = subtitle
        this.secondary = detail
        this.selected = selected
        this.enabled = enabled
        this.tertiary = modifier
        this.color = color
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // For example, changedFlags 16 becomes 17 before V.t_2.o.
        val updatedFlags = V.t_2.o(changedFlags or 1)
        // Any caseIndex other than 0 takes the option row branch.
        when (caseIndex) {
            0 -> CommonComposables.InfoRow(
                text,
                primary as String,
                secondary as String,
                selected,
                enabled,
                tertiary as Modifier,
                color,
                onClick,
                composer,
                updatedFlags,
                defaultFlags
            )
            else -> OptionComposables.OptionRow(
                primary as ItemScope,
                selected,
                enabled,
                secondary as OptionData,
                color,
                text,
                tertiary as (Any?) -> Unit,
                onClick,
                composer,
                updatedFlags,
                defaultFlags
            )
        }
    }
}
