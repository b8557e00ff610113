/*
 * Parcelable carrier for either an activity or a sport, plus a flag for whether it is being
 * edited.
 */
package com.zalnerix.common.entities.uimodel.activity

import android.os.Parcelable
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import kotlinx.parcelize.Parcelize

/**
 * With no arguments it has the sports type id, no activity, no sport, and isEdition false.
 */
@Parcelize
data class ActivityOrSportDetailsData(
    val activityType: Int = ActivityType.SPORTS.id,
    val activity: Activity? = null,
    val sport: Sport? = null,
    val isEdition: Boolean = false
) : Parcelable
