/*
 * Carries one training-program entry as received from the API and turns it into one of four
 * WorkoutItemInProgram kinds, picked by which identifier fields are set. Parcelable is written by
 * hand: writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order.
 * Each nullable number or image is stored as a presence flag (0 or 1), with the value following
 * only when the flag is 1. Adding or moving a field therefore means changing both methods at the
 * same position.
 */
package com.zalnerix.common.entities.api.workout.programs

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.workout.program.VirtualEventType
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

/**
 * Integer ids default to -1, and toWorkoutItemInProgram treats any id of zero or below as absent.
 */
data class ProgramItemDetailsDto(
    val day: Int,
    val week: Int,
    val orderInDay: Int,
    val idTrainingProgramDetail: String,
    val name: String,
    val observations: String? = null,
    val description: String? = null,
    val idActivity: Int = -1,
    val duration: Int? = null,
    val idSport: Int = -1,
    val distance: Double? = null,
    val distanceType: Int? = null,
    val dateTimeStart: String? = null,
    val idVideo: Int = -1,
    val type: Int = -1,
    val url: String? = null,
    val imgUrl: String? = null,
    val image: Image? = null,
    val imageThumbnail: Image? = null,
    val idWorkout: String? = null,
    val observationsMember: String? = null,
    val rating: String? = null,
    val typeState: Int? = null,
    val dateState: String? = null,
    val cancellationReason: Int? = null
) : Parcelable {

    /**
     * Unlike the sport and virtual-event mappings, a null duration becomes -1 here instead of
     * staying null.
     */
    private fun toActivityInProgram() = WorkoutItemInProgram.ActivityInProgram(
        idActivity, idTrainingProgramDetail, name, day, week, orderInDay,
        observations, description, imgUrl, dateTimeStart, dateState,
        ProgramItemState.getType(typeState), duration?.toInt() ?: -1, observationsMember
    )

    private fun toSportInProgram() = WorkoutItemInProgram.SportInProgram(
        idSport, idTrainingProgramDetail, name, day, week, orderInDay,
        observations, description, imgUrl, dateTimeStart, dateState,
        ProgramItemState.getType(typeState), duration, observationsMember, distance, distanceType
    )

    /**
     * A null url is passed on as an empty string, so the virtual event always gets a non-null url.
     */
    private fun toVirtualEventInProgram() = WorkoutItemInProgram.VirtualEventInProgram(
        idVideo, idTrainingProgramDetail, name, day, week, orderInDay,
        observations, description, imgUrl, dateTimeStart, dateState,
        ProgramItemState.getType(typeState), duration, VirtualEventType.getType(type),
        url ?: "", observationsMember, image, imageThumbnail
    )

    /**
     * The leading -1 is passed by position, and the rest by name. The API's observations are
     * passed as technicalNotes, while description, duration, dateTimeStart and observationsMember
     * are not passed at all.
     */
    private fun toWorkoutInProgram() = WorkoutItemInProgram.WorkoutInProgram(
        -1,
        idProgramDetails = idTrainingProgramDetail, name = name, day = day,
        week = week, orderInDay = orderInDay, technicalNotes = observations,
        idWorkout = idWorkout ?: "-1", imgUrl = imgUrl, dateState = dateState,
        typeState = ProgramItemState.getType(typeState)
    )

    /**
     * The first matching branch wins. For example, idActivity = 5 with idSport = 3 maps to an
     * activity. Because && binds tighter than ||, a CATALOG event needs a positive idVideo, while
     * a LIVE event needs idVideo <= 0. For example, idVideo = -1 with type = LIVE.id maps to a
     * virtual event. Only when none of the earlier branches match does a non-null idWorkout
     * produce a workout; otherwise the result is null.
     */
    fun toWorkoutItemInProgram(): WorkoutItemInProgram? = when {
        idActivity > 0 -> toActivityInProgram()
        idSport > 0 -> toSportInProgram()
        idVideo > 0 && type == VirtualEventType.CATALOG.id ||
                idVideo <= 0 && type == VirtualEventType.LIVE.id -> toVirtualEventInProgram()
        idWorkout != null -> toWorkoutInProgram()
        else -> null
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgramItemDetailsDto> {
            // Reads happen in exactly the order writeToParcel wrote them. When a presence flag is
            // 0, the value read is skipped so the next field stays aligned. The !! on the two
            // required strings throws if a null was written for them.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ProgramItemDetailsDto(
                    day = readInt(),
                    week = readInt(),
                    orderInDay = readInt(),
                    idTrainingProgramDetail = readString()!!,
                    name = readString()!!,
                    observations = readString(),
                    description = readString(),
                    idActivity = readInt(),
                    duration = if (readInt() == 0) null else readInt(),
                    idSport = readInt(),
                    distance = if (readInt() == 0) null else readDouble(),
                    distanceType = if (readInt() == 0) null else readInt(),
                    dateTimeStart = readString(),
                    idVideo = readInt(),
                    type = readInt(),
                    url = readString(),
                    imgUrl = readString(),
                    image = if (readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                    imageThumbnail = if (readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                    idWorkout = readString(),
                    observationsMember = readString(),
                    rating = readString(),
                    typeState = if (readInt() == 0) null else readInt(),
                    dateState = readString(),
                    cancellationReason = if (readInt() == 0) null else readInt()
                )
            }

            // The array is created empty, as the Parcelable.Creator contract expects.
            override fun newArray(size: Int): Array<ProgramItemDetailsDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags are passed on unchanged to the nested Image writes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(day)
            writeInt(week)
            writeInt(orderInDay)
            writeString(idTrainingProgramDetail)
            writeString(name)
            writeString(observations)
            writeString(description)
            writeInt(idActivity)
            // The flag 1 is written before the value, and the value only when present, matching
            // the conditional read in createFromParcel.
            if (duration == null) writeInt(0) else {
                writeInt(1)
                writeInt(duration)
            }
            writeInt(idSport)
            if (distance == null) writeInt(0) else {
                writeInt(1)
                writeDouble(distance)
            }
            if (distanceType == null) writeInt(0) else {
                writeInt(1)
                writeInt(distanceType)
            }
            writeString(dateTimeStart)
            writeInt(idVideo)
            writeInt(type)
            writeString(url)
            writeString(imgUrl)
            // The image is written inline through its own writeToParcel, and
            // Image.CREATOR.createFromParcel reads it back at the same position.
            if (image == null) writeInt(0) else {
                writeInt(1)
                image.writeToParcel(parcel, flags)
            }
            if (imageThumbnail == null) writeInt(0) else {
                writeInt(1)
                imageThumbnail.writeToParcel(parcel, flags)
            }
            writeString(idWorkout)
            writeString(observationsMember)
            writeString(rating)
            if (typeState == null) writeInt(0) else {
                writeInt(1)
                writeInt(typeState)
            }
            writeString(dateState)
            // The last field written must stay the last field read in createFromParcel.
            if (cancellationReason == null) writeInt(0) else {
                writeInt(1)
                writeInt(cancellationReason)
            }
        }
    }
}
