package app.booking.guest

import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.booking.data.GuestBookingRemoteSource
import app.booking.data.RemoteVideoCallApi
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the guest dialog: the tab shown (0 the guest list, 1 the new guest form), the guest
 * chosen in the list, the names typed in the form, and the outcome the dialog reacts to once
 * (the id of the guest to book, or an error), which [GuestBookingViewModel.submitGuestForm]
 * clears again.
 */
data class GuestFormUiState(
    val tab: Int = 0,
    val selectionId: String? = null,
    val name: String = "",
    val lastName: String = "",
    val loading: Boolean = false,
    val hasError: Boolean = false,
    val guestId: String? = null,
)

/**
 * View model of the guest dialog of a booking: a guest is picked from the member's guests or
 * registered by first and last name (GuestApi.addGuest through [guestToBookingRepository]), and
 * the chosen guest's id is handed to the booking.
 */
class GuestBookingViewModel(
    settingsRepository: SettingsRepository,
    remoteVideoCallApi: RemoteVideoCallApi,
) : BaseGuestViewModel(settingsRepository, settingsRepository.customAppRepository) {

    /** Koin binds RemoteVideoCallApi to the guest calls of GuestBookingRemoteSource. */
    val guestToBookingRepository: GuestBookingRemoteSource = remoteVideoCallApi as GuestBookingRemoteSource

    val guestFormFlow = MutableStateFlow(GuestFormUiState())

    var guestName: String = ""
    var guestSurname: String = ""

    var searchText: String = ""
    var filterType: String = ""
    var filterValue: String = ""

    fun setTab(tab: Int) {
        guestFormFlow.value = guestFormFlow.value.copy(tab = tab)
    }

    fun changeTab(tab: Int) = setTab(tab)

    /** Picking a guest in the list makes it the guest to book. */
    fun setSelectionId(id: String) {
        guestFormFlow.value = guestFormFlow.value.copy(selectionId = id, guestId = id)
    }

    fun changeIdGuest(id: String) = setSelectionId(id)

    fun setGuestFirstName(name: String) {
        guestName = name
        guestFormFlow.value = guestFormFlow.value.copy(name = name)
    }

    fun changeName(name: String) = setGuestFirstName(name)

    fun setLastName(lastName: String) {
        guestSurname = lastName
        guestFormFlow.value = guestFormFlow.value.copy(lastName = lastName)
    }

    fun changeLastName(lastName: String) = setLastName(lastName)

    /**
     * Registers the guest typed in the form; the id the server gives becomes the guest to book,
     * a failed call shows the error.
     */
    fun addGuest() {
        guestFormFlow.value = guestFormFlow.value.copy(loading = true, hasError = false)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { FetchWithParamsContinuation(this@GuestBookingViewModel).invoke() }
            guestFormFlow.value = if (result is SuccessResult<*>) {
                guestFormFlow.value.copy(loading = false, guestId = result.data?.toString())
            } else {
                guestFormFlow.value.copy(loading = false, hasError = true)
            }
        }
    }

    /** The dialog has acted on the outcome (booked the guest or shown the error): clear it. */
    fun submitGuestForm() {
        guestFormFlow.value = guestFormFlow.value.copy(loading = false, hasError = false, guestId = null, selectionId = null)
    }

    /** Back on the dialog: the form starts again on the tab shown, with no outcome pending. */
    fun refreshGuestList() {
        guestFormFlow.value = GuestFormUiState(tab = guestFormFlow.value.tab)
    }

    fun loadGuests() = refreshGuestList()
}
