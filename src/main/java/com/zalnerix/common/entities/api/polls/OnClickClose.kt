package com.zalnerix.common.entities.api.polls

/** Called with the poll id when the poll dialog is closed. */
fun interface OnClickClose {
    fun onClick(idPoll: String)
}
