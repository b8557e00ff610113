/*
 * Carries a sub-filter id, an optional activity, sport or exercise, an edition flag and a time
 * through an Android Parcel. writeToParcel and createFromParcel must keep the same field order and
 * markers, or every later read is shifted.
 */
package com.zalnerix.common.entities.uimodel.training

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport

data class RegisterInCalendarDetailsData(
    val subFilterId: Int,
    val activity: Activity? = null,
    val sport: Sport? = null,
    val exercise: Exercise? = null,
    val isEdition: Boolean = false,
    val timeInMillis: Long = -1L,
):Parcelable {
    // Each nullable value is preceded by a marker: 0 for null, 1 for present
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.subFilterId)
        if (this.activity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.activity.writeToParcel(out, flags)
        }
        if (this.sport == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.sport.writeToParcel(out, flags)
        }
        if (this.exercise == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.exercise.writeToParcel(out, flags)
        }
        // The flag travels as an int, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        out.writeInt(if (this.isEdition) 1 else 0)
        // Written last, so it is read last; the default of -1 is carried as is.
        out.writeLong(this.timeInMillis)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RegisterInCalendarDetailsData> {
        /**
         * Reads mirror the writes. For example, with only a sport present the parcel holds the id,
         * 0, 1, the sport's fields, 0, the flag and the time, and each 0 marker skips that creator
         * call.
         */
        override fun createFromParcel(parcel: Parcel): RegisterInCalendarDetailsData =
            RegisterInCalendarDetailsData(
                parcel.readInt(),
                if(parcel.readInt() == 0) null else parcelableCreator<Activity>().createFromParcel(parcel),
                if(parcel.readInt() == 0) null else parcelableCreator<Sport>().createFromParcel(parcel),
                if(parcel.readInt() == 0) null else Exercise.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readLong()
            )

        override fun newArray(size: Int): Array<RegisterInCalendarDetailsData?> = arrayOfNulls(size)
    }
}
