package app.clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public abstract class BaseScreenHolder extends RecyclerView.ViewHolder {
    /**
     * Passes the subclass's root view on as the holder's item view.
     */
    protected BaseScreenHolder(View itemView) {
        super(itemView);
    }
}
