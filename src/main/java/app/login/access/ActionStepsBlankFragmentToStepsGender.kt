/*
 * Describes one navigation action that carries a registration record and a center record to its
 * destination. The arguments getter builds a fresh Bundle on each read and stores each value under
 * its own key. It picks Parcelable or Serializable storage from the declared type and throws when
 * neither fits.
 */
package app.login.access

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.login.R
import java.io.Serializable

data class ActionStepsBlankFragmentToStepsGender(
    val registerData: RegisterData,
    val centerToken: CenterRegisterInfo
) : NavDirections {
    override val actionId: Int = R.id.action_stepsBlankFragment_to_stepsGender

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared class, not the runtime object, and Parcelable is tried
            // first, so a type implementing both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putParcelable("registerData", this.registerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putSerializable("registerData", this.registerData as Serializable)
            } else {
                // Raised when arguments is read, not when the action is built.
                throw UnsupportedOperationException(RegisterData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                result.putParcelable("centerToken", this.centerToken as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                result.putSerializable("centerToken", this.centerToken as Serializable)
            } else {
                throw UnsupportedOperationException(CenterRegisterInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
