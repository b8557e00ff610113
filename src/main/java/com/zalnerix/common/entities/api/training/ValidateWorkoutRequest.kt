/*
 * Groups exercises to validate, a satisfaction value and a current-session flag; statWorkout
 * defaults to null when omitted.
 */
package com.zalnerix.common.entities.api.training

import java.util.ArrayList

data class ValidateWorkoutRequest(
    val mustValidateCurrentSession: Boolean,
    val exercisesToValidate: ArrayList<ValidateWorkout>,
    val statWorkout: StatWorkout? = null,
    val satisfaction: Int
)
