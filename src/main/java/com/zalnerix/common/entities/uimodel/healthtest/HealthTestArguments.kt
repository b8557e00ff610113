/*
 * Carries a health test's optional name and description plus its ProfileTabCustomizationType
 * through an Android Parcel. The three fields are written as strings and read back in the same
 * order by the CREATOR that Parcelable requires.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType

data class HealthTestArguments(
    val nameTest: String? = null,
    val description: String? = null,
    val typeHealthTest: ProfileTabCustomizationType
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nameTest)
        out.writeString(description)
        // The enum travels as its constant name. On read, valueOf throws if no constant has that
        // name.
        out.writeString(typeHealthTest.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HealthTestArguments> {
        override fun createFromParcel(parcel: Parcel): HealthTestArguments {
            // nameTest and description may come back null, but a null type string makes the !!
            // throw.
            return HealthTestArguments(
                nameTest = parcel.readString(),
                description = parcel.readString(),
                typeHealthTest = parcel.readString()!!.let { ProfileTabCustomizationType.valueOf(it) }
            )
        }

        override fun newArray(size: Int): Array<HealthTestArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthTestArguments> = Creator()
    }
}
