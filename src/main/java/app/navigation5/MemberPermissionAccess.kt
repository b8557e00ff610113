// OpenWorkoutOrEventLambda reads the member's permissions as memberPermission.current(): the custom app's
// (CustomAppHelper.getMemberPermissions, null when the center's app gives none).
package app.navigation5

import app.api2.SettingsRepository
import app.coroutines.runs.CustomAppHelper

internal val SettingsRepository.memberPermission: CustomAppHelper get() = customAppRepository

internal fun CustomAppHelper.current() = getMemberPermissions()
