/*
 * Shows an error view or an empty view for a ScreenState with a retry callback; parameter order
 * picks which: (onRetry, state) gives the error view, (state, onRetry) the empty one.
 */
package app.compose

import androidx.compose.runtime.Composable
import app.ui.components.ServiceEmptyView
import app.ui.feedback.ServiceErrorView
import app.ui.state.ScreenState

class ServiceErrorContent private constructor(
	private val mode: Int,
	private val state: ScreenState,
	private val onRetry: () -> Unit,
) {

	constructor(state: ScreenState, onRetry: () -> Unit) : this(1, state, onRetry)

	constructor(onRetry: () -> Unit, state: ScreenState) : this(0, state, onRetry)

	@Composable
	operator fun invoke() {
		when (mode) {
			0 -> ServiceErrorView(state, onRetry)
			else -> ServiceEmptyView(state, onRetry)
		}
	}

}
