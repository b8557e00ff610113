package com.zalnerix.healthtest.ui.fragments.flexibility

import android.os.Bundle
import androidx.navigation.NavArgs

/** FlexibilityTestFragment's arguments: the test title the health test screen opens it with ("title"). */
data class FlexibilityTestFragmentArgs(val title: String? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("title", title) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlexibilityTestFragmentArgs {
            bundle.classLoader = FlexibilityTestFragmentArgs::class.java.classLoader
            return FlexibilityTestFragmentArgs(if (bundle.containsKey("title")) bundle.getString("title") else null)
        }
    }
}
