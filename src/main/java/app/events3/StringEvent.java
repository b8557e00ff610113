package app.events3;

import kotlin.jvm.internal.Intrinsics;

/** A screen event carrying one text (the day a list item hands to its screen). */
public final class StringEvent extends ScreenEvent {
    public final String text;

    public StringEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
    }
}
