package app.workout.ui

import app.feedback.FeedbackViewModel

/**
 * Refrescar acción.
 * @property viewModel App viewModel.
 * @property mode Modo.
 */class RefreshAction(
    val viewModel: FeedbackViewModel,
    val mode: Int
) : Function0<Unit> {

    override fun invoke() {

        // Mode 0 reloads; every other mode refreshes.
        when (mode) {

            0 -> {
                viewModel.reload()
            }

            else -> {
                viewModel.refresh()
            }
        }
    }
}
