/*
 * Stores the arguments of either a styled title item or a selectable title item and replays them
 * into the matching BindingAdapters composable when invoked with a Composer. invoke only delegates
 * to render. render picks the target by caseIndex, forces bit 0 of changedFlags and passes
 * defaultFlags through unchanged. The constructor chosen decides caseIndex and what first and
 * second hold, and the casts in render assume that pairing.
 */
package app.rewards.ui

import androidx.compose.runtime.Composer
import V.t_2.o as updateChangedFlags
import androidx.compose.ui.Modifier
import app.notification2.BindingAdapters
import app.ui.style.ItemStyle

/**
 * Restart lambda for two titled item composables; [first] and [second] hold the
 * arguments that differ between the two variants.
 */
class ContentWrapper : (Composer, Int) -> Unit {
    val caseIndex: Int
    val modifier: Modifier
    val title: String
    val count: Int
    val enabled: Boolean
    val color: Long
    /**
     * Holds the ItemStyle in case 0, which may be null, or the onSelect callback in case 1.
     */
    val first: Any?
    val second: Any?
    val changedFlags: Int
    /**
     * Passed to the composable unchanged, unlike changedFlags, which is adjusted in render.
     */
    val defaultFlags: Int

    constructor(
        modifier: Modifier,
        title: String,
        count: Int,
        enabled: Boolean,
        color: Long,
        style: ItemStyle?,
        content: (Composer, Int) -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        // Case 0: first is the nullable style and second the content lambda.
        this.caseIndex = 0
        this.modifier = modifier
        this.title = title
        this.count = count
        this.enabled = enabled
        this.color = color
        this.first = style
        this.second = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        modifier: Modifier,
        title: String,
        enabled: Boolean,
        onSelect: (Any?) -> Unit,
        color: Long,
        count: Int,
        values: Map<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        // Case 1: first is onSelect and second the values map. The parameter order differs from
        // the other constructor, with enabled before onSelect and count after color.
        this.caseIndex = 1
        this.modifier = modifier
        this.title = title
        this.enabled = enabled
        this.first = onSelect
        this.color = color
        this.count = count
        this.second = values
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        this.render(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        val updatedFlags = V.t_2.o(changedFlags or 1)
        // Any caseIndex other than 0 takes the selectable branch. If caseIndex does not match what
        // first and second hold, the casts throw ClassCastException.
        when (caseIndex) {
            0 -> {
                BindingAdapters.StyledTitleItem(
                    modifier,
                    title,
                    count,
                    enabled,
                    color,
                    first as ItemStyle?,
                    second as (Composer, Int) -> Unit,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            else -> {
                BindingAdapters.SelectableTitleItem(
                    modifier,
                    title,
                    enabled,
                    first as (Any?) -> Unit,
                    color,
                    count,
                    second as Map<*, *>,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
        }
    }
}
