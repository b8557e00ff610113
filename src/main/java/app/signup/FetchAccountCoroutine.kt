/*
 * Asks the code repository to register a center for email.
 */
package app.signup

internal suspend fun CheckEmailToSignUpViewModel.fetchAccount() = codeRepository.registerCenter(email)
