/*
 * Variant 0 draws the overflow icon and a bottom sheet whose visibility is read from menuOpen;
 * variant 1 wraps that same drawing in a 24 dp IconButton. The shared menuOpen state links them:
 * the button's click action and the sheet's callbacks both act on it. Dismissing hides the sheet
 * and, when Reload was chosen, reloads notifications in the view model's scope.
 */
package app.shop.filter

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.menu.menuAction
import app.notification2.showTaskActions
import app.notifications2.NotificationHistoryViewModel

/**
 * Shows the task actions icon with its action sheet, or an icon button wrapping it.
 */
internal class TaskActionsSheet(private val variant: Int, private val iconColor: Color, private val menuOpen: MutableState<Any?>, private val viewModel: NotificationHistoryViewModel) {
    @Composable
    fun render() {
        when (variant) {
            // menuOpen must hold a Boolean here, because the sheet's visibility is cast from its
            // value.
            0 -> {
                // Icon for the task actions
                Icon(
                    painter = painterResource(id = R.drawable.more_vert_24px),
                    contentDescription = "Acciones para tarea",
                    tint = iconColor
                )
                // Action sheet with the actions
                showTaskActions(
                    showBottomSheet = menuOpen.value as Boolean,
                    onDismiss = ActionSheetCallback(0, viewModel, menuOpen),
                    actions = mapOf(ComposableOption.Reload to stringResource(R.string.reload)),
                    onClick = remember { menuAction(menuOpen, 8) }
                )
            }
            else -> {
            IconButton(
                onClick = remember { menuAction(menuOpen, 7) },
                modifier = Modifier.Companion.size(24.dp)
            ) {
                // Renders variant 0 inside the button, so the icon and its sheet share this
                // menuOpen and view model.
                TaskActionsSheet(0, iconColor, menuOpen, viewModel).render()
            }
            }
        }
    }
}
