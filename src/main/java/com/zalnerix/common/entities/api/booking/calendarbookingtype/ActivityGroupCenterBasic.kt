/*
 * Describes a group activity at a center, with its ids, name and photo fields.
 */
package com.zalnerix.common.entities.api.booking.calendarbookingtype

data class ActivityGroupCenterBasic(
    val groupActivity: String,
    val id: Int,
    val idCenter: Int,
    val idGroupActivity: Int,
    val photo: String,
    val photoBand: String,
    val urlPhoto: String,
    val urlPhotoBand: String
)
