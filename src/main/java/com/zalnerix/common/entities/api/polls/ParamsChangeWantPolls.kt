package com.zalnerix.common.entities.api.polls

/** Whether the member wants to be asked polls. */
data class ParamsChangeWantPolls(
    val wantPolls: Boolean
)
