/*
 * A Parcelable summary of a new chat message: the sender's name, the last message text, two
 * identity strings and an optional media string. The writer and the creator handle the five
 * strings in the same order.
 */
package com.zalnerix.common.entities.uimodel.notifications

import android.os.Parcel
import android.os.Parcelable

data class NewMessage(
    val name: String,
    val lastMessage: String,
    val identitySender: String,
    val identityOrigin: String,
    val media: String? = null,
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(lastMessage)
        parcel.writeString(identitySender)
        parcel.writeString(identityOrigin)
        parcel.writeString(media)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewMessage> {
        /**
         * The first four reads use !!, so a null in any of those slots throws
         * NullPointerException. Only media may come back null.
         */
        override fun createFromParcel(parcel: Parcel): NewMessage {
            return NewMessage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NewMessage?> {
            return arrayOfNulls(size)
        }
    }
}
