package app.util

import com.zalnerix.common.entities.api.shop.Product

/**
 * The products two to a row, as the shop's product grids show them (ShopProductHolder binds one
 * pair): the last product of an odd list gets a null partner.
 */
fun List<Product>.toProductHighlights(): ArrayList<Pair<Product, Product?>> {
    val rows = ArrayList<Pair<Product, Product?>>()
    for (i in indices step 2) {
        rows.add(Pair(this[i], getOrNull(i + 1)))
    }
    return rows
}
