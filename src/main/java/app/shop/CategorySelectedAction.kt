package app.shop

import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto

/** A category picked in the shop's category list, with all the categories (the category screen's arguments). */
data class CategorySelectedAction(
    val categorySelected: ShopCategoryItemDto,
    val categories: ShopCategoriesDto
)
