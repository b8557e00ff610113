/*
 * Wraps one of three boolean setting checks on a settings view model as a Kotlin function
 * reference of arity 1. Indices 0 to 2 target BaseSettingsViewModel and indices 3 to 5 target
 * BaseCustomSettingsViewModel. Within each group, the position picks notification, LOPD or
 * biometric. For those six indices, the owner and name given to FunctionReferenceImpl match the
 * method that invoke calls.
 */
package app.notices.actions

import kotlin.jvm.internal.FunctionReferenceImpl
import app.session2.BaseCustomSettingsViewModel
import app.session2.BaseSettingsViewModel
import androidx.lifecycle.ViewModel

class SettingToggleReference(val index: Int, ctx: ViewModel) :
    FunctionReferenceImpl(
        1,
        ctx,
        if (index in 3..5) BaseCustomSettingsViewModel::class.java else BaseSettingsViewModel::class.java,
        when (index) {
            1, 4 -> "checkLOPDActive"
            2, 5 -> "checkBiometricActive"
            else -> "checkNotificationActive"
        },
        when (index) {
            // (Z)V is the JVM method descriptor for one boolean argument and a void return.
            1, 4 -> "checkLOPDActive(Z)V"
            2, 5 -> "checkBiometricActive(Z)V"
            else -> "checkNotificationActive(Z)V"
        },
        0
    ), Function1<Boolean, Unit> {

    override operator fun invoke(p0: Boolean) {
        when (index) {
            0 -> (this.receiver as BaseSettingsViewModel).checkNotificationActive(p0)
            1 -> (this.receiver as BaseSettingsViewModel).checkLOPDActive(p0)
            2 -> (this.receiver as BaseSettingsViewModel).checkBiometricActive(p0)
            3 -> (this.receiver as BaseCustomSettingsViewModel).checkNotificationActive(p0)
            4 -> (this.receiver as BaseCustomSettingsViewModel).checkLOPDActive(p0)
            else -> (this.receiver as BaseCustomSettingsViewModel).checkBiometricActive(p0)
        }
    }
}
