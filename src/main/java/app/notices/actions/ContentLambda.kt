/*
 * Supplies two composable content lambdas, first and second, that both compose ContentHost(null,
 * c, 0, 1). The index is stored, but every value takes the same path.
 */
package app.notices.actions

import androidx.compose.runtime.Composer
import content.ContentHost

class ContentLambda(val index: Int) : Function2<Composer, Int, Unit> {

    companion object {
        @JvmField
        val first = ContentLambda(index = 0)

        @JvmField
        val second = ContentLambda(index = 1)
    }

    override fun invoke(c: Composer, i: Int) {
        when (index) {
            0 -> {
                // Skips only when i masked by 0b1011 equals 0b0010 and the composer is skipping.
                // For example, i = 2 can skip, while i = 3 (3 and 11 = 3) always composes.
                if ((i and 0b1011) != 0b0010 || !c.skipping) {
                    ContentHost(null, c, 0, 1)
                } else {
                    c.skipToGroupEnd()
                }
            }

            else -> {
                if ((i and 0b1011) != 0b0010 || !c.skipping) {
                    ContentHost(null, c, 0, 1)
                } else {
                    c.skipToGroupEnd()
                }
            }
        }
    }
}
