/*
 * Parcels a named group of strength test values together with a TableData block. writeToParcel
 * emits the name, then TableData's own fields, then a count and each StrenghtTestValue.
 * createFromParcel reads them in exactly that order and hands the nested types to their CREATOR
 * objects.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class StrenghtTestGroupValue(
    var name: String,
    var info: TableData,
    var values: ArrayList<StrenghtTestValue>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // TableData is written inline rather than through writeParcelable, so no class name is
        // stored. The reader must call TableData.CREATOR at this same position.
        info.writeToParcel(out, flags)
        out.writeInt(values.size)
        values.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<StrenghtTestGroupValue> {
        override fun createFromParcel(parcel: Parcel): StrenghtTestGroupValue {
            return StrenghtTestGroupValue(
                name = parcel.readString()!!,
                info = TableData.CREATOR.createFromParcel(parcel),
                values = parcel.readInt().let { size ->
                    ArrayList<StrenghtTestValue>(size).apply {
                        // A count of 2 reads two StrenghtTestValue records straight after the
                        // TableData block.
                        repeat(size) {
                            add(StrenghtTestValue.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<StrenghtTestGroupValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrenghtTestGroupValue> = Creator()
    }
}
