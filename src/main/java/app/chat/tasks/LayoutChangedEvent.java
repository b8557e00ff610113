/*
 * Carries a layout. currentView is checked for null but not stored, and both fields hold the view
 * argument.
 */
package app.chat.tasks;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangedEvent {

    public final LayoutType view;
    /** The new layout, as the observer reads it. */
    public final LayoutType layoutType;

    public LayoutChangedEvent(LayoutType currentView, LayoutType view) {
        Intrinsics.checkNotNullParameter(currentView, "currentView");
        this.view = view;
        this.layoutType = view;
    }

}
