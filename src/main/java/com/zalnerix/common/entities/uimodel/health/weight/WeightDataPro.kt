/*
 * Holds one weight reading with body-composition values plus the person's gender, age and height,
 * so Android can pass it between components as a Parcelable. writeToParcel flattens the fields
 * into a Parcel in a fixed order, and the nested Creator rebuilds an instance by reading them back
 * in that same order, so both lists must change together.
 */
package com.zalnerix.common.entities.uimodel.health.weight

import android.os.Parcel
import android.os.Parcelable

/**
 * Every body-composition field defaults to 0f, so callers may set only weight, date, gender, age
 * and height; an unset field is written and read back as 0f.
 */
data class WeightDataPro(
    var weight: Float,
    var date: String?,
    var bodyFatPercentage: Float = 0f,
    var muscleMass: Float = 0f,
    var imc: Float = 0f,
    var visceralFat: Float = 0f,
    var basalMetabolism: Float = 0f,
    var boneMass: Float = 0f,
    var percentageWater: Float = 0f,
    var calories: Float = 0f,
    var adiposity: Float = 0f,
    var muscleKgTrunk: Float = 0f,
    var muscleKgLeftLeg: Float = 0f,
    var muscleKgRightLeg: Float = 0f,
    var muscleKgLeftArm: Float = 0f,
    var muscleKgRightArm: Float = 0f,
    var bodyFatRateTrunk: Float = 0f,
    var bodyFatKgTrunk: Float = 0f,
    var bodyFatKgLeftLeg: Float = 0f,
    var bodyFatKgRightLeg: Float = 0f,
    var bodyFatKgLeftArm: Float = 0f,
    var bodyFatKgRightArm: Float = 0f,
    var gender: Int,
    var age: Int,
    var height: Int,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(weight)
        // date is the only nullable field; writeString accepts null and readString returns null,
        // so a missing date survives the round trip.
        out.writeString(date)
        out.writeFloat(bodyFatPercentage)
        out.writeFloat(muscleMass)
        out.writeFloat(imc)
        out.writeFloat(visceralFat)
        out.writeFloat(basalMetabolism)
        out.writeFloat(boneMass)
        out.writeFloat(percentageWater)
        out.writeFloat(calories)
        out.writeFloat(adiposity)
        out.writeFloat(muscleKgTrunk)
        out.writeFloat(muscleKgLeftLeg)
        out.writeFloat(muscleKgRightLeg)
        out.writeFloat(muscleKgLeftArm)
        out.writeFloat(muscleKgRightArm)
        out.writeFloat(bodyFatRateTrunk)
        out.writeFloat(bodyFatKgTrunk)
        out.writeFloat(bodyFatKgLeftLeg)
        out.writeFloat(bodyFatKgRightLeg)
        out.writeFloat(bodyFatKgLeftArm)
        out.writeFloat(bodyFatKgRightArm)
        // The three Ints come after the string and twenty-one Floats; reading them at any other
        // position would shift every later value.
        out.writeInt(gender)
        out.writeInt(age)
        out.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WeightDataPro> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): WeightDataPro {
            // Arguments are positional, so the read order must also match the constructor's
            // parameter order.
            return WeightDataPro(
                parcel.readFloat(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * The array starts with every slot null, and the caller fills it.
         */
        override fun newArray(size: Int): Array<WeightDataPro?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightDataPro> = Creator()
    }
}
