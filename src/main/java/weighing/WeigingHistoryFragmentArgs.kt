package weighing

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the weighing history (WeigingHistoryFragment): the title its header shows
 * (BranoNorObserver hands it to the header's TabHeaderTestData). The title is required.
 */
data class WeigingHistoryFragmentArgs(@JvmField val title: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("title", title) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeigingHistoryFragmentArgs {
            bundle.classLoader = WeigingHistoryFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            return WeigingHistoryFragmentArgs(title)
        }
    }
}
