// The health tab's restart lambdas, effects and switch table under the names HomeTabComposables
// builds them by: the classes of this package that stand under another name.
package app.health2

import app.health.viewmodel.HealthConnectHomeState

typealias HomeThumbnailItemUpdate = HomeThumbnailSection
typealias HomeSectionsContentUpdate = RegionalConfigurationSection
typealias ScreenActionHandlerEffect = SettingsSyncEffect
typealias PermissionEffect = PermissionCheckEffect
typealias HomeSectionMappings = HomeActionMapping

/** The day's activity figures (DAILY_PHYSICAL_ACTIVITY_DATA sections). */
internal val HealthConnectHomeState.labelsSection: Map<*, *> get() = todayActivityData

/** The night's sleep figures (SLEEP_SESSION_DATA sections). */
internal val HealthConnectHomeState.labelsHealthElements: Map<*, *> get() = todaySleepData

/** Health Connect is missing: the sheet that opens its download (SettingsSyncEffect). */
internal val HealthConnectHomeState.modalSheetEvent: Boolean get() = navToHealthConnectDownload

/** The permissions are missing: the request (PermissionCheckEffect). */
internal val HealthConnectHomeState.permissionEvent: Boolean get() = onRequestPermission

/** The layout's parent, the anchors a thumbnail's constraints link to. */
internal val androidx.constraintlayout.compose.ConstrainScope.anchors get() = parent
