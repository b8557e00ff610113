package com.zalnerix.common.entities.api.booking

/** The member's favorite activities. */
class FavoriteActivities : ArrayList<FavoriteActivitiesItem>()
