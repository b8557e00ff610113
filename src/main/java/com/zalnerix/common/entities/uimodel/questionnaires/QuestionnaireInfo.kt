/*
 * Carries a questionnaire id, optional name and answered flag across Android Parcels, writing and
 * reading the three fields in the same fixed order.
 */
package com.zalnerix.common.entities.uimodel.questionnaires

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireInfo(
    var id: String,
    var name: String? = null,
    var answered: Boolean = false
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString(),
        answered = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(name)
            writeInt(if (answered) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireInfo> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireInfo {
            return QuestionnaireInfo(parcel)
        }

        override fun newArray(size: Int): Array<QuestionnaireInfo?> {
            return arrayOfNulls(size)
        }
    }
}
