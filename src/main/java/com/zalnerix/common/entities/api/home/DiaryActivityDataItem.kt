/*
 * Holds one diary activity entry. Its integer action field can be passed to
 * DiaryActivityActions.getType, and the nullable fields default to null when omitted.
 */
package com.zalnerix.common.entities.api.home

data class DiaryActivityDataItem(
    val idV2: String? = null,
    val idActionV2: String? = null,
    val action: Int,
    val date: String,
    val id: Int,
    val idAction: Int,
    val duration: Int,
    val name: String,
    val staff: String? = null,
    val idStaff: String? = null,
    val room: String? = null,
    val urlImage: String? = null,
    val url: String? = null,
    val description: String? = null,
    val orderBookingWaitText: String? = null,
)
