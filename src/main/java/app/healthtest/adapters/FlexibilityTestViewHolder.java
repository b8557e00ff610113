/*
 * Holds one flexibility result row, carrying the unit, type and imperial flag the adapter passed
 * in, so the bind step can read them next to the TableTestInfoBinding.
 */
package app.healthtest.adapters;

import app.bodyfat.ScreenComposables;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.databinding3.TableTestInfoBinding;

import android.widget.RelativeLayout;
import kotlin.jvm.internal.Intrinsics;

public final class FlexibilityTestViewHolder extends ViewHolder {

    public final String unit;
    public final int type;
    public final boolean imperial;

    public final TableTestInfoBinding binding;

    public FlexibilityTestViewHolder(String unit, int type, boolean imperial, TableTestInfoBinding trainingDetailBinding) {
        // Uses the binding root, cast to RelativeLayout, as the item view. The unit is checked for
        // null only after the super call.
        super((RelativeLayout) trainingDetailBinding.root);
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
        this.type = type;
        this.imperial = imperial;
        this.binding = trainingDetailBinding;
    }
}
