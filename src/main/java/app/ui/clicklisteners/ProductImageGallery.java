/*
 * Binds a product's image carousel. The constructor collects the default image and then the other
 * images into one list, hands it to a horizontal ViewPager2, and shows a tab indicator only when
 * there is more than one image. The indicator tabs are tinted with the two colours passed in: one
 * for the selected page and one for the rest. The constructor also wires the buy-now tooltip
 * button to an ActionClickListener that receives this holder.
 */
package app.ui.clicklisteners;

import app.bodyfat.ScreenComposables;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.TabbedToolbarBinding;
import widgets.TabConfigurator;
import com.google.android.material.tabs.TabLayoutMediator;

import android.content.res.ColorStateList;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.UrlImage;
import com.zalnerix.shop.R;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class ProductImageGallery extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final TabbedToolbarBinding binding;
    public final ShopProductListener delegate;
    public final Currency currency;
    public final Product product;

    /**
     * i10 is the tint of the selected indicator tab and i11 the tint of the others, as the
     * ColorStateList below maps them.
     */
    public ProductImageGallery(TabbedToolbarBinding tabbedToolbarBinding, Product product, ShopProductListener calendarState, Currency currency, int i10, int i11) {
        super(tabbedToolbarBinding.getRoot());
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(calendarState, "delegate");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.binding = tabbedToolbarBinding;
        this.product = product;
        this.delegate = calendarState;
        this.currency = currency;
        ViewPager2 viewPager2 = tabbedToolbarBinding.imagePager;
        // 0 is ViewPager2.ORIENTATION_HORIZONTAL.
        viewPager2.setOrientation(0);
        // The default image is added first, so it is page 0. With no default image and no other
        // images the list is empty: the pager shows nothing and the indicator is hidden.
        ArrayList arrayList = new ArrayList();
        UrlImage urlDefaultImage = product.getUrlDefaultImage();
        if (urlDefaultImage != null) {
            arrayList.add(urlDefaultImage);
        }
        Collection urlImages = product.getUrlImages();
        if (urlImages != null && !urlImages.isEmpty()) {
            ArrayList<UrlImage> urlImages2 = product.getUrlImages();
            if (urlImages2 != null) {
                arrayList.addAll(urlImages2);
            }
        }
        viewPager2.setAdapter(new ProductImagesAdapter(arrayList));
        // One image needs no indicator; with 3 images the mediator creates 3 tabs that follow the
        // pager.
        if (arrayList.size() > 1) {
            TabLayout tabLayout = tabbedToolbarBinding.tabIndicator;
            tabLayout.setVisibility(0);
            new TabLayoutMediator(tabLayout, viewPager2, new TabConfigurator(2)).attach();
            // States are matched in order: a selected tab gets i10, and the negated selected state
            // matches every other tab, which gets i11.
            tabLayout.setTabIconTint(new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected}, new int[]{-android.R.attr.state_selected}}, new int[]{i10, i11}));
            // false moves to the first page without a scroll animation.
            viewPager2.setCurrentItem(0, false);
        } else {
            tabbedToolbarBinding.tabIndicator.setVisibility(8);
        }
        tabbedToolbarBinding.buyNowLayout.findViewById(R.id.ibBuyNowToolTip).setOnClickListener(new ActionClickListener(2, this));
    }
}
