/*
 * Holds a table as header strings plus columns and flattens it into a Parcel as headers, then
 * column count, then each column written by TableValues itself; the parcel constructor reads back
 * in that same order.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class TableData(
    var headers: ArrayList<String>,
    var columns: ArrayList<TableValues>
) : Parcelable {
    /**
     * If the parcel holds a null header list, the cast throws instead of yielding an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() as ArrayList<String>,
        // Columns are stored as a count followed by each entry, without null markers
        parcel.readInt().let { size ->
            ArrayList<TableValues>(size).apply {
                repeat(size) { add(TableValues.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(headers)
        // The count must come before the entries because the reader presizes and loops exactly
        // that many times; for example, three columns write 3 followed by three string lists.
        parcel.writeInt(columns.size)
        for (values in columns) {
            values.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TableData> {
        override fun createFromParcel(parcel: Parcel): TableData {
            return TableData(parcel)
        }

        override fun newArray(size: Int): Array<TableData?> {
            return arrayOfNulls(size)
        }
    }

}
