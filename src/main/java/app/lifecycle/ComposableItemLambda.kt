/*
 * Renders one lazy-list item as a HeaderAssistant row. The row is built from the colors, text,
 * wallet flag and four click callbacks held in the constructor. The object is itself the
 * three-argument item content (scope, composer, change flags), so a list calls invoke on it
 * directly each time the item composes.
 */
package app.lifecycle

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.R
import components.HeaderAssistant
import app.rewards.ui.HeaderAssistantConfig
import kotlin.jvm.internal.Lambda

/**
 * Every field is fixed at construction, so each recomposition of this instance rebuilds the same
 * config. A different color, text or callback needs a new instance.
 */
class ComposableItemLambda(
    private val showWalletIcon: Boolean,
    private val backgroundColor: Color,
    private val textColor: Color,
    private val text: String,
    private val onClick: () -> Unit,
    private val onStartIconClick: () -> Unit,
    private val onEndIconClick: () -> Unit,
    private val onLongClick: () -> Unit
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the change-flag test passes and the composer reports it may skip, the whole group
        // is skipped and HeaderAssistant is not called again.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // With showWalletIcon false the start icon is null. The end arrow is set in every
            // case, and showEndIcon is passed as true.
            val startIcon: Int? = if (showWalletIcon) R.drawable.ic_wallet_dark else null
            val endIcon: Int = R.drawable.ic_big_arrow_right_grey
            HeaderAssistant(
                HeaderAssistantConfig(
                    startIcon,
                    endIcon,
                    isClickable = true,
                    backgroundColor = backgroundColor,
                    textColor = textColor,
                    showEndIcon = true,
                    text = text,
                    onClick = onClick,
                    onStartIconClick = onStartIconClick,
                    onEndIconClick = onEndIconClick,
                    onLongClick = onLongClick
                ),
                composer,
                0
            )
        }
    }
}
