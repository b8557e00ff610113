/*
 * Carries two consent flags across Android components as a Parcelable, storing each Boolean as an
 * int, 1 or 0.
 */
package com.zalnerix.common.entities.api.register

import android.os.Parcel
import android.os.Parcelable

data class Terms(
    val isAcceptedLOPD: Boolean,
    val isAceptedBiometricLOPD: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAcceptedLOPD) 1 else 0)
        parcel.writeInt(if (isAceptedBiometricLOPD) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Terms> {
        /**
         * Reads the ints in the same order writeToParcel wrote them. Any nonzero value becomes
         * true, so the first int always fills isAcceptedLOPD.
         */
        override fun createFromParcel(parcel: Parcel): Terms = Terms(
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Terms?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Terms> = Creator()
    }
}
