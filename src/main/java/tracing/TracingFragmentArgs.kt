package tracing

import android.os.Bundle
import androidx.navigation.NavArgs

/** TracingFragment's arguments: the test title the health test screen opens it with ("title"). */
data class TracingFragmentArgs(val title: String? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("title", title) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TracingFragmentArgs {
            bundle.classLoader = TracingFragmentArgs::class.java.classLoader
            return TracingFragmentArgs(if (bundle.containsKey("title")) bundle.getString("title") else null)
        }
    }
}
