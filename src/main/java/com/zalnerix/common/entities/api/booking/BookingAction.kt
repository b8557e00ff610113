/*
 * Carries one booking action between Android components by flattening its six fields into a Parcel
 * and rebuilding them. writeToParcel and createFromParcel must list the fields in the same order,
 * because Parcel reads are positional.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class BookingAction( var id: String, var name: String, var description: String?,
                          var bookingActionType: BookingActionType, var idTask: Int, var idMemberGroupTask: Int) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(description)
        // The type travels as its name string and is restored through valueOf, so renaming a
        // constant breaks parcels written under the old name.
        out.writeString(bookingActionType.name)
        out.writeInt(idTask)
        out.writeInt(idMemberGroupTask)
    }
    
    override fun describeContents() = 0
    
    companion object CREATOR : Parcelable.Creator<BookingAction> {
        override fun createFromParcel(parcel: Parcel): BookingAction {
            return BookingAction(parcel.readString()!!, parcel.readString()!!, parcel.readString(),
                    BookingActionType.valueOf(parcel.readString()!!), parcel.readInt(), parcel.readInt())
        }
        
        override fun newArray(size: Int): Array<BookingAction?> {
            return arrayOfNulls(size)
        }
    }
}
