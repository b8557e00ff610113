/*
 * Packages a string argument and a one-argument callback as a no-argument function, so that
 * calling it later passes the stored string to the callback.
 */
package app.calendar.ui2

class ActionDispatcher(
    private val kind: Int,
    private val argument: String,
    private val callback: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Every branch, including else, does the same thing, so the value of kind never changes
        // the result.
        when (kind) {
            0 -> {
                val value = argument
                val action = callback
                action(value)
            }

            1 -> {
                val value = argument
                val action = callback
                action(value)
            }

            2 -> {
                val value = argument
                val action = callback
                action(value)
            }

            3 -> {
                val value = argument
                val action = callback
                action(value)
            }

            else -> {
                val value = argument
                val action = callback
                action(value)
            }
        }
    }
}
