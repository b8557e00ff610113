package app.result2;


import app.databinding3.RadioRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SingleSelectorViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final RadioRowBinding binding;
    /**
     * The list size when this holder was created. The adapter compares it with position to find
     * the last row.
     */
    public final int itemCount;

    public SingleSelectorViewHolder(RadioRowBinding binding, int itemCount) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemCount = itemCount;
    }
}
