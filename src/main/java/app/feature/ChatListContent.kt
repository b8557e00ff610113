/*
 * Builds the rows of a lazy chat list: a header item first, then one body chosen from the current
 * ChatUiState, then a footer item. The body is a loading item while isLoading is true, an
 * empty-state item when items is empty, and otherwise one row per item drawn by
 * MemberListItemRenderer. The instance is itself the LazyListScope content function, and uiState
 * is read separately at each check rather than once per pass.
 */
package app.feature

import android.content.Context
import android.content.Intent
import app.booking.ui2.MemberListItemRenderer
import app.calendar.ui2.IndexedItemMapper
import app.calendar.ui2.PageContentLambda
import app.chat.vm.ChatState
import app.chat.vm.ChatUiState
import app.ui.lambda.ComposeLambda2
import androidx.compose.foundation.lazy.LazyListScope
import app.ui.screens.ScreenLambda
import kotlin.Unit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.MutableState
import runtime.StateHolder

class ChatListContent(
    val context: Context,
    val roomsState: MutableState<*>,
    val viewModel: ChatState,
    val uiState: StateHolder,
    val tint: Long,
    val onSelect: (Any?) -> Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        val lazyScope = it as LazyListScope
        lazyScope.item(content = composableLambdaInstance(-238529661, true, ScreenLambda(roomsState, 8, viewModel)) as @Composable LazyItemScope.() -> Unit)
        // Loading is checked first, so an empty list that is still loading shows the loading item,
        // not the empty state.
        if ((uiState.value as ChatUiState).isLoading) {
            lazyScope.item(content = composableLambdaInstance(769379195, true, PageContentLambda(tint, 4)) as @Composable LazyItemScope.() -> Unit)
        } else if ((uiState.value as ChatUiState).items.isEmpty()) {
            lazyScope.item(content = composableLambdaInstance(1533866884, true, ComposeLambda2(9, uiState)) as @Composable LazyItemScope.() -> Unit)
        } else {
            // The broadcast goes out on every pass that reaches this branch, before any row is
            // added, so each rebuild with a non-empty list sends it again.
            context.sendBroadcast(Intent("com.Zaltalin.TgApp.UPDATE_CHAT_BADGE"))
            val items = (uiState.value as ChatUiState).items
            // The arguments fill items(count, key, contentType, itemContent): a null key means
            // rows are identified by position, and the renderer reads from the same items snapshot
            // that gave the count.
            lazyScope.items(
                items.size,
                null,
                IndexedItemMapper(
                    10,
                    items,
                    NullSelector.ignoreSelector
                ),
                composableLambdaInstance(
                    -632812321,
                    true,
                    MemberListItemRenderer(items, viewModel, onSelect, 1)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
        // The footer is added after whichever body was chosen, including the loading and empty
        // cases.
        lazyScope.item(content = NavContentLambda3.footer)
        return Unit
    }
}
