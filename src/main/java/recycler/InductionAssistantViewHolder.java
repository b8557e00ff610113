/*
 * Keeps the bound views of an induction assistant row together with the time zone and accent
 * colour that binding reads for dates and icon tint.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.entities.api.TimeZoneData;

import app.databinding3.ItemInductionAssistantBinding;

public final class InductionAssistantViewHolder extends RecyclerView.ViewHolder {

    public final ItemInductionAssistantBinding binding;
    public final TimeZoneData timeZoneData;
    public final int accentColor;

    public InductionAssistantViewHolder(
            ItemInductionAssistantBinding binding,
            TimeZoneData timeZoneData,
            int accentColor
    ) {

        // The root view is computed in a static helper because super must run before any field is
        // assigned.
        super(layoutOf(binding));

        this.binding = binding;
        this.timeZoneData = timeZoneData;
        this.accentColor = accentColor;
    }


    // The binding class is shared by several layouts; every variant has a ConstraintLayout root.
    private static ConstraintLayout layoutOf(ItemInductionAssistantBinding binding) {
        switch (binding.bindingType) {
            case 0:
                return (ConstraintLayout) binding.rootView;
            default:
                return (ConstraintLayout) binding.rootView;
        }
    }
}
