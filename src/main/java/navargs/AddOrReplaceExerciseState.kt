/*
 * Moves AddOrReplaceExerciseActivity's arguments in and out of a Bundle: toBundle writes both keys
 * and fromBundle reads them back, throwing IllegalArgumentException when either key is absent or
 * basicData is null. The key strings in both methods must stay identical.
 */
package navargs

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData

/**
 * AddOrReplaceExerciseActivity's arguments: the action code (0 add, 1 replace) and the session's
 * add-or-replace data (app.calendar.ui.ActionToAddOrReplaceActivity puts them under "action" and
 * "basicData").
 */
data class AddOrReplaceExerciseState(val action: Int, val basicData: AddOrReplaceBasicData) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("action", action)
        putParcelable("basicData", basicData)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddOrReplaceExerciseState {
            // Setting the class loader first lets the parcelable basicData be unmarshalled with
            // this app's classes.
            bundle.classLoader = AddOrReplaceExerciseState::class.java.classLoader
            // getInt returns 0 for a missing key, so presence is checked first; otherwise a
            // missing action would pass as 0.
            if (!bundle.containsKey("action")) {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            val action = bundle.getInt("action")
            if (!bundle.containsKey("basicData")) {
                throw IllegalArgumentException("Required argument \"basicData\" is missing and does not have an android:defaultValue")
            }
            val basicData = BundleCompat.getParcelable(bundle, "basicData", AddOrReplaceBasicData::class.java)
                ?: throw IllegalArgumentException("Argument \"basicData\" is marked as non-null but was passed a null value.")
            return AddOrReplaceExerciseState(action, basicData)
        }
    }
}
