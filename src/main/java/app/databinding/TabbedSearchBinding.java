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
    this.filtersMoreButton = actionText;
  }

  /**
   * The chosen filters' panel (contentLayout, which the clear-filters click hides), its labels
   * text (subheaderText, the query in search mode), the arrow that turns when the labels expand
   * (iconView) and the "more" button that expands them (actionText), as the shop header's bind
   * and the expand click (ClickDispatcher kind 3) read them.
   */
  public final ConstraintLayout filtersLabelsContainer;

  public final TextView filtersLabelsText;

  public final TextView filtersText;

  public final AppCompatImageView expandArrow;

  public final TextView filtersMoreButton;

  /** Inflates header_category_shop, the layout this binding is generated for. */
  @NonNull
  public static TabbedSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.header_category_shop, root, attachToRoot);
  }
}
