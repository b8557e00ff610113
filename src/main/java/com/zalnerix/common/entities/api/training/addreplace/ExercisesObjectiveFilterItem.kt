/*
 * Holds one exercise entry and copies it into and out of an Android Parcel by hand. writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order, because a Parcel
 * stores no field names, so a change to one must be mirrored in the other. The optional secondary
 * image is preceded by a 0 or 1 marker int. Android rebuilds instances through CREATOR, which
 * delegates to the Parcel constructor.
 */
package com.zalnerix.common.entities.api.training.addreplace

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ExercisesObjectiveFilterItem(
    val gender: String,
    val groupMuscle: String,
    val groupMuscleSet: String? = null,
    val id: Int,
    val idGender: Int,
    val idGroupMuscle: Int,
    val idPriority: Int,
    val idScaleBorg: Int,
    val idTypeMachine: Int,
    val idTypeObjetive: Int,
    val image: ItemImage,
    val imageSecondary: ItemImage? = null,
    val tagDescription: Int,
    val tagTitle: Int,
    val title: String,
    val typeMachine: String? = "",
    val urlVideo: String? = null,
    val urlVideoCustom: String? = null,
    val description: String? = null,
) : Parcelable {
    /**
     * Reads values in write order; the !! on gender, groupMuscle and title throws if null was
     * written for them.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        parcelableCreator<ItemImage>().createFromParcel(source),
        source.readInt().takeIf { it != 0 }?.let { _ ->
            parcelableCreator<ItemImage>().createFromParcel(source)
        },
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(gender)
        writeString(groupMuscle)
        writeString(groupMuscleSet)
        writeInt(id)
        writeInt(idGender)
        writeInt(idGroupMuscle)
        writeInt(idPriority)
        writeInt(idScaleBorg)
        writeInt(idTypeMachine)
        writeInt(idTypeObjetive)
        image.writeToParcel(this, flags)
        // Writes 0 when there is no secondary image, otherwise 1 followed by the image, matching
        // the constructor's check.
        if (imageSecondary == null) writeInt(0) else {
            writeInt(1)
            imageSecondary.writeToParcel(this, flags)
        }
        writeInt(tagDescription)
        writeInt(tagTitle)
        writeString(title)
        writeString(typeMachine)
        writeString(urlVideo)
        writeString(urlVideoCustom)
        writeString(description)
    }

    class Creator : Parcelable.Creator<ExercisesObjectiveFilterItem> {
        override fun createFromParcel(source: Parcel): ExercisesObjectiveFilterItem =
            ExercisesObjectiveFilterItem(source)

        override fun newArray(size: Int): Array<ExercisesObjectiveFilterItem?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExercisesObjectiveFilterItem> = Creator()
    }
}
