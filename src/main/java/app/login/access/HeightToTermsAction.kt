/*
 * Carries the registration data and center info along the navigation action
 * R.id.action_steps_height_to_signUpTermsConditions. Every read of arguments creates a fresh
 * Bundle holding both values under the keys registerData and centerToken, written as Parcelable or
 * Serializable depending on the declared class.
 */
package app.login.access

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import java.io.Serializable

data class HeightToTermsAction(
    val registerData: RegisterData,
    val centerToken: CenterRegisterInfo,
) : NavDirections {
    override val actionId: Int = R.id.action_steps_height_to_signUpTermsConditions

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Checked against the declared class, so the branch is fixed for every read;
            // Parcelable is preferred when a type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putParcelable("registerData", registerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putSerializable("registerData", registerData as Serializable)
            } else {
                // Thrown before centerToken is stored, so a failure here returns no partial
                // Bundle.
                throw UnsupportedOperationException(
                    "${RegisterData::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                result.putParcelable("centerToken", centerToken as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(
                    CenterRegisterInfo::class.java
                )
            ) {
                result.putSerializable("centerToken", centerToken as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${CenterRegisterInfo::class.java.name} must implement Parcelable " +
                            "or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * Reports the navigation action's name instead of the class name.
     */
    override fun toString(): String =
        "ActionStepsHeightToSignUpTermsConditions(registerData=$registerData, centerToken=$centerToken)"
}
