/*
 * Holds the same two values as a navigation action toward the sign-up steps, bundling them under
 * the keys registerData and centerToken whenever arguments is read.
 */
package app.login.access

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.login.R
import java.io.Serializable

data class ActionToStepsSignUp(
    val registerData: RegisterData,
    val centerToken: CenterRegisterInfo
) : NavDirections {
    /**
     * Fixed per instance; the data class's equality compares only the two constructor values.
     */
    override val actionId: Int = R.id.action_to_stepsSignUp

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putParcelable("registerData", this.registerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putSerializable("registerData", this.registerData as Serializable)
            } else {
                throw UnsupportedOperationException(RegisterData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The center goes through the same choice as above: Parcelable first, then
            // Serializable, else the exception below, which discards the bundle that already holds
            // registerData.
            if (Parcelable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                result.putParcelable("centerToken", this.centerToken as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                result.putSerializable("centerToken", this.centerToken as Serializable)
            } else {
                throw UnsupportedOperationException(CenterRegisterInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Each read returns a new Bundle, so changes made to it do not carry over to later
            // reads.
            return result
        }
}
