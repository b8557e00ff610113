/*
 * Holds one yes/no preference and parcels it as a single int, 1 or 0, which the companion CREATOR
 * reads back into a Preference.
 */
package com.zalnerix.common.entities.api.register

import android.os.Parcel
import android.os.Parcelable

data class Preference(val wantPreference: Boolean) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (wantPreference) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Preference> {
        override fun createFromParcel(parcel: Parcel): Preference {
            // Any nonzero int reads back as true.
            return Preference(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Preference?> {
            return arrayOfNulls(size)
        }
    }
}
