/*
 * Request payload pairing an action code with one required idScheduleService.
 */
package com.zalnerix.common.entities.api.services

data class CancelBookedRequest(
    val action: Int,
    val idScheduleService: String,
)
