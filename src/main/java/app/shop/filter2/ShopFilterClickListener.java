/*
 * Click handler shared by ShopFilterFragment's buttons, which picks its behavior from the id it
 * was built with. Id 0, bound to the toolbar back button, only closes the sheet. Any other id,
 * bound to the apply button, turns selectedFilters into an id-to-name map and a label list. It
 * passes both to the listener's selected category, asks the category fragment to refresh, then
 * closes the sheet.
 */
package app.shop.filter2;

import app.bodyfat.ScreenComposables;
import app.ui.clicklisteners.ShopSortFragmentCallback;

import android.view.View;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDtoKt;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ShopFilterClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ShopFilterFragment f$0;

    public ShopFilterClickListener(ShopFilterFragment shopFilterFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = shopFilterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        ShopFilterFragment shopFilterFragment = this.f$0;
        switch (i) {
            case 0:
                {
                    int i2 = ShopFilterFragment.$stable;
                    Intrinsics.checkNotNullParameter(shopFilterFragment, "this$0");
                    shopFilterFragment.dismissSheet(false, false);
                    return;
                }
            default:
                {
                    int i3 = ShopFilterFragment.$stable;
                    Intrinsics.checkNotNullParameter(shopFilterFragment, "this$0");
                    // Insertion-ordered, so entries follow the order in which filters were added.
                    // A repeated id overwrites the name but keeps its first position.
                    Map<Integer, String> linkedHashMap = new LinkedHashMap<>();
                    Iterator it = shopFilterFragment.selectedFilters.entrySet().iterator();
                    ArrayList arrayList;
                    shopFilterFragment.filterLabels.clear();
                    while (true) {
                        boolean hasNext = it.hasNext();
                        arrayList = shopFilterFragment.filterLabels;
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) it.next();
                        ShopCategoryItemDto shopCategoryItemDto = (ShopCategoryItemDto) entry.getKey();
                        String label = (String) entry.getValue();
                        Integer id = shopCategoryItemDto.getId();
                        String name = shopCategoryItemDto.getName();
                        // A category without a name is stored as an empty string, so values put
                        // here are never null.
                        if (name == null) {
                            name = "";
                        }
                        linkedHashMap.put(id, name);
                        // Labels are appended to the list, which is cleared before the loop, so
                        // applying again does not repeat them.
                        arrayList.add("· " + label);
                        // getChildren receives the same map the loop is filling, together with the
                        // current category.
                        ShopCategoriesDtoKt.getChildren(shopCategoryItemDto, linkedHashMap);
                    }
                    FilterByListener config = shopFilterFragment.listener;
                    // Without a listener the selection is not passed on, but the sheet still
                    // closes.
                    if (config != null) {
                        // The listener must be a ShopSortFragmentCallback and its delegate a
                        // CategoriesShopFragment; any other type fails with ClassCastException.
                        ShopSortFragmentCallback shopSortFragmentCallback = (ShopSortFragmentCallback) config;
                        Intrinsics.checkNotNullParameter(arrayList, "filterLabelsTvList");
                        // The map and the label list are set on the callback's selected category
                        // before refreshCategory runs, so the refresh sees the new filters.
                        shopSortFragmentCallback.getCategorySelected().setFilters(linkedHashMap);
                        shopSortFragmentCallback.getCategorySelected().setFiltersLabelsTvList(arrayList);
                        ((CategoriesShopFragment) shopSortFragmentCallback.getDelegate()).refreshCategory();
                    }
                    shopFilterFragment.dismissSheet(false, false);
                    return;
                }
        }
    }
}
