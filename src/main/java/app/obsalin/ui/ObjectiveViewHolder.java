/*
 * Holds one objective row: its binding, rooted at the constraint root, and the delegate that
 * ObsaLinAdapter passes on to the row's nested template list.
 */
package app.obsalin.ui;

import app.bodyfat.ScreenComposables;
import app.databinding3.MultiLayoutBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class ObjectiveViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;
    public final ObsaLinDelegate delegate;

    public ObjectiveViewHolder(ObsaLinDelegate delegate, MultiLayoutBinding binding) {
        super(binding.getConstraintRoot());
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        this.binding = binding;
    }
}
