package app.bodyfat

import app.model2.TimeOfDay

/**
 * The workout timer's set-up, shared by the timer view model (WorkoutTimerViewModel.timerConfig)
 * and the timer bar (its intervals): the rest time, the work time of an interval round, the timer's
 * own duration and the number of rounds. The view model changes it in place (a new rest time) or
 * takes a whole new one from the bar (updateIntervals). Every time starts at zero and no round is
 * set, so the intervals can't start until the member sets them.
 */
data class IntervalsData(
    @JvmField var restTime: TimeOfDay = TimeOfDay(0, 0, 0),
    @JvmField var workTime: TimeOfDay = TimeOfDay(0, 0, 0),
    @JvmField var duration: TimeOfDay = TimeOfDay(0, 0, 0),
    @JvmField var maxRounds: Int = 0,
)
