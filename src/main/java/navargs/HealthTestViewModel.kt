package navargs

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments

/**
 * HealthTestActivity's arguments: the test to show ("healthTestArguments", put by the profile
 * tab's navigation). The activity reads them as `data`, its info layout and click listener as
 * `healthTestArguments` and `state`.
 */
data class HealthTestViewModel(val healthTestArguments: HealthTestArguments) : NavArgs {
    val data: HealthTestArguments
        get() = healthTestArguments

    @JvmField
    val state: HealthTestArguments = healthTestArguments

    fun toBundle(): Bundle = Bundle().apply { putParcelable("healthTestArguments", healthTestArguments) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthTestViewModel {
            bundle.classLoader = HealthTestViewModel::class.java.classLoader
            if (!bundle.containsKey("healthTestArguments")) {
                throw IllegalArgumentException("Required argument \"healthTestArguments\" is missing and does not have an android:defaultValue")
            }
            val arguments = BundleCompat.getParcelable(bundle, "healthTestArguments", HealthTestArguments::class.java)
                ?: throw IllegalArgumentException("Argument \"healthTestArguments\" is marked as non-null but was passed a null value.")
            return HealthTestViewModel(arguments)
        }
    }
}
