package app.navigation4

import androidx.navigation.NavHostController

class GuardedAction(
    private val controller: NavHostController,
    private val action: () -> Unit,
    private val slotIndex: Int
) : () -> Unit {

    /**
     * The action runs only when controller.popBackStack() returns false.
     */
    override fun invoke() {
        if (!controller.popBackStack()) {
            action()
        }
    }
}
