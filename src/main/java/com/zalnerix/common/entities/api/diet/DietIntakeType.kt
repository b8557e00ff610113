/*
 * Maps numeric intake type ids to Android string resources that name each meal slot. Each constant
 * holds an id and a string resource id. The companion lookup compares an incoming id with each
 * constant's id and resolves the matching string through the given Context.
 */
package com.zalnerix.common.entities.api.diet

import android.content.Context
import com.zalnerix.common.R

enum class DietIntakeType(var id: Int, var resourceString: Int) {
    BREAKFAST(1, R.string.diet_intake_type_breakfast),
    MIDMORNING(2, R.string.diet_intake_type_midmorning),
    LUNCH(3, R.string.diet_intake_type_lunch),
    /**
     * The ids do not follow declaration order: PRE_WORKOUT is 49 and POST_WORKOUT is 12, so
     * ordinal position cannot stand in for id.
     */
    PRE_WORKOUT(49, R.string.diet_intake_type_prework),
    POST_WORKOUT(12, R.string.diet_intake_type_postwork),
    SNACK(4, R.string.diet_intake_type_snack),
    SECOND_SNACK(5, R.string.diet_intake_type_second_snack),
    DINNER(6, R.string.diet_intake_type_dinner),
    REDINNER(7, R.string.diet_intake_type_redinner);

    companion object {
        /**
         * Returns the localized name for intakeId, so 12 gives the POST_WORKOUT string. Any id
         * that matches no constant, such as 8, returns the literal "NONE" instead of throwing.
         */
        fun getResStringWithIntakeType(context: Context, intakeId: Int): String {
            return when (intakeId) {
                BREAKFAST.id -> context.getString(BREAKFAST.resourceString)
                MIDMORNING.id -> context.getString(MIDMORNING.resourceString)
                LUNCH.id -> context.getString(LUNCH.resourceString)
                PRE_WORKOUT.id -> context.getString(PRE_WORKOUT.resourceString)
                POST_WORKOUT.id -> context.getString(POST_WORKOUT.resourceString)
                SNACK.id -> context.getString(SNACK.resourceString)
                DINNER.id -> context.getString(DINNER.resourceString)
                SECOND_SNACK.id -> context.getString(SECOND_SNACK.resourceString)
                REDINNER.id -> context.getString(REDINNER.resourceString)
                else -> "NONE"
            }
        }
    }
}
