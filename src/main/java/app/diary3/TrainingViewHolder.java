/*
 * Holds the TextRowBinding built for TRAINING rows, with its root as the item view; bind gives the
 * handler that binding, then calls clear() on it.
 */
package app.diary3;

import app.binding.TextRowBinding;

import app.diary2.DiaryComponentHandler;

public final class TrainingViewHolder extends DiaryViewHolder {
    public final TextRowBinding binding;

    public TrainingViewHolder(TextRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(DiaryComponentHandler diaryComponent) {
        diaryComponent.bind(this.binding);
        diaryComponent.clear();
    }
}
