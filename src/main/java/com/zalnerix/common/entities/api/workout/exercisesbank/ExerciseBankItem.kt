/*
 * Holds one exercise-bank entry and flattens it into an Android Parcel and back. writeToParcel
 * emits the fields in a fixed sequence, and CREATOR.createFromParcel reads them in that same
 * sequence as constructor arguments. A Parcel stores no field names, so changing either side alone
 * shifts every later read. Both photos are written inline through ExerciseBankPhoto's own
 * writeToParcel and read back with its createFromParcel.
 */
package com.zalnerix.common.entities.api.workout.exercisesbank

import android.os.Parcel
import android.os.Parcelable

data class ExerciseBankItem(
    val title: String,
    val description: String? = null,
    val groupMuscle: String? = null,
    val groupMuscleSet: String? = null,
    val id: Int,
    val idCenter: Int,
    val idGender: Int,
    val idGroupMuscle: Int,
    val idPriority: Int,
    val idScaleBorg: Int,
    val idTypeMachine: Int,
    val idTypeObjetive: Int,
    val image: ExerciseBankPhoto,
    val imageSecondary: ExerciseBankPhoto? = null,
    val isCustomByCenter: Boolean,
    val isDeleted: Boolean,
    val typeObjective: String,
    val urlVideo: String,
    val urlVideoEmbedded: String? = null,
    val urlVideoCustom: String? = null,
    val urlVideoCustomEmbedded: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // writeString accepts null, so the nullable strings need no separate presence flag, unlike
        // imageSecondary.
        parcel.writeString(description)
        parcel.writeString(groupMuscle)
        parcel.writeString(groupMuscleSet)
        parcel.writeInt(id)
        parcel.writeInt(idCenter)
        parcel.writeInt(idGender)
        parcel.writeInt(idGroupMuscle)
        parcel.writeInt(idPriority)
        parcel.writeInt(idScaleBorg)
        parcel.writeInt(idTypeMachine)
        parcel.writeInt(idTypeObjetive)
        // Written with no presence marker because image cannot be null; its values sit between
        // idTypeObjetive and the imageSecondary flag.
        image.writeToParcel(parcel, flags)
        // A 0/1 flag tells the reader whether a second photo follows: null writes just 0, while a
        // photo writes 1 and then its four values.
        if (imageSecondary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageSecondary.writeToParcel(parcel, flags)
        }
        // Booleans travel as int 1 or 0, and the reader takes any non-zero value as true.
        parcel.writeInt(if (isCustomByCenter) 1 else 0)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(typeObjective)
        parcel.writeString(urlVideo)
        parcel.writeString(urlVideoEmbedded)
        parcel.writeString(urlVideoCustom)
        parcel.writeString(urlVideoCustomEmbedded)
    }

    companion object CREATOR : Parcelable.Creator<ExerciseBankItem> {
        /**
         * The !! on title, typeObjective and urlVideo throws NullPointerException if those slots
         * hold null.
         */
        override fun createFromParcel(parcel: Parcel): ExerciseBankItem {
            return ExerciseBankItem(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                ExerciseBankPhoto.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ExerciseBankPhoto.createFromParcel(
                    parcel
                ),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ExerciseBankItem?> {
            return arrayOfNulls(size)
        }
    }
}
