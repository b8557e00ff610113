/*
 * Groups a list of activities and a list of sports into a single object.
 */
package com.zalnerix.common.entities.api.training.addreplace

import java.util.ArrayList

data class GetActivitiesAndSportsCenter(
    val activities: ArrayList<Activity>,
    val sports: ArrayList<Sport>
)
