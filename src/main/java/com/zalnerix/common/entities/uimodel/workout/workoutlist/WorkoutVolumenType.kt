/*
 * Maps each workout volume unit to a numeric id and to two string resources: a label for a
 * completed value and an abbreviation. getType turns a nullable id back into a constant and falls
 * back to OTHER when no id matches.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import androidx.annotation.StringRes
import com.zalnerix.common.R

enum class WorkoutVolumenType(
    val idWorkoutVolumenType: Int,
    @StringRes
    val resourceString: Int,
    val abbreviation: Int
) {
    REPETITIONS(
        idWorkoutVolumenType = 0,
        resourceString = R.string.repetitions_completed,
        abbreviation = R.string.workout_volumen_reps_n_description
    ),
    SECONDS(
        idWorkoutVolumenType = 1,
        resourceString = R.string.time_completed,
        abbreviation = R.string.workout_volumen_secs_n_description
    ),
    MINUTES(
        idWorkoutVolumenType = 2,
        resourceString = R.string.time_mins_completed,
        abbreviation = R.string.workout_volumen_mins_n_description
    ),
    METERS(
        idWorkoutVolumenType = 3,
        resourceString = R.string.meters_completd,
        abbreviation = R.string.workout_volumen_mts_n_description
    ),
    KILOMETERS(
        idWorkoutVolumenType = 4,
        resourceString = R.string.kilometers_completed,
        abbreviation = R.string.workout_volumen_kms_n_description
    ),
    /**
     * EMOM uses the same abbreviation as REPETITIONS, so the abbreviation alone cannot tell these
     * two types apart.
     */
    EMOM(
        idWorkoutVolumenType = 5,
        resourceString = R.string.minutes_repetitions_completed,
        abbreviation = R.string.workout_volumen_reps_n_description
    ),
    /**
     * OTHER uses one resource for both its label and its abbreviation.
     */
    OTHER(
        idWorkoutVolumenType = 6,
        resourceString = R.string.workout_volumen_other_n_description,
        abbreviation = R.string.workout_volumen_other_n_description
    ),
    WATTS(
        idWorkoutVolumenType = 7,
        resourceString = R.string.watts_completed,
        abbreviation = R.string.workout_volumen_whatt_n_description
    ),
    CALORIES(
        idWorkoutVolumenType = 8,
        resourceString = R.string.calories_completed,
        abbreviation = R.string.workout_volumen_cal_n_description
    );

    companion object {
        /**
         * The ids 0 to 8 are all distinct, so at most one constant matches. For example,
         * getType(3) returns METERS. getType(null) or getType(42) matches nothing, so first throws
         * and the catch returns OTHER.
         */
        fun getType(integer: Int?): WorkoutVolumenType {
            return try {
                WorkoutVolumenType.values()
                    .first { it.idWorkoutVolumenType == integer }
            } catch (e: Exception) {
                OTHER
            }
        }
    }
}
