/*
 * Holds one edit-serie row: the serie data, the FabTextBinding whose root becomes the item view,
 * and the editable flag, adapter position and action code fixed at construction.
 */
package app.workout4;

import app.ui.binding.FabTextBinding;

import com.zalnerix.common.entities.api.training.series.EditSerieData;
import androidx.recyclerview.widget.RecyclerView;

public final class EditSerieHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ID = 0;
    public final int actionType;
    public final FabTextBinding binding;
    public final boolean editable;
    public final int position;
    public final EditSerieData serie;

    public EditSerieHolder(EditSerieData serie, FabTextBinding binding, boolean editable, int position, int actionType) {
        // The binding's root has to be passed to super, because RecyclerView.ViewHolder takes it
        // as itemView.
        super(binding.getRoot());
        this.serie = serie;
        this.binding = binding;
        this.editable = editable;
        this.position = position;
        this.actionType = actionType;
    }
}
