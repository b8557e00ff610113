/*
 * ScheduleDto holds one schedule entry with its activity, room, staff, access and booking details,
 * moves it between Android components as a Parcelable, and converts it to the UI Schedule model.
 * writeToParcel and Creator.createFromParcel share one fixed field order. Nested objects write
 * themselves inline and are read back through their own creators. Each nullable value is preceded
 * by an int flag, and each list by a flag and then its size. toSchedule flattens the nested
 * activity, booking, room and access data into Schedule, with fallbacks for an unparseable colour
 * or access time.
 */
package com.zalnerix.common.entities.api.booking

import kotlinx.parcelize.parcelableCreator
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.booking.maps.BookingPlaceMapDto
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDtoKt
import com.zalnerix.common.entities.uimodel.booking.Schedule
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * As a data class, its equals, hashCode and copy cover every constructor parameter, including the
 * var fields, so changing any of them also changes equality.
 */
data class ScheduleDto(
    val accessInfo: AccessInfo,

    val activity: Activity,

    val assistants: Int,

    var bookingInfo: BookingInfo,

    var bookingState: Int,

    var bookingStateText: String?,

    var bookingWaitType: Int = -1,

    var orderBookingWaitText: String? = null,

    var orderBookingWait: Int? = null,

    val capacityAssistant: Int,

    val currentState: Int,

    val duration: Int,

    val id: Int,

    val publicToken: String,

    val room: Room,

    val scaleDifficulty: ScaleDifficulty?,

    val scheduleAccess: ScheduleAccess,

    val staff: Staff?,

    val timeEnd: String,

    val timeStart: String,

    var places: ArrayList<PlaceReservationInfo>? = null,

    var bookingPlaceMap: BookingPlaceMapDto? = null,

    var favorite: Boolean = false,

    var bookedMemberResumen: List<MemberPublicProfileDto>?,

    ) : Parcelable {
    /** Whether the activity comes with the member's pass (the timetable's "isActivityOfPass"). */
    var isActivityOfPass: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleDto> = Creator()
    }

    class Creator : Parcelable.Creator<ScheduleDto> {
        override fun createFromParcel(source: Parcel): ScheduleDto {
            // Arguments are read in constructor order, which must equal the write order in
            // writeToParcel; for each flag int, 0 gives null and any other value means the item
            // follows.
            return ScheduleDto(
                parcelableCreator<AccessInfo>().createFromParcel(source),
                parcelableCreator<Activity>().createFromParcel(source),
                source.readInt(),
                BookingInfo.CREATOR.createFromParcel(source),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readInt().let { if (it == 0) null else source.run { readInt() } },
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                parcelableCreator<Room>().createFromParcel(source),
                source.readInt().let { if (it == 0) null else parcelableCreator<ScaleDifficulty>().createFromParcel(source) },
                ScheduleAccess.CREATOR.createFromParcel(source),
                source.readInt().let { if (it == 0) null else Staff.CREATOR.createFromParcel(source) },
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else source.readInt().let { size ->
                    ArrayList<PlaceReservationInfo>(size).apply {
                        // Elements are read inline with no class name, so each must have been
                        // written with PlaceReservationInfo's own writeToParcel.
                        repeat(size) { add(parcelableCreator<PlaceReservationInfo>().createFromParcel(source)) }
                    }
                },
                source.readInt().let { if (it == 0) null else BookingPlaceMapDto.CREATOR.createFromParcel(source) },
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt().let { size ->
                    ArrayList<MemberPublicProfileDto>(size).apply {
                        // A list written as flag 1 with size 0 comes back as an empty list, not
                        // null.
                        repeat(size) {
                            add(
                                parcelableCreator<MemberPublicProfileDto>().createFromParcel(source)
                            )
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ScheduleDto?> {
            // Every slot starts null; the framework fills the array.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 means no special contents, such as file descriptors, are flagged.
        return 0
    }

    /**
     * Builds the UI model from this DTO's current field values. A null bookedMemberResumen becomes
     * an empty list, and a null scaleDifficulty leaves level null.
     */
    fun toSchedule(): Schedule {
        return Schedule(
            id = id,
            idActivity = activity.id,
            name = activity.name,
            bandColor = try {
                // For example, colorScheduler "FF5733" becomes "#FF5733", which parses to the
                // opaque ARGB int 0xFFFF5733 and is wrapped as a Compose Color.
                androidx.compose.ui.graphics.Color(Color.parseColor("#${activity.colorScheduler}"))
            } catch (e: Exception) {
                // An empty or malformed colour string makes parseColor throw, so the band falls
                // back to an unspecified colour rather than failing the whole conversion.
                androidx.compose.ui.graphics.Color.Unspecified
            },
            timeStart = timeStart,
            timeEnd = timeEnd,
            stateLabel = bookingStateText,
            state = bookingState,
            isPremium = bookingInfo.isPayment,
            isStreaming = bookingInfo.isStreaming,
            bookedPlaces = bookingInfo.bookedPlaces,
            assistantResume = bookedMemberResumen?.map { MemberPublicProfileDtoKt.toMemberPublicProfile(it) } ?: listOf(),

            urlStreaming = bookingInfo.urlStreaming,
            urlImage = activity.urlPhoto,
            idWorkout = bookingInfo.idWorkout,
            isWorkout = bookingInfo.isWorkout,
            isFavorite = favorite,

            staff = staff,
            room = room.room,
            seatByRow = bookingInfo.seatByRow,
            isNumberedSeat = bookingInfo.isNumberedSeat,
            description = activity.description,
            amountCredits = bookingInfo.amountCredits,

            duration = duration,
            level = scaleDifficulty?.name,
            orderWaitQueueText = orderBookingWaitText,
            orderWaitQueue = orderBookingWait,

            capacityAssistants = capacityAssistant,
            // Reformats "HH:mm:ss" to "HH:mm"; empty when it can't be parsed
            accessStartTime = try {
                // For example, "07:45:00" is formatted as "07:45", while "07:45" fails to parse
                // for lack of seconds and gives "". Both formatters use the default locale and
                // time zone.
                val calendar = Calendar.getInstance()
                val getTime = SimpleDateFormat("HH:mm:ss").parse(scheduleAccess.startTimeAccessWithBooking)
                calendar.time = getTime
                SimpleDateFormat("HH:mm").format(calendar.time)
            } catch (e: Exception) { "" }
        )
    }

    /**
     * Any field added here must also be read at the same position in Creator.createFromParcel, or
     * every later value is read from the wrong offset.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        accessInfo.writeToParcel(dest, flags)
        activity.writeToParcel(dest, flags)
        dest.writeInt(assistants)
        bookingInfo.writeToParcel(dest, flags)
        dest.writeInt(bookingState)
        dest.writeString(bookingStateText)
        dest.writeInt(bookingWaitType)
        dest.writeString(orderBookingWaitText)
        // The inner writeInt(1) runs while the argument is evaluated, so a non-null value is
        // written as 1 followed by the number, and null is written as a single 0.
        dest.writeInt(
            if (orderBookingWait == null) {
                0
            } else {
                dest.writeInt(1)
                orderBookingWait!!
            }
        )
        dest.writeInt(capacityAssistant)
        dest.writeInt(currentState)
        dest.writeInt(duration)
        dest.writeInt(id)
        dest.writeString(publicToken)
        room.writeToParcel(dest, flags)
        // The flag is written before the object so the reader knows whether to call the creator; 0
        // means absent.
        if (scaleDifficulty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            scaleDifficulty.writeToParcel(dest, flags)
        }
        scheduleAccess.writeToParcel(dest, flags);
        if (staff == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1);
            staff.writeToParcel(dest, flags)
        }
        dest.writeString(timeEnd);
        dest.writeString(timeStart);
        // The layout is a presence flag, then the element count, then each element, so the reader
        // can presize the list and stop after exactly that many items.
        if (places == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1);
            dest.writeInt(places!!.size)
            places!!.forEach { placeReservationInfo ->
                placeReservationInfo.writeToParcel(dest, flags)
            }
        }
        if (bookingPlaceMap == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1);
            bookingPlaceMap!!.writeToParcel(dest, flags)
        }
        // Read back as readInt() != 0.
        dest.writeInt(if (favorite) 1 else 0)
        // Same flag, size and elements layout as places, read back as an ArrayList.
        if (bookedMemberResumen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bookedMemberResumen!!.size)
            bookedMemberResumen!!.forEach { memberPublicProfile ->
                memberPublicProfile.writeToParcel(dest, flags)
            }
        }
    }
}
