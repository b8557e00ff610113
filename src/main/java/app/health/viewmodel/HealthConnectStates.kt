package app.health.viewmodel

import com.zalnerix.common.entities.uimodel.home.ResumeHealthData

/**
 * Pushes a whole new home state (no argument reset): [isUnavailable] opens the Health Connect
 * download, [needsPermissions] asks for the permission request, [isConnected] shows the data.
 */
internal fun HealthConnectHomeViewModel.pushState(
    isLoading: Boolean = false,
    isUnavailable: Boolean = false,
    navToSelectPermission: Boolean = false,
    isConnected: Boolean = false,
    needsPermissions: Boolean = false,
    healthData: ResumeHealthData? = null,
) = HealthConnectHomeViewModel.`pushState$default`(this, isLoading, isUnavailable, navToSelectPermission, isConnected, needsPermissions, healthData, 0)

/**
 * The connect screen's state by what happened: [isConnected] closes the screen, [needsPermissions]
 * launches the permission request, [isUnavailable] offers the Health Connect download.
 */
fun HealthConnectState(
    isConnected: Boolean = false,
    needsPermissions: Boolean = false,
    isUnavailable: Boolean = false,
    showPermissionDeniedUI: Boolean = false,
): HealthConnectState = HealthConnectState(false, isUnavailable, showPermissionDeniedUI, isConnected, needsPermissions)

/** The health tab's state under the name the tab reads it by. */
typealias HealthConnectUiState = HealthConnectHomeState
