package viewmodels

import androidx.lifecycle.ViewModel
import app.api2.SettingsRepository
import com.zalnerix.common.entities.api.MemberPermissionDataSettings

/**
 * The view model of the main timetable screen (MainTimetableBookingFragment): it gives the screen
 * the centre's colours (the tabs and the loading dialog take the main colour) and the member's
 * permissions (the bookings tab shows only when the member can book).
 */
class TimetableBookingViewModel(settingsRepository: SettingsRepository) : ViewModel() {

    @JvmField val preferences = TimetableBookingPreferences(settingsRepository)
}

/** The stored settings the timetable screen reads, under the names it reads them by. */
class TimetableBookingPreferences(private val settingsRepository: SettingsRepository) {

    @JvmField val appColors = AppColors()

    /** The member's permissions (canBook: whether the member may book classes). */
    fun getGymInfoPreference(): MemberPermissionDataSettings = settingsRepository.getMemberPermission()

    inner class AppColors {
        /** The centre's main colour: the custom app's primary colour, or the app's own. */
        fun getMainColor(): Int = settingsRepository.appColors.mainColor()
    }
}
