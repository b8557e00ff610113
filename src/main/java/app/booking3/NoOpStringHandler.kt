/*
 * A (String) -> Unit that ignores every string it receives.
 */
package app.booking3

object NoOpStringHandler : (String) -> Unit {
    override fun invoke(input: String) {
        // Do nothing
    }
}
