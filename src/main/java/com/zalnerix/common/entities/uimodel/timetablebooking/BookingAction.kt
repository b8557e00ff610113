/*
 * Carries one booking action between Android components through a Parcel. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so the
 * two lists must change together. Each nullable Int id is written with a presence flag ahead of
 * its value, and the enum type is written as its name.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import android.os.Parcel
import android.os.Parcelable

data class BookingAction(
    val idService: String? = null,
    val idScheduleService: String? = null,
    var idTask: Int? = null,
    var idMemberGroupTask: Int? = null,
    var idStaffAssignTask: Int? = null,
    var name: String,
    var description: String? = null,
    var type: BookingActionType,
    var urlPhoto: String? = null,
    var room: String? = null,
    var duration: Int = 0,
    var color: String? = null,
    var url: String? = null,
    var staff: String? = null,
    var date: String? = null,
    var idType: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format, so any field added, removed or reordered must be
     * matched in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(idService)
        out.writeString(idScheduleService)

        // A nullable Int is written as a flag and then its value: idTask = 5 writes 1 and then 5,
        // while null writes only 0, so the reader takes one or two ints.
        if (idTask == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(idTask!!)
        }

        if (idMemberGroupTask == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(idMemberGroupTask!!)
        }

        if (idStaffAssignTask == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(idStaffAssignTask!!)
        }

        out.writeString(name)
        out.writeString(description)
        // The type is stored by its enum name, and valueOf throws on read if the name is not a
        // BookingActionType constant.
        out.writeString(type.name)
        out.writeString(urlPhoto)
        out.writeString(room)
        out.writeInt(duration)
        out.writeString(color)
        out.writeString(url)
        out.writeString(staff)
        out.writeString(date)
        out.writeInt(idType)
    }

    class Creator : Parcelable.Creator<BookingAction> {
        override fun createFromParcel(parcel: Parcel): BookingAction {
            return BookingAction(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                BookingActionType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BookingAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BookingAction> = Creator()
    }
}
