/*
 * Keeps one text-field row's binding together with the selection state and the view type it was
 * created for, so later binding code can read them from the holder.
 */
package app.ui.workout;


import app.databinding3.TextFieldRowBinding;

import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class ElementsSelectedViewHolder extends RecyclerView.ViewHolder {
    public final TextFieldRowBinding binding;
    public final ElementsSelectedToAddOrReplace elementsSelected;
    public final int viewType;

    public ElementsSelectedViewHolder(
            TextFieldRowBinding binding,
            ElementsSelectedToAddOrReplace elementsSelected,
            int viewType) {
        super(binding.getConstraintRoot());
        // Only the selection is null-checked here; a null binding already fails in the super call,
        // where getConstraintRoot is read.
        Intrinsics.checkNotNullParameter(elementsSelected, "elementsSelected");
        this.binding = binding;
        this.elementsSelected = elementsSelected;
        this.viewType = viewType;
    }
}
