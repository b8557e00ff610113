package vo2args

import android.os.Bundle
import androidx.navigation.NavArgs

/** VO2TestFragment's arguments: the test title the health test screen opens it with ("title"). */
data class UnitsViewModel(val title: String? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("title", title) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnitsViewModel {
            bundle.classLoader = UnitsViewModel::class.java.classLoader
            return UnitsViewModel(if (bundle.containsKey("title")) bundle.getString("title") else null)
        }
    }
}
