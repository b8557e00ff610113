/*
 * Composable body that draws one drawable resource as an Icon with no content description, and
 * skips the whole group when the change flags and composer allow it.
 */
package app.mytraining.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

internal object MyTrainingIcon : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(painterResource(2131231186, composer, 0), null, null, 0L, composer, 56, 12)
        }
    }
}
