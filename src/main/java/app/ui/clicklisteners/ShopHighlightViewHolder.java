package app.ui.clicklisteners;

import app.chat.scroll.ViewHolder;
import app.databinding.ItemMemberCardBinding;

import androidx.annotation.NonNull;

import com.zalnerix.common.entities.api.Currency;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the currency so bind can format prices from the holder alone.
 */
public final class ShopHighlightViewHolder extends RecyclerView.ViewHolder {

    public final ItemMemberCardBinding binding;
    public final Currency currency;

    public ShopHighlightViewHolder(@NonNull ItemMemberCardBinding binding, @NonNull Currency currency) {
        super(binding.rootView);
        this.binding = binding;
        this.currency = currency;
    }

}
