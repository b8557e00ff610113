package app.workout.callbacks;

import app.bodyfat.ScreenComposables;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.zalnerix.workout.activities.ReorderableWorkoutActivity;
import app.workout5.BackHeaderViewHolder;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Controls drag behaviour for the list's rows; the header row is pinned.
 */
public final class ExerciseDragCallback extends ItemTouchHelper.Callback {
    public final int mode;
    public final ReorderableWorkoutActivity adapter;

    public ExerciseDragCallback(ReorderableWorkoutActivity adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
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

    /**
     * A row dropped on another swaps their items in the adapter's list (rows sit one position below
     * their item, under the header) and tells the activity the order changed (the adapter's
     * callback, which shows the save action). Nothing moves onto the header.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
        if (target instanceof BackHeaderViewHolder) {
            return false;
        }
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        java.util.Collections.swap(this.adapter.adapter.items, from - 1, to - 1);
        this.adapter.adapter.notifyItemMoved(from, to);
        this.adapter.adapter.onBack.invoke();
        return true;
    }

    /** Rows are not swiped (the movement flags give no swipe direction). */
    @Override
    public final void onSwiped(ViewHolder viewHolder, int direction) {
    }
}
