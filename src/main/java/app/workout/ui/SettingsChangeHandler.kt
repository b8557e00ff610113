/*
 * Routes one value to the settings view model: kind 0 casts it to String for updateName, and any
 * other kind casts it to Boolean for updateEnabled.
 */
package app.workout.ui

import workoutsettings.WorkoutSettingsViewModel

class SettingsChangeHandler(
    val viewModel: WorkoutSettingsViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val name = value as String
                viewModel.updateName(name)
            }

            else -> {
                viewModel.updateEnabled(value as Boolean)
            }
        }
    }
}
