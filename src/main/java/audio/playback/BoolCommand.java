/*
 * Runnable that applies one boolean to a target chosen by kind. It either toggles a connectivity
 * monitor's active timeout, only touches a receiver, or updates an exercise header's result views.
 */
package audio.playback;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import app.core.ConnectivityBroadcastReceiver;
import app.ui.binding.TabFormBindingBase;
import app.workout4.ExerciseHeaderHolder;
import util.connectivity.ConnectivityMonitor;

public final class BoolCommand implements Runnable {
    public final int kind;

    public final Object target;
    public final boolean enabled;

    public BoolCommand(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        switch (kind) {
            // Stores the flag and, only once the monitor has started, clears every pending handler
            // message and reposts the timeout 300000 ms (five minutes) ahead while active.
            // Re-enabling therefore restarts the full delay instead of keeping the old deadline.
            case 2:
                ConnectivityMonitor monitor = (ConnectivityMonitor) ((ConnectivityBroadcastReceiver) target).target;
                monitor.active = enabled;
                if (monitor.started) {
                    monitor.handler.removeCallbacksAndMessages(null);
                    if (monitor.active) {
                        monitor.handler.postDelayed(monitor.timeoutTask, 300000L);
                    }
                }
                break;
            case 4:
                // Only requires the target to be present.
                ((ConnectivityBroadcastReceiver) target).getClass();
                break;
            // Any other kind treats the target as an exercise header: the progress view is always
            // hidden. True shows the result icon; false hides it and shows a short toast built
            // from the given resource id.
            default:
                ExerciseHeaderHolder holder = (ExerciseHeaderHolder) target;
                TabFormBindingBase binding = holder.binding;
                binding.progress.setVisibility(View.GONE);
                ImageView resultIcon = binding.resultIcon;
                if (enabled) {
                    resultIcon.setVisibility(View.VISIBLE);
                } else {
                    resultIcon.setVisibility(View.GONE);
                    Toast.makeText(holder.itemView.getContext(), 2131952861, Toast.LENGTH_SHORT).show();
                }
        }
    }
}
