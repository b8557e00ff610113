/*
 * Screen event that carries an item id, which must not be null.
 */
package app.events3;

import kotlin.jvm.internal.Intrinsics;

public final class OpenItemEvent extends ScreenEvent {
    public final String id;

    public OpenItemEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }
}
