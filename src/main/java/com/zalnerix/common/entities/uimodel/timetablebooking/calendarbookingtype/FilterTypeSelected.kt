/*
 * Keeps the selected group ids and activity ids, and parcels each list as its size followed by its
 * elements, so createFromParcel can rebuild both lists by reading a count and then that many ints,
 * groups before activities.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import android.os.Parcel
import android.os.Parcelable

data class FilterTypeSelected(
    val groupInSelected: List<Int> = emptyList(),
    val activityIdSelected: List<Int> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterTypeSelected> =
            object : Parcelable.Creator<FilterTypeSelected> {
                override fun createFromParcel(parcel: Parcel): FilterTypeSelected {

                    val groupInSelected = mutableListOf<Int>()
                    // (1..n).count() is n for a positive count and 0 for zero or a negative one,
                    // so a count of 3 reads three ints and an empty list reads none.
                    repeat((1..parcel.readInt()).count()) {
                        groupInSelected.add(parcel.readInt())
                    }

                    val activityIdSelected = mutableListOf<Int>()
                    repeat((1..parcel.readInt()).count()) {
                        activityIdSelected.add(parcel.readInt())
                    }

                    return FilterTypeSelected(
                        groupInSelected = groupInSelected,
                        activityIdSelected = activityIdSelected
                    )
                }

                override fun newArray(size: Int): Array<FilterTypeSelected?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(groupInSelected.size)
        groupInSelected.forEach { out.writeInt(it) }
        out.writeInt(activityIdSelected.size)
        activityIdSelected.forEach { out.writeInt(it) }
    }
}
