package app.center.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.CenterRepository
import app.api2.ContactDetailsCenterUseCase
import app.api2.DietRepository
import app.api2.ExternalAppRepository
import app.api2.IntegrationRepository
import app.api2.LoginRepository
import app.api2.SettingsRepository
import app.api2.VirtualClassUseCase
import app.dialog.continuation.CenterChanger
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.CenterContactData
import com.zalnerix.common.entities.api.ExternalApp
import com.zalnerix.common.entities.api.MemberPreferencesDataSettings
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * View model of the center tab (NavCenterFragment, the center's home): the center's sections from
 * the custom app (BuildCustomAppTabs) and its contact details (BuildCenterContacts) are loaded side
 * by side; once both are in, CenterTabsLoader publishes them as one [ChangeCenterState]. The tab's
 * taps (CenterTabClickHandler) open the external app, integration and booking pages it offers.
 * The constructor takes its dependencies in the order app.config4.DependencyFactory gives them.
 */
class HomeViewModel(
    @JvmField val settingsRepository: SettingsRepository,
    @JvmField val centerSelectedRepository: CenterRepository,
    @JvmField val integrationRepository: IntegrationRepository,
    @JvmField val contactDetailsRepository: ContactDetailsCenterUseCase,
    @JvmField val externalAppRepository: ExternalAppRepository,
    @JvmField val virtualClassUseCase: VirtualClassUseCase,
    @JvmField val dietRepository: DietRepository,
    @JvmField val loginRepository: LoginRepository,
    @JvmField val centerChanger: CenterChanger,
) : ViewModel() {

    /** The member's preferences as stored now (pending push notifications for the badge); read afresh each time. */
    @JvmField
    val settings: Lazy<MemberPreferencesDataSettings> = object : Lazy<MemberPreferencesDataSettings> {
        override val value: MemberPreferencesDataSettings
            get() = settingsRepository.getMemberPreferences()

        override fun isInitialized(): Boolean = true
    }

    /** The tab's state: loading until both loaders are in, then the sections, contacts and badge. */
    @JvmField
    val mutableCustomState = MutableStateFlow(ChangeCenterState(true, false, null, null, null, null, false, 0, false, false, 4094))

    val customState: StateFlow<ChangeCenterState> = mutableCustomState.asStateFlow()

    /** The contact dialogs (the contact list and its error) the tab shows. */
    @JvmField
    val mutableSessionState = MutableStateFlow(ContactDialogEvent(false, false))

    val sessionState: StateFlow<ContactDialogEvent> = mutableSessionState.asStateFlow()

    /** The center's active sections of the custom app, in the server's order (BuildCustomAppTabs). */
    @JvmField
    var pendingItems: List<CenterTabSection> = emptyList()

    /** The center's contact channels (BuildCenterContacts). */
    @JvmField
    var categoriesList: List<CenterContactData> = emptyList()

    /** True while the center's virtual classes are not known to be offered: their sections stay hidden. */
    @JvmField
    var loading = false

    /** Whether the last publication asked the tab to scroll to the contacts. */
    @JvmField
    var hasCategories = false

    /** The section the tab scrolls to when it shows. */
    @JvmField
    var pageCount = 0

    /** Whether a notification arrived while the tab was open (the notifications badge). */
    @JvmField
    var hasVideos = false

    @JvmField
    val centerReady = AtomicBoolean(false)

    @JvmField
    val settingsReady = AtomicBoolean(false)

    init {
        initialize()
    }

    /** Shows the tab as loading and starts both loaders again. */
    fun initialize() {
        Bf.g_2.A0(viewModelScope, null, null, InitializeAction(this, null), 3)
    }

    /** Publishes the tab again from what is loaded (a notification arrived, a loader finished). */
    fun loadVirtualClasses() {
        Bf.g_2.A0(viewModelScope, null, null, CenterTabsLoader(this, hasCategories, null), 3)
    }

    /** Called by each loader when it is done: the tab is published once both are. */
    fun onPartLoaded() {
        if (centerReady.get() && settingsReady.get()) {
            loadVirtualClasses()
        }
    }

    /** Whether the center has no contact channels to show. */
    suspend fun hasEmptyCategories(): Boolean = categoriesList.isEmpty()

    /** Hides the contact dialogs. */
    fun dismissDialogs() {
        Bf.g_2.A0(viewModelScope, null, null, DismissDialogsAction(this, null), 3)
    }

    /**
     * Asks for the external app of [type] (its package, the member's autologin address) and hands
     * it to [callback]; a failure hands the error text instead.
     */
    fun notifyExternalAppResult(callback: (ExternalApp?, String?) -> Unit, type: String) {
        viewModelScope.launch {
            when (val result = externalAppRepository.getExternalApp(type)) {
                is SuccessResult<*> -> callback(result.data as ExternalApp?, null)
                is ErrorResult<*> -> callback(null, result.exception?.message ?: result.data?.toString())
                else -> {}
            }
        }
    }

    /** Asks for the integration value [idValueType] (an integration's address) and hands it to [callback]. */
    fun fetchStringAndDeliver(callback: (String?) -> Unit, idValueType: String) {
        viewModelScope.launch {
            callback(integrationRepository.getIntegrationValue(idValueType))
        }
    }
}
