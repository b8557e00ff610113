/*
 * Binds one grid row of a shop list: bind splits the Pair into a left and a right card. bindCard
 * fills each card with image, name and price, or hides the card when its product is null. Prices
 * are formatted with the holder's currency symbol, and a click on a visible card hands its product
 * to listener.openProduct.
 */
package app.shop;

import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMemberHeaderBinding;
import app.databinding3.MultiLayoutBinding;
import app.ui.listeners.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Price;
import com.zalnerix.common.entities.api.shop.Product;

import java.util.Locale;

import kotlin.Pair;

/**
 * One row of a shop product grid: two product cards side by side (MultiLayoutBinding.inflateWithRecycler,
 * the two halves of type 12). The pair's second product may be null, which hides the right card.
 * A tapped card opens its product through the listener.
 */
public final class ShopProductHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;
    public final ItemClickListener listener;
    public final Currency currency;

    public ShopProductHolder(MultiLayoutBinding binding, ItemClickListener listener, Currency currency) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.currency = currency;
    }

    /**
     * Each element of the pair must be a Product or null; any other element fails the cast with a
     * ClassCastException.
     */
    public final void bind(Pair pair) {
        bindCard((ItemMemberHeaderBinding) binding.secondView, (Product) pair.getFirst());
        bindCard((ItemMemberHeaderBinding) binding.thirdView, (Product) pair.getSecond());
    }

    private void bindCard(ItemMemberHeaderBinding card, Product product) {
        if (product == null) {
            // INVISIBLE rather than GONE keeps the empty half's space in the row. The click
            // listener is cleared because the reused view may still carry the previous product's
            // click.
            card.rootView.setVisibility(View.INVISIBLE);
            card.rootView.setOnClickListener(null);
            return;
        }
        card.rootView.setVisibility(View.VISIBLE);
        String url = product.getUrlDefaultImage() != null ? product.getUrlDefaultImage().getUrl() : null;
        Glide.with(card.avatarImage).load(url).error(Glide.with(card.avatarImage).load((String) null))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(card.avatarImage);
        card.valueText.setText(product.getName());
        // An empty price list gives no price, which blanks the price text and hides the former
        // price; otherwise getPriceProduct supplies the price shown.
        Price price = product.getPrice().isEmpty() ? null : product.getPriceProduct();
        if (price != null) {
            card.subtitleText.setText(formatPrice(price.getPrice()));
            // A discount shows the former price struck through; without one it is hidden.
            if (price.getPriceBeforeDiscount() > 0) {
                card.titleText.setPaintFlags(card.titleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                card.titleText.setText(formatPrice(price.getPriceBeforeDiscount()));
                card.titleText.setVisibility(View.VISIBLE);
            } else {
                card.titleText.setVisibility(View.GONE);
            }
        } else {
            card.subtitleText.setText("");
            card.titleText.setVisibility(View.GONE);
        }
        card.rootView.setOnClickListener(view -> listener.openProduct(product));
    }

    private String formatPrice(double value) {
        // For example, 12.5 with the symbol $ in an English locale gives 12.50$; the decimal
        // separator follows the default locale, so a Spanish locale gives 12,50$.
        return String.format(Locale.getDefault(), "%.2f%s", value, currency.getSymbol());
    }
}
