/*
 * Fetches shop data through ShopApi and wraps each outcome in SuccessResult or ErrorResult, so
 * callers receive a Result rather than a thrown exception. Every method builds its URL from the
 * environment's shop host string plus an endpoint resource string, awaits the API call, and maps
 * any Exception to ErrorResult. The class holds no state between calls beyond the Context and
 * ShopApi it is given, so its methods can be called in any order.
 */
package app.shop.paging

import app.R
import app.booking.ui4.getEnvironmentString
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.shop.api.ShopApi
import android.content.Context
import com.google.gson.Gson
import com.zalnerix.common.entities.api.shop.CustomerAccessErrorArray
import com.zalnerix.common.entities.api.shop.ProductsRecomended
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.api.shop.ShopProductDetails
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import retrofit2.HttpException

class ShopRepository(private val context: Context, private val shopApi: ShopApi) {

    /**
     * Returns SuccessResult only when the response carries a non-null token; a null token gives
     * ErrorResult wrapping a bare Throwable. On HttpException a token may still be recovered from
     * the error body and is passed in ErrorResult together with the exception.
     */
    suspend fun getAccessToken(): Result<String?> = try {
        val getCustomerTokenUrl = context.getEnvironmentString(R.string.host_shop) + context.getString(
            R.string.shop_customers_token)
        val result = shopApi.getCustomerAccessToken(getCustomerTokenUrl).await()
        val token = result.token
        if (token != null)
            SuccessResult(token)
        else
            ErrorResult(Throwable())
    } catch (e: HttpException) {
        // The error body may still carry a token; any parsing failure leaves it null
        val token = try {
            // Only the first entry of errors is read. A null or malformed body, or an empty errors
            // list, throws inside this block, and the catch turns that into a null token.
            Gson().fromJson(
                e.response()?.errorBody()?.string(),
                CustomerAccessErrorArray::class.java).errors?.get(0)?.data?.token
        } catch (e: Exception) {
            null
        }
        ErrorResult(token, e)
    } catch (e: Exception) {
        ErrorResult(e)
    }

    /**
     * Passes the decoded response through unchanged, with no filtering.
     */
    suspend fun getRecommendedProducts(): Result<ProductsRecomended> {
        return try {
            val requestEndPoint = context.getEnvironmentString(R.string.host_shop) + context.getString(
                R.string.shop_recommended_products)
            val recommendedProductsResult = shopApi.getRecommendedProducts(requestEndPoint).await()
            SuccessResult(recommendedProductsResult)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Hands back a new list rather than the API's list. Categories are kept in their API order.
     */
    suspend fun getCategories(): Result<List<ShopCategoryItemDto>> {
        return try {
            val requestEndPoint =
                context.getEnvironmentString(R.string.host_shop) + context.getString(R.string.shop_categories)
            val categoriesResult = shopApi.getCategories(requestEndPoint).await()
            val updatedList = mutableListOf<ShopCategoryItemDto>()
            for (category in categoriesResult) {
                // Only categories that have children and one of these ids are kept
                if (!category.children.isNullOrEmpty() && (category.id == 3 || category.id == 8 || category.id == 131 || category.id == 48 || category.id == 132)) {
                    updatedList.add(category)
                }
            }
            SuccessResult(updatedList)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun getHighlightedProductsFor(bodyData: ArrayList<Int>): Result<ShopHighlightsProducts> {
        return try {
            val requestEndPoint = context.getEnvironmentString(R.string.host_shop) + context.getString(
                R.string.shop_highlighted_products)
            // Always asks for the first page: start 0, length 10, ascending sort on column 1.
            // bodyData goes to the API unchanged, even when it is empty.
            val getData = shopApi.getShopHighlights(
                requestEndPoint,
                mutableMapOf(
                    "iDisplayStart" to "0",
                    "iDisplayLength" to "10",
                    "sSortDir_0" to "asc",
                    "iSortCol_0" to 1.toString()
                ),
                bodyData).await()
            SuccessResult(getData)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun getHighlightedProducts(): Result<ShopHighlightsProducts> {
        return try {
            val requestEndPoint = context.getEnvironmentString(R.string.host_shop) + context.getString(
                R.string.shop_highlighted_products)
            // Uses the same paging map as getHighlightedProductsFor but sends no id list.
            val getData = shopApi.getFilteredHighlights(
                requestEndPoint,
                mutableMapOf(
                    "iDisplayStart" to "0",
                    "iDisplayLength" to "10",
                    "sSortDir_0" to "asc",
                    "iSortCol_0" to 1.toString()
                )).await()
            SuccessResult(getData)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun getProductDetails(productId: Int): Result<ShopProductDetails> {
        return try {
            // productId fills the placeholder in the shop_product_details format string, so each
            // id produces its own URL.
            val requestEndPoint = context.getEnvironmentString(R.string.host_shop) + context.getString(
                R.string.shop_product_details,
                productId)
            val getData =
                shopApi.getProductDetails(requestEndPoint).await()
            SuccessResult(getData)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
