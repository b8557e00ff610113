package app.ui.workout;

import O2.v0_2;

import app.ui.binding.ImageSwitchTextBinding;
import filter.FilterListener;

import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

/**
 * Row holder for sport and activity lists. Besides the binding, it keeps the delegate and the
 * shared selection, both checked non-null.
 */
public final class SportOrActivityViewHolder extends v0_2 {

    public final ImageSwitchTextBinding binding;
    public final FilterListener delegate;
    public final ElementsSelectedToAddOrReplace elementsSelected;

    public SportOrActivityViewHolder(ImageSwitchTextBinding imageSwitchTextBinding, FilterListener filterListener, ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace) {
        super(imageSwitchTextBinding.d);
        Bf.g_2.j0(imageSwitchTextBinding, "binding");
        Bf.g_2.j0(filterListener, "delegate");
        Bf.g_2.j0(elementsSelectedToAddOrReplace, "elementsSelected");
        this.binding = imageSwitchTextBinding;
        this.delegate = filterListener;
        this.elementsSelected = elementsSelectedToAddOrReplace;
    }
}
