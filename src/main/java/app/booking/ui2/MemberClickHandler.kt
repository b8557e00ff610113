/*
 * Serves as one callback with two roles picked by kind. Kind 0 sends a tapped member profile to
 * onLoginRequired or onProfileSelected. Any other kind registers MemberRoutes.destination on a
 * NavGraphBuilder, with a ScreenContent built from the same two callbacks. Both paths return Unit.
 */
package app.booking.ui2

import app.compose.screens.ScreenContent
import app.navigation2.MemberRoutes
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

class MemberClickHandler(
    val onLoginRequired: () -> Unit,
    val onProfileSelected: (MemberPublicProfile) -> Unit,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val member = p1 as MemberPublicProfile
                // Login is required only for a logged-in member without a public profile, e.g.
                // isUserLogin true and isPublicProfile false; every other combination selects the
                // profile.
                val isLoginMember = member.isUserLogin && !member.isPublicProfile
                if (isLoginMember) {
                    this.onLoginRequired.invoke()
                } else {
                    this.onProfileSelected.invoke(member)
                }
            }
            else -> {
                val navGraphBuilder = p1 as NavGraphBuilder
                run { val c = composableLambdaInstance(911763161, true, ScreenContent(onLoginRequired, onProfileSelected, 2)) as (NavBackStackEntry, Composer, Int) -> Unit; navGraphBuilder.composable(MemberRoutes.destination) { c(it, currentComposer, 8) } }
            }
        }
        return Unit
    }
}
