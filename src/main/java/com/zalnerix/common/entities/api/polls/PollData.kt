package com.zalnerix.common.entities.api.polls

/** The polls offered to the member. */
class PollData : ArrayList<PollDataItem>()
