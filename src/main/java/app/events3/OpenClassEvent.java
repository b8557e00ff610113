package app.events3;

import app.bodyfat.ScreenComposables;

public final class OpenClassEvent extends ScreenEvent {
    public final String id;

    /**
     * Rejects a null id at construction, so handlers can rely on having one.
     */
    public OpenClassEvent(String str) {
        ScreenComposables.checkParameterNotNull(str, "id");
        this.id = str;
    }
}
