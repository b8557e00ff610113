/*
 * Parcels the readings for one MuscleGroup with their unit. The values list is written as a count
 * followed by each MeasurementValue in its own layout. createFromParcel reads the count first and
 * then that many entries, so the two methods must stay in step.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class MeasurementsInfo(
    var type: MuscleGroup,
    var unit: String,
    var values: ArrayList<MeasurementValue>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stored by enum name, and valueOf throws on read for an unknown name.
        out.writeString(type.name)
        out.writeString(unit)
        out.writeInt(values.size)
        values.forEach {
            // Each value is written inline without a class name, so the reader calls
            // MeasurementValue.CREATOR directly.
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MeasurementsInfo> {
        override fun createFromParcel(parcel: Parcel): MeasurementsInfo {
            return MeasurementsInfo(
                type = MuscleGroup.valueOf(parcel.readString()!!),
                unit = parcel.readString()!!,
                values = parcel.readInt().let { size ->
                    ArrayList<MeasurementValue>(size).apply {
                        // A count of 3 reads three MeasurementValue records, and a count of 0
                        // yields an empty list.
                        repeat(size) {
                            add(MeasurementValue.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MeasurementsInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeasurementsInfo> = Creator()
    }
}
