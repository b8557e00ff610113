/*
 * Wraps four integer values for one strength repetition so Android can pass it between components
 * as a Parcelable. writeToParcel writes the ints in declaration order, and CREATOR reads them back
 * in that same order.
 */
package com.zalnerix.common.entities.api.healthtest.strengthtest

import android.os.Parcel
import android.os.Parcelable

data class StrengthRepetition(
    val progress: Int,
    val repetition: Int,
    val weightRM: Int,
    val weightRepetition: Int
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(progress)
        parcel.writeInt(repetition)
        parcel.writeInt(weightRM)
        parcel.writeInt(weightRepetition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StrengthRepetition> {
        /**
         * Reads by position, so any change to the write order in writeToParcel must be made here
         * too.
         */
        override fun createFromParcel(parcel: Parcel): StrengthRepetition {
            return StrengthRepetition(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StrengthRepetition?> {
            return arrayOfNulls(size)
        }
    }
}
