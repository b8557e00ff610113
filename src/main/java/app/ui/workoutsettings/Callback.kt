package app.ui.workoutsettings

/** A setter the feedback screen calls with the new value (WorkoutSettingsAdapter: the rate, the save switch, the name). */
typealias Callback = (Any?) -> Any
