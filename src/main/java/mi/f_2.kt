// Bridge to the real library API: Compose's rememberSaveable, which the decompiled Kotlin files call
// with an explicit composer. It runs in a composable lambda invoked as (Composer, Int).
package mi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

@Suppress("UNCHECKED_CAST")
object f_2 {
    /** rememberSaveable(*inputs, saver, key, init); defaults bits 0x2 and 0x4 leave saver and key at their defaults */
    @JvmStatic
    fun g0(inputs: Array<out Any?>, saver: Saver<*, *>?, key: String?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any {
        val read: @Composable () -> Any = {
            rememberSaveable<Any>(
                *inputs,
                saver = if (defaults and 0x2 != 0 || saver == null) autoSaver() else saver as Saver<Any, out Any>,
                key = if (defaults and 0x4 != 0) null else key,
                init = init as () -> Any,
            )
        }
        return (read as (Composer, Int) -> Any).invoke(composer, 0)
    }
}
