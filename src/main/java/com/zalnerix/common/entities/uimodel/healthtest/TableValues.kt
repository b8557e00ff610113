/*
 * Wraps one table column as a list of strings and parcels it as a single string list, so TableData
 * can store each column by calling writeToParcel and read it back through CREATOR.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class TableValues(
    var values: ArrayList<String>
) : Parcelable {
    /**
     * A null list read from the parcel makes this cast throw.
     */
    constructor(parcel: Parcel) : this(parcel.createStringArrayList() as ArrayList<String>)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TableValues> {
        override fun createFromParcel(parcel: Parcel): TableValues {
            return TableValues(parcel)
        }

        override fun newArray(size: Int): Array<TableValues?> {
            return arrayOfNulls(size)
        }
    }
}
