package app.session2

/**
 * Outcome of the sign-up e-mail check that RegisterViewModel posts on its error event; SignUpObserver
 * picks its branch by ordinal: the e-mail is free, already registered, or the server failed.
 */
enum class SignUpResult {
    EMAIL_VALIDATE,
    EMAIL_IN_USED,
    SERVER_ERROR
}
