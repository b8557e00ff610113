/*
 * Holds a list of fitness objectives and the current filter selection, and writes them to a Parcel
 * by hand. writeToParcel emits a count, each objective, then the nested FiltersSelected, and
 * CREATOR reads them back in that same order, so any change to one side must match the other.
 */
package com.zalnerix.common.entities.uimodel.workout

import android.os.Parcel
import android.os.Parcelable

data class FilterConfigData(
    val objectiveRoutine: List<FitnessObjective> = emptyList(),
    val filterSelected: FiltersSelected = FiltersSelected()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count lets the reader know how many objectives follow; the selection comes after
        // them.
        parcel.writeInt(objectiveRoutine.size)
        objectiveRoutine.forEach { it.writeToParcel(parcel, flags) }
        filterSelected.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilterConfigData> {
        override fun createFromParcel(parcel: Parcel): FilterConfigData {
            // A size of 0 gives the empty range 1..0, so no objectives are read; 3 gives 1..3 and
            // three reads.
            val size = parcel.readInt()
            return FilterConfigData(
                objectiveRoutine = (1..size).map { FitnessObjective.createFromParcel(parcel) },
                filterSelected = FiltersSelected.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FilterConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
