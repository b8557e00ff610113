/*
 * Bundles a date, a rest diet, a workout diet and an optional note into one Parcelable. Both diets
 * are written inline inside this object's own Parcel data.
 */
package com.zalnerix.common.entities.api.diet

import android.os.Parcel
import android.os.Parcelable

data class MenuDietDay(
    val date: String,
    val restDiet: Diet,
    val workoutDiet: Diet,
    val observation: String?
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // No null marker or length is written before each diet, so restDiet must come before
        // workoutDiet to match the read order in createFromParcel.
        restDiet.writeToParcel(parcel,flags)
        workoutDiet.writeToParcel(parcel,flags)
        parcel.writeString(observation)
    }

    companion object CREATOR : Parcelable.Creator<MenuDietDay> {
        override fun createFromParcel(parcel: Parcel): MenuDietDay {
            // Diets are written inline by writeToParcel, so they are read back with Diet's own creator
            return MenuDietDay(
                parcel.readString()!!,
                Diet.CREATOR.createFromParcel(parcel),
                Diet.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MenuDietDay?> {
            return arrayOfNulls(size)
        }
    }
}
