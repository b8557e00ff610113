package app.register.ui

/**
 * Shared default for string callbacks, so callers can invoke without a null check.
 */
internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(value: String) {
        // No-op default callback
    }
}
