/*
 * Fills a LazyListScope with one row per entry of items, and index chooses the row composable and
 * the content-type mapper. Index 0 uses NotificationListItem with ListItemsProvider. Index 1, 2
 * and any other value use DropdownItemContent variants 0, 1 and 2, each paired with ListItemMapper
 * and a StringConsumer entry. Every row builder receives the same click callback and the same two
 * shared states.
 */
package app.mytraining.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.shop.filter.NotificationListItem
import app.ui.lambda.ListItemsProvider
import home.ListItemMapper

class LazyListContent(
    private val items: List<Any?>,
    private val onItemClick: (Any?) -> Unit,
    private val valueState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val index: Int
) : (LazyListScope) -> Unit {

    /**
     * Only registers rows on the given scope and draws nothing itself, so it has to run where a
     * LazyListScope is provided.
     */
    override fun invoke(value: LazyListScope) {
        buildList(value)
    }

    fun buildList(scope: LazyListScope) {
        when (index) {
            // The row count equals items.size. The null key makes rows identified by position, and
            // the third argument is the per-row content-type function. The row composable is
            // wrapped by composableLambdaInstance with a fixed key and tracking on.
            0 -> scope.items(
                items.size,
                null,
                ListItemsProvider(items, 13),
                composableLambdaInstance(
                    -1091073711,
                    true,
                    NotificationListItem(
                        items,
                        onItemClick,
                        valueState,
                        flagState,
                        1
                    )
                )
            )
            // Branches 1, 2 and the rest share one composable key and differ only in the
            // ListItemMapper number, the StringConsumer entry and the DropdownItemContent variant.
            1 -> {
                scope.items(
                    items.size,
                    null,
                    ListItemMapper(
                        9,
                        items,
                        StringConsumer.ENTRY_7
                    ),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        DropdownItemContent(
                            items,
                            onItemClick,
                            items,
                            valueState,
                            flagState,
                            0
                        )
                    )
                )
            }
            2 -> {
                scope.items(
                    items.size,
                    null,
                    ListItemMapper(
                        10,
                        items,
                        StringConsumer.ENTRY_9
                    ),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        DropdownItemContent(
                            items,
                            onItemClick,
                            items,
                            valueState,
                            flagState,
                            1
                        )
                    )
                )
            }
            else -> {
                // Reached for any index other than 0, 1 or 2, negatives included.
                scope.items(
                    items.size,
                    null,
                    ListItemMapper(
                        11,
                        items,
                        StringConsumer.ENTRY_11
                    ),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        DropdownItemContent(
                            items,
                            onItemClick,
                            items,
                            valueState,
                            flagState,
                            2
                        )
                    )
                )
            }
        }
    }
}
