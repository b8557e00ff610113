/*
 * Carries one workout block or exercise, possibly with nested blocks of the same type and a list
 * of Series, across Android Parcels. writeToParcel emits the fields in a fixed sequence, and
 * Creator.createFromParcel reads them back in that same sequence, so the two must always change
 * together. Nullable ints and lists carry a 0/1 presence flag, and lists also carry their size
 * before the elements. Nested exercises recurse through the same write and read paths.
 */
package com.zalnerix.common.entities.api.workout

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class WorkoutBlockDetail(
    val title: String = "",
    val name: String = "",
    val id: String? = null,
    val type: Int,
    val order: Int,
    val numberOfSeries: Int? = null,
    val image: String? = null,
    val imageThumbnail: String? = null,
    val video: String? = null,
    val videoEmbedded: String? = null,
    val idTypeWorkout: Int? = null,
    val state: Int? = null,
    val cancellationReason: Int? = null,
    val restTime: Int? = null,
    val exercises: List<WorkoutBlockDetail>? = null,
    val idExercise: Int? = null,
    val observation: String? = null,
    val description: String? = null,
    val observationStaff: String? = null,
    val observationMember: String? = null,
    val idMuscleGroup: Int? = null,
    val idMuscleGroupSet: Int? = null,
    val muscleGroup: String? = null,
    val muscleGroupSet: String? = null,
    val series: List<Series>? = null,
    val idWorkoutSuperSerie: String? = null,
    val idWorkoutPlatform: Int? = null,
) : Parcelable {

    /**
     * A Parcel stores no field names, so this write order is the format itself; it must match the
     * constructor argument order used in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeInt(type)
        parcel.writeInt(order)
        parcel.writeNullableInt(numberOfSeries)
        parcel.writeString(image)
        parcel.writeString(imageThumbnail)
        parcel.writeString(video)
        parcel.writeString(videoEmbedded)
        parcel.writeNullableInt(idTypeWorkout)
        parcel.writeNullableInt(state)
        parcel.writeNullableInt(cancellationReason)
        parcel.writeNullableInt(restTime)
        // A null list writes a single 0; a present one writes 1, the size, then each element. An
        // empty list writes 1 then 0, so it reads back as empty rather than null.
        exercises?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (exercise in it) {
                // Each child is written inline and in full, including its own children, so deep
                // nesting makes the parcel larger.
                exercise.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeNullableInt(idExercise)
        parcel.writeString(observation)
        parcel.writeString(description)
        parcel.writeString(observationStaff)
        parcel.writeString(observationMember)
        parcel.writeNullableInt(idMuscleGroup)
        parcel.writeNullableInt(idMuscleGroupSet)
        parcel.writeString(muscleGroup)
        parcel.writeString(muscleGroupSet)
        series?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                // The read side rebuilds these with parcelableCreator<Series>(), so Series must
                // read exactly what its writeToParcel writes.
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(idWorkoutSuperSerie)
        parcel.writeNullableInt(idWorkoutPlatform)
    }

    // A nullable Int is written as a presence flag (0 or 1) followed by the value when present.
    private fun Parcel.writeNullableInt(value: Int?) {
        // For example, 0 is written as 1 followed by 0, while null is only 0, so zero and null
        // stay distinct.
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkoutBlockDetail> {
        override fun createFromParcel(parcel: Parcel): WorkoutBlockDetail {
            // Arguments are positional and follow the constructor order. title and name use !!
            // because writeToParcel always receives them as non-null strings.
            return WorkoutBlockDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) {
                    // The size follows the presence flag, and the list is pre-sized to it.
                    val exercisesSize = parcel.readInt()
                    val array: ArrayList<WorkoutBlockDetail> = ArrayList(exercisesSize)
                    repeat(exercisesSize) {
                        // Children are read through the companion CREATOR, which mirrors the
                        // recursive write.
                        array.add(CREATOR.createFromParcel(parcel))
                    }
                    array
                } else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() != 0) {
                    val seriesSize = parcel.readInt()
                    val array: ArrayList<Series> = ArrayList(seriesSize)
                    repeat(seriesSize) {
                        array.add(parcelableCreator<Series>().createFromParcel(parcel))
                    }
                    array
                } else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * Returns an array whose slots all start as null.
         */
        override fun newArray(size: Int): Array<WorkoutBlockDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutBlockDetail> = Creator()
    }
}
