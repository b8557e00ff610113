/*
 * Shows a product detail list as one header row followed by one row per highlight pair. Position 0
 * has view type 0 and every later position has type 1. onCreateViewHolder builds a
 * ProductImageGallery for type 0, handing it the product, listener, currency and size stored by
 * the constructor, and a ShopProductHolder for type 1. onBindViewHolder fills the header from the
 * product and currency held by that holder, and gives each later row the highlight at its position
 * minus one. The header row is counted even when there are no highlights.
 */
package app.ui.clicklisteners;

import android.view.ViewGroup;
import static app.ui4.ContentHost.getFormatDouble;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.Pair;
import app.databinding.TabbedToolbarBinding;
import app.databinding3.MultiLayoutBinding;
import app.shop.ShopProductHolder;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.shop.ui.fragments.ShopProductFragment;

import java.util.ArrayList;

public final class ProductDetailAdapter extends RecyclerView.Adapter {

    /**
     * Row i + 1 shows highlights[i], since row 0 is the header.
     */
    public final ArrayList<Pair> highlights;
    public final Product product;
    public final ShopProductListener listener;
    /**
     * Layout width and height are passed only to the header holder, when it is created.
     */
    public final int layoutWidth;
    public final int layoutHeight;
    public final Currency currency;

    /**
     * The fragment is stored as a ShopProductListener, so ShopProductFragment must implement that
     * interface.
     */
    public ProductDetailAdapter(Product productSelected, ArrayList<Pair> highlightsProducts,
                                ShopProductFragment listener, Currency currency, int layoutWidth, int layoutHeight) {
        super();
        this.product = productSelected;
        this.highlights = highlightsProducts;
        this.listener = listener;
        this.currency = currency;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;

    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so 3 highlights give 4 rows and an empty list gives 1.
        return highlights.size()+1;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        if (holder instanceof ProductImageGallery){
            final ProductImageGallery detailHolder = (ProductImageGallery) holder;
            // Controls the highlights title and list visibility at the end of this branch.
            boolean hasHighlights = !highlights.isEmpty();
            Product product = detailHolder.product;
            Currency currency = detailHolder.currency;
            detailHolder.binding.tvTitleShopProductDetailToolbar.setText(product.getName());
            // A null or empty description hides the divider, label and text together.
            if(product.getDescription() != null && !product.getDescription().isEmpty()) {
                detailHolder.binding.vProductDetailDescriptionDivider.setVisibility(View.VISIBLE);
                detailHolder.binding.tvProductDetailDescriptionLabel.setVisibility(View.VISIBLE);
                detailHolder.binding.tvProductDescription.setVisibility(View.VISIBLE);
                detailHolder.binding.tvProductDescription.setText(product.getDescription());
            }else{
                detailHolder.binding.vProductDetailDescriptionDivider.setVisibility(View.GONE);
                detailHolder.binding.tvProductDetailDescriptionLabel.setVisibility(View.GONE);
                detailHolder.binding.tvProductDescription.setVisibility(View.GONE);
            }

            if (product.getPriceProduct()!=null){
                // A discount is shown only when the earlier price is above zero. Each price is the
                // formatted amount followed by the currency symbol with no space.
                if(product.getPriceProduct().getPriceBeforeDiscount()>0) {
                    // OR-ing adds strike-through and keeps the paint's other flags. The
                    // no-discount branch hides this view instead of clearing the flag.
                    detailHolder.binding.tvPriceBeforeDiscount.getPaint().setFlags(detailHolder.binding.tvPriceBeforeDiscount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    detailHolder.binding.tvPriceBeforeDiscount.setText(String.format("%s%s",getFormatDouble(2,product.getPriceProduct().getPriceBeforeDiscount()),currency.getSymbol() ));
                    detailHolder.binding.tvPriceBeforeDiscount.setVisibility(View.VISIBLE);
                    detailHolder.binding.tvPriceAfterDiscount.setText(String.format("%s%s",getFormatDouble(2,product.getPriceProduct().getPrice()),currency.getSymbol() ));
                }else{
                    detailHolder.binding.tvPriceAfterDiscount.setText(String.format("%s%s",getFormatDouble(2,product.getPriceProduct().getPrice()),currency.getSymbol() ));
                    detailHolder.binding.tvPriceBeforeDiscount.setVisibility(View.GONE);
                }
            }

            // Both the title and the nested list show only when at least one highlight exists.
            detailHolder.binding.idTitle.setVisibility(hasHighlights?View.VISIBLE:View.GONE);
            detailHolder.binding.rvProductHighlights.setVisibility(!hasHighlights?View.GONE:View.VISIBLE);
        } else if(holder instanceof ShopProductHolder) {
            ((ShopProductHolder)holder).bind(highlights.get(position-1));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0){
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            TabbedToolbarBinding menuButtonsBinding = TabbedToolbarBinding.inflate(inflater,parent,false);
            return new ProductImageGallery(menuButtonsBinding,product, listener, currency, layoutWidth, layoutHeight);
        }else {
            // The cast requires the parent to be the RecyclerView itself, or it throws
            // ClassCastException.
            MultiLayoutBinding binding = MultiLayoutBinding.inflateWithRecycler(LayoutInflater.from(parent.getContext()),(androidx.recyclerview.widget.RecyclerView) parent);
            return new ShopProductHolder(binding,listener, currency);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header type.
        return position == 0? 0 : 1;
    }

}
