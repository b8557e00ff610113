/*
 * Passes one booked activity between Android components as a Parcel. writeToParcel stores the four
 * strings and then the duration, and CREATOR reads them back in the same order, since Parcel
 * fields carry no names.
 */
package com.zalnerix.common.entities.api.training

import android.os.Parcel
import android.os.Parcelable

/**
 * The model representing each activity booked
 * */

data class BookedActivity(
    val activityName: String,
    val activityPhoto: String,
    val dateProgram: String,
    val timeStart: String,
    val duration: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityName)
        parcel.writeString(activityPhoto)
        parcel.writeString(dateProgram)
        parcel.writeString(timeStart)
        parcel.writeInt(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookedActivity> {
        override fun createFromParcel(parcel: Parcel): BookedActivity {
            // The !! assertions throw if a string slot holds null. writeToParcel never writes null
            // here, because all four properties are non-null.
            return BookedActivity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BookedActivity?> {
            return arrayOfNulls(size)
        }
    }
}
