/*
 * Asks the reset repository to reset the password for email.
 */
package app.signup

internal suspend fun ForgottenPasswordViewModel.loadAccount() = resetDataRepository.resetPassword(
    email
)
