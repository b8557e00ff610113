/*
 * Holds the HeaderFrameBinding built for HEADER rows, with its root as the item view; bind gives
 * the handler that binding, then calls clear() on it.
 */
package app.diary3;

import app.binding.HeaderFrameBinding;

import app.diary2.DiaryComponentHandler;

public final class HeaderViewHolder extends DiaryViewHolder {
    public final HeaderFrameBinding binding;

    public HeaderViewHolder(HeaderFrameBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(DiaryComponentHandler diaryComponent) {
        diaryComponent.bind(this.binding);
        diaryComponent.clear();
    }
}
