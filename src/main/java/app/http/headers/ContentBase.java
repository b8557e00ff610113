/*
 * Holds the property map used by part contents. The constructor stores the given part properties
 * as that map, then builds two lazy initializers in NONE mode, which does no thread
 * synchronisation.
 */
package app.http.headers;


import kotlin.LazyThreadSafetyMode;

import http.PartPropertyMap;
import http.PropertyMap;
import kotlin.LazyKt;

public abstract class ContentBase {
    public final PropertyMap properties;

    public ContentBase(PartPropertyMap partProperties) {
        this.properties = partProperties;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        LazyKt.lazy(lazyThreadSafetyMode, new ContentBaseInitializer(this, 0));
        LazyKt.lazy(lazyThreadSafetyMode, new ContentBaseInitializer(this, 1));
    }
}
