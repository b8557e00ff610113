/*
 * Immutable record of one rewards-history entry, holding its points, date, member id, reason,
 * staff action and type code.
 */
package com.zalnerix.common.entities.api.reward.history

data class RewardsHistoryItem(
    val dateAction: String,
    val idMember: String,
    val observation: String,
    val points: Int,
    val reason: String,
    val staffAction: String,
    val type: Int
)
