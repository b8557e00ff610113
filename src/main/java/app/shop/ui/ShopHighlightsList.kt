/*
 * Fills a lazy list for the shop highlights page: a header item first, then optional highlights,
 * products and recommended sections, then a spacer item last. Each section object is wrapped by
 * composableLambdaInstance under its own fixed key. A section item is added only when its data is
 * present, so the list gets between two and five items.
 */
package app.shop.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.shop.ui.highlights.HighlightsSection
import app.shop.ui.products.ProductsSection
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.ProductsRecomended
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts

internal class ShopHighlightsList(
    private val highlights: ShopHighlightsProducts?,
    private val products: List<Product>,
    private val recommended: ProductsRecomended?,
    private val showDivider: Boolean,
    private val showBanner: Boolean,
    private val onProductClick: (ShopClick) -> Unit,
    private val currency: Currency,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // By position, showDivider fills the header's showIcon slot and showBanner its enabled
        // slot.
        val header = ShopHighlightsHeader(showDivider, showBanner, onProductClick)
        lazyListScope.item(
            content = composableLambdaInstance(371419649, true, header) as @Composable LazyItemScope.() -> Unit,
        )
        // Null highlights adds no item; 16 is passed to HighlightsSection as given.
        highlights?.let {
            val highlightsSection = HighlightsSection(it, onProductClick, currency, 16)
            lazyListScope.item(
                content = composableLambdaInstance(-1328304679, true, highlightsSection) as @Composable LazyItemScope.() -> Unit,
            )
        }

        // An empty products list adds nothing, whereas the recommended check below only needs a
        // non-null list, so an empty recommended list still adds an item.
        if (!products.isEmpty()) {
            val productsSection = ProductsSection(products, 23, onProductClick)
            lazyListScope.item(
                content = composableLambdaInstance(891404614, true, productsSection) as @Composable LazyItemScope.() -> Unit,
            )
        }

        val recommendedProducts = recommended?.productsRecommended
        if (recommendedProducts != null) {
            val recommendedSection = ProductsSection(recommendedProducts, 24, onProductClick)
            lazyListScope.item(
                content = composableLambdaInstance(1672804344, true, recommendedSection) as @Composable LazyItemScope.() -> Unit,
            )
        }

        // The spacer item comes after whichever sections were added.
        lazyListScope.item(content = ShopComposableSingletons.spacerItem)
    }
}
