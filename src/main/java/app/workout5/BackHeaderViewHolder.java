package app.workout5;

import O2.v0_2;

import binding.RowBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the first adapter row, which shows the header text and a back action.
 */
public final class BackHeaderViewHolder extends v0_2 {
    public final RowBinding binding;
    public final mh.a_2 onBack;
    public final String text;

    /**
     * Text and onBack must be non-null; the binding is not checked but is dereferenced at once.
     */
    public BackHeaderViewHolder(RowBinding rowBinding, String text, mh.a_2 onBack) {
        super(rowBinding.root);
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        this.binding = rowBinding;
        this.text = text;
        this.onBack = onBack;
    }
}
