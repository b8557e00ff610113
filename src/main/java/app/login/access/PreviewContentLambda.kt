package app.login.access

import androidx.compose.runtime.Composer
import app.notification2.BindingAdapters

object PreviewContentLambda : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Passes 0 so the preview content composes fresh, with no change flags carried over.
        BindingAdapters.PreviewContent(
            composer = composer,
            changed = 0
        )
    }
}
