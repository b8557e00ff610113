@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// compose-ui's platform types under the names the decompiled merged composables (app.ui.lambda's
// ComposableContentLambda) write: the real ones.
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalWindowInfo

typealias KeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController

typealias WindowInfo = androidx.compose.ui.platform.WindowInfo

/** The window info the Compose view provides (internal in compose-ui; read as its public interface). */
typealias WindowInfoImpl = androidx.compose.ui.platform.WindowInfo

/** The composition locals read with an explicit composer (`composer.consume(local)`). */
object CompositionLocals {
    @JvmField val localWindowInfo: ProvidableCompositionLocal<androidx.compose.ui.platform.WindowInfo> = LocalWindowInfo
}
