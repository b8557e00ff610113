/*
 * Shows an integer as an enabled, unselected IconTextButton with a plus sign, the stored colors
 * and a left action that does nothing.
 */
package app.mytraining.ui

import androidx.compose.runtime.Composer
import app.bodyfat.IconTextButton
import kotlin.jvm.internal.Lambda

class SignedNumberText(
    val textColor: Long,
    val backgroundColor: Long,
) : Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {

    override fun invoke(p1: Int, p2: Composer, p3: Int) {
        val intValue = p1
        val composer = p2
        val intValue1 = p3
        val flags = if ((intValue1 and 14) == 0) intValue1 or (if (composer.changed(intValue)) 4 else 2) else intValue1
        // For p3 = 16 and an unchanged number, flags become 18, and 18 masked with 91 stays 18, so
        // the body skips when the composer is skipping. A changed number gives 20, which masks to
        // 16, and the body renders.
        if ((flags and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A plain concatenation, so 5 shows as "+ 5" and -3 as "+ -3".
            val s = ("+ " + intValue)
            IconTextButton(
                null,
                null,
                text = s,
                enabled = true,
                selected = false,
                textColor = textColor,
                backgroundColor = backgroundColor,
                enabledLeftAction = EmptyAction.instance,
                composer = composer,
                12610560,
                3
            )
        }
    }
}
