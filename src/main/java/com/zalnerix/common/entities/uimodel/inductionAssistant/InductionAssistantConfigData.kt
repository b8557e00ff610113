/*
 * Carries induction assistant settings between Android components as a Parcelable: a flag for
 * opening the home activity, an optional booking action and an optional list of onboarding tasks.
 * The parcel stores values by position, not by name, so writeToParcel and createFromParcel must
 * read and write the same sequence. That sequence is the flag as an int, then a presence int
 * before each nullable field, and for the list its size followed by each task.
 */
package com.zalnerix.common.entities.uimodel.inductionAssistant

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import java.util.ArrayList

data class InductionAssistantConfigData(
    val openHomeActivity: Boolean = false,
    val bookingAction: BookingAction? = null,
    val onBookingActionList: ArrayList<OnBoardingTask>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (openHomeActivity) 1 else 0)
        // A 0 marks null. A 1 means the booking action's own fields follow, written by its own
        // writeToParcel.
        if (bookingAction == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bookingAction.writeToParcel(parcel, flags)
        }

        if (onBookingActionList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The size comes before the items so the reader knows how many tasks to read. For
            // example, two tasks are written as 1, 2, task, task.
            parcel.writeInt(onBookingActionList.size)
            onBookingActionList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InductionAssistantConfigData> {
        override fun createFromParcel(parcel: Parcel): InductionAssistantConfigData {
            // Any nonzero int reads back as true, matching the 1 or 0 written for the flag.
            val openHomeActivity = parcel.readInt() != 0
            val bookingAction = if (parcel.readInt() == 0) null else BookingAction.CREATOR.createFromParcel(parcel)
            // Reads the presence marker and then the size. It allocates the list with that
            // capacity and reads exactly that many tasks in their written order.
            val onBookingActionList : ArrayList<OnBoardingTask>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<OnBoardingTask>(size).apply {
                    repeat(size){
                        this.add(OnBoardingTask.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return InductionAssistantConfigData(openHomeActivity, bookingAction, onBookingActionList)
        }

        override fun newArray(size: Int): Array<InductionAssistantConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
