/*
 * Declares Retrofit GET calls that each take the full request address through @Url, so the caller
 * chooses the endpoint and Retrofit only appends the query parts. Each call returns a Deferred
 * that the caller awaits for the parsed body.
 */
package app.shop.api;

import com.zalnerix.common.entities.api.shop.CustomerAccessToken;
import com.zalnerix.common.entities.api.shop.ProductsRecomended;
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts;
import com.zalnerix.common.entities.api.shop.ShopProductDetails;
import com.zalnerix.common.entities.api.shop.ShopProducts;
import com.zalnerix.common.entities.api.shop.ShopProductsDooSearch;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface ShopApi {

    /**
     * Extra pairs come from the map, and each id in filter is sent as its own repeated filter
     * parameter.
     */
    @GET
    Deferred<ShopProducts> getShopProducts(
            @Url String url,
            @QueryMap Map<String, String> query,
            @Query("filter") List<Integer> filter
    );

    @GET
    Deferred<ShopHighlightsProducts> getShopHighlights(
            @Url String url,
            @QueryMap Map<String, String> query,
            @Query("filter") List<Integer> filter
    );

    /**
     * page is a primitive int, so it is sent on every call.
     */
    @GET
    Deferred<ShopProductsDooSearch> searchProducts(
            @Url String url,
            @Query("query") String query,
            @Query("page") int page
    );

    @GET
    Deferred<ProductsRecomended> getRecommendedProducts(@Url String url);

    /**
     * Same as getShopHighlights but without the filter list.
     */
    @GET
    Deferred<ShopHighlightsProducts> getFilteredHighlights(
            @Url String url,
            @QueryMap Map<String, String> query
    );

    /**
     * Any request parameters must already be part of the url.
     */
    @GET
    Deferred<ShopProductDetails> getProductDetails(@Url String url);

    @GET
    Deferred<List<ShopCategoryItemDto>> getCategories(@Url String url);

    @GET
    Deferred<CustomerAccessToken> getCustomerAccessToken(@Url String url);
}
