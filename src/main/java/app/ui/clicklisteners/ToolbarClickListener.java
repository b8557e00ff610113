/*
 * Handles clicks on the shop header's toolbar controls for one CategoriesShopController, with
 * action choosing the control. Action 0 opens the category filter dialog, 1 clears the filters and
 * returns the header to the product list, and any other value toggles the sort order. Dialogs are
 * shown on the controller's child fragment manager and report back through the controller's filter
 * and sort listeners.
 */
package app.ui.clicklisteners;

import android.view.View;

import app.bodyfat.ScreenComposables;
import app.databinding.TabbedSearchBinding;
import app.notification2.SortOption;
import app.shop.filter2.FilterByListener;
import app.shop.filter2.ShopFilterFragment;
import app.shop.filter2.SortOptionsFragment;
import app.shop.filter2.SortSelectionListener;
import app.ui.lambda.ArgsBundleUtils;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties;
import com.zalnerix.shop.R;
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final CategoriesShopController owner;

    public ToolbarClickListener(CategoriesShopController categoriesShopController, int i10) {
        this.action = i10;
        this.owner = categoriesShopController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.action;
        CategoriesShopController categoriesShopController = this.owner;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(categoriesShopController, "this$0");
                ShopCategoryItemDto shopCategoryItemDtoCategory = categoriesShopController.categorySelected.getCategory();
                // With no selected category there is nothing to filter in, so the click does
                // nothing.
                if (shopCategoryItemDtoCategory != null) {
                    ShopCategoriesDto shopCategoriesDto = categoriesShopController.categories;
                    Intrinsics.checkNotNullParameter(shopCategoriesDto, "categories");
                    FilterByListener filterByListener = categoriesShopController.filterByListener;
                    Intrinsics.checkNotNullParameter(filterByListener, "listener");
                    ShopFilterFragment shopFilterFragment = new ShopFilterFragment();
                    shopFilterFragment.categorySelected = shopCategoryItemDtoCategory;
                    shopFilterFragment.listener = filterByListener;
                    // The tag names this dialog within the child fragment manager.
                    shopFilterFragment.showDialog(categoriesShopController.childFragmentManager, "Shop_FILTER_IN_CATEGORY");
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(categoriesShopController, "this$0");
                CategorySelectedProperties categorySelectedProperties = categoriesShopController.categorySelected;
                // Filters and their labels are cleared before resetToProductList and the refresh
                // run, so both see no filters.
                categorySelectedProperties.setFilters(null);
                categorySelectedProperties.setFiltersLabelsTvList(null);
                TabbedSearchBinding tabbedSearchBinding = categoriesShopController.binding;
                // The option button comes back and the content layout that showSearchMode shows is
                // hidden.
                tabbedSearchBinding.optionButton.container.setVisibility(0);
                tabbedSearchBinding.contentLayout.setVisibility(8);
                // This also restores the hint and tabs and stores the empty GETPRODUCTS pair.
                // After that, headerDelegate, which must be a CategoriesShopFragment, refreshes
                // the category.
                categoriesShopController.resetToProductList();
                ((CategoriesShopFragment) categoriesShopController.headerDelegate).refreshCategory();
                break;
            default:
                Intrinsics.checkNotNullParameter(categoriesShopController, "this$0");
                CategorySelectedProperties categorySelectedProperties2 = categoriesShopController.categorySelected;
                SortOption orderBy = categorySelectedProperties2.getOrderBy();
                SortSelectionListener sortSelectionListener = categoriesShopController.orderByListener;
                // A stored order is cleared on click: the label goes back to the order-by text,
                // and the sort listener, which must be a ShopSortFragmentCallback, receives null.
                if (orderBy != null) {
                    categorySelectedProperties2.setOrderBy(null);
                    ArgsBundleUtils.setText(categoriesShopController.itemView, R.string.order_by, categoriesShopController.binding.secondaryText);
                    ((ShopSortFragmentCallback) sortSelectionListener).onSortSelected(null);
                } else {
                    SortOption orderBy2 = categorySelectedProperties2.getOrderBy();
                    if (orderBy2 == null) {
                        // When no order is stored, the dialog opens with PRICE_ASCENDING
                        // preselected.
                        orderBy2 = SortOption.PRICE_ASCENDING;
                    }
                    Intrinsics.checkNotNullParameter(sortSelectionListener, "listener");
                    SortOptionsFragment sortOptionsFragment = new SortOptionsFragment();
                    sortOptionsFragment.listener = sortSelectionListener;
                    sortOptionsFragment.selectedSort = orderBy2;
                    sortOptionsFragment.showDialog(categoriesShopController.childFragmentManager, "Shop_SORT_FOR_DIALOG");
                    break;
                }
                break;
        }
    }
}
