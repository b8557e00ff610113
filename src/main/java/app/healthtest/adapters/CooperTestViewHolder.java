/*
 * Holds one Cooper test result row. It carries the adapter's imperial flag and unit so the bind
 * step can read them from the holder together with the TableTestInfoBinding.
 */
package app.healthtest.adapters;

import app.bodyfat.ScreenComposables;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.databinding3.TableTestInfoBinding;

import android.widget.RelativeLayout;
import kotlin.jvm.internal.Intrinsics;

public final class CooperTestViewHolder extends ViewHolder {

    public static final int placeholder = 0;

    public final boolean imperial;
    public final String unit;
    public final TableTestInfoBinding binding;

    public CooperTestViewHolder(boolean imperial, String unit, TableTestInfoBinding trainingDetailBinding) {
        // Uses the binding root, cast to RelativeLayout, as the item view. The unit is checked for
        // null only after the super call.
        super((RelativeLayout) trainingDetailBinding.root);
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.imperial = imperial;
        this.unit = unit;
        this.binding = trainingDetailBinding;
    }
}
