package com.zalnerix.healthtest.ui.fragments.measurements

import android.os.Bundle
import androidx.navigation.NavArgs

/** MeasurementsFragment's arguments: the test title the health test screen opens it with ("title"). */
data class MeasurementsFragmentArgs(val title: String? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("title", title) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeasurementsFragmentArgs {
            bundle.classLoader = MeasurementsFragmentArgs::class.java.classLoader
            return MeasurementsFragmentArgs(if (bundle.containsKey("title")) bundle.getString("title") else null)
        }
    }
}
