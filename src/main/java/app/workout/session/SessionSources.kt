package app.workout.session

import java.io.Serializable

/**
 * Which session the feedback screen (SaveWorkoutSessionActivity) saves, read from its extras: a
 * workout's ("workoutId", a new session saved through the workout repository) or a program item's
 * ("programId", saved through the programs repository). The feedback view models are resolved with
 * it as their Koin parameter.
 */
sealed class SessionSource(@JvmField val id: String) : Serializable

class WorkoutIdSource(id: String) : SessionSource(id)

class ProgramIdSource(id: String) : SessionSource(id)
