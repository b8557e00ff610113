package com.zalnerix.common.entities.api.training.calendar

/**
 * Body of the calendar's register and update calls for an activity, sport or exercise log.
 * typeTraining tells the kind of entry (10 activity, 6 sport, 12 exercise); the id of the other
 * kinds stays null. The secondary constructors take the forms the register tasks build: a new
 * activity with its notes, and a new sport with its notes.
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
    val trainingDayLibraryBlock: Any? = null,
    val observations: String? = null,
    val activityName: String? = null
) {
    constructor(
        idActividad: Int,
        observaciones: String,
        datePerformed: String,
        duration: Int,
        distance: Int
    ) : this(
        idActivity = idActividad,
        datePerformed = datePerformed,
        duration = duration,
        distance = distance,
        typeTraining = 10,
        observations = observaciones
    )

    constructor(
        sportId: Int,
        duration: Int,
        distance: Int,
        datePerformed: String,
        observations: String
    ) : this(
        idSport = sportId,
        datePerformed = datePerformed,
        duration = duration,
        distance = distance,
        typeTraining = 6,
        observations = observations
    )
}
