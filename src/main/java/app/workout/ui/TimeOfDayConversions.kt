package app.workout.ui

import app.model2.TimeOfDay
import com.bumptech.glide.c_2

// c_2.l0(seconds): a duration in seconds (an exercise's rest time) as the hours, minutes and
// seconds of a TimeOfDay, the form the rest timer takes (WorkoutTimerViewModel reads it back as
// hours * 3600 + minutes * 60 + seconds).
fun c_2.l0(totalSeconds: Int): TimeOfDay = TimeOfDay(totalSeconds / 3600, totalSeconds % 3600 / 60, totalSeconds % 60)
