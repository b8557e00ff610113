package app.chat.tasks;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangedEvent {

    public final LayoutType view;

    /**
     * currentView must be non-null, but the stored view is the second argument.
     */
    public LayoutChangedEvent(LayoutType currentView, LayoutType view) {
        Intrinsics.checkNotNullParameter(currentView, "currentView");
        this.view = view;
    }

}
