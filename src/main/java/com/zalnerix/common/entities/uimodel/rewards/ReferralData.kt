/*
 * Carries a referral name, its ReferralType and optional QR code values through Parcels. The enum
 * is written as its name string and read back with valueOf.
 */
package com.zalnerix.common.entities.uimodel.rewards

import android.os.Parcel
import android.os.Parcelable

data class ReferralData(
    val nameReferral: String,
    val typeReferrals: ReferralType,
    val qrCode: String? = null,
    val qrCodeLink: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        nameReferral = parcel.readString()!!,
        typeReferrals = ReferralType.valueOf(parcel.readString()!!),
        qrCode = parcel.readString(),
        qrCodeLink = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(nameReferral)
            // Storing the name rather than the ordinal keeps the parcel independent of constant
            // order.
            writeString(typeReferrals.name)
            // writeString accepts null, so the optional QR fields round-trip as null.
            writeString(qrCode)
            writeString(qrCodeLink)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralData> {
        override fun createFromParcel(parcel: Parcel): ReferralData {
            return ReferralData(parcel)
        }

        override fun newArray(size: Int): Array<ReferralData?> {
            return arrayOfNulls(size)
        }
    }
}
