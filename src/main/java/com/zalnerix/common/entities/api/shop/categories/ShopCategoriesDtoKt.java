/*
 * Walks a category tree recursively: getCategory searches it depth-first for an id, and
 * getChildren flattens every descendant into an id-to-name map.
 */
package com.zalnerix.common.entities.api.shop.categories;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopCategoriesDtoKt {
    public static final void getCategory(ShopCategoryItemDto shopCategoryItemDto, int categoryId, Function1 callback) {
        Intrinsics.checkNotNullParameter(shopCategoryItemDto, "<this>");
        Intrinsics.checkNotNullParameter(callback, "completion");
        // A match invokes the callback and returns without searching that node's children. Matches
        // in other branches still trigger further calls, and when no node matches the callback
        // never runs.
        if (shopCategoryItemDto.getId() == categoryId) {
            callback.invoke(shopCategoryItemDto);
            return;
        }
        Iterable children = shopCategoryItemDto.getChildren();
        if (children != null) {
            Iterator it = children.iterator();
            while (it.hasNext()) {
                getCategory((ShopCategoryItemDto) it.next(), categoryId, callback);
            }
        }
    }

    public static final void getChildren(ShopCategoryItemDto shopCategoryItemDto, Map<Integer, String> map) {
        Intrinsics.checkNotNullParameter(shopCategoryItemDto, "<this>");
        Intrinsics.checkNotNullParameter(map, "filters");
        // The starting node itself is not added, only its descendants, in pre-order; a null name
        // is stored as "", and a repeated id overwrites the earlier entry.
        Iterable children = shopCategoryItemDto.getChildren();
        if (children != null) {
            Iterator it = children.iterator();
            while (it.hasNext()) {
                ShopCategoryItemDto child = (ShopCategoryItemDto) it.next();
                Integer childId = Integer.valueOf(child.getId());
                String name = child.getName();
                if (name == null) {
                    name = "";
                }
                map.put(childId, name);
                getChildren(child, map);
            }
        }
    }
}
