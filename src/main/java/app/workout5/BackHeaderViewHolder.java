/*
 * Row holder that keeps the inflated row binding, a title text and a back callback for the adapter
 * to draw later; a null text or callback is rejected when it is built.
 */
package app.workout5;


import binding.RowBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;

public final class BackHeaderViewHolder extends RecyclerView.ViewHolder {
    public final RowBinding binding;
    public final Function0 onBack;
    public final String text;

    public BackHeaderViewHolder(RowBinding rowBinding, String text, Function0 onBack) {
        super(rowBinding.root);
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        this.binding = rowBinding;
        this.text = text;
        this.onBack = onBack;
    }
}
