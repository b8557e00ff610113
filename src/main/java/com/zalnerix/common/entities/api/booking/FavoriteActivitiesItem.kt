/*
 * Links an activity to a member, both by plain integer id.
 */
package com.zalnerix.common.entities.api.booking

data class FavoriteActivitiesItem(
    val idActivity: Int,
    val idMember: Int
)
