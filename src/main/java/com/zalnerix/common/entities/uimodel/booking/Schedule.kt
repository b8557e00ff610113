/*
 * Holds one booking schedule entry as an immutable value for the UI layer. It combines activity
 * identity, timing, booking counts, staff, seating and streaming details, and every field has a
 * default, so an instance can be built with any subset of them.
 */
package com.zalnerix.common.entities.uimodel.booking

import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.api.booking.Staff
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/**
 * Ids, state, bookedPlaces and capacityAssistants default to -1, while seatByRow, amountCredits
 * and duration default to 0. The nullable stateLabel defaults to an empty string rather than null.
 * Generated equality and copy cover every constructor field, including the assistantResume list.
 */
data class Schedule(
	val id: Int = -1,
	val idActivity: Int = -1,
	val name: String = "",
	val bandColor: Color = Color.Unspecified,
	val timeStart: String = "",
	val timeEnd: String = "",
	val stateLabel: String? = "",
	val state: Int = -1,
	val isPremium: Boolean = false,
	val isStreaming: Boolean = false,
	val bookedPlaces: Int = -1,
	val assistantResume: List<MemberPublicProfile> = emptyList(),
	val urlImage: String? = null,
	val idWorkout: String? = null,
	val isWorkout: Boolean = false,
	val isFavorite: Boolean = false,
	val staff: Staff? = null,
	val room: String = "",
	val seatByRow: Int = 0,
	val isNumberedSeat: Boolean = false,
	val description: String? = null,
	val amountCredits: Int = 0,
	val urlStreaming: String? = null,
	val level: String? = null,
	val duration: Int = 0,
	val orderWaitQueueText: String? = null,
	val orderWaitQueue: Int? = null,
	val capacityAssistants: Int = -1,
	val accessStartTime: String = ""
)
