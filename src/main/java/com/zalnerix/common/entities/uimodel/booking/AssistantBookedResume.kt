/*
 * Holds a nickname and image URL, plus guest data that defaults to null.
 */
package com.zalnerix.common.entities.uimodel.booking

import com.zalnerix.common.entities.api.booking.GuestData

data class AssistantBookedResume(
    val nickname: String?,
    val urlImage: String?,
    val guest: GuestData? = null,
)
