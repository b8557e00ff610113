package com.zalnerix.healthtest.ui.fragments.microfit

import android.os.Bundle
import androidx.navigation.NavArgs

/** MicrofitFragment's arguments: the test title the health test screen opens it with ("title"). */
data class MicrofitFragmentArgs(val title: String? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("title", title) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MicrofitFragmentArgs {
            bundle.classLoader = MicrofitFragmentArgs::class.java.classLoader
            return MicrofitFragmentArgs(if (bundle.containsKey("title")) bundle.getString("title") else null)
        }
    }
}
