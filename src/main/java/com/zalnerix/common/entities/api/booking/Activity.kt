package com.zalnerix.common.entities.api.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The activity a timetable schedule belongs to; colorScheduler is a hex colour without '#'.
 */
@Parcelize
data class Activity(
    val id: Int,
    val idGroupActivity: Int,
    val name: String,
    val colorScheduler: String?,
    val urlPhoto: String?,
    val description: String?
) : Parcelable
