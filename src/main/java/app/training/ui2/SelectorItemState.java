/*
 * A RecyclerView holder that wraps a FabTextBinding's root and stores the enabled flag, count and
 * index it was constructed with; it has no binding logic of its own.
 */
package app.training.ui2;


import app.ui.binding.FabTextBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SelectorItemState extends RecyclerView.ViewHolder {
    public final FabTextBinding source;
    public final boolean enabled;
    public final int count;
    public final int index;

    public SelectorItemState(FabTextBinding fabTextBinding, boolean enabled, int count, int index) {
        super(fabTextBinding.getRoot());
        this.source = fabTextBinding;
        this.enabled = enabled;
        this.count = count;
        this.index = index;
    }
}
