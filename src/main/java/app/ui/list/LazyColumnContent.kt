/*
 * Fills a lazy column in a fixed order. It adds a header item, then one item per primary offer,
 * then one per secondary offer. If footer offers exist, it adds a spacer and one item holding all
 * of them. It always ends with TouchEndItem. For example, 3 primary, 2 secondary and 1 footer
 * offer give 9 items: 1 + 3 + 2 + 2 + 1.
 */
package app.ui.list

import androidx.compose.foundation.lazy.LazyListScope

internal class LazyColumnContent(
    private val primaryItems: List<LocalServiceOffer>,
    private val secondaryItems: List<LocalServiceOffer>,
    private val footerItems: List<LocalServiceOffer>,
    private val showTitle: Boolean,
    private val title: String,
    private val subtitle: String,
    private val actionLabel: String,
    private val delay: Long,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val itemContent: (LocalServiceOffer) -> Unit,
    private val footerContent: (LocalServiceOffer) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header is added even when every list is empty, so the column is never without items.
        scope.item {
            ServiceItemContent(showTitle, title, subtitle, actionLabel, delay, onClick)
        }
        if (primaryItems.isNotEmpty()) {
            // A null key makes the lazy list key each row by its position. Each row's index counts
            // from 0 within the primary list only.
            scope.items(
                primaryItems.size,
                null,
                NullResultFunction,
                { index ->
                    ItemContent(
                        indexedItem = primaryItems[index],
                        enabled = enabled,
                        delay = delay,
                        itemContent = itemContent,
                        index = index,
                    )
                },
            )
        }
        if (secondaryItems.isNotEmpty()) {
            // Rows index into this copy, and their indices restart at 0, so the second secondary
            // row gets index 1 regardless of how many primary rows came first.
            val secondary = secondaryItems.toMutableList()
            scope.items(
                secondary.size,
                null,
                NullResultFunction,
                { index ->
                    ItemContent(
                        indexedItem = secondary[index],
                        enabled = enabled,
                        delay = delay,
                        itemContent = itemContent,
                        index = index,
                    )
                },
            )
        }
        if (footerItems.isNotEmpty()) {
            scope.item(content = SpacerItem)
            // All footer offers render inside this single item and are not laid out one per row.
            scope.item {
                FooterItems(footerItems, delay, footerContent)
            }
        }
        // Closes the column after every other item, whatever the lists hold.
        scope.item(content = TouchEndItem)
    }
}
