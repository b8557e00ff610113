/*
 * Holds one list row, keeping the inflated avatar binding and the list delegate together so
 * adapter code can reach both, with the binding's root used as the item view.
 */
package app.clicklisteners;

import delegates.ProfessionalListDelegate;
import app.ui.binding3.ShapeableAvatarBinding;
import androidx.recyclerview.widget.RecyclerView;


public final class DelegateHolder extends RecyclerView.ViewHolder {

    public final ShapeableAvatarBinding binding;

    public final ProfessionalListDelegate delegate;

    public static final int TYPE_DEFAULT = 0;

    public DelegateHolder(ShapeableAvatarBinding binding, ProfessionalListDelegate delegate) {
        super(binding.getRoot());
        this.binding = binding;
        this.delegate = delegate;
    }
}
