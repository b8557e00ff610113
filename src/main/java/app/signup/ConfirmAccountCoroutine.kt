/*
 * Validates the numeric code against the center's public token and email.
 */
package app.signup

internal suspend fun CodeVerificationViewModel.confirmAccount(code: String) = codeRepository
    .validateCode(
        code = code.toInt(),
        publicToken = center.publicToken,
        email = email
    )
