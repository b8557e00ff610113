/*
 * Binds the shop header row. The row is a RecyclerView holder over the search field, the category
 * tabs and the sort and filter controls, and this class switches it between the product-list
 * layout and the search layout. The constructor builds the row's three listeners and gives each
 * one this holder, so they read and write its categorySelected state. The adapter picks those
 * listeners up through the getters below. The categorySelected type-adapter pair carries the mode
 * and the current query: resetToProductList stores GETPRODUCTS with an empty query, and
 * showSearchMode and the search action read the query back from the pair's second value.
 */
package app.ui.clicklisteners;

import app.bodyfat.ScreenComposables;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.TabbedSearchBinding;
import androidx.fragment.app.FragmentManager;
import textinput.SwitchingTextWatcher;
import app.shop.filter2.FilterByListener;
import app.shop.filter2.SortSelectionListener;
import app.ui.updates.UiUpdateHandler;
import kotlin.Pair;
import app.ui.lambda.ArgsBundleUtils;

import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto;
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties;
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum;
import com.zalnerix.shop.R;

import java.util.Timer;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesShopController extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final TabbedSearchBinding binding;
    public final CategorySelectedProperties categorySelected;
    public final ShopCategoriesDto categories;
    public final FragmentManager childFragmentManager;
    public final Currency currency;
    public final UiUpdateHandler filterClickListener;
    public final HeaderShopDelegate headerDelegate;
    /**
     * Starts true in the constructor; setFirstBind is the only code here that changes it
     * afterwards.
     */
    public boolean isActive;
    public final FilterByListener filterByListener;
    public final SortSelectionListener orderByListener;
    public final SwitchingTextWatcher sortClickListener;
    /**
     * Pending search timer, null until it is assigned; SearchEditorActionListener cancels it when
     * a search is submitted from the keyboard.
     */
    public Timer searchTimer;
    public final SearchEditorActionListener searchEditorListener;

    public CategoriesShopController(TabbedSearchBinding tabbedSearchBinding, HeaderShopDelegate headerShopDelegate, CategorySelectedProperties categorySelectedProperties, ShopCategoriesDto shopCategoriesDto, SortSelectionListener sortSelectionListener, FilterByListener filterByListener, FragmentManager workoutSetInput, Currency currency) {
        // The binding's root becomes itemView, so the binding must not be null even though it is
        // not checked; the checks below stop on any other null parameter before a field is set.
        super(tabbedSearchBinding.getRoot());
        Intrinsics.checkNotNullParameter(headerShopDelegate, "headerShopDelegate");
        Intrinsics.checkNotNullParameter(categorySelectedProperties, "categorySelected");
        Intrinsics.checkNotNullParameter(shopCategoriesDto, "categories");
        Intrinsics.checkNotNullParameter(sortSelectionListener, "listenerOrderBy");
        Intrinsics.checkNotNullParameter(filterByListener, "listenerFilterBy");
        Intrinsics.checkNotNullParameter(workoutSetInput, "childFragmentManager");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.binding = tabbedSearchBinding;
        this.headerDelegate = headerShopDelegate;
        this.categorySelected = categorySelectedProperties;
        this.categories = shopCategoriesDto;
        this.orderByListener = sortSelectionListener;
        this.filterByListener = filterByListener;
        this.childFragmentManager = workoutSetInput;
        this.currency = currency;
        this.isActive = true;
        // The listeners keep this holder and read its fields only when they fire, so they are
        // built after every field they use has been assigned.
        this.searchEditorListener = new SearchEditorActionListener(this);
        this.sortClickListener = new SwitchingTextWatcher(12, this);
        this.filterClickListener = new UiUpdateHandler(7, this);
    }

    /**
     * Returns the header to product browsing. It restores the search hint, shows the category tabs
     * (0 is VISIBLE) and stores GETPRODUCTS with an empty query, so a later keyboard search sees
     * length 0 and does nothing.
     */
    public final void resetToProductList() {
        TabbedSearchBinding tabbedSearchBinding = this.binding;
        SearchComponent searchComponent = tabbedSearchBinding.searchView;
        String string = tabbedSearchBinding.getRoot().getContext().getString(R.string.what_do_you_looking);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        searchComponent.setHint(string);
        tabbedSearchBinding.tabLayout.setVisibility(0);
        this.categorySelected.setTypeAdapter(new Pair(ModeShopAdapterTypeEnum.GETPRODUCTS, ""));
    }

    /**
     * Turns the header into its search layout. Every browsing control is set to GONE (8) so it
     * takes no space, the filters, searching-with and start-typing texts are set, and the header
     * and content layouts are shown.
     */
    public final void showSearchMode() {
        TabbedSearchBinding tabbedSearchBinding = this.binding;
        tabbedSearchBinding.tabLayout.setVisibility(8);
        tabbedSearchBinding.footerText.setVisibility(8);
        tabbedSearchBinding.actionText.setVisibility(8);
        tabbedSearchBinding.secondaryText.setVisibility(8);
        tabbedSearchBinding.optionButton.container.setVisibility(8);
        tabbedSearchBinding.resultsList.setVisibility(8);
        tabbedSearchBinding.countText.setVisibility(8);
        tabbedSearchBinding.contentLayout.setVisibility(0);
        ArgsBundleUtils.setText(tabbedSearchBinding.getRoot(), R.string.filters, tabbedSearchBinding.primaryText);
        ArgsBundleUtils.setText(tabbedSearchBinding.getRoot(), R.string.searching_with, tabbedSearchBinding.headerText);
        SearchComponent searchComponent = tabbedSearchBinding.searchView;
        String query = (String) this.categorySelected.getTypeAdapter().getSecond();
        // Passes the stored query's length to setSelection, or 0 when the query is null; for the
        // query "shoe" that is 4.
        searchComponent.setSelection(query != null ? query.length() : 0);
        // Copies the field's current text into the subheader, so the search layout shows what is
        // being searched.
        tabbedSearchBinding.subheaderText.setText(tabbedSearchBinding.searchView.getText());
        ArgsBundleUtils.setText(tabbedSearchBinding.getRoot(), R.string.type_something_to_start_your_search, tabbedSearchBinding.hintText);
        tabbedSearchBinding.headerLayout.setVisibility(0);
        tabbedSearchBinding.contentLayout.setVisibility(0);
    }

    // The header row's parts under the names the list adapter (ShopSortFragmentCallback) binds them by.

    /** The search field's watcher (SwitchingTextWatcher kind 12). */
    public final SwitchingTextWatcher getTextWatcher() {
        return this.sortClickListener;
    }

    /** The search field's keyboard search action. */
    public final SearchEditorActionListener getActionSearch() {
        return this.searchEditorListener;
    }

    /** The category tabs' listener (UiUpdateHandler kind 7). */
    public final UiUpdateHandler getTabSelectedListener() {
        return this.filterClickListener;
    }

    /** True until the category tabs have been added, on the header's first bind. */
    public final boolean isFirstBind() {
        return this.isActive;
    }

    /**
     * Lets the binder clear the first-bind flag; after construction, nothing in this class sets it
     * back to true.
     */
    public final void setFirstBind(boolean firstBind) {
        this.isActive = firstBind;
    }

    /** The shop screen as the highlights row's listener: a tapped highlight opens its product there. */
    public final ShopHighlightsListener getDelegate() {
        // The method reference is bound to the delegate read here, so the returned listener keeps
        // calling that same instance.
        HeaderShopDelegate delegate = this.headerDelegate;
        return delegate::openProduct;
    }

    /** The header in search mode (the adapter's search type). */
    public final void bindSearchMode() {
        showSearchMode();
    }
}
