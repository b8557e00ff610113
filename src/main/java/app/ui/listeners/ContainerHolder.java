/*
 * Wraps a single LinearLayout reference that is supplied at construction.
 */
package app.ui.listeners;

import android.widget.LinearLayout;

public final class ContainerHolder {
    public final LinearLayout container;

    public ContainerHolder(LinearLayout lyItemIntake) {
        this.container = lyItemIntake;
    }
}
