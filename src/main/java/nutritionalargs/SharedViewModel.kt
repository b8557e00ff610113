package nutritionalargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** NutritionalAnalysisFragment's arguments: the test title the health test screen opens it with ("title"). */
data class SharedViewModel(val title: String? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("title", title) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SharedViewModel {
            bundle.classLoader = SharedViewModel::class.java.classLoader
            return SharedViewModel(if (bundle.containsKey("title")) bundle.getString("title") else null)
        }
    }
}
