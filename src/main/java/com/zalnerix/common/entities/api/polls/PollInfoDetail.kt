/*
 * One poll with its questions and optional detail; the staff list defaults to empty and the
 * creation date to null.
 */
package com.zalnerix.common.entities.api.polls

/**
 * Pairs an info string with its PollInfoDetailType; both properties are mutable vars.
 */
data class PollInfoDetail(
    var info: String,
    var type: PollInfoDetailType,
)
