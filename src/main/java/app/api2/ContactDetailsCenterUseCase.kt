package app.api2

import android.content.Context
import app.prefs.CenterPrefs
import app.prefs.SelectedCenterPrefs
import service.ContactDetailsCenterApi

/**
 * The selected center's contact details; the center tab reads its local state (whether to scroll to
 * the contact section) through [centerLocalPreferences].
 */
class ContactDetailsCenterUseCase(
    private val context: Context,
    private val contactDetailsCenterApi: ContactDetailsCenterApi,
    private val selectedCenterPreferences: SelectedCenterPrefs,
    @JvmField val centerLocalPreferences: CenterPrefs
)
