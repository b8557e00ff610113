/*
 * Keeps one sports-or-activities row's binding with the delegate and the selection that
 * SportsAndActivitiesAdapter reads when binding it; the switch callbacks are given the whole
 * holder.
 */
package app.ui.workout;


import app.ui.binding.ImageSwitchTextBinding;
import filter.FilterListener;

import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class SportOrActivityViewHolder extends RecyclerView.ViewHolder {

    public final ImageSwitchTextBinding binding;
    public final FilterListener delegate;
    public final ElementsSelectedToAddOrReplace elementsSelected;

    public SportOrActivityViewHolder(ImageSwitchTextBinding imageSwitchTextBinding, FilterListener filterListener, ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace) {
        // The root is read before the null checks, so a null binding fails here rather than at the
        // named check.
        super(imageSwitchTextBinding.getRoot());
        Intrinsics.checkNotNullParameter(imageSwitchTextBinding, "binding");
        Intrinsics.checkNotNullParameter(filterListener, "delegate");
        Intrinsics.checkNotNullParameter(elementsSelectedToAddOrReplace, "elementsSelected");
        this.binding = imageSwitchTextBinding;
        this.delegate = filterListener;
        this.elementsSelected = elementsSelectedToAddOrReplace;
    }
}
