/*
 * Carries one exercise photo and writes it to a Parcel as idExercise, then includeNoPhoto and
 * isCustomByCenter as 0/1 ints, then url; createFromParcel reads them back in that order.
 * ExerciseBankItem embeds this layout inside its own parcel, so editing it changes that format
 * too.
 */
package com.zalnerix.common.entities.api.workout.exercisesbank

import android.os.Parcel
import android.os.Parcelable

data class ExerciseBankPhoto(
    val idExercise: Int,
    val includeNoPhoto: Boolean,
    val isCustomByCenter: Boolean,
    val url: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idExercise)
        parcel.writeInt(if (includeNoPhoto) 1 else 0)
        parcel.writeInt(if (isCustomByCenter) 1 else 0)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ExerciseBankPhoto> {
        /**
         * A null url in the parcel makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): ExerciseBankPhoto {
            return ExerciseBankPhoto(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ExerciseBankPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
