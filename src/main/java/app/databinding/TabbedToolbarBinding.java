package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Base of the shop product header (header_shop_product): an image pager with its tab indicator,
 * the buy-now block, the toolbar and six text views; the layout binds no variable.
 */
public abstract class TabbedToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final View buyNowLayout;

  @NonNull
  public final View secondView;

  @NonNull
  public final ToolbarComponent toolbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ViewPager2 imagePager;

  protected TabbedToolbarBinding(Object _bindingComponent, View _root, TabLayout tabIndicator,
      View buyNowLayout, View secondView, ToolbarComponent toolbar, TextView textView,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, ViewPager2 imagePager) {
    super(_bindingComponent, _root, 0);
    this.tabIndicator = tabIndicator;
    this.buyNowLayout = buyNowLayout;
    this.secondView = secondView;
    this.toolbar = toolbar;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.imagePager = imagePager;
    this.tvPriceAfterDiscount = textView;
    this.tvPriceBeforeDiscount = textView2;
    this.tvProductDescription = textView3;
    this.tvProductDetailDescriptionLabel = textView4;
    this.idTitle = textView5;
    this.tvTitleShopProductDetailToolbar = textView6;
    this.rvProductHighlights = secondView;
  }

  /**
   * The same views under the names the product detail adapter reads (the ids' alphabetical order
   * gives the text views': price after and before the discount, description, its label, the
   * highlights title and the toolbar title); the description's divider is set by the
   * implementation.
   */
  public final TextView tvPriceAfterDiscount;
  public final TextView tvPriceBeforeDiscount;
  public final TextView tvProductDescription;
  public final TextView tvProductDetailDescriptionLabel;
  public final TextView idTitle;
  public final TextView tvTitleShopProductDetailToolbar;
  public final View rvProductHighlights;
  public View vProductDetailDescriptionDivider;

  @NonNull
  public static TabbedToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.header_shop_product, root, attachToRoot);
  }
}
