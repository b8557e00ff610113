package app.home.ui;

import V.l0_2;
import V.q1_2;

import b.q_2;

public final class BackPressedCallback extends q_2 {
    public final q1_2 callbackState;

    public BackPressedCallback(boolean enabled, l0_2 state) {
        super(enabled);
        callbackState = state;
    }

    /**
     * Reads the state on every back press, so the latest lambda runs.
     */
    @Override
    public final void b() {
        ((mh.a_2) callbackState.getValue()).invoke();
    }
}
