/*
 * Converts a search-result product into the shop's Product model, carrying over description, link,
 * title, price and main image and filling the remaining fields with fixed defaults.
 */
package com.zalnerix.common.entities.api.shop;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDooSearchKt {
    public static final Product mapToProduct(ProductDooSearch productDooSearch) {
        Intrinsics.checkNotNullParameter(productDooSearch, "<this>");
        // The id is parsed twice with Integer.parseInt, so a non-numeric id throws
        // NumberFormatException; a null sale price becomes 0.0.
        return new Product(productDooSearch.getDescription(), "", Integer.parseInt(productDooSearch.getId()), false, productDooSearch.getLink(), productDooSearch.getTitle(), CollectionsKt.arrayListOf(new Price[]{new Price("", productDooSearch.getPrice(), productDooSearch.getSalePrice() != null ? productDooSearch.getSalePrice().doubleValue() : 0.0d)}), new UrlImage(0, Integer.parseInt(productDooSearch.getId()), "", productDooSearch.getImageLink()), new ArrayList<UrlImage>(), new ArrayList<ShopCategoryItemDto>());
    }
}
