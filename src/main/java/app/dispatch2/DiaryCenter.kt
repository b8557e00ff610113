package app.dispatch2

import app.home.domain.DashboardViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The member's center as the diary's failed scroll (ConnectTask kind 6) logs it: its id, or null
 * while the center settings are not stored.
 */
internal val DashboardViewModel.commonWrapperFlow: StateFlow<String?>
    get() = MutableStateFlow(runCatching { settingsRepository.getCenterSettingAndPermission().center?.id?.toString() }.getOrNull())
