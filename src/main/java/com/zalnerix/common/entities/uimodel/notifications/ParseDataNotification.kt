/*
 * The Parcelable payload of a data notification: a push id and a type as ints, followed by three
 * optional strings. writeToParcel and createFromParcel move the fields in the same fixed order,
 * with the ints first.
 */
package com.zalnerix.common.entities.uimodel.notifications

import android.os.Parcel
import android.os.Parcelable

data class ParseDataNotification(
    val idPush: Int,
    val type: Int,
    val identitySender: String? = null,
    val identityOrigin: String? = null,
    val media: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idPush)
        parcel.writeInt(type)
        parcel.writeString(identitySender)
        parcel.writeString(identityOrigin)
        parcel.writeString(media)
    }

    companion object CREATOR : Parcelable.Creator<ParseDataNotification> {
        override fun createFromParcel(parcel: Parcel): ParseDataNotification {
            // No read here is forced with !!, so a null sender, origin or media string passes
            // through as null.
            return ParseDataNotification(
                parcel.readInt(),
                parcel.readInt(),
                identitySender = parcel.readString(),
                identityOrigin = parcel.readString(),
                media = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParseDataNotification?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0, which declares that the parcel holds no special contents such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
