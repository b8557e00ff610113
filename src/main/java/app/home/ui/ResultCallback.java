/*
 * Forwards launch requests to the launcher's delegate and throws IllegalStateException while that
 * delegate is still null. Direct unregistration is always refused, because the remember call that
 * created the launcher manages registration.
 */
package app.home.ui;

import kotlin.Unit;

public final class ResultCallback extends e.c_2 {
    public final NavContentLambda launcher;

    public ResultCallback(NavContentLambda launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void a(Object input) {
        e.c_2 delegate = launcher.delegate;
        Unit unit;
        if (delegate != null) {
            delegate.a(input);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }

    @Override
    public final void b() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
