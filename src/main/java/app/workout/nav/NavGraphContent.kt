/*
 * Composable lambda that renders DeviceDetailScreen with the captured nav controller, state and
 * callbacks. It passes the stored changed and defaults values through t_2.o before forwarding
 * them, and it ignores the Int it is invoked with.
 */
package app.workout.nav

import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import V.t_2
import app.workout.state.ZenvoDexState
import app.workout.ui.DeviceDetailScreen

class NavGraphContent(
    private val navController: NavHostController,
    private val onBack: () -> Any?,
    private val uiState: ZenvoDexState,
    private val onSelect: (Any?) -> Any?,
    private val onNavigate: (Any?, Any?) -> Any?,
    private val onOpen: (Any?, Any?) -> Any?,
    private val onChange: (Any?) -> Any?,
    private val onDelete: (Any?) -> Any?,
    private val onEdit: (Any?) -> Any?,
    private val onMove: (Any?, Any?) -> Any?,
    private val onFinish: () -> Any?,
    private val changed: Int,
    private val defaults: Int
) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, i: Int) {
        // Bit 0 is forced on before conversion; for example, a stored changed of 6 becomes 7,
        // while 7 stays 7.
        val changedFlags = t_2.o(changed or 1)
        val defaultFlags = t_2.o(defaults)
        DeviceDetailScreen(
            navController,
            onBack,
            uiState,
            onSelect,
            onNavigate,
            onOpen,
            onChange,
            onDelete,
            onEdit,
            onMove,
            onFinish,
            composer,
            changedFlags,
            defaultFlags
        )
    }
}
