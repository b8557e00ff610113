package app.feature

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/** The composable items the chat list (ChatListContent) ends with. */
object NavContentLambda3 {
    /** A 40 dp spacer after the last row, so the list's end clears the screen's bottom bar. */
    @Suppress("UNCHECKED_CAST")
    val footer: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(-1287360531, false, LazyItemSpacer.spacer40) as @Composable LazyItemScope.() -> Unit
}
