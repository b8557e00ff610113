/*
 * Holds a chat category of professionals so it can pass between Android components as a
 * Parcelable, with its staff carried inline. writeToParcel writes the plain fields, then a count,
 * then each ProfessionalForNewChat. Creator.createFromParcel reads them back in exactly the same
 * order, so any change to one side must be matched on the other.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.os.Parcel
import android.os.Parcelable

data class ProfessionalCategory(
    val color: String,
    val id: Int,
    val urlImage: String?,
    val name: String,
    val staff: List<ProfessionalForNewChat> = mutableListOf(),
    val type: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeInt(id)
        parcel.writeString(urlImage)
        parcel.writeString(name)
        // The size prefix tells createFromParcel how many nested entries to read; an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(staff.size)
        staff.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfessionalCategory> {
        override fun createFromParcel(parcel: Parcel): ProfessionalCategory {
            val color = parcel.readString()!!
            val id = parcel.readInt()
            val urlImage = parcel.readString()
            val name = parcel.readString()!!
            val count = parcel.readInt()
            val staff = ArrayList<ProfessionalForNewChat>(count).apply {
                repeat(times = count) {
                    add(ProfessionalForNewChat.CREATOR.createFromParcel(parcel))
                }
            }
            // type is read last because writeToParcel writes it after all the staff entries.
            val type = parcel.readInt()
            return ProfessionalCategory(color, id, urlImage, name, staff, type)
        }

        override fun newArray(size: Int) = arrayOfNulls<ProfessionalCategory?>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProfessionalCategory> = Creator()
    }
}
