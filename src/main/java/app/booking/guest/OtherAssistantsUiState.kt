package app.booking.guest

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/**
 * What the other-assistants screen shows: the assistants of the class, the one selected, and the
 * page to scroll the pager to (set only when a profile is picked from the list, null otherwise).
 */
data class OtherAssistantsUiState(
    @JvmField val listAssistants: List<MemberPublicProfile>,
    @JvmField val selectedProfile: MemberPublicProfile?,
    @JvmField val indexToScroll: Int?,
)
