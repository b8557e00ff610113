/*
 * Holds the AssistantBinding built for ASSISTANT rows, with its root as the item view; bind gives
 * the handler that binding, then calls clear() on it.
 */
package app.diary3;

import app.binding.AssistantBinding;

import app.diary2.DiaryComponentHandler;

public final class AssistantViewHolder extends DiaryViewHolder {
    public final AssistantBinding binding;

    public AssistantViewHolder(AssistantBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(DiaryComponentHandler diaryComponent) {
        diaryComponent.bind(this.binding);
        diaryComponent.clear();
    }
}
