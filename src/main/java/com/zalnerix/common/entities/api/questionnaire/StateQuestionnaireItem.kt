package com.zalnerix.common.entities.api.questionnaire

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StateQuestionnaireItem(
    val completedOn: String? = null,
    val createdOn: String,
    val description: String? = null,
    val idMember: Int,
    val idQuestionnaire: Int,
    val maxScore: Double,
    val name: String,
    val score: Double,
    /** The questionnaire's place in the list the member is shown (ascending). */
    val order: Int = 0
):Parcelable
