/*
 * Both variants run the same body. When the low two bits of the changed mask equal 2 and
 * composerImpl.A() is true, P() is called; otherwise nothing happens, so ZERO and ONE behave
 * identically.
 */
package app.ui.popup

import androidx.compose.runtime.Composer

// Composable that draws nothing; it only skips its group when nothing changed
class EmptyComposable(
    val variant: Int
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            0 -> {
                // For example, changed = 6 gives 6 and 3 = 2, so the A() check runs; changed = 1
                // gives 1, and the check is skipped.
                if ((p2 and 3) == 2) {
                    val composerImpl = p1 as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                    }
                }
            }

            else -> {
                if ((p2 and 3) == 2) {
                    val composerImpl = p1 as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val ZERO = EmptyComposable(variant = 0)

        @JvmField
        val ONE = EmptyComposable(variant = 1)
    }
}
