/*
 * Holds one plan's display title and an optional subtitle that defaults to null.
 */
package com.zalnerix.common.entities.api.wallet

data class PlanSubscription(
    val title: String,
    val subtitle: String? = null
)
