package app.core;

import android.view.KeyEvent;

import viewparent.KeyDispatcher;

public final class KeyEventForwarder implements KeyDispatcher {
    public final MealsState target;

    public KeyEventForwarder(MealsState source) {
        this.target = source;
    }

    @Override // viewparent.KeyDispatcher
    public final boolean dispatch(KeyEvent keyEvent) {
        // Returns the target's result unchanged, so a consumed event stops further dispatch.
        return target.handleKeyEvent(keyEvent);
    }

}
