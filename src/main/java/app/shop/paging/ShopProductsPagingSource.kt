/*
 * Supplies shop products to Paging in one of two modes. With a search query, keys are page numbers
 * starting at 1; otherwise they are item offsets starting at 0, over pages of 24. In both modes an
 * empty page ends forward paging, and any exception becomes a load error.
 */
package app.shop.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.notification2.SortOption
import app.shop.api.ShopApi
import mapping.HexUtil

class ShopProductsPagingSource(
   private val url: String,
   private val shopApi: ShopApi,
   private val searchQuery: String?,
   private val sortOption: SortOption?,
   private val shopFilters: List<ShopFilter>?
) : PagingSource<Int, ShopPresetsByLang>() {
   override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, ShopPresetsByLang> {
      return try {
         if (searchQuery != null) {
            val page = loadParams.key ?: 1
            val searchProducts = shopApi.searchProducts(url, searchQuery, page).await()
            return LoadResult.Page(
               HexUtil.copyResults(searchProducts.results),
               if (searchProducts.page > 1) searchProducts.page - 1 else null,
               if (searchProducts.results.isEmpty()) null else searchProducts.page + 1
            )
         }
         val skip = loadParams.key ?: 0
         // Sort entries whose value is null are dropped, so the request omits them when no sort
         // option is set.
         val shopProducts = shopApi.getShopProducts(url, mapOf(
            Pair("iDisplayStart", skip.toString()),
            Pair("iDisplayLength", "24"),
            Pair("sSortDir_0", sortOption?.sortDir),
            Pair("iSortCol_0", sortOption?.sortColumn?.toString())
         ).filterValues { it != null }, shopFilters)
            .await()
         // For example, skip 48 with 24 products gives prev key 24 and next key 72, while skip 10
         // gives prev key 0.
         LoadResult.Page(
            HexUtil.copyProducts(shopProducts.products),
            if (skip >= 1) (skip - 24).coerceAtLeast(0) else null,
            if (shopProducts.products.isEmpty()) null else shopProducts.products.size + skip
         )
      } catch (e: Exception) {
         LoadResult.Error(e)
      }
   }

   /**
    * A null refresh key means a refresh is not anchored near the items last viewed.
    */
   override fun getRefreshKey(state: PagingState<Int, ShopPresetsByLang>): Int? = null

}
