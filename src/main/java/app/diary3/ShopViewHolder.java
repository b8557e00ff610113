/*
 * Holds the RecyclerCardBinding built for SHOP rows, with its root as the item view; bind gives
 * the handler that binding, then calls clear() on it.
 */
package app.diary3;

import app.binding.RecyclerCardBinding;

import app.diary2.DiaryComponentHandler;

public final class ShopViewHolder extends DiaryViewHolder {
    public final RecyclerCardBinding binding;

    public ShopViewHolder(RecyclerCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(DiaryComponentHandler diaryComponent) {
        diaryComponent.bind(this.binding);
        diaryComponent.clear();
    }
}
