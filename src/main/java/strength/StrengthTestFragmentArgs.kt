package strength

import android.os.Bundle
import androidx.navigation.NavArgs

/** StrengthTestFragment's arguments: the test title the health test screen opens it with ("title"). */
data class StrengthTestFragmentArgs(val title: String? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("title", title) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StrengthTestFragmentArgs {
            bundle.classLoader = StrengthTestFragmentArgs::class.java.classLoader
            return StrengthTestFragmentArgs(if (bundle.containsKey("title")) bundle.getString("title") else null)
        }
    }
}
