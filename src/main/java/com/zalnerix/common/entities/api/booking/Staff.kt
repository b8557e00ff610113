/*
 * Moves a staff record through a Parcel field by field, with the CREATOR reading an int and five
 * strings back in the same order they are written.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class Staff(
    val id : Int,
    val idStaff: String,
    val lastName: String? = "",
    val name: String? = "",
    val publicToken: String? = "",
    val urlPhoto: String? = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(idStaff)
        parcel.writeString(lastName)
        parcel.writeString(name)
        parcel.writeString(publicToken)
        parcel.writeString(urlPhoto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Staff> {
        override fun createFromParcel(parcel: Parcel): Staff {
            // Only idStaff is asserted non-null; the other four strings come back as read, so a
            // null that was written stays null instead of taking the empty-string default.
            return Staff(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Staff?> {
            return arrayOfNulls(size)
        }
    }
}
