/*
 * Wraps a card row binding as a diary list row whose root view becomes the item view; binding
 * hands that binding to the given handler, then calls the handler's clear.
 */
package app.diary3;

import android.widget.LinearLayout;

import app.binding.CardRowBinding;
import app.bodyfat.ScreenComposables;
import app.diary2.DiaryComponentHandler;
import kotlin.jvm.internal.Intrinsics;

public final class PollActionViewHolder extends DiaryViewHolder {
    public final CardRowBinding binding;

    public PollActionViewHolder(CardRowBinding binding) {
        super(binding.root);
        LinearLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
    }

    @Override
    public final void bind(DiaryComponentHandler handler) {
        handler.bind(binding);
        handler.clear();
    }
}
