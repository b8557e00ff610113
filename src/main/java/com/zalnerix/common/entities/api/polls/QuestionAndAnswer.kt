/*
 * Pairs one chosen answer with its answer and question ids; @Parcelize generates the Parcelable
 * code.
 */
package com.zalnerix.common.entities.api.polls

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionAndAnswer(
    val answer: String,
    val idAnswer: String,
    val idQuestion: String,
) : Parcelable
