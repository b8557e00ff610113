package com.zalnerix.common.entities.api.training.calendar

/**
 * An activity, sport or exercise entry of the training calendar, to register, update or remove.
 * typeTraining tells which of the ids applies.
 */
data class ParamsRegisterNewActivityOrSport(
    val idExerciseDetail: Long? = null,
    val idExercise: Int? = null,
    val idActivity: Int? = null,
    val idSport: Int? = null,
    val datePerformed: String,
    val datePerformedSpecific: String? = null,
    val duration: Int = 0,
    val distance: Int = 0,
    val typeTraining: Int? = null,
    val trainingDayLibraryBlock: Int? = null,
    val observation: String? = null,
    val activityName: String? = null
) {
    constructor(idActividad: Int, observaciones: String?, datePerformed: String, duration: Int, distance: Int) :
        this(idActivity = idActividad, datePerformed = datePerformed, duration = duration, distance = distance, observation = observaciones)

    constructor(sportId: Int, duration: Int, distance: Int, datePerformed: String, activityName: String?) :
        this(idSport = sportId, datePerformed = datePerformed, duration = duration, distance = distance, activityName = activityName)
}
