package com.zalnerix.common.entities.api.onboarding

/** The task availability of a month. */
class TaskAvailabilityList : ArrayList<TaskAvailability>()
