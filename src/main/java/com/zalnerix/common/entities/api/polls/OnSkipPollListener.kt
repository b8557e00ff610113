package com.zalnerix.common.entities.api.polls

/** Called with the poll id when the member skips the poll. */
fun interface OnSkipPollListener {
    fun onClickSkipPoll(idPoll: String)
}
