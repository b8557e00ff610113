package com.zalnerix.common.entities.api.polls

/** Called with the answer the member wrote for a custom poll. */
fun interface OnSendCustomPollListener {
    fun onSendCustomPoll(params: ParamsAnswerPoll)
}
