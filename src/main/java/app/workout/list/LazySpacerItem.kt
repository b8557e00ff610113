/*
 * Supplies fixed-size content for lazy list items. Each instance holds an integer variant, and
 * invoke maps it to a height or bottom-padding modifier that it hands, with the composer, to
 * a_2.f. The companion holds seven prebuilt instances, one for each variant from 0 to 6.
 */
package app.workout.list

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Content of a lazy list item; [variant] selects which fixed-size modifier is laid out.
 * Each branch skips its work when the inputs are unchanged and the composer allows skipping.
 */
class LazySpacerItem(
    val variant: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Every branch returns right after its single a_2.f call, so each invocation lays out exactly
     * one modifier.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // The skip test runs before any layout. Only when flags masked with 0x51 equal
                // exactly 16 and the composer reports skipping does the branch jump to the group
                // end. With flags 17, for example, the masked value is 17, so the modifier is laid
                // out again.
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 0 yields a 24 dp height, and variant 2 repeats it exactly.
                androidx.compose.foundation.layout.a_2.f(Modifier.height(24.dp), composer)
                return
            }

            1 -> {
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The padding arguments run start, top, end, bottom, so only the bottom gets 110
                // dp. Variant 3 is identical.
                androidx.compose.foundation.layout.a_2.f(
                    Modifier.padding(0.0f.dp, 0.0f.dp, 0.0f.dp, 110.dp),
                    composer
                )
                return
            }

            2 -> {
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.foundation.layout.a_2.f(Modifier.height(24.dp), composer)
                return
            }

            3 -> {
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.foundation.layout.a_2.f(
                    Modifier.padding(0.0f.dp, 0.0f.dp, 0.0f.dp, 110.dp),
                    composer
                )
                return
            }

            4 -> {
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 4 gives 106 dp, the same height as the else branch.
                androidx.compose.foundation.layout.a_2.f(Modifier.height(106.dp), composer)
                return
            }

            5 -> {
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.foundation.layout.a_2.f(Modifier.height(150.dp), composer)
                return
            }

            else -> {
                // Any variant outside 0 to 5, such as 6 from SPACER_106_DEFAULT or a negative
                // value, lands here and gets 106 dp.
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.foundation.layout.a_2.f(Modifier.height(106.dp), composer)
                return
            }
        }
    }

    /**
     * The _ALT constants produce the same output as variants 0 and 1, but they are separate
     * instances.
     */
    companion object {
        val SPACER_24 = LazySpacerItem(0)
        val PADDING_110 = LazySpacerItem(1)
        val SPACER_24_ALT = LazySpacerItem(2)
        val PADDING_110_ALT = LazySpacerItem(3)
        val SPACER_106 = LazySpacerItem(4)
        val SPACER_150 = LazySpacerItem(5)
        val SPACER_106_DEFAULT = LazySpacerItem(6)
    }
}
