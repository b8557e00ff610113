/*
 * Forwards each system back press to whatever zero-argument function the given state holds at that
 * moment, so the handler can change without registering a new callback.
 */
package app.home.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function0;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final State callbackState;

    public BackPressedCallback(boolean enabled, MutableState state) {
        super(enabled);
        callbackState = state;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) callbackState.getValue()).invoke();
    }
}
