/*
 * Maps the integer intensity ids 0 to 8 to unit constants. Each constant carries a string resource
 * for its full label and another for its abbreviation, and only SECONDS and MINUTES have distinct
 * abbreviations. The companion lookup turns a stored id back into a constant, falling back to
 * OTHER.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.R

enum class WorkoutIntensityType(
    val idWorkoutIntensityType: Int,
    val resourceString: Int,
    val abbreviation: Int,
) {
    KILOGRAMS(
        0,    //IdWorkoutIntensityType
        R.string.kilogram_short,
        R.string.kilogram_short,
    ),
    PERCENTAGE(
        1,    //IdWorkoutIntensityType
        R.string.percentage_short,
        R.string.percentage_short,
    ),
    ONE_REPETITIONS_MAX(
        2,    //IdWorkoutIntensityType
        R.string.one_maximum_repetition_abbreviation,
        R.string.one_maximum_repetition_abbreviation,
    ),
    FC_MAX(
        3,    //IdWorkoutIntensityType
        R.string.fc_max_abbreviation,
        R.string.fc_max_abbreviation,
    ),
    PPM(
        4,    //IdWorkoutIntensityType
        R.string.pulses_per_minute,
        R.string.pulses_per_minute,
    ),
    METER_BY_SECONDS(
        5,    //IdWorkoutIntensityType
        R.string.meter_by_second_abbreviation,
        R.string.meter_by_second_abbreviation,
    ),
    SECONDS(
        6,    //IdWorkoutIntensityType
        R.string.literal_seconds,
        R.string.literal_seconds_short,
    ),
    MINUTES(
        7,    //IdWorkoutIntensityType
        R.string.literal_minutes,
        R.string.literal_minutes_short,
    ),
    OTHER(
        8,    //IdWorkoutIntensityType
        R.string.literal_others,
        R.string.literal_others,
    ),
    ;

    companion object {
        /**
         * first throws NoSuchElementException when no constant matches, and the catch turns that
         * into OTHER. A null id never equals an Int, so getType(null) and getType(9) both give
         * OTHER, as does the real id 8.
         */
        fun getType(integer: Int?): WorkoutIntensityType {
            return try {
                values().first { it.idWorkoutIntensityType == integer }
            } catch (e: Exception) {
                OTHER
            }
        }
    }
}
