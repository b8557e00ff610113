// Under the names app.ui.lambda's merged composables call them by: the message dialog (app.common.Helpers')
// and launch with the context and start left to their defaults (common.Utils.launch).
package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.Helpers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object CommonUi {
    @JvmStatic
    fun MessageDialog(
        modifier: Modifier?, type: Any?, title: String, image: Any?, message: String?, primaryText: String, onPrimary: Any?,
        option7: Any?, option8: Any?, secondaryText: String?, onSecondary: Any?,
        composer: Composer?, changed: Int, changed1: Int, default: Int,
    ) = Helpers.MessageDialog(modifier, type, title, image, message, primaryText, onPrimary, option7, option8, secondaryText, onSecondary, composer, changed, changed1, default)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        Utils.launch(scope, context, start, block as Function2<*, *, *>, mask)
}
