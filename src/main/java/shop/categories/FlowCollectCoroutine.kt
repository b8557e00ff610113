/*
 * Resubmits the adapter's own flow to it, dropping consecutive items with an equal value.
 */
package shop.categories

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

suspend fun CategoriesShopFragment.collectCategoryFlow(scope: CoroutineScope){
    val list = productAdapter?.flow ?: return
    val pinnedFlow = list.distinctUntilChangedBy(ItemValueSelector).marked
    // collectLatest cancels an unfinished submitData when a newer item arrives.
    pinnedFlow.collectLatest { productAdapter?.submitData(it) }
}
