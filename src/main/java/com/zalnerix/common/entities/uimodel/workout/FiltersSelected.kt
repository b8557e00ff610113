/*
 * Holds the user's chosen workout types, tags and objective ids, and serializes them as three
 * count-prefixed blocks in a fixed order. createFromParcel reads the blocks in the same order;
 * isEmpty reports true only when all three lists are empty.
 */
package com.zalnerix.common.entities.uimodel.workout

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.tags.TagItem
import kotlinx.parcelize.parcelableCreator

data class FiltersSelected(
    val workoutType: List<WorkoutType> = emptyList(),
    val tagsSelected: List<TagItem> = emptyList(),
    val objectiveRoutineSelected: List<Int> = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(workoutType.size)
            // Each enum is stored by its name, so renaming a constant breaks reading of data
            // written under the old name.
            workoutType.forEach { writeString(it.name) }
            writeInt(tagsSelected.size)
            tagsSelected.forEach { it.writeToParcel(parcel, flags) }
            writeInt(objectiveRoutineSelected.size)
            objectiveRoutineSelected.forEach { writeInt(it) }
        }
    }

    override fun describeContents(): Int = 0

    fun isEmpty(): Boolean {
        return workoutType.isEmpty() && tagsSelected.isEmpty() && objectiveRoutineSelected.isEmpty()
    }

    companion object CREATOR : Parcelable.Creator<FiltersSelected> {
        override fun createFromParcel(parcel: Parcel): FiltersSelected {
            val workoutTypeSize = parcel.readInt()
            // valueOf throws IllegalArgumentException for an unknown name, and the non-null
            // assertion throws if the string is null.
            val workoutType = (1..workoutTypeSize).map { WorkoutType.valueOf(parcel.readString()!!) }
            val tagsSize = parcel.readInt()
            // The creator is looked up from the TagItem type through kotlinx.parcelize, matching
            // the tag's own writeToParcel.
            val tags = (1..tagsSize).map { parcelableCreator<TagItem>().createFromParcel(parcel) }
            val objectiveRoutineSize = parcel.readInt()
            // For example, a count of 2 reads the next two ints as objective ids.
            val objectiveRoutineSelected = (1..objectiveRoutineSize).map { parcel.readInt() }
            return FiltersSelected(
                workoutType = workoutType,
                tagsSelected = tags,
                objectiveRoutineSelected = objectiveRoutineSelected
            )
        }

        override fun newArray(size: Int): Array<FiltersSelected?> {
            return arrayOfNulls(size)
        }
    }
}
