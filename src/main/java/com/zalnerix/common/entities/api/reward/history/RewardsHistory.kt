package com.zalnerix.common.entities.api.reward.history

/** The member's rewards history, as the history endpoint gives it. */
class RewardsHistory : ArrayList<RewardsHistoryItem>()
