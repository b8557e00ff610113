/*
 * Navigation directions to the health test destination, carrying one HealthTestArguments value in
 * a Bundle under the key healthTestArguments. Equality and hash depend only on that argument, so
 * two actions with equal arguments compare equal.
 */
package app.compose.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import java.io.Serializable

public class ToHealthTestAction(
    public val healthTestArguments: HealthTestArguments
) : NavDirections {

    override public val actionId: Int = R.id.action_to_health_test_activity

    override public val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments.
            val result: Bundle = Bundle()
            // The checks run on the declared class, not on the instance; Parcelable wins when both
            // interfaces are implemented, and the exception is thrown when neither is.
            if (Parcelable::class.java.isAssignableFrom(HealthTestArguments::class.java)) {
                result.putParcelable("healthTestArguments",
                        healthTestArguments as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HealthTestArguments::class.java))
            {
                result.putSerializable("healthTestArguments",
                        healthTestArguments as Serializable)
            } else {
                throw UnsupportedOperationException("${HealthTestArguments::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The classes must match exactly, so a subclass instance never equals this action.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that: ToHealthTestAction = other as ToHealthTestAction
        if (healthTestArguments != that.healthTestArguments) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return healthTestArguments.hashCode()
    }

    public override fun toString(): String = "ActionToNavToHealthTestActivity(" +
            "healthTestArguments=${healthTestArguments}" +
            ")"
}
