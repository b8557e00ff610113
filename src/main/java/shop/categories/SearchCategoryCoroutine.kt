/*
 * Runs a shop search for the query and pushes each resulting page into the fragment's product
 * adapter.
 */
package shop.categories

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.shop.ProductViewModel
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CategoriesShopFragment.searchCategories(scope: CoroutineScope, query: String){
    val idCategory = categorySelected.category?.id

    val productViewModel: ProductViewModel = viewModel()
    // Pages are cached in the caller's scope, so they stay cached after this collection stops,
    // until that scope ends.
    val flow = productViewModel.shopRepository.getSearchInShop(
        query = query,
    ).flow.cachedIn(scope)

    flow.collect { productAdapter?.submitData(it) }
}
