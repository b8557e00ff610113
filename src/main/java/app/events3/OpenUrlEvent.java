package app.events3;

import app.bodyfat.ScreenComposables;

public final class OpenUrlEvent extends ScreenEvent {
    public final String url;

    /**
     * Rejects a null url at construction, so handlers can rely on having one.
     */
    public OpenUrlEvent(String str) {
        ScreenComposables.checkParameterNotNull(str, "url");
        this.url = str;
    }
}
