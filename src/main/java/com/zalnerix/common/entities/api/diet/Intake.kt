/*
 * Holds one diet item's fats, hydratos, proteins, calories, texts and validation flag, and
 * flattens it into a Parcel so it can be passed between Android components. writeToParcel and
 * CREATOR must keep the same field order.
 */
package com.zalnerix.common.entities.api.diet

import android.os.Parcel
import android.os.Parcelable

data class Intake(
    val fats: Double,
    val hydratos: Double,
    val idIntake: Int,
    var isValidated:Boolean,
    var kcals: Int,
    val making: String,
    val name: String,
    val proteins: Double,
    val observation: String?
):Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(fats)
        parcel.writeDouble(hydratos)
        parcel.writeInt(idIntake)
        // The flag is stored as an int: true becomes 1, and reading treats any nonzero value as
        // true.
        parcel.writeInt(if(isValidated) 1 else 0)
        parcel.writeInt(kcals)
        parcel.writeString(making)
        parcel.writeString(name)
        parcel.writeDouble(proteins)
        parcel.writeString(observation)
    }

    companion object CREATOR : Parcelable.Creator<Intake> {
        override fun createFromParcel(parcel: Parcel): Intake {
            // Fields are read in exactly the order they were written. making and name must not be
            // null or !! throws, while observation may come back null.
            return Intake(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Intake?> {
            return arrayOfNulls(size)
        }
    }

}
