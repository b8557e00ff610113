/*
 * Holds one strength-test entry (date, weight and repetitions) and lets Android pass it through a
 * Parcel, writing and reading the three fields in one fixed order.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcel
import android.os.Parcelable

data class StrenghtTestValue(
    var date: String,
    var weight: Float,
    var repetitions: Int
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null date string throws
     * here because of the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeFloat(weight)
        parcel.writeInt(repetitions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StrenghtTestValue> {
        override fun createFromParcel(parcel: Parcel): StrenghtTestValue {
            return StrenghtTestValue(parcel)
        }

        override fun newArray(size: Int): Array<StrenghtTestValue?> {
            return arrayOfNulls(size)
        }
    }
}
