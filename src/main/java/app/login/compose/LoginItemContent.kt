/*
 * Renders a login item in one of two Compose settings, chosen by mode: as the content of a
 * navigation destination, or as a lazy list item that shows a toolbar. Both paths read the same
 * model and pass the same onClick along, so one instance holds everything either composable needs.
 */
package app.login.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import app.login.item.LoginItemModel
import app.rewards.ui.ToolbarConfig
import app.toolbar.ToolbarComposables
import app.ui.ContentHost
import kotlin.jvm.internal.Lambda

/**
 * Lambda handler for the login item screens.
 *
 * mode 0 — navigation destination content rendering the item
 * other  — lazy list item showing the toolbar with the account name
 */
class LoginItemContent(
    val model: LoginItemModel,
    val onClick: () -> Unit,
    val mode: Int,
) : Lambda<Unit>(3), (Any?, Composer, Int) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Composer,
        p3: Int,
    ) {
        when (mode) {
            0 -> {
                // The back-stack entry is cast only to check its type; the content comes from this
                // instance's model and callback, not from the entry's arguments.
                p1 as NavBackStackEntry
                ContentHost.render(
                    null,
                    model,
                    onClick,
                    p2,
                    LoginItemModel.stability shl 3,
                    1
                )
            }
            else -> {
                p1 as LazyItemScope
                // If the masked change flags equal 16 and the composer reports that it may skip,
                // the group is skipped and no toolbar is drawn on this recomposition.
                if ((p3 and 0x51) == 16) {
                    if (p2.skipping) {
                        p2.skipToGroupEnd()
                        return
                    }
                }
                // The toolbar title is the account name from the model, and the constructor's
                // onClick becomes the toolbar's action callback.
                ToolbarComposables.ToolbarBar(
                    ToolbarConfig(
                        titleText = model.account.name,
                        onClickClose = true,
                        onClickAction = onClick,
                        colorComponent = Color.e,
                    ),
                    0,
                    null,
                    p2,
                    56,
                    4
                )
            }
        }
    }
}
