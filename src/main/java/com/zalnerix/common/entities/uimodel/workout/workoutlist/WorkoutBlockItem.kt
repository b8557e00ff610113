/*
 * Represents a block entry in a workout list as a WorkoutItem. It can be filled through its
 * Builder, turned into a WorkoutBlockDetail and written to and read from an Android Parcel.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

data class WorkoutBlockItem(
    override var name: String? = null,
    override var id: String? = null,
    override val type: WorkoutItemType = WorkoutItemType.BLOCK,
    override var order: Int = -1,
    var title: String? = null
) : WorkoutItem, Parcelable {

    class Builder {

        /**
         * Each Builder fills one instance, and build returns that same object, so setters called
         * after build still change it and repeated build calls share it.
         */
        private val innerInstance = WorkoutBlockItem()

        fun name(name: String): Builder {
            innerInstance.name = name
            return this
        }

        fun id(id: String): Builder {
            innerInstance.id = id
            return this
        }

        fun order(order: Int): Builder {
            innerInstance.order = order
            return this
        }

        fun build(): WorkoutBlockItem {
            return innerInstance
        }
    }

    /**
     * A null name becomes an empty string while id may stay null, type is sent as its numeric id,
     * and title is dropped.
     */
    override fun toWorkoutBlockDetail(): WorkoutBlockDetail {
        return WorkoutBlockDetail(
            name = this.name.orEmpty(),
            id = this.id,
            type = this.type.idWorkoutItemType,
            order = this.order
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, and type is written by enum
     * name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(type.name)
        parcel.writeInt(order)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<WorkoutBlockItem> {
        override fun createFromParcel(parcel: Parcel): WorkoutBlockItem {
            // A null type string fails the non-null assertion, and an unknown name makes valueOf
            // throw.
            return WorkoutBlockItem(
                parcel.readString(),
                parcel.readString(),
                WorkoutItemType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WorkoutBlockItem?> {
            return arrayOfNulls(size)
        }
    }
}
