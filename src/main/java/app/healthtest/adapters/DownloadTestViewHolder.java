/*
 * Holds one downloadable test row: the data-binding object whose root is the item view, and the
 * type value that DownloadTestAdapter pushes into that binding on each bind.
 */
package app.healthtest.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.databinding4.AbstractIconTwoTextBinding;

public final class DownloadTestViewHolder extends ViewHolder {

    public static final int placeholder = 0;

    public final AbstractIconTwoTextBinding binding;
    public final int type;

    public DownloadTestViewHolder(AbstractIconTwoTextBinding abstractIconTwoTextBinding, int type) {
        super(abstractIconTwoTextBinding.getRoot());
        this.binding = abstractIconTwoTextBinding;
        this.type = type;
    }
}
