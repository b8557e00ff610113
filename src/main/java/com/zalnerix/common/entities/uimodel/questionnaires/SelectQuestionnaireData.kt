/*
 * Parcels a list of QuestionnaireInfo by writing its size and then each item's fields inline
 * through QuestionnaireInfo.writeToParcel. It rebuilds the list by reading that count and calling
 * the item creator once per entry.
 */
package com.zalnerix.common.entities.uimodel.questionnaires

import android.os.Parcel
import android.os.Parcelable

data class SelectQuestionnaireData(
    var listQuestionnaires: ArrayList<QuestionnaireInfo>
) : Parcelable {
    // Items are stored as a count followed by each item, without null markers
    private constructor(parcel: Parcel) : this(
        listQuestionnaires = parcel.readInt().let { size ->
            val list = ArrayList<QuestionnaireInfo>(size)
            // Each createFromParcel call consumes exactly one item's fields, so the loop must run
            // exactly size times to keep the parcel position aligned.
            repeat(size) { list.add(QuestionnaireInfo.CREATOR.createFromParcel(parcel)) }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A list of 3 writes 3, then three id/name/answered groups; an empty list writes only
            // 0.
            writeInt(listQuestionnaires.size)
            for (info in listQuestionnaires) {
                info.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectQuestionnaireData> {
        override fun createFromParcel(parcel: Parcel): SelectQuestionnaireData {
            return SelectQuestionnaireData(parcel)
        }

        override fun newArray(size: Int): Array<SelectQuestionnaireData?> {
            return arrayOfNulls(size)
        }
    }
}
