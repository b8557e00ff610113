/*
 * Holds a center's registration details as an Android Parcelable. writeToParcel flattens the
 * fields in declaration order, and Creator rebuilds them by reading that same sequence, so both
 * sides must change together.
 */
package com.zalnerix.common.entities.api.register.centers

import android.os.Parcel
import android.os.Parcelable

data class CenterRegisterInfo(
    val id: Int,
    val name: String,
    val publicToken: String,
    val publicLOPDUrl: String,
    val isImperialMetric: Boolean,
    val isActiveBiometricsLOPD: Boolean,
    val publicBiometricsLOPDUrl: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(publicToken)
        parcel.writeString(publicLOPDUrl)
        // Booleans are written as ints, 1 for true and 0 for false, which matches the != 0 checks
        // in createFromParcel.
        parcel.writeInt(if (isImperialMetric) 1 else 0)
        parcel.writeInt(if (isActiveBiometricsLOPD) 1 else 0)
        parcel.writeString(publicBiometricsLOPDUrl)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CenterRegisterInfo> {
        override fun createFromParcel(parcel: Parcel): CenterRegisterInfo =
            CenterRegisterInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<CenterRegisterInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CenterRegisterInfo> = Creator()
    }
}
