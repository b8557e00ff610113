/*
 * Screen event that carries a URL string, which must not be null.
 */
package app.events3;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlEvent extends ScreenEvent {
    public final String url;

    public OpenUrlEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }
}
