/*
 * Parcels one reading, a float perimeterValue and its date string. MeasurementsInfo reuses
 * writeToParcel and CREATOR to serialise its list, so both methods must keep the same field order.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcel
import android.os.Parcelable

data class MeasurementValue(
    var perimeterValue: Float,
    var date: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(perimeterValue)
        out.writeString(date)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MeasurementValue> {
        override fun createFromParcel(parcel: Parcel): MeasurementValue {
            // date is non-null, so a null string in the parcel makes the !! throw.
            return MeasurementValue(
                perimeterValue = parcel.readFloat(),
                date = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MeasurementValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeasurementValue> = Creator()
    }
}
