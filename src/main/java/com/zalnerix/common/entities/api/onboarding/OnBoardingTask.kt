/*
 * Serialises an onboarding task for Android's Parcel and rebuilds it from one. writeToParcel
 * writes each field in constructor order, with the rooms written as a count and then each room.
 * CREATOR reads the same sequence back into the constructor, so both sides must stay in step.
 * Code, color and name are read with !!, so they must not be null.
 */
package com.zalnerix.common.entities.api.onboarding

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingTask(
    val code: String,
    val color: String,
    val dateRecommended: String? = null,
    val dateTimeScheduled: String? = null,
    val dateValidated: String? = null,
    val description: String? = null,
    val duration: Int,
    val endTime: String? = null,
    val idMemberGroupTask: Int,
    val idTask: Int,
    val name: String,
    val rooms: List<Room>,
    val startTime: String? = null,
    val state: Int
) : Parcelable
{
    // Zero means no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // A Parcel stores values without names, so this order must match createFromParcel exactly.
    // Moving one write shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(color)
        dest.writeString(dateRecommended)
        // writeString also writes null, and readString returns it as null.
        dest.writeString(dateTimeScheduled)
        dest.writeString(dateValidated)
        dest.writeString(description)
        dest.writeInt(duration)
        dest.writeString(endTime)
        dest.writeInt(idMemberGroupTask)
        dest.writeInt(idTask)
        dest.writeString(name)
        // Writes a length prefix before the rooms. For example, two rooms are written as 2, then
        // room one, then room two.
        dest.writeInt(rooms.size)
        rooms.forEach { room ->
            room.writeToParcel(dest, flags)
        }
        dest.writeString(startTime)
        dest.writeInt(state)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnBoardingTask> {
            override fun createFromParcel(parcel: Parcel): OnBoardingTask {
                return OnBoardingTask(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    mutableListOf<Room>().apply {
                        // Reads the count first. A count of 0 gives an empty list. Each
                        // Room.CREATOR call must consume exactly what Room.writeToParcel wrote.
                        parcel.readInt().let { count ->
                            repeat(count) {
                                add(Room.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            // Returns an array of nulls that the framework fills in.
            override fun newArray(size: Int): Array<OnBoardingTask?> {
                return arrayOfNulls(size)
            }
        }
    }
}
