package com.zalnerix.common.entities.api.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The "accessInfo" object of a timetable schedule; the app reads none of its fields, it only passes
 * it on with the schedule.
 */
@Parcelize
class AccessInfo : Parcelable
