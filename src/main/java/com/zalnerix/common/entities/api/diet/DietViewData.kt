/*
 * Bundles an optional day menu, a position index and two flags into one Parcelable value.
 * writeToParcel and Creator.createFromParcel share one layout: a 0 or 1 presence marker, the menu
 * only when it is present, the position, then each flag as an int.
 */
package com.zalnerix.common.entities.api.diet

import android.os.Parcel
import android.os.Parcelable

data class DietViewData(
    val menuDiet: MenuDietDay? = null,
    val dietPosition: Int = 0,
    val requestLOPD: Boolean = false,
    val generateDiet: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DietViewData> = Creator()
    }

    class Creator : Parcelable.Creator<DietViewData> {
        override fun createFromParcel(parcel: Parcel): DietViewData {
            return DietViewData(
                // a leading 0 marks a missing menu
                menuDiet = if (parcel.readInt() == 0) null else MenuDietDay.CREATOR.createFromParcel(parcel),
                dietPosition = parcel.readInt(),
                requestLOPD = parcel.readInt() != 0,
                generateDiet = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DietViewData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Without the marker, the reader could not tell a null menu from the fields that follow
        // it, and it would parse the position as menu data.
        if (menuDiet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            menuDiet.writeToParcel(parcel, flags)
        }
        parcel.writeInt(dietPosition)
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (requestLOPD) 1 else 0)
        parcel.writeInt(if (generateDiet) 1 else 0)
    }
}
