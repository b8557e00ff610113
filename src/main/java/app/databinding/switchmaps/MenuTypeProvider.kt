package app.databinding.switchmaps

import androidx.compose.runtime.mutableStateOf
import com.zalnerix.common.entities.uimodel.customapp.QRCustomTabMenu
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class MenuTypeProvider(private val menus: List<*>, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // Index 0 reads the first menu, so an empty list throws here; the result is wrapped in
            // state for observation.
            0 -> mutableStateOf((menus.first() as QRCustomTabMenu).type)
            1 -> resolveItem()
            2 -> resolveItem()
            else -> resolveItem()
        }
    }

    private fun resolveItem(): KClassifier? {
        // Every other index casts element 0 to KType; a list whose first element is another type
        // throws.
        return (menus[0] as KType).classifier
    }
}
