/*
 * Pairs a date string with the schedules listed under it, held in a mutable ArrayList.
 */
package com.zalnerix.common.entities.api.booking

import java.util.ArrayList

data class Calendar(
    val dateProgram: String,
    val schedules: ArrayList<ScheduleDto>,
)
