package app.onboarding

/** The biometric-data screen's state under the name its callers use (BiometricDataManagmentState). */
typealias BiometricDataManagementState = BiometricDataManagmentState

//region needs app/onboarding/UserInvitedCorporateViewModel.java
/**
 * Publishes the invited users' state with the current list (UserInvitedCorporateViewModel's
 * updateState, whose Java form takes the defaults mask).
 */
internal fun UserInvitedCorporateViewModel.updateState(loading: Boolean = false, error: Boolean = false) =
    UserInvitedCorporateViewModel.`updateState$default`(this, loading, error, 0)
//endregion
