/*
 * Holder for one month row of the session history. It keeps the binding whose container gets a
 * child row per session group, the context used for month names, and the limit applied to each
 * child row.
 */
package app.ui.workout;

import app.databinding3.MultiLayoutBinding;


import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

public final class SessionHistoryViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;
    public final Context context;
    public final int sessionsLimit;

    public SessionHistoryViewHolder(MultiLayoutBinding multiLayoutBinding, Context context, int sessionsLimit) {
        super(multiLayoutBinding.getFrameRoot());
        this.binding = multiLayoutBinding;
        this.context = context;
        this.sessionsLimit = sessionsLimit;
    }
}
