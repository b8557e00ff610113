/*
 * Moves an id, a title and an Exercise through an Android Parcel, reading fields in the order they
 * were written.
 */
package com.zalnerix.common.entities.uimodel.training

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise

data class ObsaLinExerciseDetailsInfo(
    var id: Int,
    var title: String,
    var exercise: Exercise
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
        out.writeString(this.title)
        // The exercise's fields are written inline after the title, so the reader must call
        // Exercise.CREATOR at this exact point.
        this.exercise.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ObsaLinExerciseDetailsInfo> {
        /**
         * The title was written from a non-null String, so the read expects non-null.
         */
        override fun createFromParcel(parcel: Parcel): ObsaLinExerciseDetailsInfo =
            ObsaLinExerciseDetailsInfo(
                parcel.readInt(),
                parcel.readString()!!,
                Exercise.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<ObsaLinExerciseDetailsInfo?> = arrayOfNulls(size)
    }
}
