package app.booking.ui2

import app.compose.screens.ScreenContent
import app.navigation2.MemberRoutes
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

class MemberClickHandler(
    val onLoginRequired: () -> Unit,
    val onProfileSelected: (MemberPublicProfile) -> Unit,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val member = p1 as MemberPublicProfile
                // Only a member who is the logged-in user and has no public profile triggers
                // onLoginRequired; every other member is opened as a profile.
                val isLoginMember = member.isUserLogin && !member.isPublicProfile
                if (isLoginMember) {
                    this.onLoginRequired.invoke()
                } else {
                    this.onProfileSelected.invoke(member)
                }
            }
            else -> {
                // For kinds other than 0, p1 is a navigation graph builder, and the member route
                // is registered with both callbacks passed through to the screen content.
                val navGraphBuilder = p1 as H2.G_2
                u5.h_2.t0(
                    navGraphBuilder,
                    MemberRoutes.destination,
                    d0.c_2(ScreenContent(onLoginRequired, onProfileSelected, 2), true, 911763161),
                )
            }
        }
        return Unit
    }
}
