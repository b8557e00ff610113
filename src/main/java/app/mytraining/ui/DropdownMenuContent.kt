/*
 * Renders the scrollable body of a dropdown inside a ColumnScope. It reads a ScrollState from
 * stateA and a pixel Size from stateB, and turns that width into dp with the current density. It
 * then hands items and a LazyListContent row builder to LazyColumnWithScrollbar, with a fixed 200
 * dp height. Instances are called as a plain function type, so invoke only forwards to content.
 * The index is passed on to LazyListContent to pick the row layout, and onSelect, stateC and
 * stateD go through unchanged for the rows.
 */
package app.mytraining.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import app.notification2.LazyColumnWithScrollbar
import app.ui.scroll.ScrollState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * index 0, 1 or 2 picks the matching LazyListContent variant, and any other value, negatives
 * included, yields variant 3.
 */
class DropdownMenuContent(
    private val stateA: MutableState<Any?>,
    private val items: List<Any?>,
    private val stateB: MutableState<Any?>,
    private val onSelect: (Any?) -> Unit,
    private val stateC: MutableState<Any?>,
    private val stateD: MutableState<Any?>,
    private val index: Int
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * The Int argument is the caller's changed-flags word, forwarded untouched so the skip test in
     * content can read it.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        content(p1, p2, p3)
    }

    // Skips the body when nothing changed and the composer allows skipping.
    @OptIn(InternalComposeApi::class)
    fun content(scope: ColumnScope, composer: Composer, int: Int) {
        val j = int
        when (index) {
            0 -> {
                // All four branches run the same steps and differ only in the index handed to
                // LazyListContent.
                if ((j and 0x51) != 16 || !composer.skipping) {
                    // The casts throw if stateA does not hold a ScrollState or stateB does not
                    // hold a Size.
                    val scrollState = stateA.value as ScrollState
                    val baseModifier = Modifier.height(200f.dp)
                    // Density is taken from the composition, so the width follows the current
                    // screen: 540 px at density 2.0 gives 270 dp.
                    val localDensity = composer.consume(LocalDensity)
                    val modifier = baseModifier.width(with(localDensity) { (stateB.value as Size).width.toDp() }.value.dp)
                    // The four nulls leave those optional parameters to the callee, and this
                    // composer is handed down so the list composes within this body.
                    LazyColumnWithScrollbar(
                        items,
                        modifier,
                        null,
                        null,
                        null,
                        null,
                        scrollState,
                        LazyListContent(items, onSelect, stateC, stateD, 0),
                        composer,
                        8,
                        60
                    )
                } else {
                    // Keeps what this group composed last time instead of rebuilding it.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if ((j and 0x51) != 16 || !composer.skipping) {
                    val scrollState = stateA.value as ScrollState
                    val baseModifier = Modifier.height(200f.dp)
                    val localDensity = composer.consume(LocalDensity)
                    val modifier = baseModifier.width(with(localDensity) { (stateB.value as Size).width.toDp() }.value.dp)
                    LazyColumnWithScrollbar(
                        items,
                        modifier,
                        null,
                        null,
                        null,
                        null,
                        scrollState,
                        LazyListContent(items, onSelect, stateC, stateD, 1),
                        composer,
                        8,
                        60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((j and 0x51) != 16 || !composer.skipping) {
                    val scrollState = stateA.value as ScrollState
                    val baseModifier = Modifier.height(200f.dp)
                    val localDensity = composer.consume(LocalDensity)
                    val modifier = baseModifier.width(with(localDensity) { (stateB.value as Size).width.toDp() }.value.dp)
                    LazyColumnWithScrollbar(
                        items,
                        modifier,
                        null,
                        null,
                        null,
                        null,
                        scrollState,
                        LazyListContent(items, onSelect, stateC, stateD, 2),
                        composer,
                        8,
                        60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any index other than 0, 1 or 2 lands here and builds variant 3.
                if ((j and 0x51) != 16 || !composer.skipping) {
                    val scrollState = stateA.value as ScrollState
                    val baseModifier = Modifier.height(200f.dp)
                    val localDensity = composer.consume(LocalDensity)
                    val modifier = baseModifier.width(with(localDensity) { (stateB.value as Size).width.toDp() }.value.dp)
                    LazyColumnWithScrollbar(
                        items,
                        modifier,
                        null,
                        null,
                        null,
                        null,
                        scrollState,
                        LazyListContent(items, onSelect, stateC, stateD, 3),
                        composer,
                        8,
                        60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
