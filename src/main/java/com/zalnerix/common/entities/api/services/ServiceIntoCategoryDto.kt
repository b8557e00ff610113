/*
 * Carries one service entry as a Parcelable so it can pass between Android components;
 * writeToParcel and Creator must handle the fields in the same order.
 */
package com.zalnerix.common.entities.api.services

import android.os.Parcel
import android.os.Parcelable

data class ServiceIntoCategoryDto(
    val id: String,
    val name: String,
    val description: String,
    val color: String,
    val urlImage: String? = "https://images.example/tasks/no-photo.jpg",
    val isPremium: Boolean,
    val amountCredits: Int,
    val isAvailableInMyFee: Boolean,
) : Parcelable {
    class Creator : Parcelable.Creator<ServiceIntoCategoryDto> {
        /**
         * Reads in writeToParcel's order; a null among the first four strings makes the !! throw.
         */
        override fun createFromParcel(inParcel: Parcel) = ServiceIntoCategoryDto(
            id = inParcel.readString()!!,
            name = inParcel.readString()!!,
            description = inParcel.readString()!!,
            color = inParcel.readString()!!,
            urlImage = inParcel.readString(),
            isPremium = inParcel.readInt() != 0,
            amountCredits = inParcel.readInt(),
            isAvailableInMyFee = inParcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<ServiceIntoCategoryDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceIntoCategoryDto> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(color)
        // A null urlImage comes back as null; the constructor default only applies when the
        // argument is omitted.
        out.writeString(urlImage)
        // Booleans go out as 1 or 0; any nonzero int reads back true.
        out.writeInt(if (isPremium) 1 else 0)
        out.writeInt(amountCredits)
        out.writeInt(if (isAvailableInMyFee) 1 else 0)
    }
}
