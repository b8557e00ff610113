/*
 * Holds eight boolean permission and feature flags for a member. None has a default, so every flag
 * must be supplied when constructing one.
 */
package com.zalnerix.common.entities.api.customapp

data class CustomMemberPermission(
    val canCreateDiet: Boolean,
    val canEditAssignedTrainingPlan: Boolean,
    val canScaleManual: Boolean,
    val canSelfAssignTrainingPlan: Boolean,
    val canValidatedEventsInProgramRandomly: Boolean,
    val isActiveQrReader: Boolean,
    val isActiveVerificationEmailOnSignup: Boolean,
    val isRequiredMember2FA: Boolean
)
