/*
 * Describes one calendar entry: name, completed date string and integer type are required, while
 * booked activity, session and both ids default to null when omitted.
 */
package com.zalnerix.common.entities.api.activity

import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Session

data class CalendarActivityItemDto(
    val activity: BookedActivity? = null,
    val completedDate: String,
    val id: String? = null,
    val idTrainingProgram: String? = null,
    val name: String,
    val session: Session? = null,
    val type: Int,
)
