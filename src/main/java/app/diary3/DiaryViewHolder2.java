/*
 * Holds the SummaryCardBinding built for DIARY rows, with its root as the item view; bind gives
 * the handler that binding, then calls clear() on it.
 */
package app.diary3;

import app.binding.SummaryCardBinding;

import app.diary2.DiaryComponentHandler;

public final class DiaryViewHolder2 extends DiaryViewHolder {
    public final SummaryCardBinding binding;

    public DiaryViewHolder2(SummaryCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(DiaryComponentHandler diaryComponent) {
        diaryComponent.bind(this.binding);
        diaryComponent.clear();
    }
}
