/*
 * Describes a professional offered when starting a new chat, flattened into a Parcel as three
 * strings and then two ints. createFromParcel must read them in exactly that order, and only
 * urlPhoto may come back null.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.os.Parcel
import android.os.Parcelable

data class ProfessionalForNewChat(
    val name: String,
    val category: String,
    val urlPhoto: String? = null,
    val idUser: Int,
    val idCenter: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(category)
        parcel.writeString(urlPhoto)
        parcel.writeInt(idUser)
        parcel.writeInt(idCenter)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfessionalForNewChat> {
        /**
         * Kotlin evaluates these arguments left to right, so their order matches the write order
         * in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = ProfessionalForNewChat(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<ProfessionalForNewChat?>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProfessionalForNewChat> = Creator()
    }
}
