package app.common

import android.content.Context
import app.notification2.BindingAdapters

/**
 * A screen's callback that needs the composition's [context], chosen by [kind] (the see-workout
 * screen, app.calendar.ui.WorkoutScreenContent variant 2, passes kind 5 with its activity as
 * [owner]): 5 opens the system screen of the app's notification settings, the answer to the
 * workout's push-notification dialog (StateWorkoutIntegrationEvent.showPushNotificationDialog).
 */
class ContextCallback(
    val owner: Any?,
    val kind: Int,
    val context: Context,
) : Function0<Unit> {
    override fun invoke() = BindingAdapters.openScreen(context)
}
