/*
 * Part content that holds a provider function alongside the inherited property map; the
 * constructor passes the properties up first, then rejects a null provider before storing it.
 */
package app.http.headers;

import app.bodyfat.ScreenComposables;

import kotlin.jvm.functions.Function0;
import http.PartPropertyMap;

public final class ProviderContent extends ContentBase {
    public final Function0 provider;

    public ProviderContent(Function0 actionFunction, Function0 actionFunction2, PartPropertyMap partProperties) {
        super(partProperties);
        ScreenComposables.checkParameterNotNull(actionFunction, "provider");
        this.provider = actionFunction;
    }
}
