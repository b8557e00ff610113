/*
 * Screen event that carries a class id, which must not be null.
 */
package app.events3;

import kotlin.jvm.internal.Intrinsics;

public final class OpenClassEvent extends ScreenEvent {
    public final String id;

    public OpenClassEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }
}
