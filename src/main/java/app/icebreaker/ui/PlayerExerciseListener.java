/*
 * Reacts to the player controls appearing or disappearing by fading the loadPlaying overlay, using
 * the IN_ANIMATION tag on that view as a guard so a change during a running fade is ignored.
 */
package app.icebreaker.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.dispatch2.ConnectTask;
import app.dispatch2.ViewActionRunnable;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalnerix.commonfunctions.R;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

import java.util.Objects;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerExerciseListener implements PlayerControlView.VisibilityListener {

    public final PlayerExerciseComponent component;

    public PlayerExerciseListener(PlayerExerciseComponent component) {
        this.component = component;
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        PlayerExerciseComponent component = this.component;
        View view = (FrameLayout) component.findViewById(R.id.loadPlaying);
        if (!Objects.equals(view.getTag(), "IN_ANIMATION")) {
            // 8 is GONE: the controller is shown again and the overlay fades to alpha 0 over 450
            // ms, with ConnectTask index 5 run at the end.
            if (visibility != 0) {
                if (visibility == 8) {
                    view.setTag("IN_ANIMATION");
                    PlayerView playerView = component.playerView;
                    playerView.showController();
                    view.animate().alpha(0.0F).setDuration(450L).withEndAction(new ConnectTask(component, 5, view)).start();
                }
            } else {
                if (Objects.equals(view.getTag(), "IN_ANIMATION")) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(4, component), 2000L);
                }
                // When controls become visible (0), the overlay fades back to full opacity over
                // 450 ms.
                view.animate().alpha(1.0F).setDuration(450L).start();
            }
        }
    }
}
