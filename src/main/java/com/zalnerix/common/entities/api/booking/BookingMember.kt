/*
 * Holds one booking record tying a member id to a schedule id.
 */
package com.zalnerix.common.entities.api.booking

data class BookingMember(
	val bookedSeat: Any,
	val dateAttended: Any,
	val dateCreation: String,
	val id: Int,
	val idMember: Int,
	val idSchedule: Int,
	val isDeleted: Boolean,
	val origin: Int
)
