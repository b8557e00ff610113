/*
 * Groups a poll id, an optional selected staff id and a mutable list of question-answer pairs.
 */
package com.zalnerix.common.entities.api.polls

import com.zalnerix.common.entities.api.booking.Staff

data class PollDataItem(
    val idPoll: String,
    val infoDetail: InfoDetail?,
    val questions: List<Question>,
    val staffAvailable: List<Staff> = emptyList(),
    val dateCreation: String? = null,
    val tittle: String,
    val typePoll: Int,
)
