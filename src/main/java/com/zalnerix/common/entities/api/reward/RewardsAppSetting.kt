/*
 * Immutable snapshot of reward-program switches and point amounts, with value equality and copy
 * generated from its constructor properties.
 */
package com.zalnerix.common.entities.api.reward

data class RewardsAppSetting(
    val isTutorialDone: Boolean,
    val isActiveTutorial: Boolean,
    val isActiveAmbassador: Boolean,
    val isActiveWelcomeGiftMember: Boolean,
    val pointsWelcomeGitfMember: Int = 0,
    val isActivePollMemberProgram: Boolean,
    val isActiveWorkoutMemberProgram: Boolean,
    val pointsWorkoutMemberActivity: Int = 0,
    val pointsWorkoutMember: Int = 0,
    val pointsVirtualMember: Int = 0,
    val pointsPollMemberActivity: Int = 0,
    val pointsPollMemberServices: Int = 0,
    val pointsPollMemberNPS: Int = 0
)
