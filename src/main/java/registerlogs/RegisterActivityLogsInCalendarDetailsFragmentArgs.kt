/*
 * Carries one required Parcelable between a Bundle and the arguments: toBundle stores it under
 * "data", and fromBundle reads it back, failing on a bundle without the key or with a null value.
 */
package registerlogs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData

/**
 * Navigation arguments of RegisterActivityLogsInCalendarDetailsFragment: the activity, sport or
 * exercise log to register or edit, under the key "data".
 */
data class RegisterActivityLogsInCalendarDetailsFragmentArgs(
    @JvmField val state: RegisterInCalendarDetailsData
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("data", this.state)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterActivityLogsInCalendarDetailsFragmentArgs {
            // Setting the class loader lets the parcelable be rebuilt as the app's own class when
            // it is read.
            bundle.classLoader = RegisterActivityLogsInCalendarDetailsFragmentArgs::class.java.classLoader
            // There is no default, so a missing key fails at once instead of giving arguments with
            // no state.
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // A null stored under the key also fails, so state is never null after fromBundle; a
            // value of another type fails the cast with ClassCastException.
            val state = bundle.get("data") as RegisterInCalendarDetailsData?
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return RegisterActivityLogsInCalendarDetailsFragmentArgs(state)
        }
    }
}
