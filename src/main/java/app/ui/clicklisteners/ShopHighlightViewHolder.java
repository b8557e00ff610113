/*
 * Holds a highlight card's binding and the currency used for its prices. ShopHighlightsAdapter
 * creates one per card with its own currency and reads both back on every bind.
 */
package app.ui.clicklisteners;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.databinding.ItemMemberCardBinding;

import androidx.annotation.NonNull;

import com.zalnerix.common.entities.api.Currency;

public final class ShopHighlightViewHolder extends ViewHolder {

    public final ItemMemberCardBinding binding;
    public final Currency currency;

    public ShopHighlightViewHolder(@NonNull ItemMemberCardBinding binding, @NonNull Currency currency) {
        super(binding.rootView);
        this.binding = binding;
        this.currency = currency;
    }

}
