/*
 * Replays one material Divider call with arguments captured at construction whenever Compose runs
 * this object as a (Composer, Int) body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose3

import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class LabeledSpacerContent(
    private val modifier: Modifier,
    private val color: Color,
    private val thickness: Dp,
    private val startIndent: Dp,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not read; the stored changedFlags, with bit 0 set, are used
     * for the redraw.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = Divider(
        modifier,
        color,
        thickness,
        startIndent,
        composer,
        V.t_2.o(changedFlags or 1),
        defaultFlags
    )
}
