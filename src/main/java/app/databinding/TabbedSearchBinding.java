package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.component.SearchComponent;

import app.databinding3.OptionButtonWithTextBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for the tabbed search layout; the views it holds are fixed at construction, and only
 * mTextColor changes afterward.
 */
public abstract class TabbedSearchBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * The color applied to the primary and secondary text and to both tab text states; a change
   * shows up only on the next binding pass.
   */
  public int mTextColor;

  @NonNull
  public final OptionButtonWithTextBinding optionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final SearchComponent searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView subheaderText;

  public TabbedSearchBinding(Object _bindingComponent, View _root,
      OptionButtonWithTextBinding optionButton, TextView primaryText, TextView secondaryText,
      ConstraintLayout contentLayout, LinearLayout headerLayout, AppCompatImageView iconView,
      View dividerView, RecyclerView resultsList, SearchComponent searchView, TabLayout tabLayout,
      TextView headerText, TextView subheaderText, TextView countText, TextView hintText,
      TextView actionText, TextView footerText) {
    // The first argument is 1, whereas the selectable and checkbox bases pass 0.
    super(_bindingComponent, _root, 1);
    // Fields are assigned in the order the subclass passes them, which differs from the
    // declaration order.
    this.optionButton = optionButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.resultsList = resultsList;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
    this.countText = countText;
    this.hintText = hintText;
    this.actionText = actionText;
    this.footerText = footerText;
    this.filtersLabelsContainer = contentLayout;
    this.filtersLabelsText = subheaderText;
    this.filtersText = subheaderText;
    this.expandArrow = iconView;
    this.filtersMoreButton = iconView;
    this.searchComponent = searchView;
    this.sortButton = optionButton;
    this.filtersContainer = headerLayout;
    this.filterButton = actionText;
    this.orderByLabel = primaryText;
    this.orderByText = secondaryText;
    this.title = headerText;
    this.highlightsTitle = countText;
    this.highlightsList = resultsList;
    this.seeAllButton = footerText;
    this.focusView = dividerView;
    this.selectedCategoryText = headerText;
  }

  /**
   * The same views under the names the shop list's header reads (ShopSortFragmentCallback, whose
   * header holder is CategoriesShopController, and the expand click, ClickDispatcher kind 3): the
   * chosen filters' panel (contentLayout, which the clear-filters click hides) with their labels
   * (subheaderText, the query in search mode) and the arrow that expands them (iconView), the row
   * of the sort option (headerLayout, holding optionButton) and the filter button (actionText),
   * the sort's label and value (primaryText, secondaryText: the clear-sort click resets the
   * latter), the header's title, the highlights' title and list, the see-all button (footerText)
   * and the view that takes the focus off the search field (dividerView).
   */
  public final ConstraintLayout filtersLabelsContainer;

  public final TextView filtersLabelsText;

  public final TextView filtersText;

  public final AppCompatImageView expandArrow;

  public final AppCompatImageView filtersMoreButton;

  public final SearchComponent searchComponent;

  public final OptionButtonWithTextBinding sortButton;

  public final LinearLayout filtersContainer;

  public final TextView filterButton;

  public final TextView orderByLabel;

  public final TextView orderByText;

  public final TextView title;

  public final TextView highlightsTitle;

  public final RecyclerView highlightsList;

  public final TextView seeAllButton;

  public final View focusView;

  /** The header's title, which the category tabs' listener sets to the chosen category's name. */
  public final TextView selectedCategoryText;

  /** The header's position variable, as the shop list hands it to the header it creates. */
  public int position;

  /** Inflates header_category_shop, the layout this binding is generated for. */
  @NonNull
  public static TabbedSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.header_category_shop, root, attachToRoot);
  }
}
