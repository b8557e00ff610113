/*
 * Restart lambda that calls ShopHighlightsContent again with the flags, currency, lists, click
 * handler and change flags captured when it was built.
 */
package app.shop.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose.ShopHighlightsContent
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.ProductsRecomended
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts

internal class ShopHighlightsScreen(
    private val showDivider: Boolean,
    private val showBanner: Boolean,
    private val currency: Currency,
    private val highlights: List<Any?>,
    private val products: ShopHighlightsProducts?,
    private val recommended: ProductsRecomended?,
    private val onProductClick: (ShopClick) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // The captured flags are passed on; the ones given on recomposition are not used.
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Arguments go through in their captured order with no defaults mask. changed has its
        // lowest bit set by `or 1` before V.t_2.o is applied.
        ShopHighlightsContent(
            showDivider,
            showBanner,
            currency,
            highlights,
            products,
            recommended,
            onProductClick,
            composer,
            V.t_2.o(changed or 1),
        )
    }
}
