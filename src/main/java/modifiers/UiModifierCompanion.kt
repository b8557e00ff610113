// Modifier's companion (the empty modifier every chain starts from) under the name the decompiled
// layouts read: the real one.
package modifiers

import androidx.compose.ui.Modifier

object UiModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}
