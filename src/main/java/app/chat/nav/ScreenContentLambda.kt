/*
 * Renders a chat navigation destination from its back stack entry. For kind 0 it reads the
 * professional category from the entry's arguments and passes it, the callback and a new
 * NavigationActions to the professional list screen.
 */
package app.chat.nav

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.navigation.NavigationActions
import app.booking.ui4.BindingAdapter
import app.booking.ui4.getParcelableCompat
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import kotlin.jvm.internal.Lambda

// kind 0: the professional list destination of the chat graph (the weight kinds stand in the LeftOut sibling)
class ScreenContentLambda(
    val callback: () -> Unit,
    val context: Context,
    val kind: Int,
) : Lambda<Unit>(3), (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(bkStEntry: NavBackStackEntry, composer: Composer, p2: Int) {
        // Any kind other than 0 renders nothing.
        when (kind) {
            0 -> {
                val bundle = bkStEntry.arguments
                // Without an arguments bundle the category is null, and the screen is still
                // rendered with that null.
                val category = bundle?.getParcelableCompat("professionalListArgs", ProfessionalCategory::class.java)
                val navigationActions = NavigationActions(context, 7)
                BindingAdapter.ProfessionalListScreen(
                    professionalCategory = category,
                    callback = callback,
                    navigationActions = navigationActions,
                    composer = composer,
                    changed = 0,
                )
            }

        }
    }
}
