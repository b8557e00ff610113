/*
 * Adapts a MealsState to KeyEventDispatcher.Component, so key events reach its handleKeyEvent. The
 * boolean it returns tells the dispatcher whether the event was consumed.
 */
package app.core;

import android.view.KeyEvent;

import viewparent.KeyDispatcher;
import androidx.core.view.KeyEventDispatcher;

public final class KeyEventForwarder implements KeyEventDispatcher.Component {
    public final MealsState target;

    public KeyEventForwarder(MealsState source) {
        this.target = source;
    }

    @Override // KeyEventDispatcher.Component
    public final boolean dispatch(KeyEvent keyEvent) {
        return target.handleKeyEvent(keyEvent);
    }

}
