/*
 * Distance units, each with a numeric id plus string resources for its full name and its
 * abbreviation.
 */
package com.zalnerix.common.entities.uimodel.workout.program

import androidx.annotation.StringRes
import com.zalnerix.common.R

enum class SportDistanceType(
    val idSportDistanceType: Int,
    @StringRes val resourceString: Int,
    @StringRes val abbreviation: Int,
) {
    METERS(
        1,
        R.string.sport_distance_type_meters,
        R.string.sport_distance_type_meters_abbreviation
    ),
    KILOMETERS(
        2,
        R.string.sport_distance_type_kilometers,
        R.string.sport_distance_type_kilometers_abbreviation
    );

    companion object {
        /**
         * Matches on idSportDistanceType; a null or unknown id such as 3 matches nothing and falls
         * back to METERS, as does any exception in the lookup.
         */
        fun getType(integer: Int?): SportDistanceType {
            return try {
                values().find { it.idSportDistanceType == integer } ?: METERS
            } catch (e: Exception) {
                METERS
            }
        }
    }
}
