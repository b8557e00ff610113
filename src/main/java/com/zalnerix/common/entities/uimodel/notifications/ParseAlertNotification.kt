/*
 * A Parcelable alert notification that carries a title and a body, written and read back in that
 * order.
 */
package com.zalnerix.common.entities.uimodel.notifications

import android.os.Parcel
import android.os.Parcelable

data class ParseAlertNotification(
    val title: String,
    val body: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParseAlertNotification> {
        /**
         * Both reads use !!, so a null string in either slot throws NullPointerException instead
         * of producing an alert.
         */
        override fun createFromParcel(parcel: Parcel): ParseAlertNotification {
            return ParseAlertNotification(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ParseAlertNotification?> {
            return arrayOfNulls(size)
        }
    }
}
