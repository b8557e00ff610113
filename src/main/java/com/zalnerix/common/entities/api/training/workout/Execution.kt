/*
 * Bundles an execution's color, id, language id and name, and makes it Parcelable so it can pass
 * between Android components.
 */
package com.zalnerix.common.entities.api.training.workout

import android.os.Parcel
import android.os.Parcelable

data class Execution(
    val color: String,
    val id: Int,
    val idLanguage: Int,
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Execution> = Creator()
    }

    class Creator : Parcelable.Creator<Execution> {
        /**
         * Reads the fields in the same order writeToParcel writes them, and throws if either
         * string comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = Execution(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Execution>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(color)
        out.writeInt(id)
        out.writeInt(idLanguage)
        out.writeString(name)
    }
}
