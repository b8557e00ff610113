/*
 * Loads public profiles on the IO dispatcher. When any come back, it posts a UI event that pairs
 * the given member profile with them and flags that other assistants exist.
 */
package app.booking.guest

import app.notification2.handleError
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtherAssistantsLoader(
    private val viewModel: BookingResumeViewModel,
    private val memberProfile: MemberPublicProfile,
) {

    suspend fun load() {
        try {
            val result = withContext(Dispatchers.IO, PublicProfilesLoader(viewModel, null) as suspend CoroutineScope.() -> List<MemberPublicProfile>)
            // An empty list only clears loading, so no assistants event is posted.
            if (result.isNotEmpty()) {
                viewModel.uiState.value = BookingDetailsUiEvent(
                    assistantsData = OtherAssistantsData(
                        assistantProfile = memberProfile,
                        profiles = result
                    ),
                    hasOtherAssistants = true
                )
            } else viewModel.setLoading(false)
        } catch (e: Exception) {
            // Any exception from loading or from posting the event is passed to the shared error
            // handler.
            handleError(e, null)
        }
    }
}
