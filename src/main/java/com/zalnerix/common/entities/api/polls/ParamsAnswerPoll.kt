/*
 * Holds a name, room, staff and start and end dates, all as plain strings.
 */
package com.zalnerix.common.entities.api.polls

data class ParamsAnswerPoll(
    val idPoll: String,
    val idStaffSelected: String? = null,
    val questionAndAnswer: ArrayList<QuestionAndAnswer>
)
