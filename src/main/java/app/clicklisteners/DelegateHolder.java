package app.clicklisteners;

import app.search.SearchDelegateListener;
import app.ui.binding3.ShapeableAvatarBinding;
import androidx.recyclerview.widget.RecyclerView;


public final class DelegateHolder extends RecyclerView.ViewHolder {

    public final ShapeableAvatarBinding binding;

    public final SearchDelegateListener delegate;

    public static final int TYPE_DEFAULT = 0;

    /**
     * Avatar row holder that keeps the search delegate for its click handling.
     */
    public DelegateHolder(ShapeableAvatarBinding binding, SearchDelegateListener delegate) {
        super(binding.rootView);
        this.binding = binding;
        this.delegate = delegate;
    }
}
