package com.zalnerix.common.entities.api.booking

/** The body of a waiting list entry: the schedule and the request's value. */
data class AddOrUpdateWaitingListParams(
    val idSchedule: Int,
    val value: Any?
)
