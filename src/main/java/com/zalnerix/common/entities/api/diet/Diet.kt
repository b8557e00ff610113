/*
 * Moves a diet's macro percentages, calorie totals and its list of Intake entries through Android
 * Parcels. writeToParcel and Creator.createFromParcel must keep the same order: two percentages
 * and the id, then a counted block of intakes, then three doubles. Each intake is written by its
 * own writeToParcel and read back through Intake.CREATOR, so any change to Intake's parcel layout
 * affects this one too.
 */
package com.zalnerix.common.entities.api.diet

import android.os.Parcel
import android.os.Parcelable

data class Diet(val fatPercentage: Double,
                val hydratesPercentage: Double,
                val id: Int,
                val intakes: ArrayList<Intake>,
                val kcalsCompleted: Double,
                val kcalsObjetive: Double,
                val proteinPercentage: Double):Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Diet> = Creator()
    }

    class Creator : Parcelable.Creator<Diet> {
        override fun createFromParcel(source: Parcel): Diet
                = Diet(
                source.readDouble(),
                source.readDouble(),
                source.readInt(),
                // intakes are stored as a count followed by each intake's own fields
                source.readInt().let { size ->
                    ArrayList<Intake>(size).apply {
                        repeat(size) { add(Intake.CREATOR.createFromParcel(source)) }
                    }
                },
                source.readDouble(),
                source.readDouble(),
                source.readDouble())
        override fun newArray(size: Int): Array<Diet?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are declared.
     */
    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int){
        dest.apply {
            writeDouble(fatPercentage)
            writeDouble(hydratesPercentage)
            writeInt(id)
            // The count goes before the intakes so the reader knows how many to read; for example,
            // 3 means three intake blocks follow before kcalsCompleted.
            writeInt(intakes.size)
            for (intake in intakes) {
                intake.writeToParcel(this, flags)
            }
            // These three are written after the intakes, which matches the last three reads in
            // createFromParcel.
            writeDouble(kcalsCompleted)
            writeDouble(kcalsObjetive)
            writeDouble(proteinPercentage)
        }
    }

}
