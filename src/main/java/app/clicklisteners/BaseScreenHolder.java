package app.clicklisteners;

import androidx.recyclerview.widget.RecyclerView;


public abstract class BaseScreenHolder extends RecyclerView.ViewHolder {
    /**
     * Passes null as the root view, so subclasses must supply their own.
     */
    protected BaseScreenHolder() {
        super(null);
    }
}
