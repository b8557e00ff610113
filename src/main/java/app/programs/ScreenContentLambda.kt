/*
 * Composes the event detail body inside the screen's padding. It reads eventData from the current
 * DetailEventUiState and routes text submission and the content action back to
 * DetailEventViewModel.
 */
package app.programs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.compose.DetailEventContent
import app.workout.session.DetailEventUiState
import app.workout.session.DetailEventViewModel

class ScreenContentLambda(
    private val isReadOnly: Boolean,
    private val isLoading: Boolean,
    private val primaryColor: Long,
    private val subtitle: String?,
    uiState: MutableState<*>,
    private val viewModel: DetailEventViewModel
) : (PaddingValues, Composer, Int) -> Unit {
    private val uiState: State<*> = uiState

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        // When the padding bits are 0, the padding's change state is unknown, so it is checked
        // here: 4 means changed and 2 means unchanged.
        if ((flags and 0xe) == 0) {
            flags = flags or if (composer.changed(paddingValues)) 4 else 2
        }
        // Example: changed = 16 with unchanged padding gives 18, which may skip; changed = 0 with
        // unchanged padding gives 2, so the body runs.
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val eventData = (uiState.value as DetailEventUiState).eventData
            val onTextSubmitted = EventHandlerLambda(viewModel, 0)
            val onContentAction = CancellationLambda(viewModel, 4)
            DetailEventContent(
                paddingValues, isReadOnly, isLoading, eventData, primaryColor, subtitle,
                onTextSubmitted, onContentAction, composer, (flags and 0xe) or 0x1000, 0
            )
        }
    }
}
