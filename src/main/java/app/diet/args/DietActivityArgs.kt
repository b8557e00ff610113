package app.diet.args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.diet.DietViewData

/**
 * Arguments of DietActivity: the diet day the home screen opens (whether the LOPD consent or the
 * diet generation comes first), or null for the plain diet screen.
 */
data class DietActivityArgs(
    val dietDay: DietViewData? = null,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("dietDay", dietDay)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DietActivityArgs {
            bundle.classLoader = DietActivityArgs::class.java.classLoader
            // The argument is optional: an absent key gives null, like its android:defaultValue.
            val dietDay = if (bundle.containsKey("dietDay")) bundle.get("dietDay") as DietViewData? else null
            return DietActivityArgs(dietDay)
        }
    }
}
