/*
 * Represents a superseries block in a workout: a named, ordered group of exercise items with a
 * series count and a rest time. toWorkoutBlockDetail converts it into the API's
 * WorkoutBlockDetail, converting each exercise in list order. It can also be passed through a
 * Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order: name, id,
 * type name, order, restTime, numberOfSeries, exercise count, then each exercise.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

data class WorkoutSuperSerieItem(
    override var name: String? = null,
    override var id: String? = null,
    override val type: WorkoutItemType = WorkoutItemType.SUPERSERIES,
    override var order: Int = -1,
    var restTime: Int = 0,
    var numberOfSeries: Int = 0,
    var exercises: ArrayList<WorkoutExerciseItem> = arrayListOf()
) : WorkoutItem, Parcelable {

    /**
     * A null name is sent as an empty string. The type is sent as its numeric idWorkoutItemType,
     * whereas the Parcel stores the enum name.
     */
    override fun toWorkoutBlockDetail(): WorkoutBlockDetail {
        return WorkoutBlockDetail(
            id = this.id,
            type = this.type.idWorkoutItemType,
            name = this.name ?: "",
            order = this.order,
            numberOfSeries = this.numberOfSeries,
            restTime = this.restTime,
            exercises = this.exercises.map { it.toWorkoutBlockDetail() }
        )
    }

    companion object CREATOR : Parcelable.Creator<WorkoutSuperSerieItem> {
        override fun createFromParcel(parcel: Parcel): WorkoutSuperSerieItem {
            // The type comes back through valueOf on the name that writeToParcel wrote, so a null
            // or unknown name throws instead of falling back to a default.
            return WorkoutSuperSerieItem(
                parcel.readString(),
                parcel.readString(),
                WorkoutItemType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                arrayListOf<WorkoutExerciseItem>().apply {
                    // exercises are written inline, without a class name header
                    for (i in 0 until parcel.readInt()) {
                        // This matches the loop in writeToParcel that calls item.writeToParcel
                        // directly. The count is read once before the loop, so exactly that many
                        // exercises are consumed.
                        add(WorkoutExerciseItem.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WorkoutSuperSerieItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeString(this.id)
        out.writeString(this.type.name)
        out.writeInt(this.order)
        out.writeInt(this.restTime)
        out.writeInt(this.numberOfSeries)
        // The size goes first so the reader knows how many exercises follow; an empty list writes
        // only 0.
        out.writeInt(this.exercises.size)
        this.exercises.forEach { item ->
            item.writeToParcel(out, flags)
        }
    }

    class Builder {
        /**
         * Every setter changes this one instance, and build returns it without copying. Calling
         * build twice gives the same object, and later setter calls also change an item that was
         * already built.
         */
        private val innerInstance = WorkoutSuperSerieItem()

        fun name(name: String) = apply { innerInstance.name = name }

        fun id(id: String) = apply { innerInstance.id = id }

        fun order(order: Int) = apply { innerInstance.order = order }

        fun restTime(restTime: Int) = apply { innerInstance.restTime = restTime }

        fun numberOfSeries(numberOfSeries: Int) = apply { innerInstance.numberOfSeries = numberOfSeries }

        fun exercises(exercises: ArrayList<WorkoutExerciseItem>) = apply { innerInstance.exercises = exercises }

        fun build() = innerInstance
    }
}
