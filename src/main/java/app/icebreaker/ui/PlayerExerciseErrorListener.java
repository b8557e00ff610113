package app.icebreaker.ui;

import H4.l0_2;

import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

public final class PlayerExerciseErrorListener implements l0_2 {

    public final PlayerExerciseComponent component;

    public PlayerExerciseErrorListener(PlayerExerciseComponent component) {
        this.component = component;
    }

    @Override
    public final void e(int state) {
        // Only state 3 triggers the player view call; a NullPointerException from it is ignored.
        if (state == 3) {
            try {
                this.component.playerView.b();
            } catch (NullPointerException unused) {
            }
        }
    }
}
