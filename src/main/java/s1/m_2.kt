// Bridge to the real library API (accompanist-permissions' rememberMultiplePermissionsState) for the
// decompiled code that passes the Composer and the default flags by hand, which Kotlin cannot do
// for a library composable. Bit 2 of `default` leaves the result callback out.
package s1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
object m_2 {
    /** rememberMultiplePermissionsState(permissions, onPermissionsResult). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun D0(permissions: List<*>, onPermissionsResult: ((Map<String, Boolean>) -> Unit)?, composer: Composer, default: Int): MultiplePermissionsState {
        val state: @Composable () -> MultiplePermissionsState = {
            if (default and 2 != 0 || onPermissionsResult == null) rememberMultiplePermissionsState(permissions as List<String>)
            else rememberMultiplePermissionsState(permissions as List<String>, onPermissionsResult)
        }
        return (state as (Composer, Int) -> MultiplePermissionsState).invoke(composer, 0)
    }
}
