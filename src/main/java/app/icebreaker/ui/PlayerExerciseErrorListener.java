/*
 * Hides the player's on-screen controls once playback reports state 3 (Player.STATE_READY),
 * ignoring a NullPointerException from the player view so it does not propagate out of the
 * callback.
 */
package app.icebreaker.ui;


import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
import com.google.android.exoplayer2.Player;

public final class PlayerExerciseErrorListener implements Player.Listener {

    public final PlayerExerciseComponent component;

    public PlayerExerciseErrorListener(PlayerExerciseComponent component) {
        this.component = component;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        if (state == 3) {
            try {
                this.component.playerView.hideController();
            } catch (NullPointerException unused) {
            }
        }
    }
}
