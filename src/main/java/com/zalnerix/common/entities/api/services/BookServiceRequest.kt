/*
 * Request payload whose idScheduleService defaults to null; all other fields are required.
 */
package com.zalnerix.common.entities.api.services

data class BookServiceRequest(
    val action: Int,
    val idStaff: String,
    val dateTime: String,
    val idScheduleService: String? = null,
    val forceBuyWithCredits: Boolean,
)
