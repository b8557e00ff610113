/*
 * Loads products for the selected category with the chosen sort and filters, then streams the
 * paged results into the fragment's adapter until collection ends.
 */
package shop.categories

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.shop.ProductViewModel
import app.notification2.SortOption
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun CategoriesShopFragment.orderCategory(scope: CoroutineScope){
    val idCategory = categorySelected.category?.id
    val productViewModel: ProductViewModel = viewModel()
    // Defaults to ascending price when no order is selected.
    val sortSelected = categorySelected.orderBy ?: SortOption.PRICE_ASCENDING
    // Filter keys take precedence; with no filters, only the selected category's id is used; with
    // neither, the list is null.
    val filtersSelectedList = categorySelected.filters?.map { it.key}
        ?: categorySelected.category?.let { arrayListOf(it.id) }
    // Caching in the collecting coroutine's scope releases loaded pages when this collection ends.
    coroutineScope {
    productViewModel.loadProducts(
        shopRepository = productViewModel.shopRepository,
        orderBy = sortSelected,
        listCategoriesFiltered = filtersSelectedList
    ).flow.cachedIn(this)
        .collect { productAdapter?.submitData(it) }
    }
}
