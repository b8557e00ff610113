/*
 * Groups the chosen shop category with its filters, sort option, adapter mode pairing and filter
 * label texts, all as mutable fields.
 */
package com.zalnerix.common.entities.uimodel.shop

import app.notification2.SortOption
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto

/**
 * Every field except typeAdapter may be null, and the filters map also allows null keys and
 * values.
 */
data class CategorySelectedProperties(
    var category: ShopCategoryItemDto?,
    var filters: Map<Int?, String?>?,
    var orderBy: SortOption?,
    var typeAdapter: Pair<ModeShopAdapterTypeEnum, String>,
    var filtersLabelsTvList: ArrayList<String>?
)
