/*
 * Part content that holds a string value alongside the inherited property map; the properties are
 * stored first, then a null value is rejected.
 */
package app.http.headers;

import app.bodyfat.ScreenComposables;

import http.PartPropertyMap;
import support.PartCallback;

public final class ValueContent extends ContentBase {
    public final String value;

    public ValueContent(String str, PartCallback partCallback, PartPropertyMap partProperties) {
        super(partProperties);
        ScreenComposables.checkParameterNotNull(str, "value");
        this.value = str;
    }
}
