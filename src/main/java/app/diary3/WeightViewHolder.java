/*
 * Holds the ConstraintListBinding built for WEIGHT rows, with its root as the item view; bind
 * gives the handler that binding, then calls clear() on it.
 */
package app.diary3;

import app.binding.ConstraintListBinding;

import app.diary2.DiaryComponentHandler;

public final class WeightViewHolder extends DiaryViewHolder {
    public final ConstraintListBinding binding;

    public WeightViewHolder(ConstraintListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(DiaryComponentHandler diaryComponent) {
        diaryComponent.bind(this.binding);
        diaryComponent.clear();
    }
}
