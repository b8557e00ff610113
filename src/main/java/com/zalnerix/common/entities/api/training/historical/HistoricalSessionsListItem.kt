/*
 * Groups session records under a month number and parcels them as a length-prefixed list: the
 * month, then the count, then each session's fields written inline. createFromParcel reads the
 * same sequence back and delegates each element to HistoricalSession.CREATOR.
 */
package com.zalnerix.common.entities.api.training.historical

import android.os.Parcel
import android.os.Parcelable

data class HistoricalSessionsListItem(
    val month: Int,
    val sessions: List<HistoricalSession>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(month)
        // The count tells the reader how many records follow. For two sessions the parcel holds
        // the month, then 2, then two full session records.
        out.writeInt(sessions.size)
        sessions.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HistoricalSessionsListItem> =
            object : Parcelable.Creator<HistoricalSessionsListItem> {

                override fun createFromParcel(`in`: Parcel): HistoricalSessionsListItem {
                    val month = `in`.readInt()
                    val sessionsSize = `in`.readInt()
                    // An empty list writes a count of 0, so repeat runs zero times and yields an
                    // empty list.
                    val sessions = ArrayList<HistoricalSession>(sessionsSize)
                    repeat(sessionsSize) {
                        sessions.add(HistoricalSession.CREATOR.createFromParcel(`in`))
                    }
                    return HistoricalSessionsListItem(
                        month, sessions
                    )
                }

                override fun newArray(size: Int): Array<HistoricalSessionsListItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
