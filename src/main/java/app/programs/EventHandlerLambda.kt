package app.programs

import app.workout.session.DetailEventViewModel
import app.workout.session.EventData

/** Event detail callbacks: [action] 0 takes the entered text, any other the new event data. */
class EventHandlerLambda(
    private val viewModel: DetailEventViewModel,
    private val action: Int
) : (Any?) -> Unit {
    /**
     * The value is cast unchecked, so a wrong type for the action throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0 -> viewModel.onTextSubmitted(value as String)
            else -> {
                // Event data is stored before the dialogs close.
                viewModel.updateEventData(value as EventData)
                viewModel.dismissDialogs()
            }
        }
    }
}
