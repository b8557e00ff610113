package app.theme2

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * Initial state factories.
 *
 * Mode 0 creates a mutable state holding an empty string.
 * Mode 1 creates a mutable int state starting at 0.
 */
class DefaultValueProvider(
    val mode: Int,
) : () -> Any? {
    /**
     * Every mode other than 0 yields an int state, not only mode 1.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> mutableStateOf("")
        else -> mutableIntStateOf(0)
    }

    companion object {
        /**
         * Shared instances, so callers reuse one factory instead of allocating one per use.
         */
        @JvmField
        val EMPTY_STRING = DefaultValueProvider(mode = 0)

        @JvmField
        val ZERO = DefaultValueProvider(mode = 1)
    }
}
