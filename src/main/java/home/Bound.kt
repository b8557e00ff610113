package home

import com.zalnerix.common.entities.api.services.CategoryServiceDto

class Bound(
    private val index: Int,
    private val categories: List<CategoryServiceDto>,
    private val onClick: (categoryId: Int, categoryName: String) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Index 0 selects the first category, any other index the second one
        val position = if (index == 0) 0 else 1
        onClick(
            categories[position].id,
            categories[position].name
        )
    }
}
