/*
 * Holds one diary row's view binding together with the NavController its click listeners navigate
 * with. The binding's root becomes the holder's itemView.
 */
package app.diary3;

import app.databinding3.CoordinatorPanelBinding;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

public final class DiaryActivityViewHolder extends RecyclerView.ViewHolder {

    public final CoordinatorPanelBinding bind;
    public final NavController navController;

    public DiaryActivityViewHolder(CoordinatorPanelBinding bind, NavController navController) {
        super(bind.frameRoot());
        this.navController = navController;
        this.bind = bind;
    }
}
