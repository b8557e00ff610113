/*
 * Lays out a full-screen Scaffold. Its top bar is a ToggleBarContent built from the enabled flag,
 * title, click handler, color, scope and bottom sheet state. Its body is a ScreenSectionLambda
 * over the items, with the item click handler and scroll state.
 */
package app.databinding.switchmaps

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.calendar.ui2.ToggleBarContent
import app.ui.compose4.ScreenSectionLambda
import kotlinx.coroutines.CoroutineScope

class ScreenContent(
    private val enabled: Boolean,
    private val title: String,
    private val onClick: () -> Unit,
    private val color: Color,
    private val scope: CoroutineScope,
    private val viewModel: ModalBottomSheetState,
    private val items: List<Any>,
    private val onItemClick: (Any) -> Unit,
    private val scrollState: MutableState<*>,
) {
    @Composable
    operator fun invoke() {
        val contentColor = colorResource(id = 2131099835)
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { ToggleBarContent(enabled, title, onClick, color, scope, viewModel)() },
            contentColor = contentColor,
        ) { padding ->
            ScreenSectionLambda(items, color, onItemClick, scrollState, 3)(padding)
        }
    }
}
