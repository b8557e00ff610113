/*
 * Shows each product in a ShopHighlightsProducts list as a card. Each card gets the name, short
 * description, default image, prices and a click handler. The row count is read from
 * getProductsHighlights on every call. Each holder receives the adapter's currency when created,
 * and binding formats prices with the currency taken back from that holder. Every bind overwrites
 * all the text, visibility and click state, so a recycled card shows nothing from its previous
 * product.
 */
package app.ui.clicklisteners;

import android.view.ViewGroup;
import static app.ui4.ContentHost.getFormatDouble;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.clicklisteners.DispatchingClickListener;
import app.databinding.ItemMemberCardBinding;
import app.ui.listeners.ItemClickListener;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ShopHighlightsAdapter extends RecyclerView.Adapter {

    public static final int INITIAL_INDEX = 0;
    public final ShopHighlightsProducts highlights;
    public final ItemClickListener listener;
    public final Currency currency;

    /**
     * The listener is stored as an ItemClickListener, so ShopHighlightsListener must be one.
     */
    public ShopHighlightsAdapter(ShopHighlightsProducts highlights, ShopHighlightsListener listener, Currency currency) {
        super();
        this.highlights = highlights;
        this.listener = listener;
        this.currency = currency;
    }

    @Override
    public int getItemCount() {
        return highlights.getProductsHighlights().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ShopHighlightViewHolder shopHighlightViewHolder = (ShopHighlightViewHolder) holder;
        Product productHighlight = highlights.getProductsHighlights().get(position);
        shopHighlightViewHolder.binding.statusText.setText(productHighlight.getName());
        shopHighlightViewHolder.binding.surnameText.setText(productHighlight.getDescriptionShort());
        // Stays null when the product has no default image, and that null is passed to Glide.
        String srcImage = null;
        if (productHighlight.getUrlDefaultImage() != null) {
            srcImage = productHighlight.getUrlDefaultImage().getUrl();
        }
        ShapeableImageView imageView = shopHighlightViewHolder.binding.avatarImage;
        // into() on the same view replaces that view's earlier request, so a recycled card does
        // not finish loading the previous product's image. The error request also loads null.
        Glide.with(imageView).load(srcImage).error(Glide.with(imageView).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        if (productHighlight.getPriceProduct()!=null){
            Currency currency = shopHighlightViewHolder.currency;
            // Discounted: nameText shows the earlier price struck through, and dateText shows the
            // current price. Each is the amount to two places followed directly by the symbol.
            if(productHighlight.getPriceProduct().getPriceBeforeDiscount()>0) {
                // The flag is OR-ed in and never cleared. The no-discount branch hides nameText
                // instead.
                shopHighlightViewHolder.binding.nameText.getPaint().setFlags(shopHighlightViewHolder.binding.nameText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                shopHighlightViewHolder.binding.nameText.setText(String.format("%s%s",getFormatDouble(2, productHighlight.getPriceProduct().getPriceBeforeDiscount()),currency.getSymbol() ));
                shopHighlightViewHolder.binding.nameText.setVisibility(View.VISIBLE);
                shopHighlightViewHolder.binding.dateText.setText(String.format("%s%s", getFormatDouble(2,productHighlight.getPriceProduct().getPrice()), currency.getSymbol()));
            }else{
                // No discount: only the current price is shown, and the earlier-price view is
                // hidden.
                shopHighlightViewHolder.binding.dateText.setText(String.format("%s%s", getFormatDouble(2,productHighlight.getPriceProduct().getPrice()), currency.getSymbol()));
                shopHighlightViewHolder.binding.nameText.setVisibility(View.GONE);
            }
        }else{
            shopHighlightViewHolder.binding.dateText.setText("");
            shopHighlightViewHolder.binding.nameText.setVisibility(View.GONE);
        }

        // A new listener is made on every bind, so a click carries the product bound now, not one
        // from an earlier bind.
        DispatchingClickListener onClickListener = new DispatchingClickListener(this, 23, productHighlight);

        shopHighlightViewHolder.itemView.setOnClickListener(onClickListener);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ItemMemberCardBinding binding = ItemMemberCardBinding.inflate(inflater, parent, false);

        return new ShopHighlightViewHolder(binding,currency);
    }

}
