package mapping

import app.util.toProductHighlights
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.ProductDooSearch
import com.zalnerix.common.entities.api.shop.ProductDooSearchKt

/** Turns a page of shop products (ShopProductsPagingSource) into the grid's rows of two. */
object HexUtil {
    fun copyProducts(products: List<Product>): List<Pair<*, *>> = products.toProductHighlights()

    /** Search hits become shop products first. */
    fun copyResults(results: List<ProductDooSearch>): List<Pair<*, *>> =
        results.map { ProductDooSearchKt.mapToProduct(it) }.toProductHighlights()
}
