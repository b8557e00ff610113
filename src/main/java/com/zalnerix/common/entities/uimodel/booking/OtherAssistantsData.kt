/*
 * Carries one selected member profile and a list of other profiles through a Parcel, writing and
 * reading them by hand in a fixed order.
 */
package com.zalnerix.common.entities.uimodel.booking

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

data class OtherAssistantsData(
    val memberSelected: MemberPublicProfile,
    val otherAssistants: List<MemberPublicProfile>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        memberSelected.writeToParcel(out, flags)
        // The list size goes before its elements so createFromParcel knows how many profiles to
        // read back.
        out.writeInt(otherAssistants.size)
        for (element in otherAssistants) {
            element.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<OtherAssistantsData> {
        override fun createFromParcel(parcel: Parcel): OtherAssistantsData {
            return OtherAssistantsData(
                memberSelected = parcelableCreator<MemberPublicProfile>().createFromParcel(parcel),
                otherAssistants = MutableList(parcel.readInt()) {
                    parcelableCreator<MemberPublicProfile>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<OtherAssistantsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OtherAssistantsData> = Creator()
    }
}
