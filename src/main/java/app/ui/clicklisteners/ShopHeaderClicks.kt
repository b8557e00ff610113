package app.ui.clicklisteners

import androidx.recyclerview.widget.DiffUtil
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum

/**
 * The shop header's buttons' click listener under the name the list adapter (ShopSortFragmentCallback)
 * creates it by: `Click(holder, kind)` is ToolbarClickListener's (holder, kind), kind 0 the filter
 * dialog, 1 clearing the filters, 2 the sort.
 */
typealias Click = ToolbarClickListener

/**
 * The switch map of the adapter's `when` over the header's mode: 1 for the category's product list
 * (GETPRODUCTS), 2 for the search results (SEARCHDOOFINDERPRODUCTS).
 */
object ShopEnumSwitchMap {
    @JvmField
    val modeShopAdapterTypeEnum: IntArray = IntArray(ModeShopAdapterTypeEnum.values().size).also {
        it[ModeShopAdapterTypeEnum.GETPRODUCTS.ordinal] = 1
        it[ModeShopAdapterTypeEnum.SEARCHDOOFINDERPRODUCTS.ordinal] = 2
    }
}

/**
 * The paged product rows' diff: a row is a pair of products side by side; two rows are the same row
 * when they hold the same products, and the same content when the products are equal.
 */
object ShopProductsDiffCallback : DiffUtil.ItemCallback<Pair<*, *>>() {
    override fun areItemsTheSame(oldItem: Pair<*, *>, newItem: Pair<*, *>): Boolean =
        productId(oldItem.first) == productId(newItem.first) && productId(oldItem.second) == productId(newItem.second)

    override fun areContentsTheSame(oldItem: Pair<*, *>, newItem: Pair<*, *>): Boolean = oldItem == newItem

    private fun productId(item: Any?): Any? =
        (item as? com.zalnerix.common.entities.api.shop.Product)?.id ?: item
}
