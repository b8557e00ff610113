package com.zalnerix.common.entities.api.booking

/** The answer to assigning a favorite activity; callers only check that it came. */
class AssignFavoriteActivitiesData
