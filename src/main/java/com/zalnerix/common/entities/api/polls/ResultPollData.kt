/*
 * Groups a PollDataItem with its handlers; the skip and custom-send handlers are var, and
 * custom-send defaults to null.
 */
package com.zalnerix.common.entities.api.polls

data class ResultPollData(
    val pollDataItem: PollDataItem,
    val onClickClose: OnClickClose,
    var onClickSkipPoll: OnSkipPollListener,
    var onClickSendCustomPoll: OnSendCustomPollListener? = null
)
