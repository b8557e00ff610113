/*
 * Holds the ExpandedRowBinding built for DIET rows, with its root as the item view; bind gives the
 * handler that binding, then calls clear() on it.
 */
package app.diary3;

import app.binding.ExpandedRowBinding;

import app.diary2.DiaryComponentHandler;

public final class DietViewHolder extends DiaryViewHolder {
    public final ExpandedRowBinding binding;

    public DietViewHolder(ExpandedRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(DiaryComponentHandler diaryComponent) {
        diaryComponent.bind(this.binding);
        diaryComponent.clear();
    }
}
