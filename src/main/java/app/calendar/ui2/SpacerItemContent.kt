/*
 * Supplies two shared lazy-list item functions, each drawing a fixed-height vertical spacer: 24 dp
 * for smallSpacer and 40 dp for largeSpacer.
 */
package app.calendar.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The constructor is private, so the two companion instances are the only ones.
 */
class SpacerItemContent private constructor(
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * scope is accepted to match the lazy item signature but is not used.
     */
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        flags: Int,
    ) = renderSpacer(scope, composer, flags)

    private fun renderSpacer(
        scope: LazyItemScope,
        composer: Composer,
        flags: Int,
    ) {
        when (kind) {
            0 -> {
                // With mask 0x51, flags 0x10 skip when the composer is skipping, while 0x11 or
                // 0x50 do not match, so the spacer is drawn.
                if (flags and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Spacer(
                    modifier = Modifier.height(24.dp),
                    composer = composer,
                )
            }

            else -> {
                if (flags and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Spacer(
                    modifier = Modifier.height(40.dp),
                    composer = composer,
                )
            }
        }
    }

    companion object {
        val smallSpacer = SpacerItemContent(kind = 0)
        val largeSpacer = SpacerItemContent(kind = 1)
    }
}
