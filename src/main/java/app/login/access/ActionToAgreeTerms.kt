package app.login.access

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import java.io.Serializable

/**
 * Navigation from the sign-up's terms step once the terms are agreed, carrying the registration
 * data with the member's answers (SignUpTermsConditionsContent).
 */
data class ActionToAgreeTerms(
    val registerData: RegisterData,
) : NavDirections {
    override val actionId: Int = R.id.action_signUpTermsConditions_to_agreeTerms

    override val arguments: Bundle
        get() {
            // Same argument rule as the other steps' actions: Parcelable if the type allows it,
            // otherwise Serializable, under the key the destination reads back.
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putParcelable("registerData", registerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putSerializable("registerData", registerData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${RegisterData::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
            return result
        }
}
