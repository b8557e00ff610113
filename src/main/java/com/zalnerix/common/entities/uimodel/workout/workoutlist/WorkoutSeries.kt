/*
 * Holds one numbered series of a workout exercise, pairing volume, intensity and effort values
 * with their optional unit types, and passes it between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same field order, because a parcel is
 * read back by position. Builder fills a single mutable instance step by step and hands out that
 * instance on build.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcel
import android.os.Parcelable

data class WorkoutSeries(
    var idWorkoutExercise: String? = null,
    var numberSerie: Int = -1,
    var volumenValue: String? = null,
    var volumenType: WorkoutVolumenType? = null,
    var intensityValue: String? = null,
    var intensityType: WorkoutIntensityType? = null,
    var effortValue: String? = null,
    var effortType: WorkoutEffortType? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each nullable enum is written as an Int flag, and only when the flag is 1 is it followed by
     * the constant's name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        //idWorkoutExercise
        out.writeString(idWorkoutExercise)

        //numberSerie
        out.writeInt(numberSerie)

        //volumeValue
        out.writeString(volumenValue)

        //volumeType
        if (volumenType == null) {
            // Flag 0 means no name string follows, and the reader checks this flag before deciding
            // whether to read one.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(volumenType!!.name)
        }

        //IntensityValue
        out.writeString(intensityValue)

        //IntensityType
        if (intensityType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(intensityType!!.name)
        }

        //EffortValue
        out.writeString(effortValue)

        //EffortType
        if (effortType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(effortType!!.name)
        }
    }

    class Builder {
        /**
         * build returns this same instance, not a copy, so setter calls made after build also
         * change the object already returned.
         */
        private val innerInstance = WorkoutSeries()
        fun idWorkoutExercise(idWorkoutExercise: String?) =
            apply { innerInstance.idWorkoutExercise = idWorkoutExercise }

        fun numberSerie(numberSerie: Int) = apply { innerInstance.numberSerie = numberSerie }
        /**
         * Type and value are set together. A null type with a non-null value still parcels the
         * value, with flag 0 for the type.
         */
        fun volumen(type: WorkoutVolumenType?, volumenValue: String?) = apply {
            innerInstance.volumenType = type
            innerInstance.volumenValue = volumenValue
        }

        fun intensity(type: WorkoutIntensityType?, intensityValue: String?) = apply {
            innerInstance.intensityType = type
            innerInstance.intensityValue = intensityValue
        }

        fun effort(type: WorkoutEffortType?, effortValue: String?) = apply {
            innerInstance.effortType = type
            innerInstance.effortValue = effortValue
        }

        fun build() = innerInstance
    }

    class Creator : Parcelable.Creator<WorkoutSeries> {

        override fun createFromParcel(parcel: Parcel): WorkoutSeries {
            // Named arguments are evaluated in the order written here, which matches the write
            // order, so each readInt flag is consumed right before its optional name.
            return WorkoutSeries(
                idWorkoutExercise = parcel.readString(),
                numberSerie = parcel.readInt(),
                volumenValue = parcel.readString(),
                volumenType = if (parcel.readInt() == 0) null else WorkoutVolumenType.valueOf(
                    parcel.readString()!!
                ),
                intensityValue = parcel.readString(),
                intensityType = if (parcel.readInt() == 0) null else WorkoutIntensityType.valueOf(
                    parcel.readString()!!
                ),
                effortValue = parcel.readString(),
                effortType = if (parcel.readInt() == 0) null else WorkoutEffortType.valueOf(
                    parcel.readString()!!
                ),
            )
        }

        override fun newArray(size: Int): Array<WorkoutSeries?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutSeries> = Creator()
    }
}
