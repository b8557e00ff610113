package app.workout.callbacks;

import app.bodyfat.ScreenComposables;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.navigation.NavContentLambda3;
import app.workout5.BackHeaderViewHolder;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Controls drag behaviour for the list's rows; the header row is pinned.
 */
public final class ExerciseDragCallback extends ItemTouchHelper.Callback {
    public final int mode;
    public final NavContentLambda3 adapter;

    public ExerciseDragCallback(NavContentLambda3 adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.swipeFlags = -1;
    }

    @Override // app.chat.scroll.ItemTouchCallback
    public final int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
        int mode = this.mode;
        // Drag up and down, no swipe
        int dragFlags = 196611;
        int flags;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                // Returning 0 makes the header neither draggable nor swipeable, so it stays first.
                if (viewHolder instanceof BackHeaderViewHolder) {
                    flags = 0;
                } else {
                    flags = dragFlags;
                }
                return flags;
            // This branch yields the same flags as mode 0.
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                if (viewHolder instanceof BackHeaderViewHolder) {
                    dragFlags = 0;
                }
                return dragFlags;
        }
    }
}
