package com.zalnerix.common.entities.api.workout.tags

/** The workout tags the member can filter by. */
class TagList : ArrayList<TagItem>()
