package app.http.headers;

import app.bodyfat.ScreenComposables;

import functions.ActionFunction;
import http.PartPropertyMap;

public final class ProviderContent extends ContentBase {
    public final ActionFunction provider;

    /**
     * The provider must be non-null; the part properties go to ContentBase.
     */
    public ProviderContent(ActionFunction actionFunction, ActionFunction actionFunction2, PartPropertyMap partProperties) {
        super(partProperties);
        ScreenComposables.checkParameterNotNull(actionFunction, "provider");
        this.provider = actionFunction;
    }
}
