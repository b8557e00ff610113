package com.zalnerix.common.entities.api.onboarding

/** The onboarding tasks of the member. */
class OnBoardingTaskList : ArrayList<OnBoardingTask>()
