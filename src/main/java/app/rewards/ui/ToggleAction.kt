/*
 * Calls onToggle with the negation of enabled and the stored position.
 */
package app.rewards.ui

class ToggleAction(
    val onToggle: (Boolean, Int) -> Unit,
    val enabled: Boolean,
    val position: Int,
) : Function0<Unit> {
    override fun invoke() {
        onToggle(!enabled, position)
    }
}
