/*
 * Holds one body measurement (body part code, date, id, perimeter) and makes it Parcelable by
 * writing and reading those fields in a fixed order.
 */
package com.zalnerix.common.entities.api.healthtest.measurements

import android.os.Parcel
import android.os.Parcelable

data class MeasurementsDataItem(
    val bodyPart: Int,
    val date: String,
    val id: Int,
    val perimeter: Double
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeasurementsDataItem> = object : Parcelable.Creator<MeasurementsDataItem> {
            override fun createFromParcel(parcel: Parcel): MeasurementsDataItem {
                // Reads the fields in the order writeToParcel writes them; the !! throws if the
                // date slot holds null.
                return MeasurementsDataItem(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<MeasurementsDataItem?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        // Returns 0 because only an int, a string, an int and a double are written.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bodyPart)
        out.writeString(date)
        out.writeInt(id)
        out.writeDouble(perimeter)
    }
}
