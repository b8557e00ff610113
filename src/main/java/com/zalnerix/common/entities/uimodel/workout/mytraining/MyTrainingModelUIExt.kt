/*
 * Two top-level functions pass a list of self-assigned programs or workouts, with the time zone,
 * to the matching static mapper and return its MyTrainingModelUI list as it comes back.
 */
package com.zalnerix.common.entities.uimodel.workout.mytraining

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import java.util.TimeZone

// Kotlin callers import the list mappers of MyTrainingModelUIKt as top-level functions.

//region needs com/zalnerix/common/entities/uimodel/workout/mytraining/MyTrainingModelUIKt.java
fun fromSelfAssignedProgramToMyWorkoutModelUIList(list: List<SelfAssignedProgram>, timeZone: TimeZone): List<MyTrainingModelUI> =
    MyTrainingModelUIKt.fromSelfAssignedProgramToMyWorkoutModelUIList(list, timeZone)

/**
 * Workouts take the same path as programs; only the element type differs.
 */
fun fromSelfAssignedWorkoutToMyWorkoutModelUIList(list: List<SelfAssignedWorkout>, timeZone: TimeZone): List<MyTrainingModelUI> =
    MyTrainingModelUIKt.fromSelfAssignedWorkoutToMyWorkoutModelUIList(list, timeZone)
//endregion
