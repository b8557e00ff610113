package app.events3;

import kotlin.jvm.internal.Intrinsics;

/** A screen event carrying one text value (the day a list item hands to its screen). */
public final class StringValueEvent extends ScreenEvent {
    public final String value;

    public StringValueEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }
}
